/*
 * Dispatches a click to one of six static PurchaseActivity handlers, picked by the kind integer
 * stored at construction; the activity and the clicked view are passed through unchanged.
 */
package jp.garlanor.presentation.activities.purchase;

import android.view.View;

public final class PurchaseClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;
    public final int kind;

    /**
     * The kind is not range-checked: values 0 to 4 map to their own cases, and anything else,
     * including negatives or 5, reaches goBackClick.
     */
    public PurchaseClickListener(PurchaseActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PurchaseActivity activity = this.activity;
        switch (i) {
            case 0:
                PurchaseActivity.backOrFinishClick(activity, view);
                return;
            case 1:
                PurchaseActivity.openMainClick(activity, view);
                return;
            case 2:
                PurchaseActivity.finishClick(activity, view);
                return;
            case 3:
                PurchaseActivity.reloadClick(activity, view);
                return;
            case 4:
                PurchaseActivity.goForwardClick(activity, view);
                return;
            default:
                PurchaseActivity.goBackClick(activity, view);
                return;
        }
    }
}
