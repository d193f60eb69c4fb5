/*
 * Takes a Kotlin one-argument function and, for each value this RxJava Consumer receives, passes
 * the value and the function to one static method chosen by a fixed index, spread over five view
 * model classes. It carries on the DetailTimelineViewModel numbering from
 * ChatAndDetailTimelineConsumer and holds the whole InAppPurchaseViewModel forwardToCallback
 * series, which ends at this class's default. No view model instance is held.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes the emitted value to the view model callback selected by caseIndex.
public final class DetailTimelineAndEditProfileConsumer implements Consumer {
    /**
     * Final, so the branch is fixed for the life of the instance; any value outside 0 to 28
     * behaves as the default.
     */
    public final int caseIndex;
    public final Function1 function;

    /**
     * The index comes before the function here, as in the other Consumer classes.
     */
    public DetailTimelineAndEditProfileConsumer(int i, Function1 function) {
        this.caseIndex = i;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.caseIndex;
        Function1 function = this.function;
        switch (i) {
            // Indexes 0 to 2 map to forwardToCallback22 to 24, so the number in the name is the
            // index plus 22.
            case 0:
                DetailTimelineViewModel.forwardToCallback22(obj, function);
                return;
            case 1:
                DetailTimelineViewModel.forwardToCallback23(obj, function);
                return;
            case 2:
                DetailTimelineViewModel.forwardToCallback24(obj, function);
                return;
            // Indexes 3 to 7 call the applySave methods in the order First, Second, Fourth, Sixth,
            // Seventh, so the name suffix does not track the index; go by the method name, not by
            // position, when editing.
            case 3:
                EditProfileActivityViewModel.applySaveFirst(obj, function);
                return;
            case 4:
                EditProfileActivityViewModel.applySaveSecond(obj, function);
                return;
            case 5:
                EditProfileActivityViewModel.applySaveFourth(obj, function);
                return;
            case 6:
                EditProfileActivityViewModel.applySaveSixth(obj, function);
                return;
            case 7:
                EditProfileActivityViewModel.applySaveSeventh(obj, function);
                return;
            // Indexes 8 to 10 call applyGetUserInfoFirst, Second and Third.
            case 8:
                EditProfileActivityViewModel.applyGetUserInfoFirst(obj, function);
                return;
            case 9:
                EditProfileActivityViewModel.applyGetUserInfoSecond(obj, function);
                return;
            case 10:
                EditProfileActivityViewModel.applyGetUserInfoThird(obj, function);
                return;
            // Indexes 11 to 15 call acceptSaveStep0, 2, 4, 6 and 7 on EditProfileViewModel, a
            // different class from the EditProfileActivityViewModel used just above.
            case 11:
                EditProfileViewModel.acceptSaveStep0(obj, function);
                return;
            case 12:
                EditProfileViewModel.acceptSaveStep2(obj, function);
                return;
            case 13:
                EditProfileViewModel.acceptSaveStep4(obj, function);
                return;
            case 14:
                EditProfileViewModel.acceptSaveStep6(obj, function);
                return;
            case 15:
                EditProfileViewModel.acceptSaveStep7(obj, function);
                return;
            // Indexes 16 and 17 form a response and error pair on HelpViewModel.
            case 16:
                HelpViewModel.acceptAllDataResponse(obj, function);
                return;
            case 17:
                HelpViewModel.acceptAllDataError(obj, function);
                return;
            // For 18 to 28 the callback number is the index minus 17: 18 calls forwardToCallback1
            // and 28 calls forwardToCallback11, and the default calls forwardToCallback12.
            case 18:
                InAppPurchaseViewModel.forwardToCallback1(obj, function);
                return;
            case 19:
                InAppPurchaseViewModel.forwardToCallback2(obj, function);
                return;
            case 20:
                InAppPurchaseViewModel.forwardToCallback3(obj, function);
                return;
            case 21:
                InAppPurchaseViewModel.forwardToCallback4(obj, function);
                return;
            case 22:
                InAppPurchaseViewModel.forwardToCallback5(obj, function);
                return;
            case 23:
                InAppPurchaseViewModel.forwardToCallback6(obj, function);
                return;
            case 24:
                InAppPurchaseViewModel.forwardToCallback7(obj, function);
                return;
            case 25:
                InAppPurchaseViewModel.forwardToCallback8(obj, function);
                return;
            case 26:
                InAppPurchaseViewModel.forwardToCallback9(obj, function);
                return;
            case 27:
                InAppPurchaseViewModel.forwardToCallback10(obj, function);
                return;
            case 28:
                InAppPurchaseViewModel.forwardToCallback11(obj, function);
                return;
            default:
                InAppPurchaseViewModel.forwardToCallback12(obj, function);
                return;
        }
    }
}
