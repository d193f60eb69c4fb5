/*
 * Dispatches clicks on the header of a timeline detail view to four static
 * HeaderTimelineDetailViewHolder handlers; the holder and TimelineUiMode are captured once and
 * passed on with each clicked view.
 */
package jp.garlanor.presentation.adapter;

import android.view.View;

import jp.garlanor.presentation.uimodel.TimelineUiMode;

public final class HeaderTimelineDetailClickListener implements View.OnClickListener {
    public final TimelineUiMode uiMode;
    public final HeaderTimelineDetailViewHolder viewHolder;
    public final int kind;

    public HeaderTimelineDetailClickListener(HeaderTimelineDetailViewHolder viewHolder, TimelineUiMode timelineUiMode, int i) {
        this.kind = i;
        this.viewHolder = viewHolder;
        this.uiMode = timelineUiMode;
    }

    /**
     * Shorthand constructor pinned to kind 0, the avatar handler; its parameters come in the
     * reverse order of the general constructor.
     */
    public HeaderTimelineDetailClickListener(TimelineUiMode timelineUiMode, HeaderTimelineDetailViewHolder viewHolder) {
        this.kind = 0;
        this.uiMode = timelineUiMode;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        HeaderTimelineDetailViewHolder viewHolder = this.viewHolder;
        TimelineUiMode timelineUiMode = this.uiMode;
        // There is no share case here as in HeaderClickListener, so kind 3 already means
        // onMoreClick, as does any other value past 2.
        switch (i) {
            case 0:
                HeaderTimelineDetailViewHolder.onAvatarClick(viewHolder, timelineUiMode, view);
                return;
            case 1:
                HeaderTimelineDetailViewHolder.onUserNameClick(viewHolder, timelineUiMode, view);
                return;
            case 2:
                HeaderTimelineDetailViewHolder.onContentClick(viewHolder, timelineUiMode, view);
                return;
            default:
                HeaderTimelineDetailViewHolder.onMoreClick(viewHolder, timelineUiMode, view);
                return;
        }
    }
}
