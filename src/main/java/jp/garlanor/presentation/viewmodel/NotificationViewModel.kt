/*
 * Fetches the notification list from the repository, maps each raw item to a NotifyUiMode with
 * empty-string defaults, and publishes a copy of the list plus an emptiness flag to observers.
 * getListNotification drives the swipe indicator: on at the start, and off through doFinally when
 * the request ends. The backing list is owned here and only copies leave the class. The request's
 * disposable is kept in a private CompositeDisposable that onCleared clears.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import jp.garlanor.data.network.request.GetListNotiRequest
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.uimodel.NotifyUiMode
import jp.garlanor.presentation.utils.NotificationControl
import jp.garlanor.presentation.utils.Util

class NotificationViewModel(application: Application, private val authRepos: AuthRepos) : BaseViewModel(application) {
    /**
     * Mutated in place on each successful load; observers receive toList() snapshots, so later
     * clear and addAll calls don't alter what they hold.
     */
    private var mListNotification: ArrayList<NotifyUiMode> = arrayListOf()
    private val compositeDisposable by lazy { CompositeDisposable() }
    val swipe: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val bindingData: SingleLiveEvent<List<NotifyUiMode>> = SingleLiveEvent()
    val isEmpty = SingleLiveEvent<Boolean>()

    /**
     * Gives observers an empty list before the first load.
     */
    init {
        bindingData.value = mListNotification.toList()
    }

    fun getListNotification() {
        swipe.value = true
        // doFinally runs stopSwipe after success, error or disposal, so swipe returns to false on
        // every path.
        authRepos.getListNoti(GetListNotiRequest(TAKE_DEFAULT, VERSION_NOTI))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { stopSwipe(this) }
                .subscribe({
                    // When isSuccess is false the current list stays as it is and the message is
                    // shown; a null message is passed as the text "null" by toString.
                    if (it.isSuccess) {
                        // The old list is replaced wholesale, not merged; a null data field leaves
                        // it empty, which then makes isEmpty true.
                        mListNotification.clear()
                        mListNotification.addAll(
                                it.data?.map { item ->
                                    NotifyUiMode(
                                            id = item.id ?: "",
                                            title = item.title ?: "",
                                            message = NotificationControl.getMessageFromCode(item.notyType, item.userName
                                                    ?: "", Util.formatFloatToString(2, 0, item.point), item.content
                                                    ?: ""),
                                            imageUrl = item.imageUrl ?: "",
                                            icon = NotificationControl.getIconFromCode(item.notyType, item.imgId, item.imgId),
                                            timeToDisplay = NotificationControl.convertTimeNoti(item.time ?: "")
                                                    ?: "",
                                            type = item.notyType,
                                            buzzId = item.buzzId ?: "",
                                            userId = item.id ?: "",
                                            url = item.url ?: "",
                                            pushId = item.pushId,
                                            questionId = item.questionId
                                    )
                                }?.toMutableList() ?: mutableListOf()
                        )
                        bindingData.value = mListNotification.toList()
                        // Read back from the value just set, so it reflects the new snapshot.
                        isEmpty.value = bindingData.value?.isEmpty()
                    } else
                        showErrorMessage(it.message.toString())
                }, {
                    handleError(it)
                })
                .add(compositeDisposable)
    }

    /**
     * Disposes the pending request before the base class cleans up, so no result arrives after the
     * view model is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        /**
         * End of getListNotification: the refresh indicator stops.
         */
        @JvmStatic fun stopSwipe(viewModel: NotificationViewModel) {
            viewModel.swipe.value = false
        }

        // Called by MessageDetailMiscConsumer, NotificationConsumer: each hands the emitted value
        // to the callback the view model gave it and returns the callback's result.
        @JvmStatic fun acceptResponse2(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptError(obj: Any?, function: (Any?) -> Unit) = function(obj)
    }
}
