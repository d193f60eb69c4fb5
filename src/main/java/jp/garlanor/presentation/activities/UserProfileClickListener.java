/*
 * Serves eight UserProfileActivity click targets from one listener type. The kind set at
 * construction picks among the existing request, back, purchase, show more, message, follow,
 * review and block handlers, and each is called with the activity and the clicked view.
 */
package jp.garlanor.presentation.activities;

import android.view.View;

public final class UserProfileClickListener implements View.OnClickListener {
    public final UserProfileActivity activity;
    public final int kind;

    /**
     * Build one instance per view with that view's kind; the activity reference lives as long as
     * the view holds this listener.
     */
    public UserProfileClickListener(UserProfileActivity userProfileActivity, int i) {
        this.kind = i;
        this.activity = userProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 1 to 6 follow 0 in order; 7 and any other value, including negatives, reach
        // onBlockClicked.
        switch (this.kind) {
            case 0:
                // Kind 0 is the letter already requested button; it receives the activity.
                UserProfileActivity.onExistedRequestClicked(this.activity, view);
                return;
            case 1:
                UserProfileActivity.onBackClicked(this.activity, view);
                return;
            case 2:
                UserProfileActivity.onPurchaseClicked(this.activity, view);
                return;
            case 3:
                UserProfileActivity.onShowMoreClicked(this.activity, view);
                return;
            case 4:
                UserProfileActivity.onMessageClicked(this.activity, view);
                return;
            case 5:
                UserProfileActivity.onFollowClicked(this.activity, view);
                return;
            case 6:
                UserProfileActivity.onReviewClicked(this.activity, view);
                return;
            default:
                UserProfileActivity.onBlockClicked(this.activity, view);
                return;
        }
    }
}
