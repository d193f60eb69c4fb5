/*
 * Calls one of two static EditProfileActivityViewModel methods with the held view model when this
 * RxJava Action runs.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Action;

// Runs the edit profile callback selected by caseIndex.
public final class EditProfileActivityAction implements Action {
    public final int caseIndex;
    public final EditProfileActivityViewModel model;

    public EditProfileActivityAction(EditProfileActivityViewModel editProfileActivityViewModel, int i) {
        this.caseIndex = i;
        this.model = editProfileActivityViewModel;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        EditProfileActivityViewModel editProfileActivityViewModel = this.model;
        // Index 0 calls resetLoadingAfterSave; 1 or any other nonzero value calls
        // resetLoadingAfterUserInfo, so only 0 selects the save path.
        if (i != 0) {
            EditProfileActivityViewModel.resetLoadingAfterUserInfo(editProfileActivityViewModel);
        } else {
            EditProfileActivityViewModel.resetLoadingAfterSave(editProfileActivityViewModel);
        }
    }
}
