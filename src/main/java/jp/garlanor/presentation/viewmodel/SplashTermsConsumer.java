/*
 * Forwards each item an RxJava stream emits to one of 30 static handlers in the splash,
 * terms-dialog, timeline and user-profile view models, chosen by the index fixed at construction.
 * The Kotlin function stored alongside the index is passed as each handler's second argument, and
 * because neither field is reassigned the same instance handles every item the same way.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SplashTermsConsumer implements Consumer {
    /**
     * 0 to 28 name specific handlers; every other value goes to the default.
     */
    public final int index;
    /**
     * Only forwarded; this class does not call it.
     */
    public final Function1 function;

    /**
     * No range check: an out-of-range index is accepted here and only shows up later as the
     * default handler running.
     */
    public SplashTermsConsumer(int i, Function1 function1) {
        this.index = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // A return follows every call, so cases never fall through and exactly one handler runs
        // per item.
        switch (this.index) {
            // Index layout: 0 to 3 SplashViewModel, 4 to 9 TermsDialogViewModel, 10 to 28
            // TimeLineAllViewModel, and the default UserProfileViewModel; for instance index 14
            // calls acceptBuzzDetailResult.
            case 0:
                SplashViewModel.invokeCallback(obj, this.function);
                return;
            case 1:
                SplashViewModel.invokeInstallCallback(obj, this.function);
                return;
            case 2:
                SplashViewModel.invokeMaintainResult(obj, this.function);
                return;
            case 3:
                SplashViewModel.invokeMaintainCallback(obj, this.function);
                return;
            // Cases 4 to 9 come in subscribe, result and error triples, first for the get call and
            // then for the agree call.
            case 4:
                TermsDialogViewModel.forwardGetSubscribe(obj, this.function);
                return;
            case 5:
                TermsDialogViewModel.forwardGetResult(obj, this.function);
                return;
            case 6:
                TermsDialogViewModel.forwardGetError(obj, this.function);
                return;
            case 7:
                TermsDialogViewModel.forwardAgreeSubscribe(obj, this.function);
                return;
            case 8:
                TermsDialogViewModel.forwardAgreeResult(obj, this.function);
                return;
            case 9:
                TermsDialogViewModel.forwardAgreeError(obj, this.function);
                return;
            case 10:
                TimeLineAllViewModel.acceptAddCommentNext(obj, this.function);
                return;
            case 11:
                TimeLineAllViewModel.acceptAddCommentResponse(obj, this.function);
                return;
            case 12:
                TimeLineAllViewModel.acceptAddCommentError(obj, this.function);
                return;
            case 13:
                TimeLineAllViewModel.acceptBuzzDetailStart(obj, this.function);
                return;
            case 14:
                TimeLineAllViewModel.acceptBuzzDetailResult(obj, this.function);
                return;
            case 15:
                TimeLineAllViewModel.acceptBuzzDetailError(obj, this.function);
                return;
            case 16:
                TimeLineAllViewModel.acceptUnreadFeeStart(obj, this.function);
                return;
            case 17:
                TimeLineAllViewModel.acceptUnreadFeeResult(obj, this.function);
                return;
            case 18:
                TimeLineAllViewModel.acceptUnreadFeeError(obj, this.function);
                return;
            case 19:
                TimeLineAllViewModel.acceptLikeResult(obj, this.function);
                return;
            case 20:
                TimeLineAllViewModel.acceptLikeError(obj, this.function);
                return;
            case 21:
                TimeLineAllViewModel.acceptFirstSpend(obj, this.function);
                return;
            case 22:
                TimeLineAllViewModel.acceptFirstSpendError(obj, this.function);
                return;
            case 23:
                TimeLineAllViewModel.acceptBuzzResult(obj, this.function);
                return;
            case 24:
                TimeLineAllViewModel.acceptBuzzError(obj, this.function);
                return;
            case 25:
                TimeLineAllViewModel.acceptBuzzListResult(obj, this.function);
                return;
            case 26:
                TimeLineAllViewModel.acceptBuzzListError(obj, this.function);
                return;
            case 27:
                TimeLineAllViewModel.acceptDeleteCommentResult(obj, this.function);
                return;
            case 28:
                TimeLineAllViewModel.acceptDeleteCommentError(obj, this.function);
                return;
            // Catches every index the cases miss, so 29 and -1 both call consumeBlockUser rather
            // than raising an error.
            default:
                UserProfileViewModel.consumeBlockUser(obj, this.function);
                return;
        }
    }
}
