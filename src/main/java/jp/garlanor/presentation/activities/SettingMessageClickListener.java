/*
 * Routes SettingMessageActivity clicks to the close, all check, only follow and off handlers by
 * kind, passing the activity and the clicked view.
 */
package jp.garlanor.presentation.activities;

import android.view.View;

public final class SettingMessageClickListener implements View.OnClickListener {
    public final SettingMessageActivity activity;
    public final int kind;

    public SettingMessageClickListener(SettingMessageActivity settingMessageActivity, int i) {
        this.kind = i;
        this.activity = settingMessageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 closes, and 1 and 2 reach the all check and only follow handlers; 3 and any other
        // value, including negatives, reach onOffClick.
        switch (this.kind) {
            case 0:
                SettingMessageActivity.onCloseClick(this.activity, view);
                return;
            case 1:
                SettingMessageActivity.onAllCheckClick(this.activity, view);
                return;
            case 2:
                SettingMessageActivity.onOnlyFollowClick(this.activity, view);
                return;
            default:
                SettingMessageActivity.onOffClick(this.activity, view);
                return;
        }
    }
}
