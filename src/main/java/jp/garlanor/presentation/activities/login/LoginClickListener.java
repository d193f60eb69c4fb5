/*
 * Routes a view click to one of two static LoginActivity handlers, picking by the integer fixed at
 * construction, so one listener class can serve both buttons.
 */
package jp.garlanor.presentation.activities.login;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int kind;

    public LoginClickListener(LoginActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls onBackClick; any other value, not only 1, falls to onForgotPasswordClick.
        int i = this.kind;
        LoginActivity activity = this.activity;
        switch (i) {
            case 0:
                LoginActivity.onBackClick(activity, view);
                return;
            default:
                LoginActivity.onForgotPasswordClick(activity, view);
                return;
        }
    }
}
