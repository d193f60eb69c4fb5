/*
 * Routes SettingPushNotificationActivity clicks to finishFromClick for kind 0 and to
 * updateSettingFromClick for every other kind, with the activity and the clicked view.
 */
package jp.garlanor.presentation.activities;

import android.view.View;

public final class SettingPushNotificationClickListener implements View.OnClickListener {
    /**
     * The same activity also receives Boolean changes through ActivityObserver's default branch,
     * which calls finishFromToggle.
     */
    public final SettingPushNotificationActivity activity;
    public final int kind;

    public SettingPushNotificationClickListener(SettingPushNotificationActivity settingPushNotificationActivity, int i) {
        this.kind = i;
        this.activity = settingPushNotificationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SettingPushNotificationActivity.finishFromClick(this.activity, view);
                return;
            default:
                SettingPushNotificationActivity.updateSettingFromClick(this.activity, view);
                return;
        }
    }
}
