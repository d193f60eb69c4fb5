/*
 * Handles the step after a verification code was sent. changePassword checks the code and new
 * password locally, then asks AuthRepos to change the password, and on response code zero signs in
 * through login with the same email and password. Both chains make their network calls on the io
 * scheduler and deliver results on the main thread, and both are added to the shared
 * subscriptions. loading spans both steps, and changeSuccess fires only after login also returns
 * code zero and the login is saved.
 */
package jp.garlanor.presentation.viewmodel.forgotpass

import android.app.Application
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.garlanor.R
import jp.garlanor.data.network.request.ChangePasswordRequest
import jp.garlanor.data.network.request.LoginByEmailRequest
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.utils.MIN_PASSWORD_LENGTH
import jp.garlanor.presentation.utils.MAX_PASSWORD_LENGTH

class CheckCodeForgotViewModel(
    application: Application,
    private var authRepos: AuthRepos
) : BaseViewModel(application) {

    val loading = SingleLiveEvent<Boolean>()
    var changeSuccess = SingleLiveEvent<Boolean>()

    /**
     * Checks run in the order code, empty password, then length, so only the first failure's
     * message is thrown. The length bounds are inclusive, and that message is formatted with the
     * minimum and maximum.
     */
    private fun validate(password: String, code: String) {
        if (code.isEmpty()) throw  Throwable(context.getString(R.string.verify_code_empty))
        if (password.isEmpty()) throw  Throwable(context.getString(R.string.new_password_empty))
        if (password.length < MIN_PASSWORD_LENGTH || password.length > MAX_PASSWORD_LENGTH) throw  Throwable(
            String.format(
                context.getString(R.string.password_isvalid),
                MIN_PASSWORD_LENGTH,
                MAX_PASSWORD_LENGTH
            )
        )
    }

    fun changePassword(code: String, newPass: String, email: String) {
        // Throwing inside doOnNext turns a failed check into onError, so validation messages reach
        // handleError the same way network errors do, and no request is sent.
        Observable.just(this).doOnNext {
            validate(
                newPass,
                code
            )
        }.flatMap {
            authRepos.changePassword(ChangePasswordRequest(code, newPass, email))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
            // Because this sits below subscribeOn, it runs on the thread that calls
            // changePassword, before any work moves to io.
            loading.value = true
        }.doOnError {
            // This runs after observeOn, so the LiveData is written on the main thread on error.
            loading.value = false
        }.subscribe(
            {
                // Only code 0 goes on to log in with the new password. Any other code shows the
                // server's message.
                if (it.code == 0) {
                    // loading is left true here; login sets it again, and its doFinally clears it
                    // once sign-in ends.
                    login(email, newPass)
                } else {
                    loading.value = false
                    it.message?.let { message -> showErrorMessage(message) }
                }
            },
            { handleError(it) }).add(subscriptions)
    }

    fun login(email: String, password: String) {

        authRepos.login(LoginByEmailRequest(email, password))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                loading.value = true

            }
            .doFinally {
                loading.value = false
            }
            .subscribe(
                {
                    // A non-zero login code ends here with loading cleared and no event or
                    // message.
                    if (it.code == 0) {
                        it.saveLogin()
                        changeSuccess.value = true
                    }

                },
                { handleError(it) }
            ).add(subscriptions)

    }

    /**
     * Each helper returns whatever the callback returns for obj, with no scheduling or error
     * handling.
     */
    companion object {
        /**
         * Subscription, result and error of login: each hands the value to the given callback.
         */
        @JvmStatic fun acceptLoginSubscribe(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptLoginResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptLoginError(obj: Any?, function: (Any?) -> Unit) = function(obj)

        /**
         * Validation, result and error of changePassword: each hands the value to the given
         * callback.
         */
        @JvmStatic fun acceptChangePasswordValidation(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptChangePasswordResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptChangePasswordError(obj: Any?, function: (Any?) -> Unit) = function(obj)

        /**
         * The change password request that the given function makes of the value.
         */
        @JvmStatic fun mapChangePasswordRequest(obj: Any?, function: (Any?) -> Any?) = function(obj)
    }
}
