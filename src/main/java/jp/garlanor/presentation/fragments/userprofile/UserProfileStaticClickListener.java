/*
 * Carries only an id, because every target is a static UserProfileFragment handler that needs just
 * the clicked view and no fragment instance. The targets cover send success or failure, the
 * required-message dialog, and the no-op follow and more actions.
 */
package jp.garlanor.presentation.fragments.userprofile;

import android.view.View;

public final class UserProfileStaticClickListener implements View.OnClickListener {
    public final int id;

    public UserProfileStaticClickListener(int id) {
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 3 map in order to send success, send failure, the required-message dialog and
        // the no-op follow; any id beyond 3 reaches the no-op more handler.
        switch (this.id) {
            case 0:
                UserProfileFragment.onSendSuccessClick(view);
                return;
            case 1:
                UserProfileFragment.onSendFailedClick(view);
                return;
            case 2:
                UserProfileFragment.onRequiredMessageDialogClick(view);
                return;
            case 3:
                UserProfileFragment.onNoOpFollowClick(view);
                return;
            default:
                UserProfileFragment.onNoOpMoreClick(view);
                return;
        }
    }
}
