/*
 * Routes TopActivity clicks to its register handler for kind 0 and to its login handler for any
 * other kind, passing the activity and the clicked view.
 */
package jp.garlanor.presentation.activities;

import android.view.View;

public final class TopClickListener implements View.OnClickListener {
    public final TopActivity activity;
    public final int kind;

    public TopClickListener(TopActivity topActivity, int i) {
        this.kind = i;
        this.activity = topActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // With two handlers, every kind but 0, not only 1, reaches onLoginClicked.
        switch (this.kind) {
            case 0:
                TopActivity.onRegisterClicked(this.activity, view);
                return;
            default:
                TopActivity.onLoginClicked(this.activity, view);
                return;
        }
    }
}
