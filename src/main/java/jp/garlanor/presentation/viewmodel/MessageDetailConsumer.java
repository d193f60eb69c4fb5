/*
 * Takes a Kotlin one-argument function and, for each value this RxJava Consumer receives, passes
 * the value and the function to one of thirty numbered static forwarding methods on
 * MessageDetailViewModel. It continues the series that LoginAndMainConsumer starts at
 * forwardToCallback1, and MessageDetailMiscConsumer carries it on from forwardToCallback34. No
 * view model instance is held.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes the emitted value to the message detail callback selected by caseIndex.
public final class MessageDetailConsumer implements Consumer {
    /**
     * Final, so one instance always calls the same forwarding method; values outside 0 to 28 act
     * as the default.
     */
    public final int caseIndex;
    /**
     * A raw Function1 passed unchanged to the selected method; this class does not invoke it.
     */
    public final Function1 function;

    /**
     * Index first and function second, unlike the Action classes.
     */
    public MessageDetailConsumer(int i, Function1 function) {
        this.caseIndex = i;
        this.function = function;
    }

    /**
     * The value stays an Object here; no cast or null check is made before forwarding.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.caseIndex;
        Function1 function = this.function;
        // For the listed cases the callback number is the index plus 4: index 0 calls
        // forwardToCallback4, index 10 calls forwardToCallback14 and index 28 calls
        // forwardToCallback32.
        switch (i) {
            case 0:
                MessageDetailViewModel.forwardToCallback4(obj, function);
                return;
            case 1:
                MessageDetailViewModel.forwardToCallback5(obj, function);
                return;
            case 2:
                MessageDetailViewModel.forwardToCallback6(obj, function);
                return;
            case 3:
                MessageDetailViewModel.forwardToCallback7(obj, function);
                return;
            case 4:
                MessageDetailViewModel.forwardToCallback8(obj, function);
                return;
            case 5:
                MessageDetailViewModel.forwardToCallback9(obj, function);
                return;
            case 6:
                MessageDetailViewModel.forwardToCallback10(obj, function);
                return;
            case 7:
                MessageDetailViewModel.forwardToCallback11(obj, function);
                return;
            case 8:
                MessageDetailViewModel.forwardToCallback12(obj, function);
                return;
            case 9:
                MessageDetailViewModel.forwardToCallback13(obj, function);
                return;
            case 10:
                MessageDetailViewModel.forwardToCallback14(obj, function);
                return;
            case 11:
                MessageDetailViewModel.forwardToCallback15(obj, function);
                return;
            case 12:
                MessageDetailViewModel.forwardToCallback16(obj, function);
                return;
            case 13:
                MessageDetailViewModel.forwardToCallback17(obj, function);
                return;
            // A mid-range check of the rule: index 14 calls forwardToCallback18, since 14 plus 4
            // is 18.
            case 14:
                MessageDetailViewModel.forwardToCallback18(obj, function);
                return;
            case 15:
                MessageDetailViewModel.forwardToCallback19(obj, function);
                return;
            case 16:
                MessageDetailViewModel.forwardToCallback20(obj, function);
                return;
            case 17:
                MessageDetailViewModel.forwardToCallback21(obj, function);
                return;
            case 18:
                MessageDetailViewModel.forwardToCallback22(obj, function);
                return;
            case 19:
                MessageDetailViewModel.forwardToCallback23(obj, function);
                return;
            case 20:
                MessageDetailViewModel.forwardToCallback24(obj, function);
                return;
            case 21:
                MessageDetailViewModel.forwardToCallback25(obj, function);
                return;
            case 22:
                MessageDetailViewModel.forwardToCallback26(obj, function);
                return;
            case 23:
                MessageDetailViewModel.forwardToCallback27(obj, function);
                return;
            case 24:
                MessageDetailViewModel.forwardToCallback28(obj, function);
                return;
            case 25:
                MessageDetailViewModel.forwardToCallback29(obj, function);
                return;
            case 26:
                MessageDetailViewModel.forwardToCallback30(obj, function);
                return;
            case 27:
                MessageDetailViewModel.forwardToCallback31(obj, function);
                return;
            case 28:
                MessageDetailViewModel.forwardToCallback32(obj, function);
                return;
            // Any index other than 0 to 28, such as 29 or -1, calls forwardToCallback33, so the
            // plus-4 rule holds for the default only at 29.
            default:
                MessageDetailViewModel.forwardToCallback33(obj, function);
                return;
        }
    }
}
