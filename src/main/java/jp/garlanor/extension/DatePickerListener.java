/*
 * Routes a DatePickerDialog date choice, with the stored Function1 callback and the picked year,
 * month and day, to one of two ContextEtxKt handlers chosen by the kind set at construction.
 */
package jp.garlanor.extension;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import kotlin.jvm.functions.Function1;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Function1 callback;
    public final int kind;

    public DatePickerListener(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // Only 0 reaches onPickDateSet; any other value, not just 1, reaches onClearDateSet.
        switch (this.kind) {
            case 0:
                ContextEtxKt.onPickDateSet(this.callback, datePicker, i, i2, i3);
                return;
            default:
                ContextEtxKt.onClearDateSet(this.callback, datePicker, i, i2, i3);
                return;
        }
    }
}
