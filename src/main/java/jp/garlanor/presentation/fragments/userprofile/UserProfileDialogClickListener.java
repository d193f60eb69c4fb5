/*
 * Handles choices inside a bottom sheet opened from a user profile. Each click is forwarded to a
 * UserProfileFragment handler together with the fragment and the sheet, which gives the handler
 * access to the open dialog as well as the screen.
 */
package jp.garlanor.presentation.fragments.userprofile;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class UserProfileDialogClickListener implements View.OnClickListener {
    public final int id;
    public final UserProfileFragment fragment;
    public final BottomSheetDialog dialog;

    public UserProfileDialogClickListener(UserProfileFragment fragment, BottomSheetDialog dialog, int id) {
        this.id = id;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 opens the report menu and id 1 sends the report; any other id opens the block menu.
        switch (this.id) {
            case 0:
                UserProfileFragment.onReportMenuClick(this.fragment, this.dialog, view);
                return;
            case 1:
                UserProfileFragment.onReportClick(this.fragment, this.dialog, view);
                return;
            default:
                UserProfileFragment.onBlockMenuClick(this.fragment, this.dialog, view);
                return;
        }
    }
}
