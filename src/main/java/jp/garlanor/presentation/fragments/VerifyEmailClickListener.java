/*
 * Routes clicks on the email verification screen to VerifyEmailFragment handlers, passing the
 * bound fragment and the clicked view. The constructor id chooses which handler runs.
 */
package jp.garlanor.presentation.fragments;

import android.view.View;

public final class VerifyEmailClickListener implements View.OnClickListener {
    public final int id;
    public final VerifyEmailFragment fragment;

    public VerifyEmailClickListener(VerifyEmailFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 and 1 both run the back-to-root handler, and id 2 submits; any other value opens
        // the email change.
        switch (this.id) {
            case 0:
                VerifyEmailFragment.onBackToRootClick(this.fragment, view);
                return;
            case 1:
                VerifyEmailFragment.onBackToRootClick(this.fragment, view);
                return;
            case 2:
                VerifyEmailFragment.onSubmitClick(this.fragment, view);
                return;
            default:
                VerifyEmailFragment.onChangeEmailClick(this.fragment, view);
                return;
        }
    }
}
