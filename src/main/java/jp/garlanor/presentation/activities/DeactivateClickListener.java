/*
 * Routes the three DeactivateActivity buttons, back, keep account and deactivate, to the
 * activity's static handlers by the kind fixed at construction.
 */
package jp.garlanor.presentation.activities;

import android.view.View;

public final class DeactivateClickListener implements View.OnClickListener {
    public final DeactivateActivity activity;
    public final int kind;

    public DeactivateClickListener(DeactivateActivity deactivateActivity, int i) {
        this.kind = i;
        this.activity = deactivateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind other than 0 or 1 reaches onDeactivateClick, so an unlisted kind lands on that
        // path.
        switch (this.kind) {
            case 0:
                DeactivateActivity.onBackClick(this.activity, view);
                return;
            case 1:
                DeactivateActivity.onKeepAccountClick(this.activity, view);
                return;
            default:
                DeactivateActivity.onDeactivateClick(this.activity, view);
                return;
        }
    }
}
