/*
 * Serves nine EditProfileActivity click targets with one listener type. The kind set at
 * construction picks among the success dialog, back, save, avatar, choose avatar, about me text,
 * edit about me, take photo and pick image handlers, and each is called with the activity and the
 * clicked view.
 */
package jp.garlanor.presentation.activities;

import android.view.View;

public final class EditProfileClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;
    public final int kind;

    /**
     * Each view needs its own instance built with that view's kind; setting one instance on a
     * second view sends that view's clicks to the first view's handler.
     */
    public EditProfileClickListener(EditProfileActivity editProfileActivity, int i) {
        this.kind = i;
        this.activity = editProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 7 are listed; 8 and any other value reach onPickImageClick.
        switch (this.kind) {
            case 0:
                EditProfileActivity.onSuccessDialogClick(this.activity, view);
                return;
            case 1:
                EditProfileActivity.onBackClick(this.activity, view);
                return;
            case 2:
                EditProfileActivity.onSaveClick(this.activity, view);
                return;
            case 3:
                EditProfileActivity.onAvatarClick(this.activity, view);
                return;
            case 4:
                EditProfileActivity.onChooseAvatarClick(this.activity, view);
                return;
            case 5:
                EditProfileActivity.onAboutMeTextClick(this.activity, view);
                return;
            case 6:
                EditProfileActivity.onEditAboutMeClick(this.activity, view);
                return;
            case 7:
                EditProfileActivity.onTakePhotoClick(this.activity, view);
                return;
            default:
                EditProfileActivity.onPickImageClick(this.activity, view);
                return;
        }
    }
}
