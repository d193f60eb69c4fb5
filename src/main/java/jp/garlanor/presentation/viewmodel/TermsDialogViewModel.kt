/*
 * Drives a terms dialog that either records the user's approval of the terms or signs the user
 * out. Each action runs its AuthRepos request on an io thread and handles the result on the main
 * thread. Each one posts TransactionTermState values to the shared single-shot event, beginning
 * with StateLoading(true). Its companion doFinally helper then posts StateLoading(false) after the
 * result or error. Successful approval sets AppPrefs.isApproveTerm; successful sign-out clears
 * prefs, disconnects chat and deletes stored messages. Both subscriptions are added to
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
import jp.garlanor.data.network.request.UserApproveTermRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent

class TermsDialogViewModel(
    application: Application,
    private val authRepos: AuthRepos
) : BaseViewModel(application) {

    private val messageRepository = MessageDbRepository(application)
    /**
     * Shared by both actions, so the loading values from approveTerm and signOut arrive on the
     * same stream.
     */
    val event = SingleLiveEvent<TransactionTermState>()

    fun approveTerm() {
        // Unlike signOut, the request object is built immediately when approveTerm is called. Only
        // the network work is scheduled on io.
        authRepos.userApproveTerm(UserApproveTermRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { event.value = TransactionTermState.StateLoading(true) }
            .doFinally { stopGetLoading(this) }
            .subscribe({ response ->
                if (response.isSuccess) {
                    // The flag is stored only when the response succeeds. A failed response shows
                    // no message; the user only sees loading end.
                    AppPrefs.isApproveTerm = true
                    event.value = TransactionTermState.ApproveTermSuccess
                }
            }, {
                handleError(it)
            })
            .add(subscriptions)
    }

    fun signOut() {
        event.value = TransactionTermState.StateLoading(true)
        // Deferring through flatMap reads AppPrefs.refreshToken on the io thread at subscription,
        // before the success path clears prefs.
        Observable.just(this)
            .flatMap {
                authRepos.signOutAccount(
                    SignOutRequest(AppPrefs.refreshToken)
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { event.value = TransactionTermState.StateLoading(true) }
            .doFinally { stopAgreeLoading(this) }
            .subscribe({ response ->

                if (response.isSuccess) {
                    // Cleanup happens only after the server reports success, then SignOutSuccess
                    // is posted.
                    AppPrefs.clear()
                    ChatManager.disconnect()
                    messageRepository.deleteAllMessages()
                    event.value = TransactionTermState.SignOutSuccess
                } else {
                    response.message?.let { showErrorMessage(it) }
                }

            }, {
                handleError(it)
            })
            .add(subscriptions)
    }

    /**
     * The states event can carry: a loading toggle and one success marker per action.
     */
    sealed class TransactionTermState {
        /**
         * isShow is true when a request starts and false when its stream terminates.
         */
        data class StateLoading(val isShow: Boolean) : TransactionTermState()
        object ApproveTermSuccess : TransactionTermState()
        object SignOutSuccess : TransactionTermState()
    }

    companion object {
        // Called by SplashTermsConsumer, ViewModelMapFunction: each hands the emitted value to the
        // callback the view model gave it and returns the callback's result.
        @JvmStatic fun forwardGetSubscribe(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardGetResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardGetError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardAgreeSubscribe(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardAgreeResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardAgreeError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun mapAgreeSource(obj: Any?, function: (Any?) -> Any?): Any? = function(obj)

        /**
         * doFinally of approveTerm: the request ended, so loading is hidden.
         */
        @JvmStatic fun stopGetLoading(viewModel: TermsDialogViewModel) {
            viewModel.event.value = TransactionTermState.StateLoading(false)
        }

        /**
         * doFinally of signOut: the request ended, so loading is hidden.
         */
        @JvmStatic fun stopAgreeLoading(viewModel: TermsDialogViewModel) {
            viewModel.event.value = TransactionTermState.StateLoading(false)
        }
    }
}
