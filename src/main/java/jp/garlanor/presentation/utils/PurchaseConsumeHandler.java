/*
 * Adapts billing callbacks and RxJava subscriptions to static BillingManager methods, using two
 * untyped values whose meaning depends on which interface method runs.
 */
package jp.garlanor.presentation.utils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class PurchaseConsumeHandler implements CompletableOnSubscribe, SingleOnSubscribe, ConsumeResponseListener {
    /**
     * The consume listener expects a SingleEmitter and a Purchase, the Completable subscribe a
     * ProductDetails and a BillingManager, and the Single subscribe a Purchase and a
     * BillingManager; any other pairing throws ClassCastException at the cast.
     */
    public final Object first;
    public final Object second;

    public PurchaseConsumeHandler(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.android.billingclient.api.ConsumeResponseListener
    public final void onConsumeResponse(BillingResult billingResult, String str) {
        // The billing result and the purchase token string are passed along unchanged together
        // with the emitter.
        BillingManager.onConsumeResponse((SingleEmitter) this.first, (Purchase) this.second, billingResult, str);
    }

    @Override // io.reactivex.CompletableOnSubscribe
    public final void subscribe(CompletableEmitter emitter) {
        BillingManager.launchFlow((ProductDetails) this.first, (BillingManager) this.second, emitter);
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter emitter) {
        BillingManager.consumePurchaseEmitter((Purchase) this.first, (BillingManager) this.second, emitter);
    }
}
