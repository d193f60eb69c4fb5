/*
 * Routes HelpDetailActivity clicks to its contact handler for kind 0 and to its close handler for
 * any other kind, passing the activity and the clicked view.
 */
package jp.garlanor.presentation.activities;

import android.view.View;

public final class HelpDetailClickListener implements View.OnClickListener {
    public final HelpDetailActivity activity;
    public final int kind;

    public HelpDetailClickListener(HelpDetailActivity helpDetailActivity, int i) {
        this.kind = i;
        this.activity = helpDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 alone reaches onContactClick; every other value, not only 1, reaches
        // onCloseClick.
        switch (this.kind) {
            case 0:
                HelpDetailActivity.onContactClick(this.activity, view);
                return;
            default:
                HelpDetailActivity.onCloseClick(this.activity, view);
                return;
        }
    }
}
