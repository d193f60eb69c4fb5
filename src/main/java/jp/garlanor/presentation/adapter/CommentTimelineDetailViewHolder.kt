package jp.garlanor.presentation.adapter

import android.annotation.SuppressLint
import jp.garlanor.databinding.ItemDetailTimelineCommentBinding
import jp.garlanor.extension.load
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.TimelineUiMode

class CommentTimelineDetailViewHolder(
    var viewBinding: ItemDetailTimelineCommentBinding,
    var hideKeyBroad: () -> Unit,
    var deleteComment: (String) -> Unit,
    var addSubComment: (String) -> Unit,
    private val openProfile: (String) -> Unit,
) : BaseBindingViewHolder<TimelineUiMode>(viewBinding) {

    /**
     * The touch listener never calls performClick, which this lint check would otherwise report.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun bind(item: TimelineUiMode) {
        viewBinding.apply {
            // Generated binding variable id
            setVariable(12, item)
            executePendingBindings()
            // Touches are passed on, never consumed
            root.setOnTouchListener { _, _ ->
                root.rootView
                false
            }

            imvAvtCmtTimeLineDetail.load(item.commentTimeLine?.avatarUrl)
            imvAvtCmtTimeLineDetail.setOnClickListener {
                // Only authorType 1 opens a profile; taps on other authors do nothing.
                if (item.commentTimeLine?.authorType == 1)
                    openProfile.invoke(item.authId.orEmpty())
            }
            tvUserNameCmtDetailTimeline.setOnClickListener {
                if (item.commentTimeLine?.authorType == 1)
                    openProfile.invoke(item.authId.orEmpty())
            }
            imvDeleteCmt.setOnClickListener {
                // A missing comment gives deleteComment an empty id.
                deleteComment.invoke(item.commentTimeLine?.commentId.orEmpty())
            }
            imvRepCmt.setOnClickListener {
                // Reply uses the item's own commentId, while delete reads it from commentTimeLine.
                addSubComment.invoke(item.commentId.orEmpty())
            }
        }
    }
}
