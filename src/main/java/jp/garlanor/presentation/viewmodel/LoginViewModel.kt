/*
 * Runs an email login for an Android screen and publishes its outcome as one-shot events. login
 * validates the input, then chains a Firebase push token fetch, an Adjust Google ad id fetch and
 * the login request on an io thread, handling the result on the main thread. A zero response code
 * saves the login and starts a notification settings request whose values are mapped into
 * AppPrefs. Every Rx subscription is added to subscriptions, and errors go to handleError.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import com.adjust.sdk.Adjust
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.garlanor.R
import jp.garlanor.data.network.entity.LoginResponse
import jp.garlanor.data.network.entity.NotifySettingResponse
import jp.garlanor.data.network.request.GetNotiSettingRequest
import jp.garlanor.data.network.request.LoginByEmailRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.utils.StringUtils
import jp.garlanor.data.network.EMAIL_REGISTERED_SISTER_APP
import jp.garlanor.data.network.USER_NOT_AVAILABLE_IN_APPLICATION
import jp.garlanor.presentation.utils.MAX_EMAIL_LENGTH
import jp.garlanor.presentation.utils.MIN_PASSWORD_LENGTH
import jp.garlanor.presentation.utils.MAX_PASSWORD_LENGTH

class LoginViewModel(
    application: Application,
    private val authRepos: AuthRepos
) : BaseViewModel(application) {

    /**
     * Set true when login starts and again on subscribe, and set false through hideLoading in
     * doFinally, so it clears after success, error or disposal.
     */
    val loading = SingleLiveEvent<Boolean>()
    val loginSuccess = SingleLiveEvent<Boolean>()
    val registeredSisterApp = SingleLiveEvent<Boolean>()

    /**
     * loginSuccess is posted right after this returns, so the settings request started here
     * finishes after the screen has already been told the login worked.
     */
    private fun handleResponse(response: LoginResponse) {
        response.saveLogin()
        getNotifySetting()

    }

    private fun getNotifySetting() {
        val request = GetNotiSettingRequest()
        val d = authRepos.getNotifySetting(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess) {
                    val data = response.data
                    saveSettingNoti(data)
                }
            }, {
                handleError(it)
            })
        d.add(subscriptions)
    }

    /**
     * Null data leaves every pref unchanged. Each flag is true only when its field is exactly 1.
     */
    private fun saveSettingNoti(data: NotifySettingResponse?) {
        data?.let {
            AppPrefs.acceptPushUserFollow = it.noti_buzz == 1
            AppPrefs.acceptPushOnlineAlert = it.online_alert == 1

            // Maps 0 to 1, 1 to 2 and -1 to 3, so setPushChat 1 stores stateSettingMessage 2; any
            // other value keeps the stored state.
            when (it.setPushChat) {
                0 -> {
                    AppPrefs.stateSettingMessage = 1

                }

                1 -> {
                    AppPrefs.stateSettingMessage = 2
                }

                -1 -> {
                    AppPrefs.stateSettingMessage = 3

                }

            }
        }
    }

    /**
     * Only code 0 counts as success. The two named codes get their own handling, and any other
     * code shows the server's message.
     */
    private fun onResponse(response: LoginResponse) {
        when (response.code) {
            0 -> {
                handleResponse(response)
                loginSuccess.value = true
            }

            // Account already registered in a sister app
            EMAIL_REGISTERED_SISTER_APP -> {
                registeredSisterApp.value = true
            }

            USER_NOT_AVAILABLE_IN_APPLICATION -> {
                handleError(Throwable(context.getString(R.string.this_account_is_used_by_Garlanor)))
            }

            else -> {
                handleError(Throwable(response.message))
            }
        }
    }

    /**
     * validate throws inside doOnNext, so bad input ends the chain in the error callback before
     * any token, ad id or network request. Each flatMap ignores its input: the token and ad id
     * reach AppPrefs through the companion helpers, not through the stream.
     */
    fun login(email: String, password: String) {
        loading.value = true
        Observable.just(this).doOnNext {
            validate(email, password)
        }
            .flatMap {
                getFcmToken()
            }
            .flatMap {
                getAdjustInfo()
            }
            .flatMap {
                AppPrefs.token = ""
                // Runs only after both the push token and the ad id have been emitted, so a
                // failure in either skips the login request.
                authRepos.login(LoginByEmailRequest(email, password))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { hideLoading(this) }
            .subscribe({
                onResponse(it)
            }, {
                handleError(it)
            }
            ).add(subscriptions)
    }

    /**
     * Checks run in a fixed order and the first failure wins. For example, an empty email with an
     * empty password reports only the email message, and a well-formed but too long email passes
     * the format check and then fails on length.
     */
    private fun validate(email: String, password: String) {
        if (email.isEmpty()) {
            throw Throwable(context.getString(R.string.enter_your_email))
        }

        if (password.isEmpty()) {
            throw Throwable(context.getString(R.string.enter_your_password))
        }

        if (!StringUtils.isValidEmail(email)) {
            throw Throwable(context.getString(R.string.invalid_email_address))
        }

        if (email.length > MAX_EMAIL_LENGTH) {
            throw Throwable(context.getString(R.string.email_length_must_than, MAX_EMAIL_LENGTH))
        }

        // Both bounds are inclusive: lengths from MIN_PASSWORD_LENGTH to MAX_PASSWORD_LENGTH pass.
        if (password.length < MIN_PASSWORD_LENGTH || password.length > MAX_PASSWORD_LENGTH) {
            throw Throwable(String.format(context.getString(R.string.password_isvalid)))
        }
    }

    /**
     * Turns the Firebase Task callback into a Single so it can sit in the flatMap chain; it emits
     * once, when the task completes.
     */
    private fun getFcmToken() = Single.create<String> { emitter ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            completeFcmToken(emitter, task)
        }
    }.toObservable()

    /**
     * Emits only when Adjust's callback runs, so the login request waits for it.
     */
    private fun getAdjustInfo() = Single.create<String> { emitter ->
        requestAdjustInfo(this, emitter)
    }.toObservable()

    companion object {
        // Called by LoginAndMainConsumer, ViewModelMapFunction: each hands the emitted value to the
        // callback the view model gave it and returns the callback's result.
        @JvmStatic fun acceptLoginInput(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptSubscribe(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptLoginResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptLoginError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptNotifyResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptNotifyError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun flatMapFcmToken(obj: Any?, function: (Any?) -> Any?): Any? = function(obj)
        @JvmStatic fun flatMapAdjustInfo(obj: Any?, function: (Any?) -> Any?): Any? = function(obj)
        @JvmStatic fun flatMapLogin(obj: Any?, function: (Any?) -> Any?): Any? = function(obj)

        /**
         * Completion of the push token request of getFcmToken.
         */
        @JvmStatic fun completeFcmToken(emitter: SingleEmitter<String>, task: Task<String>) {
            if (task.isSuccessful) {
                // A successful task with a null result stores and emits an empty string rather
                // than failing.
                val token = task.result ?: ""
                AppPrefs.notifyToken = token
                emitter.onSuccess(token)
            } else emitter.onError(Throwable(task.exception?.message))
        }

        /**
         * The ad id Adjust reads for getAdjustInfo: saves it with the Adjust id, then emits it.
         */
        @JvmStatic fun saveAdIds(emitter: SingleEmitter<String>, advertId: String?) {
            // Both ids are saved before anything is emitted, so they are written even when
            // advertId is null and the Single fails.
            AppPrefs.gpsAdId = advertId
            AppPrefs.adId = Adjust.getAdid()
            // Adjust may read no id. A null fails the Single, as the emitter's onSuccess(null)
            // does, instead of throwing in Adjust's callback.
            if (advertId != null) emitter.onSuccess(advertId)
            else emitter.tryOnError(NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."))
        }

        /**
         * Body of getAdjustInfo: asks Adjust for the Google ad id.
         */
        @JvmStatic fun requestAdjustInfo(viewModel: LoginViewModel, emitter: SingleEmitter<String>) {
            // The view model supplies the context Adjust needs; the callback hands the id on to
            // saveAdIds.
            Adjust.getGoogleAdId(viewModel.context) {
                saveAdIds(emitter, it)
            }
        }

        /**
         * End of login: clears loading.
         */
        @JvmStatic fun hideLoading(viewModel: LoginViewModel) {
            // Runs from the doFinally in login, once per login attempt.
            viewModel.loading.value = false
        }
    }
}
