package jp.garlanor.presentation.viewmodel

import android.app.Application
import android.net.Uri

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.GetVideoUrlResponse
import jp.garlanor.data.network.request.GetVideoUrlRequest
import jp.garlanor.data.repository.ImageRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent

class VideoPlayerViewModel(application: Application,
                           private val imageRepos: ImageRepos) : BaseViewModel(application) {

    var loading = SingleLiveEvent<Boolean>()
    var videoUri = SingleLiveEvent<Uri>()

    private fun onResponse(baseResponse: BaseResponse<GetVideoUrlResponse>) {
        // Any nonzero code is dropped silently, so no error is shown and videoUri is not set.
        if (baseResponse.code != 0) return
        baseResponse.data?.run {
            val uri = Uri.parse(this.url)
            playVideo(uri)
        }
    }

    fun getUrlVideo(fileId: String) {
        val request = GetVideoUrlRequest(fileId)
        imageRepos.getVideoUrl(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .doFinally { hideLoading(this) }
                .subscribe(Consumer { baseResponse -> onResponse(baseResponse) },
                        Consumer { handleError(it) })
                .add(subscriptions)
    }

    /**
     * Public, so a URI can be played directly without fetching; it only emits the URI.
     */
    fun playVideo(uri: Uri) {
        videoUri.value = uri
    }

    companion object {
        /**
         * End of getUrlVideo: clears loading.
         */
        @JvmStatic fun hideLoading(viewModel: VideoPlayerViewModel) {
            viewModel.loading.value = false
        }
    }
}
