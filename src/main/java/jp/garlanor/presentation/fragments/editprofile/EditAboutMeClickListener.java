/*
 * Handles the two buttons of the about-me editor by forwarding clicks to EditAboutMeFragment's
 * back or save handler, together with the stored fragment and the clicked view.
 */
package jp.garlanor.presentation.fragments.editprofile;

import android.view.View;

public final class EditAboutMeClickListener implements View.OnClickListener {
    public final int id;
    public final EditAboutMeFragment fragment;

    public EditAboutMeClickListener(EditAboutMeFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 navigates back; any other id saves, so an unexpected id triggers a save rather than
        // being ignored.
        switch (this.id) {
            case 0:
                EditAboutMeFragment.onBackClick(this.fragment, view);
                return;
            default:
                EditAboutMeFragment.onSaveClick(this.fragment, view);
                return;
        }
    }
}
