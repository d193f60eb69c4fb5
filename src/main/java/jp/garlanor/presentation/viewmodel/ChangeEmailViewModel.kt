/*
 * Validates an email-and-password form and, when the form passes, asks the auth repository to
 * verify the email. A successful reply fires goToVerifyScreen. checkValidate is the public entry
 * point, and verifyEmail runs only after all of its checks pass. enableBtnSend is false from the
 * moment the request is subscribed. enableSendButton sets it back to true when the stream ends by
 * success, error or disposal, so the view can disable the send button for that time.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.garlanor.R
import jp.garlanor.data.network.request.VerifyEmailByUserRequest
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.utils.StringUtils
import jp.garlanor.presentation.utils.MIN_PASSWORD_LENGTH
import jp.garlanor.presentation.utils.MAX_PASSWORD_LENGTH

class ChangeEmailViewModel(
    application: Application,
    private val authRepos: AuthRepos
) : BaseViewModel(application) {
    val goToVerifyScreen = SingleLiveEvent<Boolean>()
    /**
     * Starts true, so the button is usable before any request is made.
     */
    val enableBtnSend = SingleLiveEvent<Boolean>().apply {
        value = true
    }

    private fun verifyEmail(email: String, password: String) {
        authRepos.verifyEmailByUser(VerifyEmailByUserRequest(email, password))
            .doOnSubscribe {
                // This runs on the IO thread because it sits above subscribeOn, so postValue is
                // used instead of setting value directly.
                enableBtnSend.postValue(false)
            }
            .doFinally { enableSendButton(this) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    goToVerifyScreen.value = true
                } else {
                    // A failed reply that carries no message shows nothing.
                    it.message?.let { it1 -> showErrorMessage(it1) }
                }
            }, {
                handleError(it)
            }).add(subscriptions)
    }


    /**
     * Check form
     */
    fun checkValidate(email: String, password: String) {
        when {
            // Only the first failing case shows a message; when both fields are empty, that is
            // reported before the email format is checked.
            email.isEmpty() && password.isEmpty() -> {
                showErrorMessage(context.getString(R.string.message_no_action))
            }
            !StringUtils.isValidEmail(email) -> {
                showErrorMessage(context.getString(R.string.message_email_is_valid))
            }
            password.isEmpty() -> {
                showErrorMessage(context.getString(R.string.new_password_empty))
            }
            // The bounds are inclusive: a password of exactly MIN_PASSWORD_LENGTH or
            // MAX_PASSWORD_LENGTH characters passes.
            password.length < MIN_PASSWORD_LENGTH
                || password.length > MAX_PASSWORD_LENGTH -> {
                showErrorMessage(context.getString(R.string.password_isvalid))
            }
            else -> {
                verifyEmail(email, password)
            }
        }
    }

    companion object {
        /**
         * Subscription, result and error of verifyEmail: each hands the value to the given
         * callback.
         */
        @JvmStatic fun dispatchVerifyDoOnSubscribe(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun dispatchVerifyResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun dispatchVerifyError(obj: Any?, function: (Any?) -> Unit) = function(obj)

        /**
         * End of verifyEmail: re-enables the send button.
         */
        @JvmStatic fun enableSendButton(viewModel: ChangeEmailViewModel) {
            viewModel.enableBtnSend.postValue(true)
        }
    }
}
