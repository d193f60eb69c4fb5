/*
 * Holds a view model, one argument and an index, and on run() casts both to the types the chosen
 * static method needs before calling it.
 */
package jp.garlanor.presentation.viewmodel;

import io.reactivex.functions.Action;

import java.io.File;

import jp.garlanor.presentation.base.BaseViewModel;
import jp.garlanor.presentation.uimodel.PurchaseItemUiModel;

// Runs the callback selected by caseIndex with the stored argument.
public final class PurchaseItemAction implements Action {
    public final int caseIndex;
    public final Object argument;
    public final BaseViewModel model;

    public PurchaseItemAction(BaseViewModel baseViewModel, Object obj, int i) {
        this.caseIndex = i;
        this.model = baseViewModel;
        this.argument = obj;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        Object obj = this.argument;
        BaseViewModel baseViewModel = this.model;
        // Index 0 needs an InAppPurchaseViewModel with a PurchaseItemUiModel, 1 a
        // MessageDetailViewModel with a File, and any other index a MessageDetailViewModel with a
        // String; a mismatch throws ClassCastException here, though a null argument passes the
        // cast.
        if (i == 0) {
            InAppPurchaseViewModel.logPurchaseStart((InAppPurchaseViewModel) baseViewModel, (PurchaseItemUiModel) obj);
        } else if (i != 1) {
            MessageDetailViewModel.onTextRequestFinished((MessageDetailViewModel) baseViewModel, (String) obj);
        } else {
            MessageDetailViewModel.onFileRequestFinished((MessageDetailViewModel) baseViewModel, (File) obj);
        }
    }
}
