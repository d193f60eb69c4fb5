/*
 * Acts as a lifecycle Observer for three activities. It casts the emitted value to a String for
 * kind 0 and to a Boolean for the other kinds, then passes it with the cast activity to that
 * activity's handler.
 */
package jp.garlanor.presentation.activities;

import androidx.lifecycle.Observer;

import jp.garlanor.presentation.base.BaseActivity;

public final class ActivityObserver implements Observer {
    public final BaseActivity activity;
    public final int kind;

    public ActivityObserver(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A null emission passes through these casts unchanged, so each handler deals with null
        // itself.
        switch (this.kind) {
            case 0:
                EventLetterActivity.onLetterChanged((EventLetterActivity) this.activity, (String) obj);
                return;
            case 1:
                MaintainActivity.onMaintainModeChanged((MaintainActivity) this.activity, (Boolean) obj);
                return;
            default:
                SettingPushNotificationActivity.finishFromToggle((SettingPushNotificationActivity) this.activity, (Boolean) obj);
                return;
        }
    }
}
