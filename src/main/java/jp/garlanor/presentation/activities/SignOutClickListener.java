/*
 * Routes SignOutActivity clicks by kind to the back, finish, show deactivate dialog and sign out
 * handlers, each called with the activity and the clicked view.
 */
package jp.garlanor.presentation.activities;

import android.view.View;

public final class SignOutClickListener implements View.OnClickListener {
    public final SignOutActivity activity;
    public final int kind;

    public SignOutClickListener(SignOutActivity signOutActivity, int i) {
        this.kind = i;
        this.activity = signOutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 both finish, from different views; 3 and any unlisted value reach
        // signOutOnClick.
        switch (this.kind) {
            case 0:
                SignOutActivity.finishOnBackClick(this.activity, view);
                return;
            case 1:
                SignOutActivity.finishOnClick(this.activity, view);
                return;
            case 2:
                SignOutActivity.showDeactivateDialogOnClick(this.activity, view);
                return;
            default:
                SignOutActivity.signOutOnClick(this.activity, view);
                return;
        }
    }
}
