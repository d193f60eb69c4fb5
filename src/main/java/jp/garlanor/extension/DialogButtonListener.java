/*
 * Serves as one DialogInterface.OnClickListener for three kinds of dialog button. The kind fixed
 * at construction picks the handler, and the two untyped fields are cast to the types that handler
 * takes. The casts run only on click, so a kind paired with fields of the wrong types throws
 * ClassCastException at that moment.
 */
package jp.garlanor.extension;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.media3.ui.TrackSelectionDialogBuilder;
import androidx.media3.ui.TrackSelectionView;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Object context;
    public final int kind;
    public final Object view;

    public DialogButtonListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.context = obj;
        this.view = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kinds 0 and 1 read the fields as a Context and a View.OnClickListener; any other kind
        // passes them to TrackSelectionDialogBuilder.a.
        switch (this.kind) {
            case 0:
                ActivityEtxKt.dismissAndClickNullable((Context) this.context, (View.OnClickListener) this.view, dialogInterface, i);
                return;
            case 1:
                ActivityEtxKt.dismissAndClickNonNull((Context) this.context, (View.OnClickListener) this.view, dialogInterface, i);
                return;
            default:
                TrackSelectionDialogBuilder.a((TrackSelectionDialogBuilder) this.context, (TrackSelectionView) this.view, dialogInterface, i);
                return;
        }
    }
}
