/*
 * Handles email verification and email change through AuthRepos. Each request subscribes on the io
 * scheduler and delivers its result on the main thread, and every subscription is added to the
 * base class subscriptions. Results reach the screen through SingleLiveEvent fields, and failures
 * go to handleError or showErrorMessage. updateAccount chains a change-email request into an email
 * login and saves that login when the login code is 0. enableBtnSend is posted false when a
 * confirmation is subscribed and posted true after the change-email request ends.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.garlanor.data.network.entity.LoginResponse
import jp.garlanor.data.network.request.ChangeEmailRequest
import jp.garlanor.data.network.request.ConfirmVerifyEmailRQ
import jp.garlanor.data.network.request.LoginByEmailRequest
import jp.garlanor.data.network.request.VerifyEmailByUserRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import io.reactivex.Single

class VerifyEmailViewModel(
    application: Application,
    private val authRepos: AuthRepos) : BaseViewModel(application) {
    val statusVerify = SingleLiveEvent<Boolean>()
    val isSuccessChange = SingleLiveEvent<Boolean>()
    val resendSuccess = SingleLiveEvent<Boolean>()
    val bonusPoint = SingleLiveEvent<Float>()
    val enableBtnSend = SingleLiveEvent<Boolean>()

    /**
     * Uses postValue because doFinally calls it, and doFinally may run off the main thread.
     */
    private fun enableSendButton() {
        enableBtnSend.postValue(true)
    }

    /**
     * Saves the login only when the code is 0; any other code is ignored here.
     */
    private fun onResponse(loginResponse: LoginResponse) {
        if (loginResponse.code == 0) {
            loginResponse.saveLogin()
        }
    }

    fun confirmVerifyEmail(email: String, code: String) {
        // The send button is disabled as the request is subscribed. doOnSubscribe sits above
        // subscribeOn, so it runs on an io thread and must post rather than set.
        authRepos.confirmVerifyEmail(ConfirmVerifyEmailRQ(email = email, verifyEmailCode = code))
            .doOnSubscribe { enableBtnSend.postValue(false) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                statusVerify.value = it.isSuccess
            }, {
                handleError(it)
            }).add(subscriptions)
    }

    /**
     * doFinally sits above flatMap, so the send button is re-enabled once the change-email call
     * ends, without waiting for the follow-up login.
     */
    fun updateAccount(email: String, password: String) {
        authRepos.changeEmail(ChangeEmailRequest(newPassword = password,
            emailString = email, oldPass = password, refreshToken = AppPrefs.refreshToken)
        ).doFinally { enableSendButton() }
            .flatMap { res ->
                if (res.isSuccess) {
                    // flatMap runs on the io thread, so results are posted; if data is null, the
                    // bonus posted is null.
                    bonusPoint.postValue(res.data?.pointRegisterEmail)
                    isSuccessChange.postValue(true)
                } else {
                    showErrorMessage(res.message.toString())
                }
                // The login runs whether or not the change succeeded. Single.fromObservable errors
                // if the login Observable completes empty or emits more than one item.
                Single.fromObservable(authRepos.login(LoginByEmailRequest(email, password)))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { handleError(it) },
                onSuccess = {
                    if (it.code == 0) {
                        // The preferences are written, and onResponse saves the login, only when
                        // the login code is 0.
                        AppPrefs.isEditProfileYet = 8
                        AppPrefs.email = email
                        onResponse(it)
                    }
                })
            .add(subscriptions)
    }

    /**
     * Requests a verification email. Success sets resendSuccess to true, while a failure with a
     * null message shows nothing.
     */
    fun verifyEmail(email: String, password: String) {
        authRepos.verifyEmailByUser(VerifyEmailByUserRequest(email, password))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    resendSuccess.value = true
                } else {
                    it.message?.let { it1 -> showErrorMessage(it1) }
                }
            }, {
                handleError(it)
            }).add(subscriptions)
    }

    companion object {
        /**
         * End of updateAccount: re-enables sending.
         */
        @JvmStatic fun enableSendButton(viewModel: VerifyEmailViewModel) {
            viewModel.enableSendButton()
        }

        // Called by ViewModelCallbackConsumer, ViewModelMapFunction: each hands the emitted value
        // to the callback the view model gave it and returns the callback's result.
        @JvmStatic fun verifyEmailOnSuccess(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardVerifyEmailOnError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun confirmVerifyEmailOnSubscribe(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun confirmVerifyEmailOnError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun confirmVerifyEmailOnSuccess(obj: Any?, function: (Any?) -> Unit) = function(obj)
        /**
         * Unlike the Unit-returning helpers above, this one passes back whatever the callback
         * returns.
         */
        @JvmStatic fun flatMapLoginSource(obj: Any?, function: (Any?) -> Any?): Any? = function(obj)
    }
}
