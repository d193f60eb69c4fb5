package jp.garlanor.presentation.viewmodel

import android.app.Application
import com.adjust.sdk.Adjust
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Observable
import io.reactivex.Single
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

class LoginViewModel(
    application: Application,
    private val authorRemote: AuthRepos
) : BaseViewModel(application) {

    val loading = SingleLiveEvent<Boolean>()
    val loginSuccess = SingleLiveEvent<Boolean>()
    val registeredSisterApp = SingleLiveEvent<Boolean>()

    private fun handleResponse(response: LoginResponse) {
        response.saveLogin()
        getNotifySetting()

    }

    private fun getNotifySetting() {
        val request = GetNotiSettingRequest()
        val d = authorRemote.getNotifySetting(request)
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

    private fun saveSettingNoti(data: NotifySettingResponse?) {
        // Null data writes nothing.
        data?.let {
            AppPrefs.acceptPushUserFollow = it.noti_buzz == 1
            AppPrefs.acceptPushOnlineAlert = it.online_alert == 1

            // Maps 0→1, 1→2, -1→3. Any other value leaves stateSettingMessage unchanged.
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

    private fun onResponse(response: LoginResponse) {
        when (response.code) {
            0 -> {
                handleResponse(response)
                // loginSuccess fires straight after the notification-settings request starts,
                // without waiting for its result or failure.
                loginSuccess.value = true
            }

            // Account already registered in a sister app
            124 -> {
                registeredSisterApp.value = true
            }

            26 -> {
                handleError(Throwable(context.getString(R.string.this_account_is_used_by_Garlanor)))
            }

            else -> {
                handleError(Throwable(response.message))
            }
        }
    }

    fun login(email: String, password: String) {
        loading.value = true
        // validate() throws inside doOnNext, so a bad input ends the chain in handleError and no
        // token lookup or login request runs.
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
                // Runs only once both the FCM token and the Adjust ad id have been obtained. Any
                // stored token is cleared before the login request is made.
                AppPrefs.token = ""
                authorRemote.login(LoginByEmailRequest(email, password))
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

    private fun validate(email: String, password: String) {
        // Emptiness is checked before format, so an empty field reports "enter" rather than
        // "invalid".
        if (email.isEmpty()) {
            throw Throwable(context.getString(R.string.enter_your_email))
        }

        if (password.isEmpty()) {
            throw Throwable(context.getString(R.string.enter_your_password))
        }

        if (!StringUtils.isValidEmail(email)) {
            throw Throwable(context.getString(R.string.invalid_email_address))
        }

        if (email.length > 150) {
            throw Throwable(context.getString(R.string.email_length_must_than, 150))
        }

        // Accepted password length is 6 to 12 inclusive.
        if (password.length < 6 || password.length > 12) {
            throw Throwable(String.format(context.getString(R.string.password_isvalid)))
        }
    }

    private fun getFcmToken() = Single.create<String> { emitter ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // A null token is stored and emitted as "", so login still goes ahead.
                val token = task.result ?: ""
                AppPrefs.notifyToken = token
                emitter.onSuccess(token)
            } else emitter.onError(Throwable(task.exception?.message))
        }
    }.toObservable()

    private fun getAdjustInfo() = Single.create<String> { emmit ->
        Adjust.getGoogleAdId(context) {
            AppPrefs.gpsAdId = it
            AppPrefs.adId = Adjust.getAdid()
            emmit.onSuccess(it)
        }
    }.toObservable()

    companion object {
        /**
         * End of login: clears loading.
         */
        @JvmStatic fun hideLoading(viewModel: LoginViewModel) {
            viewModel.loading.value = false
        }
    }
}
