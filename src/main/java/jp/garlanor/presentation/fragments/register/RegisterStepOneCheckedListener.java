/*
 * Relays check-state changes of four toggles on the first registration step to
 * RegisterStepOneFragment. Each handler receives the stored fragment, the button that changed and
 * its new checked state. The fragment therefore sees both checking and unchecking, not only
 * clicks.
 */
package jp.garlanor.presentation.fragments.register;

import android.widget.CompoundButton;

public final class RegisterStepOneCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    public final RegisterStepOneFragment fragment;

    public RegisterStepOneCheckedListener(RegisterStepOneFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The id set at construction picks the target: 0 is terms, 1 is mail, 2 is news, and any
        // other value goes to the agree handler.
        switch (this.id) {
            case 0:
                RegisterStepOneFragment.onTermsChanged(this.fragment, compoundButton, isChecked);
                return;
            case 1:
                RegisterStepOneFragment.onMailChanged(this.fragment, compoundButton, isChecked);
                return;
            case 2:
                RegisterStepOneFragment.onNewsChanged(this.fragment, compoundButton, isChecked);
                return;
            default:
                RegisterStepOneFragment.onAgreeChanged(this.fragment, compoundButton, isChecked);
                return;
        }
    }
}
