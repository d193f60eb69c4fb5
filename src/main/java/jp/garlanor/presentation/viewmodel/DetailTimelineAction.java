/*
 * Calls one of three static DetailTimelineViewModel methods with the held view model when this
 * RxJava Action runs; no cast is needed because the field already has that type.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Action;

// Runs the detail timeline callback selected by caseIndex.
public final class DetailTimelineAction implements Action {
    public final int caseIndex;
    public final DetailTimelineViewModel model;

    public DetailTimelineAction(DetailTimelineViewModel detailTimelineViewModel, int i) {
        this.caseIndex = i;
        this.model = detailTimelineViewModel;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        DetailTimelineViewModel detailTimelineViewModel = this.model;
        // Index 0 calls onBuzzDetailFinished and 1 calls onDeleteSubCommentFinished; any other
        // value, such as 2 or -1, calls onReportBuzzFinished.
        if (i != 0) {
            if (i != 1) {
                DetailTimelineViewModel.onReportBuzzFinished(detailTimelineViewModel);
            } else {
                DetailTimelineViewModel.onDeleteSubCommentFinished(detailTimelineViewModel);
            }
        } else {
            DetailTimelineViewModel.onBuzzDetailFinished(detailTimelineViewModel);
        }
    }
}
