/*
 * Binds one comment row of a timeline detail list and routes its taps to the callbacks the holder
 * is built with. bind sets the item on the binding, loads the avatar and wires the avatar, name,
 * delete and reply views. Most of these go through the companion's static handlers, which read ids
 * from the item and call the holder's callbacks. A reply goes through onAddSubCommentClick, so
 * replying and adding a sub-comment send the same id. A profile opens only when authorType is 1;
 * other taps on the avatar or name do nothing.
 */
package jp.garlanor.presentation.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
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

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(item: TimelineUiMode) {
        viewBinding.apply {
            // Generated binding variable id
            setVariable(12, item)
            executePendingBindings()
            // Touches are passed on, never consumed
            root.setOnTouchListener { view, event -> onTouch(viewBinding, view, event) }

            imvAvtCmtTimeLineDetail.load(item.commentTimeLine?.avatarUrl)
            imvAvtCmtTimeLineDetail.setOnClickListener {
                onAvatarClick(this@CommentTimelineDetailViewHolder, item, it)
            }
            tvUserNameCmtDetailTimeline.setOnClickListener {
                // Same rule as onAvatarClick; a missing authId is sent as an empty string.
                if (item.commentTimeLine?.authorType == 1)
                    openProfile.invoke(item.authId.orEmpty())
            }
            imvDeleteCmt.setOnClickListener {
                onDeleteClick(this@CommentTimelineDetailViewHolder, item, it)
            }
            imvRepCmt.setOnClickListener {
                onReplyClick(this@CommentTimelineDetailViewHolder, item, it)
            }
        }
    }

    companion object {

        @JvmStatic fun onTouch(binding: ItemDetailTimelineCommentBinding, view: View?, event: MotionEvent?): Boolean {
            binding.root.rootView
            return false
        }

        /**
         * Adds a sub-comment to this comment.
         */
        @JvmStatic fun onAddSubCommentClick(holder: CommentTimelineDetailViewHolder, item: TimelineUiMode, view: View?) {
            // Reads the item's own commentId, while onDeleteClick reads commentTimeLine.commentId,
            // so the two can send different ids.
            holder.addSubComment.invoke(item.commentId.orEmpty())
        }

        @JvmStatic fun onAvatarClick(holder: CommentTimelineDetailViewHolder, item: TimelineUiMode, view: View?) {
            if (item.commentTimeLine?.authorType == 1)
                holder.openProfile.invoke(item.authId.orEmpty())
        }

        @JvmStatic fun onDeleteClick(holder: CommentTimelineDetailViewHolder, item: TimelineUiMode, view: View?) {
            // With no commentTimeLine, deleteComment still runs, with an empty id.
            holder.deleteComment.invoke(item.commentTimeLine?.commentId.orEmpty())
        }

        /**
         * Reply button: a reply is a sub-comment.
         */
        @JvmStatic fun onReplyClick(holder: CommentTimelineDetailViewHolder, item: TimelineUiMode, view: View?) {
            // Delegates, so reply and add sub-comment always take the same path.
            onAddSubCommentClick(holder, item, view)
        }
    }
}
