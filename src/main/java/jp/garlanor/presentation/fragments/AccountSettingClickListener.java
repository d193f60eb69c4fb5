/*
 * Routes clicks on the account settings screen to one of three static AccountSettingFragment
 * handlers, chosen by the id fixed at construction. Each handler receives the bound fragment and
 * the clicked view.
 */
package jp.garlanor.presentation.fragments;

import android.view.View;

public final class AccountSettingClickListener implements View.OnClickListener {
    public final int id;
    public final AccountSettingFragment fragment;

    public AccountSettingClickListener(AccountSettingFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 goes back and id 1 changes the email; any other value, including a negative one,
        // falls to the password handler.
        switch (this.id) {
            case 0:
                AccountSettingFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                AccountSettingFragment.onChangeEmailClick(this.fragment, view);
                return;
            default:
                AccountSettingFragment.onChangePasswordClick(this.fragment, view);
                return;
        }
    }
}
