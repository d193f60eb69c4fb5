/*
 * Connects a dialog button to BaseActivity's OK or cancel handler, passing on the DialogInterface
 * and the button index Android reports.
 */
package jp.garlanor.presentation.base;

import android.content.DialogInterface;

public final class BaseDialogClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public BaseDialogClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 is OK; every other kind is treated as cancel, whatever button index i holds.
        switch (this.kind) {
            case 0:
                BaseActivity.onOkClick(this.activity, dialogInterface, i);
                return;
            default:
                BaseActivity.onCancelClick(this.activity, dialogInterface, i);
                return;
        }
    }
}
