/*
 * Runs one of two loading-stop steps on a fixed TermsDialogViewModel when an RxJava Action fires,
 * picking the step by index.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Action;

public final class TermsDialogAction implements Action {
    public final int index;
    public final TermsDialogViewModel viewModel;

    public TermsDialogAction(TermsDialogViewModel termsDialogViewModel, int i) {
        this.index = i;
        this.viewModel = termsDialogViewModel;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // 0 stops the get loading; any other index, including negatives, stops the agree loading.
        switch (this.index) {
            case 0:
                TermsDialogViewModel.stopGetLoading(this.viewModel);
                return;
            default:
                TermsDialogViewModel.stopAgreeLoading(this.viewModel);
                return;
        }
    }
}
