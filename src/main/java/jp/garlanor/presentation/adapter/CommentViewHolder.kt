package jp.garlanor.presentation.adapter

import jp.garlanor.databinding.ItemCommentTimelineBinding
import jp.garlanor.extension.load
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.TimelineUiMode

class CommentViewHolder(
    var viewBinding: ItemCommentTimelineBinding,
    var openTimelineDetail: (String, String) -> Unit,
    var deleteComment: (String, String) -> Unit,
    private val openProfile: (String) -> Unit,
) : BaseBindingViewHolder<TimelineUiMode>(viewBinding) {
    override fun bind(item: TimelineUiMode) {
        viewBinding.apply {
            // Generated binding variable id
            setVariable(12, item)
            executePendingBindings()
            // Missing ids reach deleteComment as empty strings.
            ivCancel.setOnClickListener {
                deleteComment.invoke(
                    item.commentTimeLine?.commentId.orEmpty(),
                    item.commentTimeLine?.buzzId.orEmpty()
                )
            }
            // A row tap opens the detail with an empty comment id; without a buzzId nothing
            // happens.
            itemView.setOnClickListener {
                if (item.commentTimeLine?.buzzId != null)
                    openTimelineDetail.invoke(item.commentTimeLine?.buzzId!!, "")
            }
            // Unlike the row tap, reply also passes the comment id.
            ivReply.setOnClickListener {
                if (item.commentTimeLine?.buzzId != null)
                    openTimelineDetail.invoke(
                        item.commentTimeLine?.buzzId!!,
                        item.commentTimeLine?.commentId.orEmpty()
                    )
            }
            ivAvatarCmt.load(item.commentTimeLine?.avatarUrl)
            ivAvatarCmt.setOnClickListener {
                // Only authorType 1 opens a profile.
                if (item.commentTimeLine?.authorType == 1) {
                    openProfile.invoke(item.authId.orEmpty())
                }
            }
        }
    }
}
