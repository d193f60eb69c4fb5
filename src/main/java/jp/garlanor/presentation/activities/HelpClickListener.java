/*
 * Routes HelpActivity clicks to its search handler for kind 0 and to its close handler for any
 * other kind, passing the activity and the clicked view.
 */
package jp.garlanor.presentation.activities;

import android.view.View;

public final class HelpClickListener implements View.OnClickListener {
    public final HelpActivity activity;
    public final int kind;

    public HelpClickListener(HelpActivity helpActivity, int i) {
        this.kind = i;
        this.activity = helpActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every value but 0, not only 1, reaches onCloseClick.
        switch (this.kind) {
            case 0:
                HelpActivity.onSearchClick(this.activity, view);
                return;
            default:
                HelpActivity.onCloseClick(this.activity, view);
                return;
        }
    }
}
