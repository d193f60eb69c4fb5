/*
 * Forwards both a purchase-query response and an RxJava Completable subscription to static
 * BillingManager methods, each time with the manager given at construction as context.
 */
package jp.garlanor.presentation.utils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.List;

public final class PurchasesQueryHandler implements PurchasesResponseListener, CompletableOnSubscribe {
    public final BillingManager manager;

    public PurchasesQueryHandler(BillingManager manager) {
        this.manager = manager;
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // The result and purchase list are passed on unchanged; this class neither checks the
        // response code nor reads the list.
        BillingManager.onQueriedPurchases(this.manager, billingResult, list);
    }

    @Override // io.reactivex.CompletableOnSubscribe
    public final void subscribe(CompletableEmitter emitter) {
        BillingManager.startConnectionCheck(this.manager, emitter);
    }
}
