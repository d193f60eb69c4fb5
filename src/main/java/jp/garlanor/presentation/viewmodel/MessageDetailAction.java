package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Action;

// Runs the message detail callback selected by caseIndex.
public final class MessageDetailAction implements Action {
    /**
     * Fixed at construction; picks one of 13 callbacks, 0 to 11 plus the default.
     */
    public final int caseIndex;
    public final MessageDetailViewModel model;

    /**
     * The model is already typed, so unlike BaseViewModelAction no cast can fail here.
     */
    public MessageDetailAction(MessageDetailViewModel messageDetailViewModel, int i) {
        this.caseIndex = i;
        this.model = messageDetailViewModel;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        MessageDetailViewModel messageDetailViewModel = this.model;
        // Case n runs onRequestFinished numbered n + 1: 0 runs the first and 11 the twelfth. Keep
        // that offset when adding cases.
        switch (i) {
            case 0:
                MessageDetailViewModel.onRequestFinished1(messageDetailViewModel);
                return;
            case 1:
                MessageDetailViewModel.onRequestFinished2(messageDetailViewModel);
                return;
            case 2:
                MessageDetailViewModel.onRequestFinished3(messageDetailViewModel);
                return;
            case 3:
                MessageDetailViewModel.onRequestFinished4(messageDetailViewModel);
                return;
            case 4:
                MessageDetailViewModel.onRequestFinished5(messageDetailViewModel);
                return;
            case 5:
                MessageDetailViewModel.onRequestFinished6(messageDetailViewModel);
                return;
            case 6:
                MessageDetailViewModel.onRequestFinished7(messageDetailViewModel);
                return;
            case 7:
                MessageDetailViewModel.onRequestFinished8(messageDetailViewModel);
                return;
            case 8:
                MessageDetailViewModel.onRequestFinished9(messageDetailViewModel);
                return;
            case 9:
                MessageDetailViewModel.onRequestFinished10(messageDetailViewModel);
                return;
            case 10:
                MessageDetailViewModel.onRequestFinished11(messageDetailViewModel);
                return;
            case 11:
                MessageDetailViewModel.onRequestFinished12(messageDetailViewModel);
                return;
            // Default covers 12 and any other value, negative included, so an out-of-range index
            // runs onRequestFinished13.
            default:
                MessageDetailViewModel.onRequestFinished13(messageDetailViewModel);
                return;
        }
    }
}
