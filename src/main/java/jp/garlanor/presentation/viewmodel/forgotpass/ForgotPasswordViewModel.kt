/*
 * Requests a forgot-password code for an email address. onSendEmail stores and validates the
 * address, then calls AuthRepos on the io scheduler. onResponse runs on the main thread: on code
 * zero it posts a success message and publishes the address in email, and otherwise it shows the
 * server's message. Validation and network failures both go to handleError.
 */
package jp.garlanor.presentation.viewmodel.forgotpass

import android.app.Application
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.garlanor.R
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.request.ForgotPasswordRequest
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.utils.StringUtils

class ForgotPasswordViewModel(
    application: Application,
    private val authRepos: AuthRepos
) : BaseViewModel(application) {

    var email: String? = null
    /**
     * Set at the start of each onSendEmail call, so onResponse copies the address from the latest
     * call into email.
     */
    private lateinit var mEmail: String
    val loading = SingleLiveEvent<Boolean>()
    val messageSuccess = SingleLiveEvent<String>()

    private fun onResponse(baseResponse: BaseResponse<String>) {
        if (baseResponse.code == 0) {
            messageSuccess.value = context.resources.getString(R.string.send_email_success)
            email = mEmail

        } else {
            // With a null message, a non-zero code shows nothing.
            baseResponse.message?.let { it ->
                showErrorMessage(it)
            }
        }
    }

    /**
     * An empty address is reported before the format check, so it gets its own message.
     */
    private fun validateEmail(email: String) {
        if (email.isEmpty()) throw  Throwable(context.getString(R.string.enter_your_email))
        if (!StringUtils.isValidEmail(email)) throw  Throwable(context.getString(R.string.email_is_invalid))
    }

    fun onSendEmail(email: String) {
        mEmail = email
        Observable.just(this)
            .doOnNext { validateEmail(email) }
            .flatMap {
                authRepos.sendEmailGetCode(ForgotPasswordRequest(mEmail))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs after success, error or disposal; nothing in this class sets loading to
                // true.
                loading.value = false
            }
            .subscribe({
                onResponse(it)
            }, {
                handleError(it)
            }).add(subscriptions)
    }

    companion object {
        /**
         * Validation of onSendEmail: hands the value to the given callback.
         */
        @JvmStatic fun acceptEmailValidation(obj: Any?, function: (Any?) -> Unit) = function(obj)

        /**
         * The send email request that the given function makes of the value.
         */
        @JvmStatic fun mapSendEmailRequest(obj: Any?, function: (Any?) -> Any?) = function(obj)
    }
}
