/*
 * Loads a friend's chat images one page at a time through repos and publishes them to observers as
 * ChatGalleryUiModel items. getChatGallery runs the request off the main thread and passes each
 * result to onResponse on the main thread, which rebuilds the shared list and pushes it into
 * imageList and imageListSize. Loading more keeps the items already shown and appends the new
 * page, while a plain load replaces them. detailPhoto hands that same list to the detail screen
 * event.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.ChatGalleryResponse
import jp.garlanor.data.network.request.ChatGalleryRequest
import jp.garlanor.data.repository.ChatGalleryRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.uimodel.ChatGalleryUiModel

class ChatGalleryViewModel(application: Application, private val repos: ChatGalleryRepos) : BaseViewModel(application) {

    /**
     * Set true when a request is subscribed and false by onRequestFinished once it ends, whether
     * it succeeded or failed.
     */
    var loading = SingleLiveEvent<Boolean>()

    /**
     * Emits true when a request with isLoadMore starts.
     */
    var onLoadMore = SingleLiveEvent<Boolean>()

    /**
     * The same instance that imageList publishes; onResponse changes it in place and then
     * reassigns it so observers are notified.
     */
    val list = mutableListOf<ChatGalleryUiModel>()

    val imageList = SingleLiveEvent<List<ChatGalleryUiModel>>().apply { value = list }

    val imageListSize = SingleLiveEvent<Int>().apply { value = 0 }

    val detailGallery = SingleLiveEvent<DetailPhotoData>()

    private fun onResponse(response: BaseResponse<ChatGalleryResponse>, isLoadMore: Boolean) {
        // Only code 0 changes the list; any other code shows the server message when there is one,
        // and null data leaves the list as it was.
        if (response.code == 0) {
            response.data?.let {
                // imageList holds the same list instance, so copy it before clearing
                val previous = imageList.value?.toList()
                list.clear()
                // Example: with 24 items shown and a load-more page of 10, the 24 copied items are
                // added back first and the 10 new ones appended, giving size 34.
                if (isLoadMore) {
                    previous?.let { current -> list.addAll(current) }
                }
                list.addAll(it.imageList.map { image -> ChatGalleryUiModel(image) })
                imageList.value = list
                imageListSize.value = list.size
            }
        } else {
            response.message?.let { showErrorMessage(it) }
        }
    }

    fun detailPhoto(imageId: String) {
        // Wraps the shared list itself, not a copy, together with the tapped id.
        detailGallery.value = DetailPhotoData(list, imageId)
    }

    /**
     * Subscribes on the io scheduler and observes on the main thread, so every event value is set
     * there; the disposable joins subscriptions.
     */
    fun getChatGallery(friendId: String, skip: Int = 0, isLoadMore: Boolean = false) {
        // Page size is fixed at 24; skip is passed through unchanged from the caller.
        val request = ChatGalleryRequest(friendId, skip, 24)
        repos.getChatGallery(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true; if (isLoadMore) onLoadMore.value = true }
            .doFinally { onRequestFinished(this) }
            .subscribe({ onResponse(it, isLoadMore) }, { handleError(it) })
            .add(subscriptions)
    }

    fun loadMoreGallery(friendId: String, skip: Int) {
        getChatGallery(friendId, skip, true)
    }

    class DetailPhotoData(val chatGalleryList: List<ChatGalleryUiModel>, val imageId: String)

    companion object {
        /**
         * Subscription, result and error of getChatGallery: each hands the value to the given
         * callback.
         */
        @JvmStatic fun forwardSubscribe(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardError(obj: Any?, function: (Any?) -> Unit) = function(obj)

        /**
         * End of getChatGallery: clears loading.
         */
        @JvmStatic fun onRequestFinished(viewModel: ChatGalleryViewModel) {
            viewModel.loading.value = false
        }
    }
}
