/*
 * Handles a dialog button click either by dismissing the alert through ContextEtxKt or by passing
 * the click to ErrorDialogUtil, chosen by the kind set at construction.
 */
package jp.garlanor.extension;

import android.content.DialogInterface;

import jp.garlanor.presentation.utils.ErrorDialogUtil;

public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ErrorDialogClickListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only 0 takes the dismiss path; any other kind reaches the error dialog OK handler.
        switch (this.kind) {
            case 0:
                ContextEtxKt.dismissAlertDialog(dialogInterface, i);
                return;
            default:
                ErrorDialogUtil.onErrorDialogOkClicked(dialogInterface, i);
                return;
        }
    }
}
