/*
 * Loads news items from the auth repository, keeps the raw responses in mListData and publishes UI
 * models built from them through dataBinding. getListNew fetches on the io scheduler and delivers
 * on the main thread. It sets refresh on at the start and off in doFinally, and reports through
 * isHidePopUp whether the list is empty. onExpand flips the expand flag on the stored responses
 * and rebuilds the same display list.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.garlanor.data.network.entity.NewsResponse
import jp.garlanor.data.network.request.GetListNewsRequest
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.uimodel.NotifyNewUIMode

class NotifyNewViewModel(application: Application, private val authRepos: AuthRepos) :
        BaseViewModel(application) {
    private var mListData = ArrayList<NewsResponse>()
    private var listToDisplay = ArrayList<NotifyNewUIMode>()
    var refresh = SingleLiveEvent<Boolean>()
    /**
     * mListData is declared first, so it is already initialized here and this initial value is
     * always an empty list.
     */
    var dataBinding = SingleLiveEvent<List<NotifyNewUIMode>>().apply {
        value = mListData.map {
            NotifyNewUIMode(
                    it.newsId,
                    it.bannerId ?: "",
                    it.title,
                    it.content,
                    it.isExpand
            )
        }
    }
    var isHidePopUp = SingleLiveEvent<Boolean>()

    fun getListNew() {
        refresh.value = true
        authRepos.getListNew(GetListNewsRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { onRequestFinished(this) }
                .subscribe({
                    if (it.isSuccess) {
                        (it.data as ArrayList<NewsResponse>?)?.run {
                            mListData = this
                            listToDisplay.clear()
                            listToDisplay.addAll(map {
                                NotifyNewUIMode(
                                        it.newsId,
                                        it.bannerId ?: "",
                                        it.title,
                                        it.content,
                                        it.isExpand
                                )
                            })
                            // toList publishes a copy, so later clear and addAll calls on
                            // listToDisplay leave a list that observers already received
                            // unchanged.
                            dataBinding.value = listToDisplay.toList()
                        }
                        // This also runs when data is null, so it then reports on the list left by
                        // the previous load.
                        isHidePopUp.value = listToDisplay.toList().isEmpty()
                    }
                }
                ) { handleError(it) }
                .add(subscriptions)
    }

    fun onExpand(id: String) {
        // isExpand is changed in place on the stored response, so the state lasts until the next
        // load replaces mListData. Every item with a matching id is toggled, and an unknown id
        // changes nothing but still republishes the list.
        mListData.forEach {
            if (it.newsId == id) {
                it.isExpand = !it.isExpand
            }
        }
        listToDisplay.clear()
        listToDisplay.addAll(mListData.map {
            NotifyNewUIMode(
                    it.newsId,
                    it.bannerId ?: "",
                    it.title,
                    it.content,
                    it.isExpand
            )
        })
        dataBinding.value = listToDisplay.toList()
    }

    companion object {
        /**
         * End of getListNew: the refresh ends.
         */
        @JvmStatic fun onRequestFinished(viewModel: NotifyNewViewModel) {
            viewModel.refresh.value = false
        }

        // Called by NotificationConsumer: each hands the emitted value to the callback the view
        // model gave it and returns the callback's result.
        @JvmStatic fun forwardResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardError(obj: Any?, function: (Any?) -> Unit) = function(obj)
    }
}
