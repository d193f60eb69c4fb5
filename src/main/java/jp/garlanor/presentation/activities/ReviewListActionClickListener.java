/*
 * Routes a click on a review-list view to one of two static handlers on ReviewListActivity,
 * passing the activity and the clicked view.
 */
package jp.garlanor.presentation.activities;

import android.view.View;

public final class ReviewListActionClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int action;
    public final ReviewListActivity activity;

    public ReviewListActionClickListener(ReviewListActivity reviewListActivity, int action) {
        this.action = action;
        this.activity = reviewListActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ReviewListActivity reviewListActivity = this.activity;
        switch (action) {
            case 0:
                ReviewListActivity.onBackClick(reviewListActivity, view);
                return;
            // Only 0 is matched, so every other code, including negatives, runs onCloseClick.
            default:
                ReviewListActivity.onCloseClick(reviewListActivity, view);
                return;
        }
    }
}
