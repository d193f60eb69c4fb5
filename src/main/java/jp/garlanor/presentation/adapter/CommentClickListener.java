/*
 * Forwards clicks on parts of a comment row to static CommentViewHolder handlers, passing the
 * holder, the TimelineUiMode it was built with and the clicked view.
 */
package jp.garlanor.presentation.adapter;

import android.view.View;

import jp.garlanor.presentation.uimodel.TimelineUiMode;

public final class CommentClickListener implements View.OnClickListener {
    public final TimelineUiMode uiMode;
    public final CommentViewHolder viewHolder;
    public final int kind;

    public CommentClickListener(TimelineUiMode timelineUiMode, CommentViewHolder viewHolder, int i) {
        this.kind = i;
        this.uiMode = timelineUiMode;
        this.viewHolder = viewHolder;
    }

    /**
     * The two-argument form always builds the comment-body listener (kind 0); the three-argument
     * form is needed for avatar (1), name (2) or reply.
     */
    public CommentClickListener(CommentViewHolder viewHolder, TimelineUiMode timelineUiMode) {
        this.kind = 0;
        this.viewHolder = viewHolder;
        this.uiMode = timelineUiMode;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        TimelineUiMode timelineUiMode = this.uiMode;
        CommentViewHolder viewHolder = this.viewHolder;
        // Any kind above 2 or below 0 falls through to onReplyClick, so no kind value is ever
        // rejected.
        switch (i) {
            case 0:
                CommentViewHolder.onCommentClick(viewHolder, timelineUiMode, view);
                return;
            case 1:
                CommentViewHolder.onAvatarClick(viewHolder, timelineUiMode, view);
                return;
            case 2:
                CommentViewHolder.onNameClick(viewHolder, timelineUiMode, view);
                return;
            default:
                CommentViewHolder.onReplyClick(viewHolder, timelineUiMode, view);
                return;
        }
    }
}
