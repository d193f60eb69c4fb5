/*
 * Sends a click to one of two static handlers on ForgotPasswordActivity, chosen by a code fixed at
 * construction; each handler gets the activity and the clicked view.
 */
package jp.garlanor.presentation.activities.forgot;

import android.view.View;

public final class ForgotPasswordActionClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to.
    public final int action;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordActionClickListener(ForgotPasswordActivity forgotPasswordActivity, int action) {
        this.action = action;
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        switch (action) {
            case 0:
                ForgotPasswordActivity.openCheckCodeOnClick(forgotPasswordActivity, view);
                return;
            // Only 0 is matched, so any other code, including negatives, ends in finishOnClick
            // rather than an error.
            default:
                ForgotPasswordActivity.finishOnClick(forgotPasswordActivity, view);
                return;
        }
    }
}
