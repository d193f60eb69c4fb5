/*
 * Provides one View.OnClickListener for close and back buttons across seven activities. The stored
 * BaseActivity is cast to the concrete activity the kind names, then handed with the clicked view
 * to that activity's static handler.
 */
package jp.garlanor.presentation.activities;

import android.view.View;

import jp.garlanor.presentation.base.BaseActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    /**
     * The kind must match the activity passed; kind 2, for example, needs a NotificationActivity,
     * or the cast in onClick throws ClassCastException when the button is tapped.
     */
    public ActivityClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 5 are listed; 6 and any other value reach
        // TimelineActivity.onActionBarBackClick.
        switch (this.kind) {
            case 0:
                AccountSettingActivity.onBackClick((AccountSettingActivity) this.activity, view);
                return;
            case 1:
                EventLetterActivity.onCloseClick((EventLetterActivity) this.activity, view);
                return;
            case 2:
                NotificationActivity.onCloseClick((NotificationActivity) this.activity, view);
                return;
            case 3:
                SearchActivity.onCloseClick((SearchActivity) this.activity, view);
                return;
            case 4:
                SettingActivity.closeActivity((SettingActivity) this.activity, view);
                return;
            case 5:
                SettingBlockActivity.onCloseClick((SettingBlockActivity) this.activity, view);
                return;
            default:
                TimelineActivity.onActionBarBackClick((TimelineActivity) this.activity, view);
                return;
        }
    }
}
