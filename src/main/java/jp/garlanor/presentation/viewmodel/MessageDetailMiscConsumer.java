/*
 * Takes a Kotlin one-argument function and, for each value this RxJava Consumer receives, passes
 * the value and the function to one static method chosen by a fixed index. The first twenty-seven
 * indexes finish the MessageDetailViewModel forwardToCallback series begun in
 * LoginAndMainConsumer, and the last three targets sit on MyPageViewModel and
 * NotificationViewModel. No view model instance is held.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes the emitted value to the view model callback selected by caseIndex.
public final class MessageDetailMiscConsumer implements Consumer {
    /**
     * Final, so each instance always reaches the same method; values outside 0 to 28 act as the
     * default.
     */
    public final int caseIndex;
    /**
     * Passed unchanged to the selected method and not called in this class.
     */
    public final Function1 function;

    /**
     * Index first and function second, as in the other Consumer classes.
     */
    public MessageDetailMiscConsumer(int i, Function1 function) {
        this.caseIndex = i;
        this.function = function;
    }

    /**
     * The value passes through as Object, without a cast or null check here.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.caseIndex;
        Function1 function = this.function;
        // For 0 to 26 the callback number is the index plus 34: 0 calls forwardToCallback34, 13
        // calls forwardToCallback47 and 26 calls forwardToCallback60.
        switch (i) {
            case 0:
                MessageDetailViewModel.forwardToCallback34(obj, function);
                return;
            case 1:
                MessageDetailViewModel.forwardToCallback35(obj, function);
                return;
            case 2:
                MessageDetailViewModel.forwardToCallback36(obj, function);
                return;
            case 3:
                MessageDetailViewModel.forwardToCallback37(obj, function);
                return;
            case 4:
                MessageDetailViewModel.forwardToCallback38(obj, function);
                return;
            case 5:
                MessageDetailViewModel.forwardToCallback39(obj, function);
                return;
            case 6:
                MessageDetailViewModel.forwardToCallback40(obj, function);
                return;
            case 7:
                MessageDetailViewModel.forwardToCallback41(obj, function);
                return;
            case 8:
                MessageDetailViewModel.forwardToCallback42(obj, function);
                return;
            case 9:
                MessageDetailViewModel.forwardToCallback43(obj, function);
                return;
            case 10:
                MessageDetailViewModel.forwardToCallback44(obj, function);
                return;
            case 11:
                MessageDetailViewModel.forwardToCallback45(obj, function);
                return;
            case 12:
                MessageDetailViewModel.forwardToCallback46(obj, function);
                return;
            case 13:
                MessageDetailViewModel.forwardToCallback47(obj, function);
                return;
            case 14:
                MessageDetailViewModel.forwardToCallback48(obj, function);
                return;
            case 15:
                MessageDetailViewModel.forwardToCallback49(obj, function);
                return;
            case 16:
                MessageDetailViewModel.forwardToCallback50(obj, function);
                return;
            case 17:
                MessageDetailViewModel.forwardToCallback51(obj, function);
                return;
            case 18:
                MessageDetailViewModel.forwardToCallback52(obj, function);
                return;
            case 19:
                MessageDetailViewModel.forwardToCallback53(obj, function);
                return;
            case 20:
                MessageDetailViewModel.forwardToCallback54(obj, function);
                return;
            case 21:
                MessageDetailViewModel.forwardToCallback55(obj, function);
                return;
            case 22:
                MessageDetailViewModel.forwardToCallback56(obj, function);
                return;
            case 23:
                MessageDetailViewModel.forwardToCallback57(obj, function);
                return;
            case 24:
                MessageDetailViewModel.forwardToCallback58(obj, function);
                return;
            case 25:
                MessageDetailViewModel.forwardToCallback59(obj, function);
                return;
            case 26:
                MessageDetailViewModel.forwardToCallback60(obj, function);
                return;
            // Indexes 27 and 28 leave MessageDetailViewModel for MyPageViewModel's acceptValue and
            // acceptSuccess, so the plus-34 rule stops at 26.
            case 27:
                MyPageViewModel.acceptValue(obj, function);
                return;
            case 28:
                MyPageViewModel.acceptSuccess(obj, function);
                return;
            // Any index outside 0 to 28, such as 29 or -1, calls
            // NotificationViewModel.acceptResponse2.
            default:
                NotificationViewModel.acceptResponse2(obj, function);
                return;
        }
    }
}
