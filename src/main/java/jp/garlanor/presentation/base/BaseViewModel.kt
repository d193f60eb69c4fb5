/*
 * Shared base for the app's view models. It implements data-binding Observable through a lazily
 * created callback registry, and it owns a CompositeDisposable that onCleared clears. handleError
 * sorts a Throwable into one of four PublishSubject streams: error text, maintenance, forced
 * update or IP block. Views subscribe to these streams, and because PublishSubject keeps no past
 * values, anything emitted before a view subscribes is lost. handlePush builds a PushWrapper on
 * the io scheduler and posts it to notifyEvent on the ui scheduler.
 */
package jp.garlanor.presentation.base

import android.app.Application
import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.net.ConnectException
import java.net.UnknownHostException
import jp.garlanor.R
import jp.garlanor.data.getInstance
import jp.garlanor.data.network.exception.BlockIPException
import jp.garlanor.data.network.exception.ConsumeAsyncException
import jp.garlanor.data.network.exception.MaintainError
import jp.garlanor.data.network.exception.MaintainException
import jp.garlanor.data.network.exception.UpdateException
import jp.garlanor.data.network.request.ClickPushNotificationRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.GlobalRepos
import jp.garlanor.data.repository.GlobalReposImpl
import jp.garlanor.extension.add
import jp.garlanor.presentation.factory.SchedulerProvider
import jp.garlanor.presentation.model.NotifyFCM
import jp.garlanor.presentation.utils.TypeNotify

abstract class BaseViewModel(application: Application) : AndroidViewModel(application), Observable {

    /**
     * The application context outlives any activity, so keeping it here does not hold on to a
     * screen; handleError uses it for string lookups.
     */
    val context: Context = application.applicationContext

    val subscriptions: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    val notifyEvent = MutableLiveData<PushWrapper>()

    private val globalRepos: GlobalRepos = GlobalReposImpl.getInstance()

    private val errorMessageSubject = PublishSubject.create<String>()

    private val maintainErrorSubject = PublishSubject.create<MaintainError>()

    private val forceUpdateAppSubject = PublishSubject.create<String>()

    val blockIPEvent: PublishSubject<String> = PublishSubject.create<String>()

    private fun blockIPEvent(message: String) {
        blockIPEvent.onNext(message)
    }


    /**
     * Returns true only when the notification and its data are both non-null and the type equals
     * the chat code; any null gives false.
     */
    private fun checkPushChat(notification: NotifyFCM?): Boolean {
        return notification?.run {
            data?.run {
                type == TypeNotify.Chat.code
            }
        } ?: false
    }

    private fun gotoMaintain(error: MaintainError) {
        maintainErrorSubject.onNext(error)
    }

    private fun showDialogUpdateApp(message: String) {
        forceUpdateAppSubject.onNext(message)
    }

    private val callbacks: PropertyChangeRegistry by lazy {
        PropertyChangeRegistry()
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    /**
     * clear disposes every subscription added through add, so pending requests stop delivering to
     * a screen that has finished.
     */
    override fun onCleared() {
        subscriptions.clear()
    }

    fun forceUpdateApp(): io.reactivex.Observable<String> = forceUpdateAppSubject

    fun maintainError(): io.reactivex.Observable<MaintainError> = maintainErrorSubject

    fun getErrorMessage(): io.reactivex.Observable<String> = errorMessageSubject

    fun showErrorMessage(message: String) {
        errorMessageSubject.onNext(message)
    }

    /**
     * Maps a failure to one UI event: MaintainException to the maintenance stream, UpdateException
     * to the update dialog, BlockIPException to blockIPEvent, and everything else to the
     * error-message stream as a string resource or raw text. For example, an UnknownHostException
     * whose message contains No address associated with hostname shows error_net_work, any other
     * host lookup failure shows error_connect_sever, and a null message shows nothing.
     */
    fun handleError(e: Throwable) {
        if (e is MaintainException) {
            gotoMaintain(e.errorResponse)
        } else if (e is UnknownHostException) {
            e.message?.let {
                if (it.contains("No address associated with hostname")) {
                    showErrorMessage(context.getString(R.string.error_net_work))
                } else {
                    showErrorMessage(context.getString(R.string.error_connect_sever))
                }
            }
        } else if (e is ConnectException) {
            // Reads the cause's message, not the exception's own, so a ConnectException with no
            // cause emits nothing.
            e.cause?.message?.let {
                if (it.endsWith("(Network is unreachable)")) {
                    showErrorMessage(context.getString(R.string.error_net_work))
                } else {
                    showErrorMessage(context.getString(R.string.error_connect_sever))
                }
            }
        } else if (e is UpdateException) {
            // A message equal to the device_black_list string shows no dialog; a null message
            // falls back to the generic update text.
            if (e.updateMessage != context.getString(R.string.device_black_list)) {
                showDialogUpdateApp(e.updateMessage ?: context.getString(R.string.update_message))
            }
        } else if (e is BlockIPException) {
            blockIPEvent(e.message ?: "")
        } else if (e is ConsumeAsyncException) {
            showErrorMessage(e.consumeFail ?: "")
        } else {
            // Fallback: a message containing 502 Bad Gateway becomes the server error string, any
            // other message is shown as is, and a null message is dropped.
            e.message?.let {
                if (it.contains("502 Bad Gateway")) {
                    showErrorMessage(context.getString(R.string.error_connect_sever))
                } else {
                    showErrorMessage(it)
                }
            }
        }

    }

    fun notifyChange() {
        // Field id 0 tells data binding that every property may have changed.
        callbacks.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    fun handlePush(notify: NotifyFCM) {
        // subscribeOn moves the work to io wherever it sits in the chain, while observeOn ui lets
        // the subscriber set LiveData.value, which must run on the main thread.
        io.reactivex.Observable.just(checkPushChat(notify))
            .flatMap {
                io.reactivex.Observable.just(
                    UserDataWrapper(
                        notify.senderAvatar ?: "",
                        notify.senderName ?: "",
                        notify.isFav == true
                    )
                )
            }
            .observeOn(SchedulerProvider.ui())
            .subscribeOn(SchedulerProvider.io())
            .subscribe({
                notifyEvent.value = PushWrapper(notify, it)
            }) {
                // On error, observers still get the push, with empty sender data.
                notifyEvent.value = PushWrapper(notify, UserDataWrapper("", ""))
            }.add(subscriptions)
    }

    companion object {

        /**
         * Rx mapping step: the value mapped by the given mapper.
         */
        @JvmStatic fun applyMapper(obj: Any?, mapper: (Any?) -> Any?): Any? = mapper(obj)

        /**
         * Rx callbacks: each hands the emitted value, or the error, to the subscriber's function.
         */
        @JvmStatic fun onSingleSuccess(obj: Any?, function: (Any?) -> Unit) {
            function(obj)
        }

        @JvmStatic fun onSingleError(obj: Any?, function: (Throwable) -> Unit) {
            function(obj as Throwable)
        }

        @JvmStatic fun onObservableNext(obj: Any?, function: (Any?) -> Unit) {
            function(obj)
        }

        @JvmStatic fun onObservableError(obj: Any?, function: (Throwable) -> Unit) {
            function(obj as Throwable)
        }
    }

    fun sendClickPushNotification(pushId: String?) {
        // AppPrefs.userId is read when the call is made; success and failure are both ignored, and
        // the subscription ends when the model is cleared.
        globalRepos.sendClickPushNotification(ClickPushNotificationRequest(AppPrefs.userId, pushId))
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
            }, {
            }).add(subscriptions)
    }
}
