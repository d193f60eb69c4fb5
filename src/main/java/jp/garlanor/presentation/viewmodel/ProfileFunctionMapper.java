/*
 * Maps each value through one of two static extractImageId methods and returns whatever that
 * method returns.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Function;

// Maps the value with the function selected by caseIndex.
public final class ProfileFunctionMapper implements Function {
    public final int caseIndex;

    public ProfileFunctionMapper(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Only 0 selects EditProfileActivityViewModel; any other index selects
        // EditProfileViewModel.
        if (this.caseIndex != 0) {
            return EditProfileViewModel.extractImageId(obj);
        }
        return EditProfileActivityViewModel.extractImageId(obj);
    }
}
