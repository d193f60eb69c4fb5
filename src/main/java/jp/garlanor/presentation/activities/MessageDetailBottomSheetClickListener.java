/*
 * Dispatches clicks from the message-detail bottom sheets to fifteen distinct static handlers on
 * MessageDetailActivity, chosen by an integer code set once in the constructor. Every handler gets
 * the same three values: the activity, the dialog and the clicked view. One class therefore covers
 * every option row, and both references are only read when a click arrives.
 */
package jp.garlanor.presentation.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MessageDetailBottomSheetClickListener implements View.OnClickListener {

    // Selects which handler onClick dispatches to.
    public final int action;
    public final BottomSheetDialog dialog;
    public final MessageDetailActivity activity;

    /**
     * Nothing is validated here: a null activity or dialog is stored as is and reaches the chosen
     * handler on click.
     */
    public MessageDetailBottomSheetClickListener(MessageDetailActivity activity, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        MessageDetailActivity messageDetailActivity = this.activity;
        // Codes 0 to 13 each have their own case. Any other value, including negatives and 14 or
        // above, falls to the default and runs onBlockClick. A new option therefore
        // needs its own case here, or it silently shares that handler.
        switch (action) {
            case 0:
                // Codes 0 to 4 each call one of five media handlers, in the order the method names
                // run: take photo, pick image, record video, pick video, open gallery.
                MessageDetailActivity.onTakePhotoClick(messageDetailActivity, bottomSheetDialog, view);
                return;
            case 1:
                MessageDetailActivity.onPickImageClick(messageDetailActivity, bottomSheetDialog, view);
                return;
            case 2:
                MessageDetailActivity.onRecordVideoClick(messageDetailActivity, bottomSheetDialog, view);
                return;
            case 3:
                MessageDetailActivity.onPickVideoClick(messageDetailActivity, bottomSheetDialog, view);
                return;
            case 4:
                MessageDetailActivity.onOpenGalleryClick(messageDetailActivity, bottomSheetDialog, view);
                return;
            case 5:
                // Codes 5 to 11 form a consecutive run of seven template handlers numbered 1 to 7,
                // so code n calls the handler numbered n − 4; for example, code 8 calls
                // onTemplate4Click.
                MessageDetailActivity.onTemplate1Click(messageDetailActivity, bottomSheetDialog, view);
                return;
            case 6:
                MessageDetailActivity.onTemplate2Click(messageDetailActivity, bottomSheetDialog, view);
                return;
            case 7:
                MessageDetailActivity.onTemplate3Click(messageDetailActivity, bottomSheetDialog, view);
                return;
            case 8:
                MessageDetailActivity.onTemplate4Click(messageDetailActivity, bottomSheetDialog, view);
                return;
            case 9:
                MessageDetailActivity.onTemplate5Click(messageDetailActivity, bottomSheetDialog, view);
                return;
            case 10:
                MessageDetailActivity.onTemplate6Click(messageDetailActivity, bottomSheetDialog, view);
                return;
            case 11:
                MessageDetailActivity.onTemplate7Click(messageDetailActivity, bottomSheetDialog, view);
                return;
            case 12:
                // Codes 12 and 13 go to two different report handlers, so swapping them sends the
                // click down the other path with no error.
                MessageDetailActivity.onReportSystemUserClick(messageDetailActivity, bottomSheetDialog, view);
                return;
            case 13:
                MessageDetailActivity.onReportClick(messageDetailActivity, bottomSheetDialog, view);
                return;
            default:
                MessageDetailActivity.onBlockClick(messageDetailActivity, bottomSheetDialog, view);
                return;
        }
    }
}
