/*
 * Sends DetailTimelineActivity clicks to its close handler for kind 0 and to its send comment
 * handler for every other kind, passing the activity and the clicked view.
 */
package jp.garlanor.presentation.activities;

import android.view.View;

public final class DetailTimelineClickListener implements View.OnClickListener {
    public final DetailTimelineActivity activity;
    public final int kind;

    public DetailTimelineClickListener(DetailTimelineActivity detailTimelineActivity, int i) {
        this.kind = i;
        this.activity = detailTimelineActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // With only two handlers, every kind other than 0, not only 1, reaches
        // onSendCommentClicked.
        switch (this.kind) {
            case 0:
                DetailTimelineActivity.onCloseClicked(this.activity, view);
                return;
            default:
                DetailTimelineActivity.onSendCommentClicked(this.activity, view);
                return;
        }
    }
}
