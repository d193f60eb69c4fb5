/*
 * Finishes a loading step on one of three view models when an RxJava Action fires, passing along a
 * boolean fixed at construction.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Action;

import jp.garlanor.presentation.base.BaseViewModel;

public final class ViewModelFlagAction implements Action {
    public final int index;
    public final BaseViewModel viewModel;
    public final boolean flag;

    public ViewModelFlagAction(BaseViewModel baseViewModel, boolean z, int i) {
        this.index = i;
        this.viewModel = baseViewModel;
        this.flag = z;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // 0 needs a BuzzListViewModel, 1 a MessageDetailViewModel and any other index a
        // TimeLineAllViewModel; a wrong pairing throws ClassCastException when run is called.
        switch (this.index) {
            case 0:
                BuzzListViewModel.onGetBuzzListDone((BuzzListViewModel) this.viewModel, this.flag);
                return;
            case 1:
                MessageDetailViewModel.finishLoading(this.flag, (MessageDetailViewModel) this.viewModel);
                return;
            default:
                TimeLineAllViewModel.stopBuzzListLoading((TimeLineAllViewModel) this.viewModel, this.flag);
                return;
        }
    }

    /**
     * Shortcut that fixes the index at 1, so the MessageDetailViewModel branch always matches the
     * stored type.
     */
    public ViewModelFlagAction(boolean z, MessageDetailViewModel messageDetailViewModel) {
        this.index = 1;
        this.flag = z;
        this.viewModel = messageDetailViewModel;
    }
}
