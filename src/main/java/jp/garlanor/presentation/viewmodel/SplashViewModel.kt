/*
 * Decides where the splash screen leads. checkMaintainMode asks for the application version and,
 * unless the app is in review, calls start. After one second, start either checks the stored
 * tokens or zips the Firebase push token with the ad id into Data, and forwardHandle passes the
 * result to handle. handle picks the top or main screen through the SingleLiveEvent fields. State
 * is shared through AppPrefs: tokens, ad id, install flag and point setting. loadingLogin is true
 * from subscription until doFinally clears it.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import android.content.Context
import android.provider.Settings
import android.util.Log

import com.adjust.sdk.Adjust
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.request.CheckApplicationVersionRequest
import jp.garlanor.data.network.request.CheckIpEmulatorRequest
import jp.garlanor.data.network.request.CheckTokenRQ
import jp.garlanor.data.network.request.GetPointSettingRQ
import jp.garlanor.data.network.request.InstallEventRQ
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.factory.SchedulerProvider
import jp.garlanor.presentation.utils.AdjustUtil

class SplashViewModel(application: Application, var authRepos: AuthRepos) :
    BaseViewModel(application) {

    /**
     * These three start at false and are only ever set to true by handle or checkMaintainMode; the
     * error paths of start and checkMaintainMode set inMaintainMode back to false.
     */
    val openTopScreen = SingleLiveEvent<Boolean>().also { it.value = false }
    val openMainScreen = SingleLiveEvent<Boolean>().also { it.value = false }
    val inMaintainMode = SingleLiveEvent<Boolean>().also { it.value = false }
    /**
     * These have no initial value. ipAuthorized is set only by checkIpEmulator, and loadingLogin
     * only by start's doOnSubscribe and hideLoadingLogin.
     */
    val ipAuthorized = SingleLiveEvent<Boolean>()
    val loadingLogin = SingleLiveEvent<Boolean>()

    /**
     * Both tokens must be non-empty. If either is empty, start takes the path that gathers a push
     * token and ad id instead of calling checkToken.
     */
    private fun checkExistAccessToken(): Boolean =
        AppPrefs.token.isNotEmpty() && AppPrefs.refreshToken.isNotEmpty()

    // Derives a stable id from ANDROID_ID, or falls back to a random one when it is missing.
    private fun createDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // nameUUIDFromBytes gives the same UUID for the same ANDROID_ID on every call, while the
        // random branch gives a new id each time createDeviceId runs.
        val uuid =
            if (androidId == null) UUID.randomUUID().toString()
                .uppercase(Locale.getDefault()) else UUID.nameUUIDFromBytes(
                androidId.toByteArray(Charsets.UTF_8)
            ).toString()
        // The name-based UUID prints in lowercase, so this call makes both branches come out in
        // upper case.
        return uuid.uppercase(Locale.getDefault())
    }

    /**
     * Turns the callback-based Task into a Single so it can be zipped. It emits once, when the
     * listener fires.
     */
    internal fun firebaseObservable() = Single.create<String> { emitter ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            handleFirebaseTask(emitter, task)
        }
    }.toObservable()

    internal fun getAdvertIdObservable() = Single.create<String> { emitter ->
        resolveAdvertId(this, emitter)
    }.toObservable()

    /**
     * Only the result's runtime type is checked, so the order of the branches matters little. Data
     * leads to the top screen after its ids are saved, a successful BaseResponse leads to the main
     * screen, and a failed one or a String leads to the top screen. Any other value leaves every
     * event unchanged.
     */
    private fun handle(data: Any?) {
        if (data is Data) {
            AppPrefs.notifyToken = data.notifyToken
            AppPrefs.gpsAdId = data.gpsAdId
            openTopScreen.value = true
        } else if (data is BaseResponse<*> && data.isSuccess) {
            openMainScreen.value = true
        } else if (data is BaseResponse<*> && !data.isSuccess) {
            openTopScreen.value = true
        } else if (data is String) {
            openTopScreen.value = true
        }
    }

    private fun start() {
        // The token check runs when start is called, not when the chain is subscribed, because
        // just takes an already computed value.
        Observable.just(checkExistAccessToken())
            .delay(1, TimeUnit.SECONDS)
            .flatMap {
                if (it) {
                    authRepos.checkToken(CheckTokenRQ())
                } else {
                    val firebaseObservable = firebaseObservable()
                    val advertIdObservable = getAdvertIdObservable()
                    // zip emits only after both sources have emitted. An error from either one
                    // skips forwardHandle and goes to the error consumer, so Firebase must succeed
                    // for the top screen to open this way.
                    Observable.zip(
                        firebaseObservable,
                        advertIdObservable,
                        { token, advertId ->
                            Data(token, advertId)
                        })
                }
            }
            .observeOn(SchedulerProvider.ui())
            .subscribeOn(SchedulerProvider.io())
            .doOnSubscribe { loadingLogin.value = true }
            .doFinally { hideLoadingLogin(this) }
            .subscribe({ forwardHandle(this@SplashViewModel, it) }) {
                // A failed token check or id lookup opens neither screen. It only reports the
                // error and clears inMaintainMode.
                handleError(it)
                inMaintainMode.value = false
            }
            .add(subscriptions)
    }

    fun checkInstallApp() {
        // The flag is set only after a successful response, so a failed or rejected send is tried
        // again on the next call. This disposable goes into AdjustUtil.subscriptions rather than
        // the view model's own.
        if (!AppPrefs.isSentInstallEvent) {
            authRepos.sendInstallEvent(
                InstallEventRQ(
                    device_type = 1,
                    unique_number = createDeviceId(context),
                    application = "garlanor"
                )
            )
                .observeOn(SchedulerProvider.ui())
                .subscribeOn(SchedulerProvider.io())
                .subscribe({
                    if (it.isSuccess) {
                        AppPrefs.isSentInstallEvent = true
                    } else {
                        Log.d("Tag-Install", it.message.toString())
                    }
                }, {
                    Log.d("Tag-Install", it.message.toString())
                })
                .add(AdjustUtil.subscriptions)
        }
    }
    fun checkIpEmulator() {
        authRepos.checkIpEmulator(CheckIpEmulatorRequest())
            .observeOn(SchedulerProvider.ui())
            .subscribeOn(SchedulerProvider.io())
            .subscribe({
                // On error, ipAuthorized keeps its previous value and only handleError runs.
                ipAuthorized.value = it.isSuccess
            }, {
                handleError(it)
            })
            .add(subscriptions)
    }
    fun checkMaintainMode() {
        // The flag is set before the version request, and this class never resets it.
        AppPrefs.ignoreToken = true
        authRepos.checkApplicationVersion(CheckApplicationVersionRequest())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // If the response is not a success or has no data, nothing is emitted: no
                // navigation and no maintain flag. appReview set to false starts the flow, and set
                // to true raises inMaintainMode instead.
                if (it.isSuccess) {
                    it.data?.let { data ->
                        if (!data.appReview) {
                            start()
                        } else {
                            inMaintainMode.value = true
                        }
                    }
                }
            }, {
                handleError(it)
                inMaintainMode.value = false
            })
            .add(subscriptions)
    }
    fun getPointSetting() {
        authRepos.getPointFirstReg(GetPointSettingRQ())
            .observeOn(SchedulerProvider.ui())
            .subscribeOn(SchedulerProvider.io())
            .subscribe({
                if (it.isSuccess) {
                    // A missing firstRegisterPoint is stored as 0. A failed response or an error
                    // leaves the stored value untouched.
                    AppPrefs.getPointSetting = it.data?.firstRegisterPoint ?: 0
                }
            }, {
                handleError(it)
            })
            .add(subscriptions)
    }

    /**
     * Holds the zipped pair from start. Its type is how handle recognizes the path taken when no
     * tokens are stored.
     */
    class Data(val notifyToken: String, val gpsAdId: String)

    companion object {
        /**
         * End of start: clears the login loading.
         */
        @JvmStatic fun hideLoadingLogin(viewModel: SplashViewModel) {
            viewModel.loadingLogin.value = false
        }

        /**
         * Zips the push token and the ad id through the given function (the zip of start).
         */
        @JvmStatic fun zipToData(function: (Any?, Any?) -> Any?, obj: Any?, obj2: Any?) = function(obj, obj2)

        // Called by NotificationConsumer, SplashTermsConsumer, ViewModelMapFunction: each hands the
        // emitted value to the callback the view model gave it and returns the callback's result.
        @JvmStatic fun invokePointCallback(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun invokePointErrorCallback(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun invokeIpEmulatorResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun invokeIpEmulatorCallback(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun invokeStartConsumer(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun invokeStartCallback(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun invokeCallback(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun invokeInstallCallback(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun invokeMaintainResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun invokeMaintainCallback(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun invokeObservableMapper(obj: Any?, function: (Any?) -> Any?): Any? = function(obj)

        /**
         * Completion of the push token request of firebaseObservable.
         */
        @JvmStatic fun handleFirebaseTask(emitter: SingleEmitter<String>, task: Task<String>) {
            if (task.isSuccessful) {
                // A null result becomes an empty token. It is saved before it is emitted, so it
                // stays in AppPrefs even if the zip later fails. handle saves it again when the
                // zip succeeds.
                val token = task.result ?: ""
                AppPrefs.notifyToken = token
                emitter.onSuccess(token)
            } else {
                // The exception or its message may be null, and the Throwable is built either way.
                emitter.onError(Throwable(task.exception?.message))
            }
        }

        /**
         * The ad id Adjust reads for getAdvertIdObservable, emitted as is.
         */
        @JvmStatic fun emitAdvertId(emitter: SingleEmitter<String>, advertId: String?) {
            // Adjust may read no id. A null fails the Single, as the emitter's onSuccess(null)
            // does, instead of throwing in Adjust's callback.
            if (advertId != null) emitter.onSuccess(advertId)
            else emitter.tryOnError(NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."))
        }

        /**
         * Body of getAdvertIdObservable.
         */
        @JvmStatic fun resolveAdvertId(viewModel: SplashViewModel, emitter: SingleEmitter<String>) {
            // A cached, non-empty ad id is reused. A null or empty one triggers a new Adjust
            // lookup.
            if (AppPrefs.gpsAdId.isNullOrEmpty()) {
                try {
                    // The Single waits until Adjust calls back, which may happen after this call
                    // returns.
                    Adjust.getGoogleAdId(viewModel.context) {
                        emitAdvertId(emitter, it)
                    }
                } catch (e: GooglePlayServicesNotAvailableException) {
                    e.printStackTrace()
                    // The Play services and IO failures all emit an empty id, so the zip in start
                    // still completes. handle then stores the empty id, which makes the next call
                    // ask Adjust again.
                    emitter.onSuccess("")
                } catch (e: GooglePlayServicesRepairableException) {
                    e.printStackTrace()
                    emitter.onSuccess("")
                } catch (e: IOException) {
                    e.printStackTrace()
                    emitter.onSuccess("")
                }
            } else {
                // isNullOrEmpty returned false, so the value here is non-null.
                emitter.onSuccess(AppPrefs.gpsAdId!!)
            }
        }

        /**
         * Result consumer of start(): hands the token check or the gathered ids to handle.
         */
        @JvmStatic fun forwardHandle(viewModel: SplashViewModel, data: Any?) {
            viewModel.handle(data)
        }
    }
}
