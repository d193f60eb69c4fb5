/*
 * Wraps a Kotlin one-argument function and, for each value this RxJava Consumer receives, hands
 * that value and the function to one static forwarding method on a view model class, chosen by a
 * fixed index. No view model instance is held, so what happens to the value depends only on the
 * static method and the function it is given. Indexes 0 to 28 are listed, and any other value
 * falls to the default.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes the emitted value to the view model callback selected by caseIndex.
public final class ChatAndDetailTimelineConsumer implements Consumer {
    /**
     * Final and set once, so each instance always forwards to the same method.
     */
    public final int caseIndex;
    /**
     * A raw Function1, passed along unchanged to whichever static method the index picks; this
     * class does not invoke it directly.
     */
    public final Function1 function;

    /**
     * Takes the index first and the function second, the reverse of the Action classes, which take
     * the model first.
     */
    public ChatAndDetailTimelineConsumer(int i, Function1 function) {
        this.caseIndex = i;
        this.function = function;
    }

    /**
     * The value arrives as Object and is passed on without a cast here.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.caseIndex;
        Function1 function = this.function;
        switch (i) {
            // Index 0 is the only ChatMemoViewModel target; 1 to 4 go to CreateReviewViewModel and
            // 5 to 8 to DeactivateViewModel, each calling its numbered callbacks 1 to 4 in order.
            case 0:
                ChatMemoViewModel.forwardToCallback(obj, function);
                return;
            case 1:
                CreateReviewViewModel.forwardToCallback1(obj, function);
                return;
            case 2:
                CreateReviewViewModel.forwardToCallback2(obj, function);
                return;
            case 3:
                CreateReviewViewModel.forwardToCallback3(obj, function);
                return;
            case 4:
                CreateReviewViewModel.forwardToCallback4(obj, function);
                return;
            case 5:
                DeactivateViewModel.forwardToCallback1(obj, function);
                return;
            case 6:
                DeactivateViewModel.forwardToCallback2(obj, function);
                return;
            case 7:
                DeactivateViewModel.forwardToCallback3(obj, function);
                return;
            case 8:
                DeactivateViewModel.forwardToCallback4(obj, function);
                return;
            // From here the number in the method name is the index minus 8: index 9 calls
            // forwardToCallback1 and index 28 calls forwardToCallback20.
            case 9:
                DetailTimelineViewModel.forwardToCallback1(obj, function);
                return;
            case 10:
                DetailTimelineViewModel.forwardToCallback2(obj, function);
                return;
            case 11:
                DetailTimelineViewModel.forwardToCallback3(obj, function);
                return;
            case 12:
                DetailTimelineViewModel.forwardToCallback4(obj, function);
                return;
            case 13:
                DetailTimelineViewModel.forwardToCallback5(obj, function);
                return;
            case 14:
                DetailTimelineViewModel.forwardToCallback6(obj, function);
                return;
            case 15:
                DetailTimelineViewModel.forwardToCallback7(obj, function);
                return;
            case 16:
                DetailTimelineViewModel.forwardToCallback8(obj, function);
                return;
            case 17:
                DetailTimelineViewModel.forwardToCallback9(obj, function);
                return;
            case 18:
                DetailTimelineViewModel.forwardToCallback10(obj, function);
                return;
            case 19:
                DetailTimelineViewModel.forwardToCallback11(obj, function);
                return;
            case 20:
                DetailTimelineViewModel.forwardToCallback12(obj, function);
                return;
            case 21:
                DetailTimelineViewModel.forwardToCallback13(obj, function);
                return;
            case 22:
                DetailTimelineViewModel.forwardToCallback14(obj, function);
                return;
            case 23:
                DetailTimelineViewModel.forwardToCallback15(obj, function);
                return;
            case 24:
                DetailTimelineViewModel.forwardToCallback16(obj, function);
                return;
            case 25:
                DetailTimelineViewModel.forwardToCallback17(obj, function);
                return;
            case 26:
                DetailTimelineViewModel.forwardToCallback18(obj, function);
                return;
            case 27:
                DetailTimelineViewModel.forwardToCallback19(obj, function);
                return;
            case 28:
                DetailTimelineViewModel.forwardToCallback20(obj, function);
                return;
            // Every index outside 0 to 28, negatives included, calls forwardToCallback21; the
            // series goes on at forwardToCallback22, reached by index 0 of
            // DetailTimelineAndEditProfileConsumer.
            default:
                DetailTimelineViewModel.forwardToCallback21(obj, function);
                return;
        }
    }
}
