/*
 * Signs the user out through AuthRepos and reports progress and the outcome through the
 * single-shot _state stream. signOut builds the request on an io thread, delivers results on the
 * main thread, and clears local prefs, the chat connection and stored messages only when the
 * response is successful. Errors go to the BaseViewModel handlers. The companion's
 * onRequestFinished ends loading once the stream terminates, and the subscription is added to
 * subscriptions.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.garlanor.data.chat.ChatManager
import jp.garlanor.data.database.chat.MessageDbRepository
import jp.garlanor.data.network.request.SignOutRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent

class SignOutViewModel(
    application: Application,
    private val authRepos: AuthRepos
) : BaseViewModel(application) {

    private val messageRepository = MessageDbRepository(application)
    /**
     * Receives StateLoading(true/false) around each request and StateDeactivateSuccess after a
     * successful sign-out.
     */
    val _state = SingleLiveEvent<DeactivateState>()

    fun signOut() {
        _state.value = DeactivateState.StateLoading(true)
        // Wrapping the call in just/flatMap defers building SignOutRequest to subscription.
        // AppPrefs.refreshToken is then read on the io thread, before any AppPrefs.clear runs.
        Observable.just(this)
            .flatMap {
                authRepos.signOutAccount(
                    SignOutRequest(AppPrefs.refreshToken)
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _state.value = DeactivateState.StateLoading(true) }
            .doFinally { onRequestFinished(this) }
            .subscribe({ response ->

                if (response.isSuccess) {
                    // Local cleanup runs only on a successful response, after the server accepted
                    // the refresh token.
                    AppPrefs.clear()
                    ChatManager.disconnect()
                    messageRepository.deleteAllMessages()
                    _state.value = DeactivateState.StateDeactivateSuccess
                } else {
                    // A failed response with a null message shows nothing; only the loading state
                    // is cleared.
                    response.message?.let { showErrorMessage(it) }
                }

            }, {
                handleError(it)
            })
            .add(subscriptions)
    }

    companion object {
        /**
         * End of signOut: the loading state ends.
         */
        @JvmStatic fun onRequestFinished(viewModel: SignOutViewModel) {
            viewModel._state.value = DeactivateState.StateLoading(false)
        }

        // Called by NotificationConsumer, ViewModelMapFunction: each hands the emitted value to the
        // callback the view model gave it and returns the callback's result.
        @JvmStatic fun forwardSubscribe(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun mapSignOutSource(obj: Any?, function: (Any?) -> Any?): Any? = function(obj)
    }
}
