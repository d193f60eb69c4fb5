package jp.garlanor.presentation.viewmodel.purchase

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.util.Log
import com.android.billingclient.api.Purchase
import jp.garlanor.data.database.purchase.PurchaseDb
import jp.garlanor.data.database.purchase.PurchaseDbRepository
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.PurchaseResponse
import jp.garlanor.data.network.request.ConfirmPurchaseRQ
import jp.garlanor.data.network.request.LogBeforePurchaseRQ
import jp.garlanor.data.network.request.PendingPurchaseRQ
import jp.garlanor.data.network.request.PurchaseItemRQ
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.PurchaseRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.activities.purchase.PurchaseActivity.TypeWeb
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.eventbus.UpdatePoint
import jp.garlanor.presentation.factory.SchedulerProvider
import jp.garlanor.presentation.uimodel.PurchaseItemUiModel
import jp.garlanor.presentation.utils.AppUtils
import jp.garlanor.presentation.utils.BillingManager
import jp.garlanor.presentation.utils.Util
import org.greenrobot.eventbus.EventBus

/**
 * The web purchase page. boxUrl carries the page to load; the page's own links come back through
 * PurchaseActivity. The special 500-point package (`act=special-purchase-500`) is bought through
 * Google Play like the in-app list: log_before_purchase, billing, add_purchase_state while
 * pending, cnf_purchase_and once purchased.
 */
class PurchaseViewModel(application: Application, var remote: PurchaseRepos) :
    BaseViewModel(application) {

    private var TAG = "Tag-Purchase"

    private var billingManager: BillingManager? = null
    private val purchaseRepository = PurchaseDbRepository(application)

    var boxUrl = SingleLiveEvent<String>()
    var loading = SingleLiveEvent<Boolean>()
    val purchaseSuccess = SingleLiveEvent<String>()
    var datas = mutableListOf<PurchaseItemUiModel>()
    private var transactions = hashMapOf<String, String>()

    fun start(typeWeb: String?) {
        generateUrl(typeWeb ?: TypeWeb.Default.value)
    }

    /**
     * The purchase pages live under /purchase on the web host. Pages the app recognises by path
     * are opened directly; any other type opens the method list with that type.
     */
    fun generateUrl(typeWeb: String) {
        val page = when (typeWeb) {
            TypeWeb.AboutFee.value -> "purchase/aboutFee.php"
            TypeWeb.CreditCard.value, TypeWeb.CredixCard.value, TypeWeb.EpsilonCard.value ->
                "purchase/creditCardPayment.php"
            TypeWeb.Transfer.value -> "purchase/transfer-money.php"
            else -> "purchase/"
        }
        val uri = Uri.parse(WEB_HOST).buildUpon()
            .path(page)
            .appendQueryParameter("token", AppPrefs.token)
            .appendQueryParameter("type", typeWeb)
            .appendQueryParameter("app_version", AppUtils.getAppVersion())
            .build()
        boxUrl.value = uri.toString()
    }

    /**
     * This must run before getListItem or processPurchase.
     */
    fun initBinding(activity: Activity) {
        billingManager = BillingManager.getInstance(activity)
        billingManager?.setMode(BillingManager.Mode.Purchase)
        subscribePurchaseSuccess()
    }

    fun getListItem(type: Int, packageFlag: Long) {
        billingManager?.startServiceConnection()?.andThen(
            remote.getListItem(PurchaseItemRQ(action_type = type, package_flag = packageFlag))
        )?.subscribeOn(SchedulerProvider.io())
            ?.observeOn(SchedulerProvider.ui())
            ?.subscribe(this::handleGetListItemResponse) { handleError(it) }
            ?.add(subscriptions)
    }

    /**
     * Buys the special package fetched by getListItem (the first one, cheapest first).
     */
    fun processPurchase() {
        if (loading.value == true) {
            return
        }
        val model = datas.firstOrNull() ?: return
        loading.value = true
        remote.logBeforePurchase(LogBeforePurchaseRQ(pck_id = model.pckId, pri = model.price))
            .flatMapCompletable {
                if (it.isSuccess) {
                    transactions[model.proId] = it.data!!.transaction_id
                    billingManager?.startPurchaseFlow(model.proId)
                } else {
                    throw Exception(it.message ?: it.code.toString())
                }
            }.subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .doFinally { loading.value = false }
            .subscribe({ Log.d(TAG, "start success: ${model.proId}") }) { handleError(it) }
            .add(subscriptions)
    }

    private fun handleGetListItemResponse(response: BaseResponse<PurchaseResponse>) {
        if (response.isSuccess) {
            datas.clear()
            datas.addAll(response.data!!.packages.sortedBy { it.pri }
                .map { PurchaseItemUiModel.newInstance(it, context) })
        } else {
            response.message?.let { showErrorMessage(it) }
        }
    }

    private fun subscribePurchaseSuccess() {
        billingManager?.subscribeBilling()
            ?.subscribeOn(SchedulerProvider.io())
            ?.observeOn(SchedulerProvider.ui())
            ?.subscribe({
                when (it.second) {
                    0 -> addPurchasePending(it.first)
                    29 -> {
                        // Kept locally until the server confirms it.
                        purchaseRepository.insertOrUpdate(generatePurchaseDb(it.first), 1)
                        billingManager?.acknowledge(it.first)
                        confirmPurchaseWithServer(it.first)
                    }
                }
            }) { Log.d(TAG, it.message.toString()) }
            ?.add(subscriptions)
    }

    private fun findItem(purchase: Purchase) = datas.first { purchase.products.contains(it.proId) }

    private fun generatePurchaseDb(purchase: Purchase): PurchaseDb {
        return PurchaseDb().also { purchaseDb ->
            purchaseDb.id = purchase.purchaseToken
            purchaseDb.pckID = findItem(purchase).pckId
            purchaseDb.productId = purchase.products[0]
            purchaseDb.price = findItem(purchase).price
            purchaseDb.transactionId = transactions[purchase.products[0]]!!
            purchaseDb.signature = purchase.signature
            purchaseDb.purchaseData = purchase.originalJson
            purchaseDb.purchaseStatus = 1
        }
    }

    private fun addPurchasePending(purchase: Purchase) {
        remote.addPendingPurchase(
            PendingPurchaseRQ(
                findItem(purchase).pckId, purchase.signature, purchase.originalJson,
                transactions[purchase.products[0]]!!
            )
        ).subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({ Log.d(TAG, "sent to server") }) { Log.d(TAG, it.message.toString()) }
            .add(subscriptions)
    }

    private fun confirmPurchaseWithServer(purchase: Purchase) {
        remote.confirmPurchase(
            ConfirmPurchaseRQ(
                findItem(purchase).pckId, purchase.signature, purchase.originalJson,
                transactions[purchase.products[0]]!!
            )
        ).subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .doFinally { loading.value = false }
            .subscribe({
                when {
                    it.isSuccess -> {
                        AppPrefs.point = it.data!!.point
                        purchaseRepository.delete(purchase.purchaseToken)
                        purchaseSuccess.value = Util.formatPoint(AppPrefs.point)
                    }
                    it.code == 99 -> {
                        purchaseSuccess.value = Util.formatPoint(AppPrefs.point)
                        purchaseRepository.delete(purchase.purchaseToken)
                    }
                    it.code == 113 -> {
                        // no action
                    }
                    else -> it.message?.let { it1 -> showErrorMessage(it1) }
                }
                EventBus.getDefault().post(UpdatePoint())
            }) { handleError(it) }
            .add(subscriptions)
    }

    override fun onCleared() {
        super.onCleared()
        billingManager?.setMode(BillingManager.Mode.Application)
    }

    companion object {
        private const val WEB_HOST = "https://web.app.example"
    }
}
