/*
 * A view model that loads a paged list of followed users, removes one on request and fetches a
 * count. Each repository call runs on the io scheduler and is observed on the ui scheduler.
 * Results land in LiveData fields the screen observes: datas accumulates every loaded page,
 * followers receives pages, emptyData mirrors whether datas is empty, and loading serialises list
 * and delete calls. refresh cancels an in-flight list load, clears datas and reloads from offset
 * 0, while loadMoreItems appends later pages.
 */
package jp.garlanor.presentation.viewmodel.follow

import android.app.Application

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.None
import jp.garlanor.data.network.entity.ConnectionResponse
import jp.garlanor.data.network.entity.UserFollowEntity
import jp.garlanor.data.network.request.FollowRQ
import jp.garlanor.data.network.request.GetConnectionNumberRQ
import jp.garlanor.data.network.request.RemoveFavoriteRQ
import jp.garlanor.data.repository.FollowPageRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.factory.SchedulerProvider
import jp.garlanor.presentation.uimodel.followpage.FollowUiModel

class FollowPageViewModel(
    application: Application,
    var followRemote: FollowPageRepos
) : BaseViewModel(application) {
    var followNumber = SingleLiveEvent<Int>().apply { value = 0 }
    var emptyData = MutableLiveData<Boolean>().apply { value = false }
    var datas: MutableList<FollowUiModel> = mutableListOf()
    /**
     * followers starts out holding the datas instance itself, so its first value (and the one
     * refresh publishes) is the whole accumulated list.
     */
    var followers = MutableLiveData<List<FollowUiModel>>().apply { value = datas }
    var loading = SingleLiveEvent<Boolean>().apply { value = false }
    private var listRequest: Disposable? = null

    fun getConnectionNumber() {

        // This call does not check or set loading, so it can run alongside a list load or a
        // delete.
        followRemote.getConnectionNumber(GetConnectionNumberRQ())
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe(
                { handleConnectNum(it) },
                { handleError(it) }
            )
            .add(subscriptions)
    }

    fun getListFollow(skip: Int, isLoadMore: Boolean = false) {
        // The loading flag is shared with delete, so while either request runs, any further list
        // or delete call is dropped rather than queued (a refresh first cancels an in-flight list
        // request). It starts false, so the non-null assertion
        // holds.
        if (loading.value!!) {
            return
        }
        loading.value = true
        followRemote.getListFollow(generateRequest(skip))
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .doFinally {
                // doFinally runs on success, error or disposal, so a request cancelled by refresh
                // still clears the flag.
                loading.value = false
            }
            .subscribe(
                { handleListFollow(it, isLoadMore) },
                {
                    // On failure emptyData reflects what is already loaded, so a failed load-more
                    // over existing items does not report the list as empty.
                    emptyData.value = datas.isEmpty()
                    handleError(it)
                }
            )
            .also { listRequest = it }
            .add(subscriptions)
    }

    fun delete(id: String, success: () -> Unit) {
        if (loading.value!!) {
            return
        }
        loading.value = true
        followRemote.removeFavorite(RemoveFavoriteRQ(id))
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .doFinally {
                loading.value = false
            }
            .subscribe(
                { handleRemoveFavorite(it, id, success) },
                {
                    emptyData.value = datas.isEmpty()
                    handleError(it)
                }
            )
            .add(subscriptions)
    }

    private fun handleRemoveFavorite(
        it: BaseResponse<None>,
        id: String,
        success: () -> Unit
    ) {
        if (it.isSuccess) {
            // The item leaves the local list only after the server reports success; every entry
            // with that id is removed, then the caller's callback runs.
            datas.removeIf { item -> item.id == id }
            success()
        } else {
            it.message?.let { showErrorMessage(it) }
        }
        emptyData.value = datas.isEmpty()
    }

    private fun handleListFollow(response: BaseResponse<List<UserFollowEntity>>, isLoadMore: Boolean) {
        if (response.isSuccess) {
            // A successful response is assumed to carry a non-null list.
            val data = response.data!!
                .map { FollowUiModel.newInstance(it, context) }
            datas.addAll(data)
            // Only the newly loaded page is published to observers
            followers.value = data.toMutableList()
        } else {
            response.message?.let { showErrorMessage(it) }
        }
        emptyData.value = datas.isEmpty()
        // isLoaded is set only when a response arrives, whether or not it succeeded, and not when
        // the request errors.
        isLoaded.value = true

        if (!isLoadMore) {
            emptyData.value = datas.isEmpty()
        }
    }

    fun loadMoreItems(skip: Int) {
        getListFollow(skip, true)
    }

    /**
     * Pages are addressed by offset: with take fixed at LIMIT (24), the third page is requested
     * with skip = 48, which the caller supplies.
     */
    private fun generateRequest(skip: Int) = FollowRQ(
        skip = skip,
        take = LIMIT
    )

    private fun handleConnectNum(
        it: BaseResponse<ConnectionResponse>
    ) {
        if (it.isSuccess) {
            // favNum is read through a safe call, so a success without data sets followNumber to
            // null.
            followNumber.value = it.data?.favNum
        }
    }

    val itemClick = SingleLiveEvent<String>()

    fun openItemClick(id: String) {
        itemClick.value = id
    }

    fun refresh() {
        // Disposing fires the doFinally above, which resets loading to false before
        // getListFollow(0) checks it, so the reload is not dropped.
        listRequest?.dispose()
        datas.clear()
        // Publishing the cleared list empties the screen before the first page arrives.
        followers.value = datas
        getListFollow(0)
    }

    val isLoaded = SingleLiveEvent<Boolean>()

    /**
     * Page size sent as take on every list request.
     */
    val LIMIT = 24

    companion object {
        /**
         * Results and errors of getConnectionNumber, getListFollow and delete: each hands the value
         * to the given callback.
         */
        @JvmStatic fun acceptConnectionNumberResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptConnectionNumberError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptListFollowResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptListFollowError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptDeleteError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptDeleteResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
    }
}
