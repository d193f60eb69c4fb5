/*
 * Loads the blocked-user list in pages from AuthRepos and unblocks users for a settings screen.
 * Each request runs on the io scheduler and reports back on the main thread. Every response is
 * merged into one insertion-ordered map keyed by user id, and the published list is rebuilt from
 * that map each time. A skip of 0 clears the map first, which is how an unblock refreshes the
 * whole list. All subscriptions share one CompositeDisposable, which is cleared in onCleared.
 */
package jp.garlanor.presentation.viewmodel.register

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import jp.garlanor.data.network.entity.BlockUserResponse
import jp.garlanor.data.network.request.GetListBlockUserRequest
import jp.garlanor.data.network.request.ImageRequest
import jp.garlanor.data.network.request.UnBlockRequest
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.uimodel.SettingBlockUIMode

class SettingBlockViewModel(
        application: Application,
        private val authRepos: AuthRepos
) : BaseViewModel(application) {
    var emptyData = MutableLiveData<Boolean>().apply { value = false }
    private val compositeDisposable = CompositeDisposable()
    /**
     * Keyed by userId, so a user returned again on a later page replaces the old entry instead of
     * being listed twice; LinkedHashMap keeps the order in which entries were first added.
     */
    private val mMapData = LinkedHashMap<String, SettingBlockUIMode>()

    val listBlockLiveData = SingleLiveEvent<List<SettingBlockUIMode>>().apply { value = mMapData.values.toList() }
    val loading = SingleLiveEvent<Boolean>()


    private fun handleResponse(response: ArrayList<BlockUserResponse>, skip: Int) {
        // Skip 0 is a first page or refresh, so users who are no longer blocked are dropped before
        // merging.
        if (skip == 0) {
            mMapData.clear()
        }
        response.map {
            // The final flag is true only when applicationId equals "System_Account".
            SettingBlockUIMode(it.user_id, it.user_name, ImageRequest(it.ava_id).toURLStr(), it.applicationId == "System_Account")
        }.forEach {
            mMapData[it.userId] = it
        }
        listBlockLiveData.value = mMapData.values.toList()
        emptyData.value = mMapData.isEmpty()
    }

    fun getListBlockUser(skip: Int) {
        loading.value = true
        // Page size of 50 entries per request
        authRepos.getListBlockUser(GetListBlockUserRequest(skip, 50))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe({
                    if (it.isSuccess) {
                        it.data?.apply { handleResponse(this, skip) }
                    } else {
                        it.message?.apply { showErrorMessage(this) }
                    }
                }, {
                    handleError(it)
                }).add(compositeDisposable)
    }

    fun onLoadMore(layoutManager: LinearLayoutManager) {
        // The map size serves as the next offset: with 50 users loaded, a last fully visible
        // position of 48 requests skip 50.
        if (layoutManager.findLastCompletelyVisibleItemPosition() == mMapData.size - 2) {
            getListBlockUser(mMapData.size)
        }
    }
    fun unBlockUser(userId: String) {
        loading.value = true
        authRepos.unBlockUser(UnBlockRequest(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Reloads from the first page; the reload's doFinally resets loading.
                    getListBlockUser(0)
                }, {
                    // No reload follows an error, so loading is reset here.
                    loading.value = false
                    handleError(it)
                }).add(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
