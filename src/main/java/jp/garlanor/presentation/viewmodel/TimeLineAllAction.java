/*
 * Runs one of two loading-stop steps on a fixed TimeLineAllViewModel when an RxJava Action fires,
 * chosen by the index given to the constructor.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Action;

public final class TimeLineAllAction implements Action {
    public final int index;
    public final TimeLineAllViewModel viewModel;

    public TimeLineAllAction(TimeLineAllViewModel timeLineAllViewModel, int i) {
        this.index = i;
        this.viewModel = timeLineAllViewModel;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Only 0 calls stopDetailLoading; every other value, negatives included, falls to
        // stopBuzzLoading.
        switch (this.index) {
            case 0:
                TimeLineAllViewModel.stopDetailLoading(this.viewModel);
                return;
            default:
                TimeLineAllViewModel.stopBuzzLoading(this.viewModel);
                return;
        }
    }
}
