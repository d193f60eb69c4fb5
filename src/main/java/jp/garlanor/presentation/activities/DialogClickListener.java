/*
 * Handles clicks inside dialogs shown by five activities. The listener holds the Dialog instead of
 * an activity, and the kind picks which activity's static handler receives that dialog and the
 * clicked view.
 */
package jp.garlanor.presentation.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 3 are listed; 4 and any other value reach
        // UserProfileActivity.onDismissDialogClicked.
        switch (this.kind) {
            case 0:
                EditProfileActivity.onCancelDialogClick(this.dialog, view);
                return;
            case 1:
                HelpActivity.dismissDialog(this.dialog, view);
                return;
            case 2:
                HelpDetailActivity.dismissDialog(this.dialog, view);
                return;
            case 3:
                MessageDetailActivity.dismissDialog(this.dialog, view);
                return;
            default:
                UserProfileActivity.onDismissDialogClicked(this.dialog, view);
                return;
        }
    }
}
