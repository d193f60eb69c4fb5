/*
 * Drives a screen whose button clicks become one-shot events for the view to observe. On
 * construction it fetches the advertising id and then the push token, caching each in AppPrefs.
 * Facebook login and point-setting calls go through AuthRepos on an IO scheduler and deliver their
 * results on the main thread, where LiveData values may be set. The login outcome is routed by
 * response code to a saved login, a register event or an error. Every subscription is added to the
 * subscriptions container inherited from BaseViewModel.
 */
package jp.garlanor.presentation.viewmodel.top

import android.app.Application
import com.adjust.sdk.Adjust
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import jp.garlanor.data.model.User
import jp.garlanor.data.network.entity.LoginResponse
import jp.garlanor.data.network.request.GetPointSettingRQ
import jp.garlanor.data.network.request.LoginByFacebookRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.factory.SchedulerProvider
import jp.garlanor.presentation.utils.WebStyle
import jp.garlanor.data.network.SERVER_EMAIL_NOT_FOUND

class TopViewModel(
    application: Application,
    private var authRepos: AuthRepos
) : BaseViewModel(application) {

    val loading = SingleLiveEvent<Boolean>()
    val isConnectFacebook = SingleLiveEvent<Boolean>()
    val isLoginSuccess = SingleLiveEvent<Boolean>()
    val openRegister = SingleLiveEvent<User>()
    var openStaticWebView = SingleLiveEvent<Int>()

    init {
        // Starts the ad id and push token fetch as soon as the view model is created, without
        // waiting for any call from the view.
        start()
    }

    private fun getAdvertId(): Observable<String> {
        return Single.create { emitter: SingleEmitter<String> ->
            val idAdvert = AppPrefs.gpsAdId
            // A cached non-empty id skips the Adjust lookup. Only a null or empty value triggers
            // it, and the callback then stores the result so later calls read the cache.
            if (idAdvert.isNullOrEmpty()) {
                // Get adid through Adjust sdk
                try {
                    Adjust.getGoogleAdId(context) { adid ->
                        AppPrefs.gpsAdId = adid
                        emitter.onSuccess(adid)
                    }
                } catch (e: Exception) {
                    // Only an exception thrown synchronously by the call is caught here. It emits
                    // an empty id so that start still moves on to the token step.
                    e.printStackTrace()
                    emitter.onSuccess("")
                }
            } else {
                emitter.onSuccess(idAdvert)
            }
        }.toObservable()
    }

    private fun getFcmToken(): Observable<String> {
        return Single.create { emitter: SingleEmitter<String> ->
            val task = FirebaseMessaging.getInstance().token
            // The completion listener bridges the Firebase task into the Single. A failure becomes
            // an error carrying the task's exception message. A success caches the token in
            // AppPrefs and emits it, or an empty string when the result is null.
            task.addOnCompleteListener { taskObject ->
                if (!taskObject.isSuccessful) {
                    emitter.onError(Throwable(taskObject.exception?.message))
                } else {
                    val token = taskObject.result
                    AppPrefs.notifyToken = token
                    emitter.onSuccess(token ?: "")
                }
            }
        }.toObservable()
    }

    private fun handleResponse(response: LoginResponse) {
        response.saveLogin()
    }

    private fun onResponse(response: LoginResponse, user: User) {
        // Code 0 saves the login through LoginResponse.saveLogin and reports success.
        // SERVER_EMAIL_NOT_FOUND passes the caller's user to openRegister instead. Any other code
        // throws with the server message.
        when (response.code) {
            0 -> {
                handleResponse(response)
                isLoginSuccess.value = true
            }
            SERVER_EMAIL_NOT_FOUND -> {
                openRegister.value = user
            }
            else -> {
                throw Throwable(response.message)
            }
        }
    }

    fun getPointSetting() {
        authRepos
            .getPointFirstReg(GetPointSettingRQ())
            .observeOn(SchedulerProvider.ui())
            .subscribeOn(SchedulerProvider.io())
            .subscribe(
                Consumer {
                    if (it.isSuccess) {
                        // Only a successful response updates the stored point. Missing data or a
                        // missing firstRegisterPoint stores 0, and a failed response leaves the
                        // previous value in place.
                        AppPrefs.getPointSetting = it.data?.firstRegisterPoint ?: 0
                    }
                },
                Consumer {
                    handleError(it)
                }
            )
            .add(subscriptions)
    }

    fun loginWithFacebook(facebookId: String, user: User) {
        authRepos.loginWithFacebook(LoginByFacebookRequest(facebookId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    onResponse(it, user)
                },
                Consumer {
                    handleError(it)
                }
            )
            .add(subscriptions)
    }

    fun onClickGoToPolicy() {
        openStaticWebView.value = WebStyle.PRIVACY_POLICY.pageType
    }

    fun onClickGoToTOS() {
        openStaticWebView.value = WebStyle.TERM_OF_SERVICE.pageType
    }


    fun onClickLoginWithFacebook() {
        isConnectFacebook.value = true
    }

    fun start() {
        // flatMap discards the ad id, so it only makes the token fetch wait until the ad id step
        // emits. Both values matter only through their AppPrefs side effects, which is why the
        // success callback is empty.
        getAdvertId().flatMap { getFcmToken() }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { error ->
                handleError(error)
            }).add(subscriptions)

    }

    companion object {
        /**
         * The push token source that the given function makes of the value (the flatMap of start).
         */
        @JvmStatic fun mapStartToFcmSource(obj: Any?, function: (Any?) -> Any?) = function(obj) as ObservableSource<*>
    }
}
