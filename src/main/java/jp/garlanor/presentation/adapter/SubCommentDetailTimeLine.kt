/*
 * Binds one sub-comment row of a timeline detail list. bind pushes the item into the layout's data
 * binding, loads the sub-comment avatar and attaches two click listeners that call static
 * companion handlers. Those handlers call back into the holder's own callbacks, so opening a
 * profile and deleting are left to whoever supplied those lambdas.
 */
package jp.garlanor.presentation.adapter

import android.view.View
import jp.garlanor.databinding.ItemSubCmtTimelineBinding
import jp.garlanor.extension.load
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.TimelineUiMode

class SubCommentDetailTimeLine(
    private val viewBinding: ItemSubCmtTimelineBinding,
    var deleteSubComment: ((subCommentId: String, commentId: String) -> Unit),
    private val openProfile: ((userId: String) -> Unit)
) : BaseBindingViewHolder<TimelineUiMode>(viewBinding) {
    override fun bind(item: TimelineUiMode) {
        // 12 is the generated data binding id of the layout's item variable
        viewBinding.setVariable(12, item)
        // Applies the new variable now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        viewBinding.executePendingBindings()
        viewBinding.imvAvtSubComment.load(item.subComment?.avatarUrl)

        viewBinding.imvAvtSubComment.setOnClickListener { onSubCommentAvatarClick(this, item, it) }
        viewBinding.imvDeleteSubCmt.setOnClickListener { onSubCommentMenuClick(this, item, it) }
    }

    companion object {

        @JvmStatic fun onSubCommentAvatarClick(holder: SubCommentDetailTimeLine, item: TimelineUiMode, view: View?) {
            // Only authorType 1 opens a profile; any other value, or a null sub-comment, ignores
            // the tap, and a null authId is sent as an empty string.
            if (item.subComment?.authorType == 1) {
                holder.openProfile.invoke(item.authId ?: "")
            }
        }

        /**
         * The sub-comment's menu: its delete.
         */
        @JvmStatic fun onSubCommentMenuClick(holder: SubCommentDetailTimeLine, item: TimelineUiMode, view: View?) {
            // Null ids are passed on as empty strings, so the delete callback still runs.
            holder.deleteSubComment.invoke(item.subComment?.subCommentId ?: "", item.subComment?.commentId ?: "")
        }
    }
}
