/*
 * Sends clicks on a timeline header's avatar, user name, content, share and more controls to
 * static HeaderViewHolder handlers, along with the captured TimelineUiMode and the clicked view.
 */
package jp.garlanor.presentation.adapter;

import android.view.View;

import jp.garlanor.presentation.uimodel.TimelineUiMode;

public final class HeaderClickListener implements View.OnClickListener {
    public final TimelineUiMode uiMode;
    public final HeaderViewHolder viewHolder;
    public final int kind;

    public HeaderClickListener(TimelineUiMode timelineUiMode, HeaderViewHolder headerViewHolder, int i) {
        this.kind = i;
        this.uiMode = timelineUiMode;
        this.viewHolder = headerViewHolder;
    }

    /**
     * The two-argument form is fixed to kind 2, so it can only produce the content-click listener.
     */
    public HeaderClickListener(HeaderViewHolder headerViewHolder, TimelineUiMode timelineUiMode) {
        this.kind = 2;
        this.viewHolder = headerViewHolder;
        this.uiMode = timelineUiMode;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        TimelineUiMode timelineUiMode = this.uiMode;
        HeaderViewHolder headerViewHolder = this.viewHolder;
        // Kinds 0 to 3 have their own cases; 4 and any other value, including negative ones, reach
        // onMoreClick, so an unexpected kind still calls onMoreClick rather than throwing.
        switch (i) {
            case 0:
                HeaderViewHolder.onAvatarClick(headerViewHolder, timelineUiMode, view);
                return;
            case 1:
                HeaderViewHolder.onUserNameClick(headerViewHolder, timelineUiMode, view);
                return;
            case 2:
                HeaderViewHolder.onContentClick(headerViewHolder, timelineUiMode, view);
                return;
            case 3:
                HeaderViewHolder.onShareClick(headerViewHolder, timelineUiMode, view);
                return;
            default:
                HeaderViewHolder.onMoreClick(headerViewHolder, timelineUiMode, view);
                return;
        }
    }
}
