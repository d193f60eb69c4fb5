/*
 * Runs one of two loading-hide steps on a fixed BuzzListViewModel when an RxJava Action fires.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Action;

public final class BuzzListAction implements Action {
    public final int index;
    public final BuzzListViewModel viewModel;

    public BuzzListAction(BuzzListViewModel buzzListViewModel, int i) {
        this.index = i;
        this.viewModel = buzzListViewModel;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Only 0 selects hideDetailLoading; any other index, not just 1, runs hideBuzzLoading.
        switch (this.index) {
            case 0:
                BuzzListViewModel.hideDetailLoading(this.viewModel);
                return;
            default:
                BuzzListViewModel.hideBuzzLoading(this.viewModel);
                return;
        }
    }
}
