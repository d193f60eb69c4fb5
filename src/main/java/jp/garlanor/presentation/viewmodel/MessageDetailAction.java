/*
 * Calls one of thirteen static MessageDetailViewModel methods with the held view model when this
 * RxJava Action runs, the method being picked by a fixed index.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Action;

// Runs the message detail callback selected by caseIndex.
public final class MessageDetailAction implements Action {
    /**
     * Final, so each instance always reaches the same method.
     */
    public final int caseIndex;
    /**
     * Already typed as MessageDetailViewModel, so unlike BaseViewModelAction no branch needs a
     * cast, and a wrong model type is caught at compile time.
     */
    public final MessageDetailViewModel model;

    /**
     * The model comes first and the index second, the reverse of the Consumer classes.
     */
    public MessageDetailAction(MessageDetailViewModel messageDetailViewModel, int i) {
        this.caseIndex = i;
        this.model = messageDetailViewModel;
    }

    /**
     * Runs on whatever thread calls run(); this class adds no scheduling of its own.
     */
    @Override
    public final void run() {
        int i = this.caseIndex;
        MessageDetailViewModel messageDetailViewModel = this.model;
        // Case n runs the (n + 1)th request-finished callback in declaration order: 0 runs
        // onChatPriceRequestFinished and 11 onUnlockFinished. Keep that offset when adding cases.
        switch (i) {
            case 0:
                MessageDetailViewModel.onChatPriceRequestFinished(messageDetailViewModel);
                return;
            case 1:
                MessageDetailViewModel.onUserInfoRequestFinished(messageDetailViewModel);
                return;
            case 2:
                MessageDetailViewModel.onFetchDataFinished(messageDetailViewModel);
                return;
            case 3:
                MessageDetailViewModel.onOpenAllFinished(messageDetailViewModel);
                return;
            case 4:
                MessageDetailViewModel.onSendTextFinished(messageDetailViewModel);
                return;
            case 5:
                MessageDetailViewModel.onReportFinished(messageDetailViewModel);
                return;
            // Indexes 6 and 7 form the image and video check pair, and 8 and 9 the matching upload
            // pair.
            case 6:
                MessageDetailViewModel.onCheckImageFinished(messageDetailViewModel);
                return;
            case 7:
                MessageDetailViewModel.onCheckVideoFinished(messageDetailViewModel);
                return;
            case 8:
                MessageDetailViewModel.onUploadImageFinished(messageDetailViewModel);
                return;
            case 9:
                MessageDetailViewModel.onUploadVideoFinished(messageDetailViewModel);
                return;
            case 10:
                MessageDetailViewModel.onOpenMessageFinished(messageDetailViewModel);
                return;
            case 11:
                MessageDetailViewModel.onUnlockFinished(messageDetailViewModel);
                return;
            // Default covers 12 and any other value, negative included, so an out-of-range index
            // runs onBlockFinished.
            default:
                MessageDetailViewModel.onBlockFinished(messageDetailViewModel);
                return;
        }
    }
}
