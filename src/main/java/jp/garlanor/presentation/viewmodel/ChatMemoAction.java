/*
 * Calls one of two static ChatMemoViewModel methods with the held view model when this RxJava
 * Action runs.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Action;

// Runs the chat memo callback selected by caseIndex.
public final class ChatMemoAction implements Action {
    public final int caseIndex;
    public final ChatMemoViewModel model;

    public ChatMemoAction(ChatMemoViewModel model, int i) {
        this.caseIndex = i;
        this.model = model;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        ChatMemoViewModel chatMemoViewModel = this.model;
        // Only index 0 reaches onGetMemoFinished; 1 or any other nonzero value, negative included,
        // reaches onUpdateMemoFinished.
        if (i != 0) {
            ChatMemoViewModel.onUpdateMemoFinished(chatMemoViewModel);
        } else {
            ChatMemoViewModel.onGetMemoFinished(chatMemoViewModel);
        }
    }
}
