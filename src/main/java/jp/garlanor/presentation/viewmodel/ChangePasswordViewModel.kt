/*
 * Validates a new-password form and, when the form passes, changes the password through the auth
 * repository using the stored refresh token. It then logs in again with the stored email and the
 * new password. updatePassword joins the change call to the login call with flatMapMaybe, so a
 * failed change ends the stream empty and skips the login. Single.fromObservable expects exactly
 * one login item; an empty or multi-item Observable becomes an error for handleError.
 * isSuccessChange reports the change result. enableBtnSend stays false from subscription until
 * enableSendButton sets it to true when the stream finishes.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.garlanor.R
import jp.garlanor.data.network.entity.LoginResponse
import jp.garlanor.data.network.request.ChangePassRequest
import jp.garlanor.data.network.request.LoginByEmailRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.utils.MIN_PASSWORD_LENGTH
import jp.garlanor.presentation.utils.MAX_PASSWORD_LENGTH

class ChangePasswordViewModel(
    application: Application,
    private val authRepos: AuthRepos
) : BaseViewModel(application) {
    val isSuccessChange = SingleLiveEvent<Boolean>()
    val enableBtnSend = SingleLiveEvent<Boolean>().apply {
        value = true
    }

    /**
     * Saves the login only when the response code is 0.
     */
    private fun onResponse(response: LoginResponse) {
        if (response.code == 0) {
            response.saveLogin()
        }
    }

    private fun updatePassword(email: String, oldPass: String, newPass: String) {
        authRepos.changePass(ChangePassRequest(newPass, oldPass, AppPrefs.refreshToken))
            .doOnSubscribe {
                enableBtnSend.postValue(false)
            }
            .doFinally { enableSendButton(this) }
            .flatMapMaybe {
                // This is posted before the failure branch, so observers learn the result even
                // when no login follows. It uses postValue because it runs ahead of observeOn, off
                // the main thread.
                isSuccessChange.postValue(it.isSuccess)

                if (!it.isSuccess) {
                    showErrorMessage(it.message.toString())
                    // An empty Maybe completes without calling onSuccess, so neither the login nor
                    // saveLogin runs.
                    return@flatMapMaybe Maybe.empty<LoginResponse>()
                }

                // Logs in again with the new password once the change is a success.
                return@flatMapMaybe Single.fromObservable(
                    authRepos.login(
                        LoginByEmailRequest(
                            email,
                            newPass
                        )
                    )
                ).toMaybe()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    handleError(it)
                },
                onSuccess = {
                    if (it.code == 0) {
                        // A login response with a non-zero code is dropped without any message.
                        onResponse(it)
                    }
                }
            )
            .add(subscriptions)
    }

    /**
     * Check form
     */
    fun checkValidate(currentPass: String, newPass: String, newPassConfirm: String) {
        when {
            // Checks run in order and only the first failure shows a message; a confirmation
            // mismatch is reported only after the new password's length passes.
            newPass.isEmpty() -> {
                showErrorMessage(context.getString(R.string.new_password_empty))
            }
            newPass.length < MIN_PASSWORD_LENGTH
                || newPass.length > MAX_PASSWORD_LENGTH -> {
                showErrorMessage(context.getString(R.string.password_isvalid))
            }
            newPass != newPassConfirm -> {
                showErrorMessage(context.getString(R.string.message_confirm_password))
            }
            else -> {
                // The email comes from AppPrefs, not from the form, so the login after the change
                // uses the stored account email.
                updatePassword(AppPrefs.email, currentPass, newPass)
            }
        }
    }

    companion object {
        /**
         * Subscription of updatePassword: hands the value to the given callback.
         */
        @JvmStatic fun dispatchUpdateDoOnSubscribe(obj: Any?, function: (Any?) -> Unit) = function(obj)

        /**
         * End of updatePassword: re-enables the send button.
         */
        @JvmStatic fun enableSendButton(viewModel: ChangePasswordViewModel) {
            viewModel.enableBtnSend.postValue(true)
        }

        // Called by ViewModelMapFunction: each hands the emitted value to the callback the view
        // model gave it and returns the callback's result.
        @JvmStatic fun dispatchUpdateFlatMap(obj: Any?, function: (Any?) -> Any?): Any? = function(obj)
    }
}
