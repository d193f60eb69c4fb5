/*
 * Adapts an RxJava Consumer to a Kotlin Function1 callback for the base activity, fragment, bottom
 * sheet, dialog and view model classes. Each subscription site builds one BaseConsumer with a kind
 * that names both the owner and the signal (success, next or error) for Single, Observable,
 * Flowable or Maybe streams. accept then hands the emitted item or throwable, with the callback,
 * to the matching static helper. The consumer keeps no state beyond its two final fields.
 */
package jp.garlanor.presentation.base;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class BaseConsumer implements Consumer {
    public final Function1 callback;
    public final int kind;

    /**
     * Kind indexes a fixed table: 0 to 7 BaseActivity, 8 and 9 bottom sheet, 10 and 11 dialog, 12
     * to 19 fragment, 20 to 23 view model. Even kinds handle emitted values and odd kinds errors,
     * e.g. 14 is fragment Observable next and 15 its error.
     */
    public BaseConsumer(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                BaseActivity.onSingleSuccess(obj, function1);
                return;
            case 1:
                BaseActivity.onSingleError(obj, function1);
                return;
            case 2:
                BaseActivity.onObservableNext(obj, function1);
                return;
            case 3:
                BaseActivity.onObservableError(obj, function1);
                return;
            case 4:
                BaseActivity.onFlowableNext(obj, function1);
                return;
            case 5:
                BaseActivity.onFlowableError(obj, function1);
                return;
            case 6:
                BaseActivity.onMaybeSuccess(obj, function1);
                return;
            case 7:
                BaseActivity.onMaybeError(obj, function1);
                return;
            case 8:
                BaseBottomSheetFragment.onSingleSuccess(obj, function1);
                return;
            case 9:
                BaseBottomSheetFragment.onSingleError(obj, function1);
                return;
            case 10:
                BaseDialogFragment.onSingleSuccess(obj, function1);
                return;
            case 11:
                BaseDialogFragment.onSingleError(obj, function1);
                return;
            case 12:
                BaseFragment.onSingleSuccess(obj, function1);
                return;
            case 13:
                BaseFragment.onSingleError(obj, function1);
                return;
            case 14:
                BaseFragment.onObservableNext(obj, function1);
                return;
            case 15:
                BaseFragment.onObservableError(obj, function1);
                return;
            case 16:
                BaseFragment.onFlowableNext(obj, function1);
                return;
            case 17:
                BaseFragment.onFlowableError(obj, function1);
                return;
            case 18:
                BaseFragment.onMaybeSuccess(obj, function1);
                return;
            case 19:
                BaseFragment.onMaybeError(obj, function1);
                return;
            case 20:
                BaseViewModel.onSingleSuccess(obj, function1);
                return;
            case 21:
                BaseViewModel.onSingleError(obj, function1);
                return;
            case 22:
                BaseViewModel.onObservableNext(obj, function1);
                return;
            // Kind 23 and any value past the table, or below 0, land here, so an unknown kind
            // reaches BaseViewModel.onObservableError rather than throwing.
            default:
                BaseViewModel.onObservableError(obj, function1);
                return;
        }
    }
}
