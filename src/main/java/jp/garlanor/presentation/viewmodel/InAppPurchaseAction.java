/*
 * Calls one of four static InAppPurchaseViewModel methods with the held view model when this
 * RxJava Action runs.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Action;

// Runs the purchase callback selected by caseIndex.
public final class InAppPurchaseAction implements Action {
    /**
     * Fixed at construction; it selects among 0, 1, 2 and every other value.
     */
    public final int caseIndex;
    public final InAppPurchaseViewModel model;

    public InAppPurchaseAction(InAppPurchaseViewModel inAppPurchaseViewModel, int i) {
        this.caseIndex = i;
        this.model = inAppPurchaseViewModel;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        InAppPurchaseViewModel inAppPurchaseViewModel = this.model;
        if (i == 0) {
            InAppPurchaseViewModel.resetConfirmPurchaseLoading(inAppPurchaseViewModel);
        } else if (i == 1) {
            InAppPurchaseViewModel.resetProcessPurchaseLoading(inAppPurchaseViewModel);
        } else if (i != 2) {
            InAppPurchaseViewModel.resetGetListItemLoading(inAppPurchaseViewModel);
        } else {
            InAppPurchaseViewModel.resetAddPurchasePendingLoading(inAppPurchaseViewModel);
        }
    }
}
