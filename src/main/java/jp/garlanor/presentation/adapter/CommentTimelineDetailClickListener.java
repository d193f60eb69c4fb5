/*
 * Routes clicks in a comment detail row to one of four static handlers on
 * CommentTimelineDetailViewHolder, using a kind fixed when the listener is built and the
 * TimelineUiMode captured with it.
 */
package jp.garlanor.presentation.adapter;

import android.view.View;

import jp.garlanor.presentation.uimodel.TimelineUiMode;

public final class CommentTimelineDetailClickListener implements View.OnClickListener {
    public final TimelineUiMode uiMode;
    public final CommentTimelineDetailViewHolder viewHolder;
    public final int kind;

    public CommentTimelineDetailClickListener(CommentTimelineDetailViewHolder viewHolder, TimelineUiMode timelineUiMode, int i) {
        this.kind = i;
        this.viewHolder = viewHolder;
        this.uiMode = timelineUiMode;
    }

    /**
     * Both constructors store the same three values and differ only in parameter order; neither
     * fixes the kind, so the caller always chooses it.
     */
    public CommentTimelineDetailClickListener(TimelineUiMode timelineUiMode, CommentTimelineDetailViewHolder viewHolder, int i) {
        this.kind = i;
        this.uiMode = timelineUiMode;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        CommentTimelineDetailViewHolder viewHolder = this.viewHolder;
        TimelineUiMode timelineUiMode = this.uiMode;
        // 0 calls onAddSubCommentClick, 1 onAvatarClick, 2 onDeleteClick; every other value,
        // including negatives, reaches onReplyClick.
        switch (i) {
            case 0:
                CommentTimelineDetailViewHolder.onAddSubCommentClick(viewHolder, timelineUiMode, view);
                return;
            case 1:
                CommentTimelineDetailViewHolder.onAvatarClick(viewHolder, timelineUiMode, view);
                return;
            case 2:
                CommentTimelineDetailViewHolder.onDeleteClick(viewHolder, timelineUiMode, view);
                return;
            default:
                CommentTimelineDetailViewHolder.onReplyClick(viewHolder, timelineUiMode, view);
                return;
        }
    }
}
