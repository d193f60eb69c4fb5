/*
 * Passes a SettingBlockActivity, a string label and the clicked view to the unblock confirm
 * handler for kind 0 or to the unblock request handler for any other kind.
 */
package jp.garlanor.presentation.activities;

import android.view.View;

public final class SettingBlockClickListener implements View.OnClickListener {
    public final SettingBlockActivity activity;
    public final String label;
    public final int kind;

    /**
     * The label is fixed per instance, so each label needs its own listener.
     */
    public SettingBlockClickListener(SettingBlockActivity settingBlockActivity, String str, int i) {
        this.kind = i;
        this.activity = settingBlockActivity;
        this.label = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SettingBlockActivity.onUnBlockConfirmClick(this.activity, this.label, view);
                return;
            default:
                SettingBlockActivity.onUnBlockRequestClick(this.activity, this.label, view);
                return;
        }
    }
}
