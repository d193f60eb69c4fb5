/*
 * Wraps the Play Billing client for one activity and turns its callbacks into RxJava streams.
 * Callers connect with startServiceConnection, then startPurchaseFlow looks up product details and
 * opens the purchase sheet; the outcome arrives later in onPurchasesUpdated. Each purchase result
 * is paired with a state code and goes through handlePurchaseResponse, which picks one of two
 * subjects by the current Mode, while error and progress text goes to a separate string subject.
 * The companion's static helpers hold the emitter bodies and reach the client and subjects through
 * the manager passed in.
 */
package jp.garlanor.presentation.utils

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import jp.garlanor.R
import jp.garlanor.data.database.purchase.PurchaseDb
import jp.garlanor.data.model.Optional
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.extension.add
import jp.garlanor.presentation.factory.SchedulerProvider

class BillingManager(var activity: Activity) : PurchasesUpdatedListener {
    /**
     * Chooses which subject handlePurchaseResponse feeds: Application goes to
     * mainSubscribeBilling's stream, Purchase to subscribeBilling's.
     */
    enum class Mode {
        Application,
        Purchase
    }

    companion object {
        /**
         * State codes sent alongside a purchase on the subjects; consume answers can also carry a
         * raw -3 or -1 (see onConsumeResponse). PURCHASED is only compared with the stored
         * PurchaseDb status.
         */
        const val ORDER_RECEIVED = 0
        const val PURCHASED = 1
        const val PENDING = 2
        const val CONSUME_SUCCESS = 29

        private var instance: BillingManager? = null

        /**
         * Creates the shared manager on first call; later calls return it and ignore the activity
         * argument, so the instance keeps the first activity passed in.
         */
        fun getInstance(activity: Activity): BillingManager {
            var manager = instance
            if (manager == null) {
                manager = BillingManager(activity)
                instance = manager
            }

            return manager
        }

        /**
         * Body of connection(): completes at once when the client is ready, otherwise connects
         * first; failures are reported on onPurchaseInProgressing.
         */
        @JvmStatic fun startConnectionCheck(manager: BillingManager, emitter: CompletableEmitter) {
            try {
                // With a ready client the Completable completes without reconnecting. When setup
                // fails or the service disconnects, only onPurchaseInProgressing hears of it; the
                // emitter gets no signal in those paths.
                if (manager.mBillingClient.isReady) {
                    emitter.onComplete()
                } else {
                    manager.mBillingClient.startConnection(object : BillingClientStateListener {
                        override fun onBillingServiceDisconnected() {
                            manager.onPurchaseInProgressing.onNext("onBillingServiceDisconnected")
                        }

                        override fun onBillingSetupFinished(billingResult: BillingResult) {
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                emitter.onComplete()
                            } else {
                                // Non-OK setup codes become readable text through getMessageError;
                                // for example, code 2 gives the service-unavailable string.
                                manager.onPurchaseInProgressing.onNext(manager.getMessageError(billingResult.responseCode))
                            }
                        }
                    })
                }
            } catch (e: Exception) {
                manager.onPurchaseInProgressing.onNext(e.message.toString())
            }
        }

        /**
         * Result of the purchase query in fetchingPurchases: a purchased item is reported as
         * consumed, any other as an order received.
         */
        @JvmStatic fun onQueriedPurchases(manager: BillingManager, billingResult: BillingResult, productList: List<Purchase>) {
            productList.forEach { p ->
                if (p.purchaseState == 1) {
                    manager.handlePurchaseResponse(p, CONSUME_SUCCESS)
                } else {
                    manager.handlePurchaseResponse(p, ORDER_RECEIVED)
                }
            }
        }

        /**
         * Body of consumeAsync's Single: consumes the purchase; the answer comes to
         * onConsumeResponse.
         */
        @JvmStatic fun consumePurchaseEmitter(purchase: Purchase, manager: BillingManager, emitter: SingleEmitter<Optional<Pair<Purchase, Int>>>) {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            manager.mBillingClient.consumeAsync(consumeParams) { billingResult, purchaseToken ->
                onConsumeResponse(emitter, purchase, billingResult, purchaseToken)
            }
        }

        /**
         * Consume answer: emits the purchase with the state its response code stands for.
         */
        @JvmStatic fun onConsumeResponse(emitter: SingleEmitter<Optional<Pair<Purchase, Int>>>, purchase: Purchase, billingResult: BillingResult, purchaseToken: String?) {
            // Turns the consume response code into the state paired with the purchase: 0 becomes
            // CONSUME_SUCCESS (29), 5 becomes PENDING (2), -3 and -1 pass through unchanged, and
            // any other code becomes -1. Every branch calls onSuccess, so this Single does not
            // error from here.
            when (billingResult.responseCode) {
                -3 -> emitter.onSuccess(Optional(Pair(purchase, -3)))
                5 -> emitter.onSuccess(Optional(Pair(purchase, PENDING)))
                -1 -> emitter.onSuccess(Optional(Pair(purchase, -1)))
                0 -> emitter.onSuccess(Optional(Pair(purchase, CONSUME_SUCCESS)))
                else -> emitter.onSuccess(Optional(Pair(purchase, -1)))
            }
        }

        /**
         * Body of startPurchaseFlow's Completable: opens the store's purchase sheet for the
         * product and completes once it is shown.
         */
        @JvmStatic fun launchFlow(productDetails: ProductDetails, manager: BillingManager, emitter: CompletableEmitter) {
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            )
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            // The manager's stored activity hosts the sheet. Completion only means the sheet was
            // launched; the purchase result comes later through onPurchasesUpdated. On a non-OK
            // launch the text goes to onPurchaseInProgressing and the emitter gets no signal.
            val result = manager.mBillingClient.launchBillingFlow(manager.activity, flowParams)
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                manager.onPurchaseInProgressing.onNext("purchase follow fail")
            } else {
                emitter.onComplete()
                Log.d("jdoe, ", "start flow")
            }
        }

        /**
         * Success of an acknowledge: hands the result to the given callback.
         */
        @JvmStatic fun invokeAcknowledgeSuccess(obj: Any?, function: (Any?) -> Unit) = function(obj)

        /**
         * Error of an acknowledge: hands the error to the given callback.
         */
        @JvmStatic fun invokeAcknowledgeError(obj: Any?, function: (Any?) -> Unit) = function(obj)

        /**
         * Maps the value to the Completable the given function makes of it.
         */
        @JvmStatic fun mapToCompletable(obj: Any?, function: (Any?) -> Any?) = function(obj) as Completable
    }

    /**
     * Holds the disposables of acknowledge calls; it is created on first use.
     */
    val subscriptions by lazy {
        CompositeDisposable()
    }

    /**
     * PublishSubjects replay nothing, so a subscriber only sees purchase events emitted after it
     * subscribes. This one is fed in Application mode; onPurchaseStatus is fed in Purchase mode
     * and also directly by onPurchasesUpdated for purchases that are not done.
     */
    private val applicationPurchaseObservable = PublishSubject.create<Pair<Purchase, Int>>()
    private val onPurchaseStatus = PublishSubject.create<Pair<Purchase, Int>>()
    /**
     * Text channel for errors and progress messages; several flows report failures here instead of
     * through their own Rx emitters.
     */
    internal val onPurchaseInProgressing = PublishSubject.create<String>()

    private var currentMode = Mode.Application
    /**
     * Built on first access with this manager as listener, so purchase-sheet results reach
     * onPurchasesUpdated. Because activity is a var, the client keeps whichever activity was set
     * at that first access.
     */
    internal val mBillingClient by lazy {
        BillingClient.newBuilder(activity)
            .setListener(this)
            .enablePendingPurchases()
            .build()
    }

    /**
     * Affects only events emitted after the call; nothing is buffered per mode.
     */
    fun setMode(mode: Mode) {
        currentMode = mode
    }

    private fun connection() = Completable.create { emitter -> startConnectionCheck(this, emitter) }

    private fun fetchingPurchases(listPurchase: List<PurchaseDb>) {
        // Stored entries whose status equals PURCHASED (1) are re-emitted as CONSUME_SUCCESS, with
        // a Purchase rebuilt from the saved data and signature; other stored statuses are skipped.
        listPurchase.forEach { purchaseInfo ->
            if (purchaseInfo.purchaseStatus == BillingManager.PURCHASED) {
                handlePurchaseResponse(
                    Purchase(purchaseInfo.purchaseData, purchaseInfo.signature),
                    BillingManager.CONSUME_SUCCESS
                )
            }
        }


        val queryPurchaseParams =
            QueryPurchasesParams
                .newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build()

        // Then the store is asked for owned in-app purchases; this callback runs asynchronously,
        // so its events come after the stored ones.
        mBillingClient.queryPurchasesAsync(queryPurchaseParams) { billingResult, productList ->
            onQueriedPurchases(this, billingResult, productList)
        }
    }

    /**
     * Cold: nothing is consumed until subscribed, and each subscription sends its own consume
     * request.
     */
    private fun consumeAsync(purchase: Purchase): Observable<Optional<Pair<Purchase, Int>>> =
        Single.create<Optional<Pair<Purchase, Int>>> { emitter ->
            consumePurchaseEmitter(purchase, this, emitter)
        }.toObservable()


    fun startServiceConnection() = connection()

    fun mainSubscribeBilling(): Observable<Pair<Purchase, Int>> {
        return applicationPurchaseObservable
    }

    /**
     * Chains product lookup into the purchase sheet; the Completable waits on queryPurchases
     * emitting, so a failed lookup leaves it pending while the error text goes to
     * onPurchaseInProgressing.
     */
    fun startPurchaseFlow(productId: String, billingType: String = BillingClient.ProductType.INAPP) =
        queryPurchases(productId,billingType)
            .flatMapCompletable { productDetails ->
                Completable.create { emitter ->
                    launchFlow(productDetails, this, emitter)
                }
            }

    fun startFetchingAndConfirm(listPurchase: List<PurchaseDb>) {
        fetchingPurchases(listPurchase)
    }

    fun subscribeBilling(): Observable<Pair<Purchase, Int>> {
        return onPurchaseStatus
    }

    fun queryPurchases(
        productId: String,
        type: String = BillingClient.ProductType.INAPP
    ): Observable<ProductDetails> =
        Single.create<ProductDetails> { emitter ->
            try {
                val productList = arrayListOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(type)
                        .build()
                )
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build()
                // The response code is ignored and only the list decides: an empty list reports a
                // message, otherwise the entry whose id equals productId is emitted. Exceptions
                // thrown later inside this callback are outside the surrounding try.
                mBillingClient.queryProductDetailsAsync(params) { _, productDetailList ->
                    if (productDetailList.isEmpty()) {
                        onPurchaseInProgressing.onNext("purchase fail: The store has no item")
                    } else {
                        productDetailList.first { it.productId == productId }?.let {
                            emitter.onSuccess(it)
                        }
                    }
                }
            } catch (e: Exception) {
                onPurchaseInProgressing.onNext(e.message.toString())
            }
        }.toObservable()


    /**
     * Both subjects get the same Pair, and only the mode decides which one. For example, in
     * Purchase mode a completed purchase from onPurchasesUpdated reaches subscribeBilling only.
     */
    private fun handlePurchaseResponse(purchase: Purchase, purchaseState: Int) {
        when (currentMode) {
            Mode.Application -> {
                applicationPurchaseObservable.onNext(Pair(purchase, purchaseState))

            }

            Mode.Purchase -> {
                onPurchaseStatus.onNext(Pair(purchase, purchaseState))
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Results with a non-OK code, such as a cancelled sheet, or with a null list produce no
        // event at all.
        if ((billingResult.responseCode == BillingClient.BillingResponseCode.OK) && (purchases != null)) {
            purchases.forEach { purchase ->
                if ((purchase.purchaseState == 1) &&
                    (AppPrefs.token.isNotBlank())
                ) {
                    handlePurchaseResponse(purchase, BillingManager.CONSUME_SUCCESS)

                    val skuLimitedPackage = "android_garlanor_package_14"
                    // Buying the product with this id also sets the limited-package flag in
                    // AppPrefs to 1.
                    if (purchase.products.contains(skuLimitedPackage)) {
                        AppPrefs.buyLimitedPointPackage = 1
                    }

                } else {
                    onPurchaseStatus.onNext(Pair(purchase, BillingManager.ORDER_RECEIVED))
                    onPurchaseInProgressing.onNext(activity.getString(R.string.consume_in_progress))
                }
            }
        }
    }

    internal fun getMessageError(responseCode: Int): String {
        val message: String
        // Maps a response code to a localized string from the activity. Codes 3 and 4 share one
        // string, and an unlisted code such as 7 yields "connect billing error: 7".
        message = when (responseCode) {
            -3 -> {
                activity.getString(
                    R.string.purchase_billing_service_timeout
                )
            }
            -2 -> {
                activity.getString(
                    R.string.purchase_billing_feature_not_supported
                )
            }
            -1 -> {
                activity.getString(
                    R.string.purchase_billing_service_disconnect
                )
            }
            1 -> {
                activity.getString(
                    R.string.purchase_billing_user_cancel
                )
            }
            2 -> {
                activity.getString(
                    R.string.purchase_billing_service_unavailable
                )
            }
            3 -> {
                activity.getString(
                    R.string.purchase_billing_unavailable
                )
            }
            4 -> {
                activity.getString(
                    R.string.purchase_billing_unavailable
                )
            }
            else -> {
                "connect billing error: $responseCode"
            }
        }
        return message
    }

    fun acknowledge(purchase: Purchase) {
        // Consumes the purchase through consumeAsync, running the request on the io scheduler and
        // delivering on the ui one; the disposable is kept in subscriptions.
        consumeAsync(purchase)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                //TODO when acknowledged
                            }, { error ->
                //TODO Error acknowledge
            })
            .add(subscriptions)
    }

    /**
     * Exposes the text stream that receives connection, lookup, launch and update messages.
     */
    fun subscribeConsumeInProgressing(): Observable<String> {
        return onPurchaseInProgressing
    }
}
