package jp.garlanor.presentation.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import jp.garlanor.R
import jp.garlanor.data.database.purchase.PurchaseDb
import jp.garlanor.data.database.purchase.PurchaseDbRepository
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.PurchaseResponse
import jp.garlanor.data.network.exception.ConsumeAsyncException
import jp.garlanor.data.network.request.ConfirmPurchaseRQ
import jp.garlanor.data.network.request.LogBeforePurchaseRQ
import jp.garlanor.data.network.request.PendingPurchaseRQ
import jp.garlanor.data.network.request.PurchaseItemRQ
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.PurchaseRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.eventbus.UpdatePoint
import jp.garlanor.presentation.factory.SchedulerProvider
import jp.garlanor.presentation.uimodel.LawUiViewModel
import jp.garlanor.presentation.uimodel.PurchaseItemUiModel
import jp.garlanor.presentation.utils.AdjustUtil
import jp.garlanor.presentation.utils.BillingManager
import jp.garlanor.presentation.utils.FirebaseAnalyticsUtil
import jp.garlanor.presentation.utils.Util
import org.greenrobot.eventbus.EventBus

open class InAppPurchaseViewModel(application: Application, var remote: PurchaseRepos) :
    BaseViewModel(application) {

    private var TAG = "Tag-InAppPurchase"

    private var billingManager: BillingManager? = null
    private val purchaseRepository = PurchaseDbRepository(application)

    var loading = SingleLiveEvent<Boolean>()
    var point = SingleLiveEvent<String>()
    var datas = mutableListOf<PurchaseItemUiModel>()
    var items = MutableLiveData<List<PurchaseItemUiModel>>()
    private var isPurchase = false
    private var transactions = hashMapOf<String, String>()
    val purchaseSuccess = SingleLiveEvent<String>()

    init {
        point.value = "0pt"
        items.value = datas
        point.value = Util.formatPoint(AppPrefs.point)
    }

    //region private function
    private fun subscribePurchaseSuccess() {
        val subscription = billingManager?.subscribeBilling()
            ?.subscribeOn(SchedulerProvider.io())
            ?.observeOn(SchedulerProvider.ui())
            ?.subscribe(
                 {
                    // it.second carries the billing state code: 0 reports the purchase to the
                    // server as pending, 2 only logs, 29 runs the full completion path, and any
                    // other value is ignored.
                    when (it.second) {
                        0 -> {
                            Log.d(TAG, "purchase in progress")
                            addPurchasePending(it.first)
                        }
                        2 -> {
                            Log.d(TAG, "purchase in progress")
                        }
                        29 -> {
                            // Store the purchase locally until the server confirms it
                            purchaseRepository.insertOrUpdate(
                                generatePurchaseConfirm(
                                    it.first,
                                    1
                                ),
                                1
                            )
                            // The local row is written before acknowledging, so the token stays
                            // stored until a server reply deletes it.
                            billingManager?.acknowledge(it.first)
                            val isBuyLimitedPackage =
                                it.first.products.contains("android_garlanor_package_14")
                            if (isBuyLimitedPackage) {
                                AppPrefs.buyLimitedPointPackage = 1
                                // The limited package is found by its 120.0 price rather than its
                                // product id. Reassigning the same list to items notifies
                                // observers.
                                val data = datas.firstOrNull { it.price == 120.0 }
                                data?.let { it1 ->
                                    datas.remove(it1)
                                }
                                items.value = datas
                            }
                            val purchaseOld = purchaseRepository.getPurchases(it.first.purchaseToken)
                            // sendToAdjust is flipped before tracking, so a repeated state-29
                            // callback for the same token sends Adjust and Firebase events only
                            // once.
                            if (purchaseOld != null && purchaseOld.sendToAdjust == 0) {
                                purchaseRepository.updateAdjust(
                                    1,
                                    it.first.purchaseToken
                                )
                                trackEventAfterPurchase(it.first)
                            }

                            // The local row is deleted only on success or code 99. Code 113 and
                            // other failures keep it stored.
                            confirmPurchaseWithSever(it.first)
                        }
                    }
                },
                {
                    Log.d("purchase-log", it.message.toString())
                }
            )
        subscription?.add(this.subscriptions)


        val subscriptionAsync = billingManager?.subscribeConsumeInProgressing()
            ?.subscribeOn(SchedulerProvider.io())
            ?.observeOn(SchedulerProvider.ui())
            ?.subscribe({
                val exception = ConsumeAsyncException(it)
                handleError(exception)
                loading.value = false
            }, {})
        subscriptionAsync?.add(this.subscriptions)

    }

    private fun generatePurchaseConfirm(purchase: Purchase, status: Int): PurchaseDb {
        return PurchaseDb().also { purchaseDb ->
            purchaseDb.id = purchase.purchaseToken
            // This throws if the product is not in datas, or if processPurchase did not record a
            // transaction id for it in this ViewModel.
            purchaseDb.pckID = datas.first {
                purchase.products.contains(it.proId)
            }.pckId
            // Only the first product id of the purchase is stored and used for the transaction
            // lookup.
            purchaseDb.productId = purchase.products[0]
            purchaseDb.price = datas.first {
                purchase.products.contains(it.proId)
            }.price
            purchaseDb.transactionId = transactions[purchase.products[0]]!!
            purchaseDb.signature = purchase.signature
            purchaseDb.purchaseData = purchase.originalJson
            purchaseDb.purchaseStatus = status
        }
    }

    private fun trackEventAfterPurchase(purchase: Purchase) {
        billingManager?.queryPurchases(purchase.products[0])
            ?.subscribeOn(SchedulerProvider.io())
            ?.observeOn(SchedulerProvider.ui())
            ?.subscribe(
                this::sendAdjustEvent,
                {
                    handleError(it)
                }
            )?.add(subscriptions)
    }

    private fun sendAdjustEvent(response: ProductDetails) {
            // The integer division truncates to whole currency units. For example, 1,200,000,000
            // micros gives 1200, and 990,000 micros gives 0.
            val priceAmountMicros = response.oneTimePurchaseOfferDetails?.priceAmountMicros
            val priceCurrencyCode = response.oneTimePurchaseOfferDetails?.priceCurrencyCode
            if (priceAmountMicros != null && priceCurrencyCode != null) {
                AdjustUtil.trackPurchaseMoney(
                    (priceAmountMicros / 1000000).toDouble(),
                    priceCurrencyCode
                )
                FirebaseAnalyticsUtil.trackEventNewCrePM(
                    (priceAmountMicros / 1000000).toDouble(),
                    priceCurrencyCode
                )
            }

        // After the first tracked purchase, isPurchase stays true until the next package list
        // response resets it.
        if (!isPurchase) {
            isPurchase = true
        }
    }

    private fun confirmPurchaseWithSever(purchase: Purchase) {
        val disposable = remote.confirmPurchase(generateConfirmRequest(purchase))
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .doFinally { loading.value = false }
            .subscribe(
                {
                    // Every branch ends with loading cleared by doFinally. UpdatePoint is posted
                    // even for error responses.
                    when {
                        it.isSuccess -> {

                            AppPrefs.point = it.data!!.point
                            purchaseRepository.delete(purchase.purchaseToken)
                            point.value = Util.formatPoint(AppPrefs.point)
                            purchaseSuccess.setValue(Util.formatPoint(AppPrefs.point))
                        }
                        it.code == 99 -> {
                            purchaseSuccess.setValue(Util.formatPoint(AppPrefs.point))
                            purchaseRepository.delete(purchase.purchaseToken)
                        }
                        it.code == 113 -> {
                            // no action
                        }
                        else -> it.message?.let { it1 -> showErrorMessage(it1) }
                    }
                    EventBus.getDefault().post(UpdatePoint())
                },
                {
                    handleError(it)
                }
            )
        disposable.add(subscriptions)
    }

    private fun addPurchasePending(purchase: Purchase) {
        val disposable =
            remote.addPendingPurchase(generatePendingPurchase(purchase))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .doFinally { loading.value = false }
                .subscribe({
                    Log.d("purchase-log", "sent to server")
                }, {
                    Log.d("purchase-log", it.message.toString())
                })
        disposable.add(subscriptions)
    }

    private fun generatePendingPurchase(purchase: Purchase): PendingPurchaseRQ {
        return PendingPurchaseRQ(
            datas.first {
                purchase.products.contains(it.proId)
            }.pckId,
            purchase.signature,
            purchase.originalJson,
            transactions[purchase.products[0]]!!
        )
    }

    private fun generateConfirmRequest(purchase: Purchase): ConfirmPurchaseRQ {
        return ConfirmPurchaseRQ(
            datas.first {
                purchase.products.contains(it.proId)
            }.pckId,
            purchase.signature,
            purchase.originalJson,
            transactions[purchase.products[0]]!!
        )
    }

    private fun handleGetListItemResponse(response: BaseResponse<PurchaseResponse>) {
        when {
            response.isSuccess -> {
                isPurchase = response.data!!.isPurchase
                // The list is sorted by pri before filtering. This reads as a || (b && c). Once
                // the saved flag is 1, or any package is limited and already purchased, the flag
                // is persisted and every package with pri 120 or less is hidden, not just the
                // limited one.
                val packages = response.data!!.packages.sortedBy { it.pri }.filter {
                    if (AppPrefs.buyLimitedPointPackage == 1 || it.limit && it.purchased) {
                        AppPrefs.buyLimitedPointPackage = 1
                        it.pri > 120
                    } else {
                        true
                    }
                }
                val purchaseItem = packages.map {
                    PurchaseItemUiModel.newInstance(it, context)
                }
                // This expects a non-empty package list. The first, cheapest item hides its
                // divider.
                purchaseItem.first().isShowDivider = false
                // This appends without clearing, so each getListItem call adds the packages to
                // datas again.
                datas.addAll(purchaseItem)
                items.value = datas
            }
            else -> response.message?.let { this.showErrorMessage(it) }
        }
    }

    private fun generateRequest(type: Int, packageFlag: Long): PurchaseItemRQ {
        return PurchaseItemRQ(action_type = type, package_flag = packageFlag)
    }

    private fun generateLogBeforePurchaseRequest(pckID: String, price: Double): LogBeforePurchaseRQ {
        return LogBeforePurchaseRQ(pck_id = pckID, pri = price)
    }
    //endregion

    fun getListItem(type: Int, packageFlag: Long) {
        // The billing connection must be up before the list is fetched. If initBinding was not
        // called, billingManager is null and no request is made.
        val disposable = billingManager?.startServiceConnection()?.andThen(
            remote.getListItem(generateRequest(type, packageFlag))
        )?.subscribeOn(SchedulerProvider.io())
            ?.observeOn(SchedulerProvider.ui())
            ?.doFinally { loading.value = false }
            ?.subscribe(
                this::handleGetListItemResponse,
                { this.handleError(it) }

            )
        disposable?.add(subscriptions)
    }

    /**
     * This must run before getListItem or processPurchase, because both depend on billingManager
     * and the purchase subscriptions.
     */
    fun initBinding(activity: Activity) {
        billingManager = BillingManager.getInstance(activity)
        billingManager?.setMode(BillingManager.Mode.Purchase)
        subscribePurchaseSuccess()

    }

    fun processPurchase(model: PurchaseItemUiModel) {
        // This ignores taps while an earlier purchase request is still running.
        if (loading.value != null && loading.value!!) {
            return
        }
        loading.value = true
        val disposable = remote.logBeforePurchase(
            generateLogBeforePurchaseRequest(model.pckId, model.price)
        )
            .flatMapCompletable {
                if (it.isSuccess) {
                    Log.d(TAG, "logbefore success: ${model.proId} - ${it.data!!.transaction_id}")
                    // The id is keyed by product id and later read by the pending and confirm
                    // requests. Buying the same product again overwrites it.
                    transactions[model.proId] = it.data!!.transaction_id
                    billingManager?.startPurchaseFlow(model.proId)
                } else {
                    // A non-success log response becomes an error that goes to handleError, and
                    // the purchase flow is never started.
                    throw Exception(it.message ?: it.code.toString())
                }
            }.subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .doFinally { loading.value = false }
            .subscribe(
                {
                    Log.d(TAG, "start success: ${model.proId}")
                },
                {
                    handleError(it)
                }
            )
        disposable.add(subscriptions)
    }

    fun createCommercialTransactionLaw(context: Context): ArrayList<LawUiViewModel> {
        val list = arrayListOf<LawUiViewModel>()
        val listTitle =
            context.resources.getStringArray(R.array.commercial_transaction_law_title).toList()
        val listDetail =
            context.resources.getStringArray(R.array.commercial_transaction_law_detail).toList()

        // Titles and details are paired by index, so the detail array must be at least as long as
        // the title array.
        for (i in listTitle.indices) {
            list.add(LawUiViewModel(listTitle[i], listDetail[i]))
        }
        return list
    }

    fun createFundSettlementLaw(context: Context): ArrayList<LawUiViewModel> {
        val list = arrayListOf<LawUiViewModel>()
        val listTitle = context.resources.getStringArray(R.array.fund_settlement_law_title).toList()
        val listDetail = context.resources.getStringArray(R.array.fund_settlement_law_detail).toList()

        for (i in listTitle.indices) {
            val lawUi = LawUiViewModel(listTitle[i], listDetail[i], hasNumber = true)
            list.add(lawUi)
        }
        return list
    }

    override fun onCleared() {
        super.onCleared()
        // This restores Application mode, undoing the Purchase mode set in initBinding.
        billingManager?.setMode(BillingManager.Mode.Application)
    }

    companion object {
        /**
         * Hooks of the purchase requests (package list, purchase, server confirmation, pending
         * purchase): each hands the value to the given callback.
         */
        @JvmStatic fun forwardToCallback1(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback2(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback3(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback4(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback5(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback6(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback7(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback8(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback9(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback10(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback11(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback12(obj: Any?, function: (Any?) -> Unit) = function(obj)
    }
}
