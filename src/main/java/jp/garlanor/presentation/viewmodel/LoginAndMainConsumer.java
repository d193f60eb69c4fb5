/*
 * Takes a Kotlin one-argument function and, for each value this RxJava Consumer receives, passes
 * the value and the function to one static method chosen by a fixed index. Most indexes target
 * LoginViewModel and MainViewModel, with one InAppPurchaseViewModel method first and the first
 * MessageDetailViewModel callbacks last. No view model instance is held, and any index outside 0
 * to 28 takes the default.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes the emitted value to the view model callback selected by caseIndex.
public final class LoginAndMainConsumer implements Consumer {
    /**
     * Final, so each instance always reaches the same static method.
     */
    public final int caseIndex;
    public final Function1 function;

    /**
     * Index first, then function, matching the other Consumer classes.
     */
    public LoginAndMainConsumer(int i, Function1 function) {
        this.caseIndex = i;
        this.function = function;
    }

    /**
     * The value is passed on as Object, with no cast in this class.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.caseIndex;
        Function1 function = this.function;
        switch (i) {
            // Index 0 is the lone InAppPurchaseViewModel target here, calling dispatchGetListItem4
            // rather than the forwardToCallback series that ends in
            // DetailTimelineAndEditProfileConsumer.
            case 0:
                InAppPurchaseViewModel.dispatchGetListItem4(obj, function);
                return;
            // Indexes 1 to 6 go to LoginViewModel; 3 and 4, then 5 and 6, are result and error
            // pairs.
            case 1:
                LoginViewModel.acceptLoginInput(obj, function);
                return;
            case 2:
                LoginViewModel.acceptSubscribe(obj, function);
                return;
            case 3:
                LoginViewModel.acceptLoginResult(obj, function);
                return;
            case 4:
                LoginViewModel.acceptLoginError(obj, function);
                return;
            case 5:
                LoginViewModel.acceptNotifyResult(obj, function);
                return;
            case 6:
                LoginViewModel.acceptNotifyError(obj, function);
                return;
            // From 7 to 26 the MainViewModel methods come in result and error pairs: an odd index
            // is the result and the next even index its error, so 11 calls
            // acceptRefreshPointResult and 12 calls acceptRefreshPointError.
            case 7:
                MainViewModel.acceptPurchaseEventResult(obj, function);
                return;
            case 8:
                MainViewModel.acceptPurchaseEventError(obj, function);
                return;
            case 9:
                MainViewModel.acceptTrackEventResult(obj, function);
                return;
            case 10:
                MainViewModel.acceptTrackEventError(obj, function);
                return;
            case 11:
                MainViewModel.acceptRefreshPointResult(obj, function);
                return;
            case 12:
                MainViewModel.acceptRefreshPointError(obj, function);
                return;
            case 13:
                MainViewModel.acceptPurchaseSuccessResult(obj, function);
                return;
            case 14:
                MainViewModel.acceptPurchaseSuccessError(obj, function);
                return;
            case 15:
                MainViewModel.acceptPendingPurchaseResult(obj, function);
                return;
            case 16:
                MainViewModel.acceptPendingPurchaseError(obj, function);
                return;
            case 17:
                MainViewModel.acceptDirtyWordResult(obj, function);
                return;
            case 18:
                MainViewModel.acceptDirtyWordError(obj, function);
                return;
            case 19:
                MainViewModel.acceptConfirmPurchaseResult(obj, function);
                return;
            case 20:
                MainViewModel.acceptConfirmPurchaseError(obj, function);
                return;
            case 21:
                MainViewModel.acceptDataDialogResult(obj, function);
                return;
            case 22:
                MainViewModel.acceptDataDialogError(obj, function);
                return;
            case 23:
                MainViewModel.acceptConfirmWithServerResult(obj, function);
                return;
            case 24:
                MainViewModel.acceptConfirmWithServerError(obj, function);
                return;
            case 25:
                MainViewModel.acceptReConfirmResult(obj, function);
                return;
            case 26:
                MainViewModel.acceptReConfirmError(obj, function);
                return;
            // Indexes 27 and 28 call forwardToCallback1 and 2 and the default calls 3; the series
            // continues at forwardToCallback4, reached by index 0 of MessageDetailConsumer.
            case 27:
                MessageDetailViewModel.forwardToCallback1(obj, function);
                return;
            case 28:
                MessageDetailViewModel.forwardToCallback2(obj, function);
                return;
            default:
                MessageDetailViewModel.forwardToCallback3(obj, function);
                return;
        }
    }
}
