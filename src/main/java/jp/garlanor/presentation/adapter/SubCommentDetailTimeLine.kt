package jp.garlanor.presentation.adapter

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
        viewBinding.executePendingBindings()
        viewBinding.imvAvtSubComment.load(item.subComment?.avatarUrl)

        viewBinding.imvAvtSubComment.setOnClickListener {
            // Only author type 1 opens a profile; taps on avatars of any other author type do
            // nothing.
            if (item.subComment?.authorType == 1) {
                // A missing author id is passed on as an empty string rather than skipping the
                // call.
                openProfile.invoke(item.authId ?: "")
            }
        }
        viewBinding.imvDeleteSubCmt.setOnClickListener {
            // Missing ids are sent as empty strings, so the callback always fires.
            deleteSubComment.invoke(item.subComment?.subCommentId ?: "", item.subComment?.commentId ?: "")
        }
    }
}
