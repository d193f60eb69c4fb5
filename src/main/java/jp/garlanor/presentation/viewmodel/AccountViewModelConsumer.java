/*
 * Dispatches each item from an RxJava stream to one of 30 static handlers across seven view
 * models, selected by the index fixed at construction. Every handler receives the item and the
 * Kotlin function stored here, so this class only chooses the target and leaves all work to it.
 * Neither field is reassigned, so an instance can be called for any number of items with the same
 * effect.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class AccountViewModelConsumer implements Consumer {
    /**
     * 0 to 28 select named cases; any value outside that range, negative or 29 and up, runs the
     * default branch.
     */
    public final int index;
    /**
     * Never invoked here; it is handed as the second argument to whichever handler the index
     * picks.
     */
    public final Function1 function;

    /**
     * Stores both values as given with no range check on the index, which is why out-of-range
     * values reach the default later rather than failing here.
     */
    public AccountViewModelConsumer(int i, Function1 function1) {
        this.index = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // One handler per item: every case returns straight after its call, so no case falls
        // through.
        switch (this.index) {
            // Grouping by index: 0 and 1 AccountSettingViewModel, 2 and 3 AnswerListViewModel, 4
            // to 17 BuzzListViewModel, 18 to 20 ChangeEmailViewModel, 21 ChangePasswordViewModel,
            // 22 to 24 ChatGalleryViewModel, 25 to 28 and the default ChatMemoViewModel.
            case 0:
                AccountSettingViewModel.dispatchUserInfoSuccess(obj, this.function);
                return;
            case 1:
                AccountSettingViewModel.dispatchUserInfoError(obj, this.function);
                return;
            case 2:
                AnswerListViewModel.consumeValue(obj, this.function);
                return;
            case 3:
                AnswerListViewModel.consumeSignal(obj, this.function);
                return;
            case 4:
                BuzzListViewModel.forwardGetBuzzDetailSubscribe(obj, this.function);
                return;
            case 5:
                BuzzListViewModel.forwardGetBuzzDetailNext(obj, this.function);
                return;
            case 6:
                BuzzListViewModel.forwardGetBuzzDetailError(obj, this.function);
                return;
            case 7:
                BuzzListViewModel.forwardAddCommentNext(obj, this.function);
                return;
            case 8:
                BuzzListViewModel.forwardAddCommentDone(obj, this.function);
                return;
            case 9:
                BuzzListViewModel.forwardAddCommentFinal(obj, this.function);
                return;
            case 10:
                BuzzListViewModel.forwardGetBuzzListSubscribe(obj, this.function);
                return;
            case 11:
                BuzzListViewModel.forwardGetBuzzListNext(obj, this.function);
                return;
            case 12:
                BuzzListViewModel.forwardGetBuzzSubscribe(obj, this.function);
                return;
            case 13:
                BuzzListViewModel.forwardGetBuzzError(obj, this.function);
                return;
            case 14:
                BuzzListViewModel.forwardDeleteCommentSubscribe(obj, this.function);
                return;
            case 15:
                BuzzListViewModel.forwardDeleteCommentError(obj, this.function);
                return;
            case 16:
                BuzzListViewModel.forwardLikeNext(obj, this.function);
                return;
            case 17:
                BuzzListViewModel.forwardLikeSubscribe(obj, this.function);
                return;
            case 18:
                ChangeEmailViewModel.dispatchVerifyDoOnSubscribe(obj, this.function);
                return;
            case 19:
                ChangeEmailViewModel.dispatchVerifyResult(obj, this.function);
                return;
            case 20:
                ChangeEmailViewModel.dispatchVerifyError(obj, this.function);
                return;
            case 21:
                ChangePasswordViewModel.dispatchUpdateDoOnSubscribe(obj, this.function);
                return;
            case 22:
                ChatGalleryViewModel.forwardSubscribe(obj, this.function);
                return;
            case 23:
                ChatGalleryViewModel.forwardResult(obj, this.function);
                return;
            case 24:
                ChatGalleryViewModel.forwardError(obj, this.function);
                return;
            case 25:
                ChatMemoViewModel.forwardGetResult(obj, this.function);
                return;
            case 26:
                ChatMemoViewModel.forwardGetError(obj, this.function);
                return;
            case 27:
                ChatMemoViewModel.forwardSaveSubscribe(obj, this.function);
                return;
            case 28:
                ChatMemoViewModel.forwardSaveResult(obj, this.function);
                return;
            // Receives every index the cases above miss, so 29 and -5 alike call forwardSaveError
            // instead of failing.
            default:
                ChatMemoViewModel.forwardSaveError(obj, this.function);
                return;
        }
    }
}
