/*
 * Routes clicks on CreateReviewActivity views to its static handlers, one listener instance per
 * view. The kind picks the main view, close or send handler.
 */
package jp.garlanor.presentation.activities;

import android.view.View;

public final class CreateReviewClickListener implements View.OnClickListener {
    public final CreateReviewActivity activity;
    public final int kind;

    public CreateReviewClickListener(CreateReviewActivity createReviewActivity, int i) {
        this.kind = i;
        this.activity = createReviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 is the main view and 1 is close; 2 and any other value reach the send handler.
        switch (this.kind) {
            case 0:
                CreateReviewActivity.onMainViewClick(this.activity, view);
                return;
            case 1:
                CreateReviewActivity.onCloseClick(this.activity, view);
                return;
            default:
                CreateReviewActivity.onSendClick(this.activity, view);
                return;
        }
    }
}
