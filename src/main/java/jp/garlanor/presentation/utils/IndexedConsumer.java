/*
 * Routes each item an RxJava stream delivers to one of many static billing and view-model
 * handlers, picked by an integer fixed at construction. A caller builds one instance per callback
 * slot, passing the slot number and a Kotlin function, and accept then hands the item and that
 * same function to the matching static method. Neither field is reassigned after construction, so
 * one instance handles every emission the same way.
 */
package jp.garlanor.presentation.utils;

import io.reactivex.functions.Consumer;

import jp.garlanor.presentation.viewmodel.conversation.ConversationViewModel;
import jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel;
import jp.garlanor.presentation.viewmodel.forgotpass.CheckCodeForgotViewModel;
import jp.garlanor.presentation.viewmodel.forgotpass.ForgotPasswordViewModel;

import kotlin.jvm.functions.Function1;

public final class IndexedConsumer implements Consumer {
    /**
     * Selects the handler in accept: 0 through 27 each map to one named method, and every other
     * value, including negatives and anything from 28 up, reaches the default branch.
     */
    public final int index;
    /**
     * Passed through untouched as the second argument of whichever handler runs; this class never
     * calls it itself.
     */
    public final Function1 function;

    public IndexedConsumer(int i, Function1 function1) {
        this.index = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Each case returns right after its call, so exactly one handler runs per item and no case
        // falls through into the next.
        switch (this.index) {
            // Indices 0 and 1 go to BillingManager, 2 to 15 to ConversationViewModel, 16 to 21 to
            // FollowPageViewModel and 22 to 27 to CheckCodeForgotViewModel; for example index 3
            // sends the item to callMarkAllReadSuccess.
            case 0:
                BillingManager.invokeAcknowledgeSuccess(obj, this.function);
                return;
            case 1:
                BillingManager.invokeAcknowledgeError(obj, this.function);
                return;
            case 2:
                ConversationViewModel.callMarkAllReadSubscribe(obj, this.function);
                return;
            case 3:
                ConversationViewModel.callMarkAllReadSuccess(obj, this.function);
                return;
            case 4:
                ConversationViewModel.callMarkAllReadError(obj, this.function);
                return;
            case 5:
                ConversationViewModel.callGetListConversationStart(obj, this.function);
                return;
            case 6:
                ConversationViewModel.callGetListConversationEnd(obj, this.function);
                return;
            case 7:
                ConversationViewModel.callGetListConversationError(obj, this.function);
                return;
            case 8:
                ConversationViewModel.callGetListRanking(obj, this.function);
                return;
            case 9:
                ConversationViewModel.callGetListRankingError(obj, this.function);
                return;
            case 10:
                ConversationViewModel.callDeleteConversationsSubscribe(obj, this.function);
                return;
            case 11:
                ConversationViewModel.callDeleteConversationsSuccess(obj, this.function);
                return;
            case 12:
                ConversationViewModel.callDeleteConversationsError(obj, this.function);
                return;
            case 13:
                ConversationViewModel.callMarkReadDataNext(obj, this.function);
                return;
            case 14:
                ConversationViewModel.callMarkReadDataStart(obj, this.function);
                return;
            case 15:
                ConversationViewModel.callMarkReadDataError(obj, this.function);
                return;
            case 16:
                FollowPageViewModel.acceptConnectionNumberResult(obj, this.function);
                return;
            case 17:
                FollowPageViewModel.acceptConnectionNumberError(obj, this.function);
                return;
            case 18:
                FollowPageViewModel.acceptListFollowResult(obj, this.function);
                return;
            case 19:
                FollowPageViewModel.acceptListFollowError(obj, this.function);
                return;
            case 20:
                FollowPageViewModel.acceptDeleteError(obj, this.function);
                return;
            case 21:
                FollowPageViewModel.acceptDeleteResult(obj, this.function);
                return;
            case 22:
                CheckCodeForgotViewModel.acceptLoginSubscribe(obj, this.function);
                return;
            case 23:
                CheckCodeForgotViewModel.acceptLoginResult(obj, this.function);
                return;
            case 24:
                CheckCodeForgotViewModel.acceptLoginError(obj, this.function);
                return;
            case 25:
                CheckCodeForgotViewModel.acceptChangePasswordValidation(obj, this.function);
                return;
            case 26:
                CheckCodeForgotViewModel.acceptChangePasswordResult(obj, this.function);
                return;
            case 27:
                CheckCodeForgotViewModel.acceptChangePasswordError(obj, this.function);
                return;
            // Catches every index outside 0 to 27, so both 28 and -1 end up in
            // acceptEmailValidation rather than raising an error.
            default:
                ForgotPasswordViewModel.acceptEmailValidation(obj, this.function);
                return;
        }
    }
}
