/*
 * Dispatches clicks on the change-password screen to ChangePasswordFragment handlers, passing the
 * fragment bound at construction and the clicked view.
 */
package jp.garlanor.presentation.fragments;

import android.view.View;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final int id;
    public final ChangePasswordFragment fragment;

    public ChangePasswordClickListener(ChangePasswordFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 dismisses the success state; every other id triggers the change action.
        switch (this.id) {
            case 0:
                ChangePasswordFragment.onSuccessDismiss(this.fragment, view);
                return;
            default:
                ChangePasswordFragment.onChangeClick(this.fragment, view);
                return;
        }
    }
}
