/*
 * Binds a comment row in a timeline list and maps its taps to callbacks. Both the row and the
 * reply icon open the post detail through openTimelineDetail with the buzzId. The row passes an
 * empty comment id, while reply passes the comment's id. The cancel icon deletes with the comment
 * id and buzz id. The avatar opens a profile only when authorType is 1.
 */
package jp.garlanor.presentation.adapter

import android.view.View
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
            ivCancel.setOnClickListener {
                // With no commentTimeLine both ids are empty strings and the callback still runs.
                deleteComment.invoke(
                    item.commentTimeLine?.commentId.orEmpty(),
                    item.commentTimeLine?.buzzId.orEmpty()
                )
            }
            itemView.setOnClickListener { onCommentClick(this@CommentViewHolder, item, it) }
            ivReply.setOnClickListener { onReplyClick(this@CommentViewHolder, item, it) }
            ivAvatarCmt.load(item.commentTimeLine?.avatarUrl)
            ivAvatarCmt.setOnClickListener { onAvatarClick(this@CommentViewHolder, item, it) }
        }
    }

    companion object {

        /**
         * The row: opens the post's detail.
         */
        @JvmStatic fun onCommentClick(holder: CommentViewHolder, item: TimelineUiMode, view: View?) {
            // No buzzId means the tap is ignored. With buzzId "b1" and commentId "c9", this sends
            // ("b1", "") and onReplyClick sends ("b1", "c9").
            if (item.commentTimeLine?.buzzId != null)
                holder.openTimelineDetail.invoke(item.commentTimeLine?.buzzId!!, "")
        }

        @JvmStatic fun onAvatarClick(holder: CommentViewHolder, item: TimelineUiMode, view: View?) {
            if (item.commentTimeLine?.authorType == 1) {
                holder.openProfile.invoke(item.authId.orEmpty())
            }
        }

        /**
         * The commenter's name opens the profile as the avatar does.
         */
        @JvmStatic fun onNameClick(holder: CommentViewHolder, item: TimelineUiMode, view: View?) {
            // Sharing the avatar handler keeps the authorType 1 check in one place.
            onAvatarClick(holder, item, view)
        }

        @JvmStatic fun onReplyClick(holder: CommentViewHolder, item: TimelineUiMode, view: View?) {
            if (item.commentTimeLine?.buzzId != null)
                holder.openTimelineDetail.invoke(
                    item.commentTimeLine?.buzzId!!,
                    item.commentTimeLine?.commentId.orEmpty()
                )
        }
    }
}
