/*
 * Forwards a dialog button click, together with the stored Function0 callback, to the OK, cancel
 * or clear handler in ContextEtxKt, chosen by the kind set at construction.
 */
package jp.garlanor.extension;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class FunctionDialogClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;
    public final int kind;

    /**
     * The callback comes first and the kind second here, the reverse of the date picker listener's
     * constructor.
     */
    public FunctionDialogClickListener(Function0 function0, int i) {
        this.kind = i;
        this.callback = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 is OK and 1 is cancel; 2 and any other value, including negatives, fall through
        // to the clear handler.
        switch (this.kind) {
            case 0:
                ContextEtxKt.onCustomAlertOkClicked(this.callback, dialogInterface, i);
                return;
            case 1:
                ContextEtxKt.onCustomAlertCancelClicked(this.callback, dialogInterface, i);
                return;
            default:
                ContextEtxKt.onClearButtonClicked(this.callback, dialogInterface, i);
                return;
        }
    }
}
