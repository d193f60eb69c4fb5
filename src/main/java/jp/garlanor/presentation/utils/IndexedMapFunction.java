/*
 * Maps each stream item through one of seven static billing or view-model functions, chosen by the
 * index given at construction, and returns that function's result as the mapped value. The stored
 * Kotlin function is forwarded as the second argument on every call.
 */
package jp.garlanor.presentation.utils;

import io.reactivex.functions.Function;

import jp.garlanor.presentation.viewmodel.forgotpass.CheckCodeForgotViewModel;
import jp.garlanor.presentation.viewmodel.forgotpass.ForgotPasswordViewModel;
import jp.garlanor.presentation.viewmodel.purchase.PurchaseViewModel;
import jp.garlanor.presentation.viewmodel.register.RegisterViewModel;
import jp.garlanor.presentation.viewmodel.top.TopViewModel;

import kotlin.jvm.functions.Function1;

public final class IndexedMapFunction implements Function {
    /**
     * Fixed once in the constructor, so an instance always applies the same mapper.
     */
    public final int index;
    public final Function1 function;

    public IndexedMapFunction(int i, Function1 function1) {
        this.index = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Indices 0 to 5 pick a named mapper; any other value, such as 6 or -1, falls to
        // mapStartToFcmSource.
        switch (this.index) {
            case 0:
                return BillingManager.mapToCompletable(obj, this.function);
            case 1:
                return CheckCodeForgotViewModel.mapChangePasswordRequest(obj, this.function);
            case 2:
                return ForgotPasswordViewModel.mapSendEmailRequest(obj, this.function);
            case 3:
                return PurchaseViewModel.dispatchProcessPurchaseFlow(obj, this.function);
            case 4:
                return RegisterViewModel.applyUserApproveStep(obj, this.function);
            case 5:
                return RegisterViewModel.applyOnRegisterStep(obj, this.function);
            default:
                return TopViewModel.mapStartToFcmSource(obj, this.function);
        }
    }
}
