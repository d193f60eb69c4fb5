/*
 * Routes the clickable elements of a user profile to UserProfileFragment handlers. These cover
 * following and unfollowing, the timeline and review tabs, and the block flow from confirmation
 * through success to finish. The id fixed at construction selects the handler, which gets the
 * bound fragment and the clicked view.
 */
package jp.garlanor.presentation.fragments.userprofile;

import android.view.View;

public final class UserProfileClickListener implements View.OnClickListener {
    public final int id;
    public final UserProfileFragment fragment;

    public UserProfileClickListener(UserProfileFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 5 are listed explicitly; any other id, including 6, runs the block
        // confirmation.
        switch (this.id) {
            case 0:
                UserProfileFragment.onBlockedFinishClick(this.fragment, view);
                return;
            case 1:
                UserProfileFragment.onFollowClick(this.fragment, view);
                return;
            case 2:
                UserProfileFragment.onTimelineTabClick(this.fragment, view);
                return;
            case 3:
                UserProfileFragment.onReviewTabClick(this.fragment, view);
                return;
            case 4:
                UserProfileFragment.onUnFollowClick(this.fragment, view);
                return;
            case 5:
                UserProfileFragment.onBlockSuccessClick(this.fragment, view);
                return;
            default:
                UserProfileFragment.onBlockConfirmClick(this.fragment, view);
                return;
        }
    }
}
