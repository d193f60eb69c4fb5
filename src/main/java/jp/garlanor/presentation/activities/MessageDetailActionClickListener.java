package jp.garlanor.presentation.activities;

import android.view.View;

/**
 * This message-detail listener needs only the activity and the clicked view. No per-click data is
 * captured.
 */
public final class MessageDetailActionClickListener implements View.OnClickListener {

    // Selects which handler onClick dispatches to.
    public final int action;
    public final MessageDetailActivity activity;

    public MessageDetailActionClickListener(MessageDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MessageDetailActivity messageDetailActivity = this.activity;
        // Codes 0 and 1 go to handlers on BlockConfirmHandler and PointShortageHandler. Codes 2 and 3 go to the activity itself. Every
        // other value runs onBlockConfirmed.
        switch (action) {
            case 0:
                BlockConfirmHandler.onBlockConfirmClick(messageDetailActivity, view);
                return;
            case 1:
                PointShortageHandler.onOpenAllClick(messageDetailActivity, view);
                return;
            case 2:
                MessageDetailActivity.onCloseClick(messageDetailActivity, view);
                return;
            case 3:
                MessageDetailActivity.onBlockedNoticeOk(messageDetailActivity, view);
                return;
            default:
                MessageDetailActivity.onBlockConfirmed(messageDetailActivity, view);
                return;
        }
    }
}
