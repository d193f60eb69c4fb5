/*
 * Routes a click on a bottom sheet's views to one of three static handlers on
 * MessageDetailActivity, chosen by an integer code fixed at construction. The dialog given to the
 * constructor is passed on unchanged with the clicked view, so one listener class serves several
 * menus.
 */
package jp.garlanor.presentation.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetActionClickListener implements View.OnClickListener {

    // Selects which handler onClick dispatches to.
    public final int action;
    /**
     * Only handed to whichever handler runs and never read here, so a null dialog passes straight
     * through.
     */
    public final BottomSheetDialog dialog;

    public BottomSheetActionClickListener(BottomSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int currentAction = this.action;
        BottomSheetDialog currentDialog = this.dialog;
        // Only 0 and 1 are matched, so every other code, not just 2, runs
        // onMoreMenuClose.
        switch (currentAction) {
            case 0: {
                MessageDetailActivity.onMediaMenuClose(currentDialog, v);
                return;
            }
            case 1: {
                MessageDetailActivity.onTemplateMenuClose(currentDialog, v);
                return;
            }
            default: {
                MessageDetailActivity.onMoreMenuClose(currentDialog, v);
                return;
            }
        }
    }

}
