/*
 * Deactivates the signed-in account by validating the entered reason and calling AuthRepos on the
 * io scheduler. It reports back on the Android main thread through _state as DeactivateState
 * values. On success it wipes local data: preferences, the chat connection and stored messages. A
 * server failure shows the server's message, and thrown errors, including a failed validation, go
 * to handleError.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.garlanor.R
import jp.garlanor.data.chat.ChatManager
import jp.garlanor.data.database.chat.MessageDbRepository
import jp.garlanor.data.database.purchase.PurchaseDbRepository
import jp.garlanor.data.network.request.DeactivateRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.viewmodel.DeactivateState.StateDeactivateSuccess
import jp.garlanor.presentation.viewmodel.DeactivateState.StateLoading

class DeactivateViewModel(
    application: Application,
    private val authRepos: AuthRepos
) : BaseViewModel(application) {
    private val messageRepository = MessageDbRepository(application)
    private val purchaseRepository = PurchaseDbRepository(application)

    val _state = SingleLiveEvent<DeactivateState>()

    /**
     * Blank or whitespace-only text throws a Throwable with a localized message. Thrown inside
     * doOnNext, it ends the stream as an error before any network call is made.
     */
    private fun checkValidate(divorce: String) {
        if (divorce.trim().isEmpty()) {
            throw Throwable(context.getString(R.string.message_error_divorce_sign_out))
        }
    }

    fun deactivate(divorce: String) {
        _state.value = StateLoading(true)
        Observable.just(this)
            .doOnNext {
                checkValidate(divorce)
            }
            .flatMap {
                // The refresh token is read here, when the request is built, so it is taken before
                // AppPrefs.clear can run on success.
                authRepos.deactivateAccount(DeactivateRequest(divorce, AppPrefs.refreshToken))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _state.value = StateLoading(true) }
            .doFinally { onRequestFinished(this) }
            .subscribe({
                if (it.isSuccess) {
                    // Preferences, chat and messages are cleared in turn, and the success state is
                    // set only after these calls return.
                    AppPrefs.clear()
                    ChatManager.disconnect()
                    messageRepository.deleteAllMessages()
                    _state.value = StateDeactivateSuccess
                } else {
                    it.message?.let { showErrorMessage(message = it) }
                }
            }, {
                handleError(it)
            }).add(subscriptions)
    }

    companion object {
        /**
         * Hooks of deactivate (validation, subscription, result, error): each hands the value to
         * the given callback.
         */
        @JvmStatic fun forwardToCallback1(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback2(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback3(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback4(obj: Any?, function: (Any?) -> Unit) = function(obj)

        /**
         * End of deactivate: the loading state ends.
         */
        @JvmStatic fun onRequestFinished(viewModel: DeactivateViewModel) {
            // Runs from doFinally, so it comes after the success or error callback. On success,
            // observers get StateDeactivateSuccess first and StateLoading(false) after it.
            viewModel._state.value = StateLoading(false)
        }

        // Called by ViewModelMapFunction: each hands the emitted value to the callback the view
        // model gave it and returns the callback's result.
        @JvmStatic fun mapDeactivateSource(obj: Any?, function: (Any?) -> Any?): Any? = function(obj)
    }
}
