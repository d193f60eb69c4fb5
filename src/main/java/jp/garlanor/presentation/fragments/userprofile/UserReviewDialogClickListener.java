/*
 * Lets one listener class serve both a UserReviewFragment and a BottomSheetDialog. It stores the
 * target as a View.OnCreateContextMenuListener and casts it to the type the id implies when a
 * click arrives.
 */
package jp.garlanor.presentation.fragments.userprofile;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class UserReviewDialogClickListener implements View.OnClickListener {
    public final int id;
    public final View.OnCreateContextMenuListener target;

    public UserReviewDialogClickListener(View.OnCreateContextMenuListener target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 and 1 require a UserReviewFragment, for the header and see-all actions. Any other
        // id requires a BottomSheetDialog, which UserProfileFragment closes. A mismatched pairing
        // throws ClassCastException.
        switch (this.id) {
            case 0:
                UserReviewFragment.onHeaderClick((UserReviewFragment) this.target, view);
                return;
            case 1:
                UserReviewFragment.onSeeAllClick((UserReviewFragment) this.target, view);
                return;
            default:
                UserProfileFragment.onCloseSheetClick((BottomSheetDialog) this.target, view);
                return;
        }
    }
}
