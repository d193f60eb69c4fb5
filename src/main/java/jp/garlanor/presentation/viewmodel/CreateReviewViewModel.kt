/*
 * Drives the create-review screen by loading a user's info and submitting a rated review through
 * AuthRepos. Each request runs on the io scheduler and delivers its result on the ui scheduler.
 * Results reach the view through SingleLiveEvent fields and the isShowReviewApp flag. A skipped
 * review fails quietly by closing the review, while a full review shows its error and re-enables
 * its button.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.CreateReviewResponse
import jp.garlanor.data.network.entity.GetUserInfoResponse
import jp.garlanor.data.network.request.AddReviewRQ
import jp.garlanor.data.network.request.GetUserInfoRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.eventbus.UpdatePoint
import jp.garlanor.presentation.factory.SchedulerProvider
import jp.garlanor.presentation.uimodel.UserInfoUiModel
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class CreateReviewViewModel(
    application: Application,
    var remote: AuthRepos
) : BaseViewModel(application) {

    /**
     * Set only when a non-skipped review with a rate of at least 4 succeeds and the response
     * reports reviewNum of 1. Nothing here resets it.
     */
    var isShowReviewApp: Boolean = false

    val userInfo: SingleLiveEvent<UserInfoUiModel> = SingleLiveEvent<UserInfoUiModel>().apply {
        value = UserInfoUiModel()
    }

    val onCloseReview: SingleLiveEvent<Boolean> =
        SingleLiveEvent<Boolean>().apply { value = false }

    val success: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    val loading: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }
    /**
     * Starts empty and is only ever set to true: when addReview errors or times out, and when a
     * non-skipped review gets an unsuccessful response.
     */
    var isEnableButtonReview = SingleLiveEvent<Boolean>()

    fun getUserInfo(id: String) {
        // Blocks overlapping requests, because loading stays true until doFinally calls
        // onRequestFinished. The !! relies on loading having started as false.
        if (loading.value!!) return
        loading.value = true
        remote
            .getUserInf(GetUserInfoRequest(id))
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .doFinally { onRequestFinished(this) }
            .subscribe(Consumer { handleUserResponse(it) }, Consumer { handleError(it) })
            .addTo(subscriptions)
    }

    private fun handleUserResponse(data: BaseResponse<GetUserInfoResponse>) {
        if (data.isSuccess) {
            data.data?.let {
                userInfo.value = UserInfoUiModel.newInstance(it)
            }
        } else {
            data.message?.let {
                showErrorMessage(it)
            }
        }
    }

    fun addReview(userId: String, rate: Int, content: String, isSkip: Boolean) {
        remote
            .addReview(AddReviewRQ(userId, rate, content, isSkip))
            .run {
                // A skip gets 3 seconds and a real review 60. When the limit passes, timeout emits
                // an error that goes to the error consumer below.
                val timeout = if (isSkip) 3L else 60L
                timeout(timeout, TimeUnit.SECONDS)
            }
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe(Consumer { handleAddReviewResponse(it, isSkip, rate) }, Consumer {
                isEnableButtonReview.value = true
                // Any error of a skip, including a timeout, closes the review silently. Other
                // errors go to handleError.
                if (isSkip) onCloseReview.value = true else handleError(it)
            })
            .addTo(subscriptions)
    }

    /**
     * Success with data saves the returned point to AppPrefs and posts UpdatePoint, then chooses
     * between success and onCloseReview. Success with null data emits nothing.
     */
    private fun handleAddReviewResponse(data: BaseResponse<CreateReviewResponse>, isSkip: Boolean, rate: Int) {
        if (data.isSuccess) {
            data.data?.run {
                data.data?.let { AppPrefs.point = it.point; EventBus.getDefault().post(UpdatePoint()) }
                // For example, rate 5 with reviewNum 1 and no skip sets the flag, while rate 3 or
                // reviewNum 2 leaves it unchanged.
                if (rate >= 4 && reviewNum == 1 && !isSkip) isShowReviewApp = true
                if (!isSkip) success.value = true else onCloseReview.value = true
            }
        } else {
            if (isSkip) onCloseReview.value = true
            else {
                isEnableButtonReview.value = true
                data.message?.let { showErrorMessage(it) }
            }
        }
    }

    override fun onCleared() {
    }

    companion object {
        /**
         * Results and errors of getUserInfo and addReview: each hands the value to the given
         * callback.
         */
        @JvmStatic fun forwardToCallback1(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback2(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback3(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback4(obj: Any?, function: (Any?) -> Unit) = function(obj)

        /**
         * End of getUserInfo: clears loading.
         */
        @JvmStatic fun onRequestFinished(viewModel: CreateReviewViewModel) {
            viewModel.loading.value = false
        }
    }
}
