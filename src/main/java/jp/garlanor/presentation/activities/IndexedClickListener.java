/*
 * Holds nothing but a kind and hands the clicked view to one of eighteen static click handlers
 * spread across several activities and handler classes. Because nothing else is captured, each
 * handler receives only the view, and one instance of a given kind can be set on any number of
 * views.
 */
package jp.garlanor.presentation.activities;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;

    public IndexedClickListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 9 to 14 each go to a different MessageDetailActivity handler, 6 and 7 both go to
        // DetailTimelineActivity, and 0 and 8 both go to EditProfileActivity. The numbers are not
        // grouped by class, so check this table before assigning a kind.
        switch (this.kind) {
            case 0:
                EditProfileActivity.onClick(view);
                return;
            case 1:
                SendImageConfirmHandler.onNoOpClick(view);
                return;
            case 2:
                ReportUserHandler.onNoOpClick(view);
                return;
            case 3:
                PointShortageHandler.onNoOpClick(view);
                return;
            case 4:
                SplashActivity.ignoreClick(view);
                return;
            case 5:
                UserProfileActivity.onEmptyClicked(view);
                return;
            case 6:
                DetailTimelineActivity.onDeleteSubCommentCancelled(view);
                return;
            case 7:
                DetailTimelineActivity.onDeleteCommentCancelled(view);
                return;
            case 8:
                EditProfileActivity.onAlertAcknowledged(view);
                return;
            case 9:
                MessageDetailActivity.onEmptyAreaClick(view);
                return;
            case 10:
                MessageDetailActivity.onPanelClick(view);
                return;
            case 11:
                MessageDetailActivity.onOverlayClick(view);
                return;
            case 12:
                MessageDetailActivity.onBackgroundClick(view);
                return;
            case 13:
                MessageDetailActivity.onPopupClick(view);
                return;
            case 14:
                MessageDetailActivity.onSheetClick(view);
                return;
            case 15:
                RegisterActivity.onMessageDialogClick(view);
                return;
            case 16:
                SettingBlockActivity.onIgnoreClick(view);
                return;
            // Kind 17 and any unlisted value, including negatives, reach
            // SignOutActivity.ignoreClick.
            default:
                SignOutActivity.ignoreClick(view);
                return;
        }
    }
}
