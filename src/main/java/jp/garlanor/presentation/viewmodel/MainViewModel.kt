/*
 * Backs the main screen: when created it loads dialog data and blocked-word lists from the server
 * and shows the stored point total through point. Purchases arrive on BillingManager's stream in
 * subscribePurchaseSuccess, which stores each completed one as a PurchaseDb row, acknowledges it,
 * reports its price to Adjust and Firebase at most once per row, and confirms it with the server.
 * Confirmation either logs the purchase first to get a transaction ID, or goes straight to
 * confirmPurchase when the row already has one. A confirmed purchase deletes its row, writes the
 * server's point total to AppPrefs and may fire purchaseSuccess once. confirmPurchaseProcessing
 * must run first: it creates the billing manager, subscribes to its stream and loads the package
 * list that generatePurchaseConfirm searches.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import jp.garlanor.data.database.purchase.PurchaseDb
import jp.garlanor.data.database.purchase.PurchaseDbRepository
import jp.garlanor.data.network.entity.ListDirtyWordResponse
import jp.garlanor.data.network.entity.PurchaseItemEntity
import jp.garlanor.data.network.request.CheckTermRequest
import jp.garlanor.data.network.request.ConfirmPurchaseRQ
import jp.garlanor.data.network.request.GetDirtyWord
import jp.garlanor.data.network.request.GetListNewsRequest
import jp.garlanor.data.network.request.GetUserInfoRequest
import jp.garlanor.data.network.request.LogBeforePurchaseRQ
import jp.garlanor.data.network.request.PendingPurchaseRQ
import jp.garlanor.data.network.request.PurchaseEventRequest
import jp.garlanor.data.network.request.PurchaseItemRQ
import jp.garlanor.data.network.request.SkyFallPointBackRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.prefs.DirtyWordPrefs
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.data.repository.PurchaseRepos
import jp.garlanor.data.repository.WebViewRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.dialogFragment.HomeDialogControl
import jp.garlanor.presentation.factory.SchedulerProvider
import jp.garlanor.presentation.utils.AdjustUtil
import jp.garlanor.presentation.utils.BillingManager
import jp.garlanor.presentation.utils.FirebaseAnalyticsUtil
import jp.garlanor.presentation.utils.Util

class MainViewModel(application: Application
                    , var remote: AuthRepos
                    , var purchaseRemote: PurchaseRepos
, var webViewRemote: WebViewRepos):  BaseViewModel(application)
{
    private val TAG = "MainViewModel"

    /**
     * Stays null until confirmPurchaseProcessing runs, so the safe calls in the purchase code do
     * nothing before then.
     */
    private var billingManager: BillingManager? = null
    /**
     * Set from the package-list response in confirmPurchaseProcessing and set to true by
     * handlePurchase.
     */
    private var isPurchase=false

    private val purchaseRepository =PurchaseDbRepository(application)

    /**
     * Declared above init so it already exists when init overwrites the "0pt" placeholder with the
     * formatted stored total.
     */
    var point= MutableLiveData("0pt")


  init {
      // Both calls only start asynchronous requests, so their callbacks run after the whole
      // object, including the fields declared below, is initialized.
      dataDialog()
      getDirtyWord()
      point.value = Util.formatPoint(AppPrefs.point)
  }


    /**
     * Tracks revenue only when the product has one-time offer details carrying both a price and a
     * currency; otherwise nothing is sent.
     */
    private fun handlePurchase(response : ProductDetails){
        var priceMicros :Long? =
            response.oneTimePurchaseOfferDetails?.priceAmountMicros
        val priceCurrencyCode :String? =
            response.oneTimePurchaseOfferDetails?.priceCurrencyCode
        if(priceMicros!=null && priceCurrencyCode!=null){
            AdjustUtil.trackPurchaseMoney((priceMicros/1000000).toDouble(),priceCurrencyCode)
            FirebaseAnalyticsUtil.trackEventNewCrePM((priceMicros/1000000).toDouble(),priceCurrencyCode)
        }
        if(!isPurchase)
        {
            isPurchase=true
        }
    }

    private fun trackEventAfterPurchase(purchase :Purchase){
        // Only the first product ID of the purchase is queried, and its details are passed to
        // handlePurchase on the UI thread.
        billingManager?.queryPurchases(purchase.products[0])
            ?.subscribeOn(SchedulerProvider.io())
            ?.observeOn(SchedulerProvider.ui())
            ?.subscribe({
                handlePurchase(it)
            },{handleError(it)})?.add(subscriptions)
    }

//    API
    var unReadMessage = SingleLiveEvent<Int>()

    /**
     * Zero means no successful call yet, which lets the first call through regardless of the
     * elapsed time.
     */
    private var lastPurchaseEventTime: Long = 0
    var isDisplayPurchaseEvent = MutableLiveData(false)
    /**
     * Throttles the request: after a success, further calls within 180,000 ms of it return early.
     * For example, with a success at 1,000,000 ms, a call at 1,100,000 ms is skipped and one at
     * 1,181,000 ms goes out.
     */
    fun getPurchaseEvent(){
        val currentTime = SystemClock.elapsedRealtime()

        // Kiểm tra xem đã đủ 3 phút (180,000ms) từ lần gọi API trước đó chưa
        if (currentTime - lastPurchaseEventTime < 180_000 && lastPurchaseEventTime != 0L) {
            return // Chưa đủ 3 phút, không gọi API nữa
        }
        webViewRemote.purchaseEvent(PurchaseEventRequest())
            .observeOn(SchedulerProvider.ui())
            .subscribeOn(SchedulerProvider.io())
            .subscribe( {
                if(it.isSuccess){
                    isDisplayPurchaseEvent.value=it.data?.isDisplay
                    // The timestamp moves only on success, so a failed or unsuccessful response
                    // does not start the wait and the next call retries at once.
                    lastPurchaseEventTime = currentTime
                }
            },{})
            .add(subscriptions)
    }


    /**
     * Errors are only logged, so the previously stored word lists stay in use.
     */
    private fun getDirtyWord(){
        remote.getDirtyWord(GetDirtyWord())
            .observeOn(SchedulerProvider.ui())
            .subscribeOn(SchedulerProvider.io())
            .subscribe({
            if(it.isSuccess){
                it.data?.let { it1 -> updateDirtyWordPrefs(it1) }
            }

        },{
                Log.d(TAG, "Failed to get dirty words: ${it.message}")
            })
            .add(subscriptions)
    }

    /**
     * Each category is replaced only when the server sent a non-empty list, so an empty list never
     * wipes a stored set; duplicates collapse because each list is stored as a set.
     */
    private fun updateDirtyWordPrefs(dirtyWordData: ListDirtyWordResponse) {
        if (dirtyWordData.listChat.isNotEmpty()) {
            DirtyWordPrefs.listDirtyWordChat = dirtyWordData.listChat.toSet()
        }

        if (dirtyWordData.listAppearComment.isNotEmpty()) {
            DirtyWordPrefs.listDirtyWordAppealComment = dirtyWordData.listAppearComment.toSet()
        }

        if (dirtyWordData.listProfile.isNotEmpty()) {
            DirtyWordPrefs.listDirtyWordProfile = dirtyWordData.listProfile.toSet()
        }

        if (dirtyWordData.listTimeLine.isNotEmpty()) {
            DirtyWordPrefs.listDirtyWordTimeLine = dirtyWordData.listTimeLine.toSet()
        }
    }

    /**
     * Each emission pairs a Purchase with an Int state. State 0 reports it to the server as
     * pending, 2 only logs, 29 stores, acknowledges, tracks and confirms it, and any other value
     * does nothing.
     */
    private fun subscribePurchaseSuccess(){
        billingManager?.mainSubscribeBilling()
            ?.subscribeOn(SchedulerProvider.io())
            ?.observeOn(SchedulerProvider.ui())
            ?.subscribe({
                // Set for every emission, so the next successful server confirmation posts
                // purchaseSuccess once and then clears the flag.
                isShowDialogPlusPoint=true
            when (it.second) {
                0 -> {
                    Log.d(TAG, "purchase in progress")
                    addPurchasePending(it.first)
                }

                2 -> {
                    Log.d(TAG, "purchase in progress")
                }

                29 -> {
                    // The row is written before being read back by token, so the lookup below sees
                    // the package, price and state built by generatePurchaseConfirm.
                    purchaseRepository.insertOrUpdate(
                        generatePurchaseConfirm(it.first, 1),
                        1
                    )
                    billingManager?.acknowledge(it.first)
                    if (it.first.products.contains("android_garlanor_package_14")) {
                        AppPrefs.buyLimitedPointPackage = 1
                    }
                    val purchaseDb = purchaseRepository.getPurchases(it.first.purchaseToken)
                    // sendToAdjust of 0 means revenue was not yet reported for this token; marking
                    // it 1 right after keeps a repeated emission of the same purchase from
                    // tracking it again.
                    if (purchaseDb != null && purchaseDb.sendToAdjust == 0) {
                        trackEventAfterPurchase(it.first)
                        purchaseRepository.updateAdjust(1, it.first.purchaseToken)
                    }
                    // When no row is found for the token, neither tracking nor server confirmation
                    // happens.
                    if (purchaseDb != null) {
                        processConfirmPurchase(purchaseDb)
                    }
                }

            }

            }, {
                Log.d("jdoe", it.message.toString())
            })?.add(subscriptions)
    }

    /**
     * A stored transaction ID means the log step already succeeded earlier, so only the confirm
     * call is repeated.
     */
    private fun processConfirmPurchase(purchaseDb: PurchaseDb) {
        if (purchaseDb.transactionId.isNotEmpty()) {
            processReConfirmPurchased(purchaseDb)
        } else {
            confirmPurchaseWithSever(purchaseDb)
        }
    }

    /**
     * Chains two requests: logBeforePurchase returns a transaction ID, which is saved on the row
     * before confirmPurchase is sent, so if the confirm fails a later attempt takes the re-confirm
     * path.
     */
    private fun confirmPurchaseWithSever(purchaseDb:PurchaseDb) {
        val requestPurchase = generateLogBeforePurchaseRequest(purchaseDb.pckID, purchaseDb.price)

        val observable = purchaseRemote
            .logBeforePurchase(requestPurchase)
            .flatMap {
                if (it.isSuccess) {
                    val transaction_id = it.data!!.transaction_id
                    purchaseDb.transactionId = transaction_id
                    purchaseRepository.insert(purchaseDb)
                    return@flatMap purchaseRemote.confirmPurchase(generateConfirmRQFromDB(purchaseDb))
                } else {
                    // Throwing inside flatMap ends the chain and sends the message, or the code
                    // when there is none, to handleError.
                    throw Exception(it.message ?: it.code.toString())
                }
            }

        observable
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                // Only a non-zero point value counts as confirmed; the row is then deleted and
                // AppPrefs.point is set to the returned figure, not increased by it.
                if (it.isSuccess && it.data != null && it.data!!.point != 0f) {
                    purchaseRepository.delete(purchaseDb.id)
                    AppPrefs.point = it.data!!.point
                    updatePoint()

                    if (isShowDialogPlusPoint) {
                        purchaseSuccess.value = Util.formatPoint(AppPrefs.point)
                        isShowDialogPlusPoint = false
                    }
                } else {
                    // Code 99 also removes the row; any other failure keeps it in the local store.
                    if(it.code==99){
                        purchaseRepository.delete(purchaseDb.id)
                    }
                }
            }, {
                handleError(it)
            }).add(subscriptions)
    }
    private fun processReConfirmPurchased(purchaseDb:PurchaseDb) {
        purchaseRemote.confirmPurchase(generateConfirmRQFromDB(purchaseDb))
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                if (it.isSuccess && it.data != null && it.data!!.point != 0f) {
                    purchaseRepository.delete(purchaseDb.id)
                    AppPrefs.point = it.data!!.point
                    updatePoint()
                    if (isShowDialogPlusPoint) {
                        purchaseSuccess.value = Util.formatPoint(AppPrefs.point)
                        isShowDialogPlusPoint = false
                    }

                } else {
                    if(it.code==99){
                        purchaseRepository.delete(purchaseDb.id)
                    }
                    else{
                        // Any failure other than code 99 keeps the row, so its transaction ID
                        // stays stored for the next confirmation.
                        Log.d("jdoe", "purchaseState: pending")
                    }

                }
            }, { handleError(it) })
            .add(subscriptions)
    }

    /**
     * Results are only logged; nothing local changes whatever the server answers.
     */
    private fun addPurchasePending(purchase: Purchase) {
        purchaseRemote.addPendingPurchase(generatePendingPurchase(purchase))
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                Log.d("jdoe", "sent to server")
            },{
                Log.d("jdoe", it.message.toString())
            }).let {
                it.add(subscriptions) }
    }


    private fun generateLogBeforePurchaseRequest(
        pckID: String,
        price: Double
    ): LogBeforePurchaseRQ {
        return LogBeforePurchaseRQ(pckID, pri = price)
    }


    private fun generateConfirmRQFromDB(db: PurchaseDb): ConfirmPurchaseRQ {
        return ConfirmPurchaseRQ(db.pckID,db.signature,db.purchaseData,db.transactionId)
    }
    /**
     * Looks up the package in datas whose pro_id is among the purchase's products; first throws
     * when datas has no match, for example before the package list has loaded.
     */
    private fun generatePurchaseConfirm(purchase: Purchase,state : Int): PurchaseDb {
        val db = PurchaseDb()
        db.id=purchase.purchaseToken
        datas.first { i -> purchase.products.contains(i.pro_id) }.let {
            db.pckID=it.pck_id
            db.productId = purchase.products[0]
        }
        datas.first { i -> purchase.products.contains(i.pro_id) }.let {
            db.price = it.pri.toDouble()
        }

        db.signature = purchase.signature
        db.purchaseData = purchase.originalJson
        db.purchaseStatus = state

        return db
    }

    private fun generatePendingPurchase(purchase: Purchase):PendingPurchaseRQ {
        // A missing order ID is sent as an empty string.
        val orderId = purchase.orderId ?: ""
        val signature = purchase.signature
        val purchaseData = purchase.originalJson
        val userID = System.currentTimeMillis().toString()
        return PendingPurchaseRQ(orderId,signature,purchaseData,userID)
    }

    val purchaseSuccess = SingleLiveEvent<String>()
    private var isShowDialogPlusPoint = false
    /**
     * Filled by confirmPurchaseProcessing; each successful call appends the returned packages, so
     * repeated calls can leave duplicates, and first still picks the earliest match.
     */
    var datas = mutableListOf<PurchaseItemEntity>()

    /**
     * The null check makes the billing stream subscribe only on the first call; later calls reuse
     * the manager and only reconnect, reload the package list and resubmit the stored purchases.
     */
    fun confirmPurchaseProcessing(activity: Activity){
        if(billingManager==null){
            billingManager = BillingManager.getInstance(activity)
            subscribePurchaseSuccess()
        }
        // Read on the calling thread before the connection starts, so only rows already stored at
        // this moment are handed to startFetchingAndConfirm.
        val purchaseConfirms = purchaseRepository.getAllPurchaseConfirm()
        billingManager?.startServiceConnection()?.andThen(
            purchaseRemote.getListItem(PurchaseItemRQ(action_type = PurchaseItemRQ.PointType.Other.code))
        )?.subscribeOn(SchedulerProvider.io())
         ?.observeOn(SchedulerProvider.ui())?.subscribe({
            if (it.isSuccess) {
               isPurchase = it.data?.isPurchase == true
                it.data?.packages?.let { it1 -> datas.addAll(it1) }
                // Runs only after the billing connection has completed and the package list is in
                // datas, which generatePurchaseConfirm needs.
                billingManager?.startFetchingAndConfirm(purchaseConfirms)
            }
        }, {
             Log.d("MainViewModel", it.message.toString())
        })?.let {
            it.add(subscriptions)
        }
    }

    /**
     * Waits 2 seconds before fetching user info, then shows AppPrefs.point as it stands after
     * saveData; an unsuccessful response leaves the displayed value unchanged.
     */
    fun refreshPoint(){
        Observable.timer(2, TimeUnit.SECONDS)
            .flatMap { remote.getUserInf(GetUserInfoRequest()) }
            .observeOn(SchedulerProvider.ui())
            .subscribeOn(SchedulerProvider.io())
            .subscribe({
                if(it.isSuccess){
                    it.data?.let { data ->
                        data.saveData()
                        Log.d("updatePointAfterPurchase","api: ${AppPrefs.point}")
                        point.value = Util.formatPoint(AppPrefs.point)
                    }
                }
            },{handleError(it)})
            .add(subscriptions)
    }

    /**
     * Adds to the stored total instead of replacing it: 100 stored plus 50 gives 150, which is
     * then formatted and shown.
     */
    fun updatePointAfterPurchase(newPoint:Float){
        AppPrefs.point +=newPoint
        Log.d("updatePointAfterPurchase",AppPrefs.point.toString())
        point.value = Util.formatPoint(AppPrefs.point)
    }

    fun updatePoint(){
        point.value = Util.formatPoint(AppPrefs.point)
    }


    /**
     * zip waits for all three responses; if any request fails, handleError runs and no preference
     * is written.
     */
    fun dataDialog(){
    val observable = Observable.zip(remote.getListNew(
            GetListNewsRequest()
        ), remote.checkTerm(
            CheckTermRequest()
        ),
        webViewRemote.skyFallPointBack( SkyFallPointBackRequest())
        ) { t1, t2 , t3 ->
            DataDialog(t1,t2 , t3 ) }

        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                AppPrefs.showedNew = it.listNewResponse.watchedNews
                val data = it.checkTermResponse.data
                AppPrefs.isApproveTerm =  data?.isApproveTerm == true
                // The point-back URL is kept only when the response succeeded and asks for
                // display; every other case clears it, so an earlier URL never lingers.
                if (it.skyFallPointBackResponse.isSuccess && (it.skyFallPointBackResponse.data?.isDisplay == true)) {
                    AppPrefs.urlPointBack = it.skyFallPointBackResponse.data?.pointBackUrl ?: ""
                } else {
                    AppPrefs.urlPointBack = ""
                }
                // Called after the three preferences are written, so the dialog check sees the new
                // values.
                HomeDialogControl.checkShowDialog(0)
            },{
                handleError(it)
            }).addTo(subscriptions)
    }

    fun setWelcomeBack(){
        AppPrefs.setWelcomeBack()
    }

    /**
     * Every member only passes its arguments to the given lambda; none reads or changes view-model
     * state.
     */
    companion object {
        // Called by LoginAndMainConsumer, ViewModelMapFunction: each hands the emitted value to the
        // callback the view model gave it and returns the callback's result.
        @JvmStatic fun acceptPurchaseEventResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptPurchaseEventError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptTrackEventResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptTrackEventError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptRefreshPointResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptRefreshPointError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptPurchaseSuccessResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptPurchaseSuccessError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptPendingPurchaseResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptPendingPurchaseError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptDirtyWordResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptDirtyWordError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptConfirmPurchaseResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptConfirmPurchaseError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptDataDialogResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptDataDialogError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptConfirmWithServerResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptConfirmWithServerError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptReConfirmResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptReConfirmError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun mapRefreshPoint(obj: Any?, function: (Any?) -> Any?): Any? = function(obj)
        @JvmStatic fun mapConfirmWithServer(obj: Any?, function: (Any?) -> Any?): Any? = function(obj)

        // Called by MainMyPageFunction3: combines the three zipped values with the zipper the view
        // model gave it.
        @JvmStatic fun zipDataDialog(function: (Any?, Any?, Any?) -> Any?, t1: Any?, t2: Any?, t3: Any?): Any? =
            function(t1, t2, t3)
    }
}
