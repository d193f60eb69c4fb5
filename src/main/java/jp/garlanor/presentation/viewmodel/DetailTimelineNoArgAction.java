/*
 * Calls one of two static no-argument methods when this RxJava Action runs; it holds no view
 * model, only the index.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Action;

// Runs the static callback selected by caseIndex.
public final class DetailTimelineNoArgAction implements Action {
    public final int caseIndex;

    public DetailTimelineNoArgAction(int i) {
        this.caseIndex = i;
    }

    @Override
    public final void run() {
        // Index 0 picks DetailTimelineViewModel.ignoreCompletion; any other value picks
        // UserProfileViewModel.ignoreSendRqLetter.
        if (this.caseIndex != 0) {
            UserProfileViewModel.ignoreSendRqLetter();
        } else {
            DetailTimelineViewModel.ignoreCompletion();
        }
    }
}
