/*
 * Routes MaintainActivity clicks to the reload button, navigation reload or navigation home
 * handler by kind, passing the activity and the clicked view.
 */
package jp.garlanor.presentation.activities;

import android.view.View;

public final class MaintainClickListener implements View.OnClickListener {
    public final MaintainActivity activity;
    public final int kind;

    public MaintainClickListener(MaintainActivity maintainActivity, int i) {
        this.kind = i;
        this.activity = maintainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 are reload handlers for different views; 2 and any other value reach
        // onNavHomeClick.
        switch (this.kind) {
            case 0:
                MaintainActivity.onReloadButtonClick(this.activity, view);
                return;
            case 1:
                MaintainActivity.onNavReloadClick(this.activity, view);
                return;
            default:
                MaintainActivity.onNavHomeClick(this.activity, view);
                return;
        }
    }
}
