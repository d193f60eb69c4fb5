/*
 * Forwards clicks on the second registration step to RegisterStepTwoFragment. Three choice buttons
 * and a next button each reach their handler with the bound fragment and the clicked view.
 */
package jp.garlanor.presentation.fragments.register;

import android.view.View;

public final class RegisterStepTwoClickListener implements View.OnClickListener {
    public final int id;
    public final RegisterStepTwoFragment fragment;

    public RegisterStepTwoClickListener(RegisterStepTwoFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0, 1 and 2 pick male, female and other; every remaining id, not just 3, proceeds to
        // the next step.
        switch (this.id) {
            case 0:
                RegisterStepTwoFragment.onMaleClicked(this.fragment, view);
                return;
            case 1:
                RegisterStepTwoFragment.onFemaleClicked(this.fragment, view);
                return;
            case 2:
                RegisterStepTwoFragment.onOtherClicked(this.fragment, view);
                return;
            default:
                RegisterStepTwoFragment.onNextClick(this.fragment, view);
                return;
        }
    }
}
