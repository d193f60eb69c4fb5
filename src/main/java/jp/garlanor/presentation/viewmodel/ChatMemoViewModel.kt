/*
 * Reads and saves the memo a user keeps about a friend, exposing the results as one-shot events.
 * getChatMemo fetches the friend's basic info and copies only its memo into memo. updateChatMemo
 * sends the edited text and reports success through onUpdateMemo rather than by changing memo.
 * Both requests drive the same loading flag, and their failures take different paths.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.GetBasicInfoResponse
import jp.garlanor.data.network.request.GetBasicInfoRequest
import jp.garlanor.data.network.request.UpdateMemoRequest
import jp.garlanor.data.repository.ChatMemoRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent

class ChatMemoViewModel(application: Application, private val repos: ChatMemoRepos) : BaseViewModel(application)  {

    /**
     * Filled from basic info on a successful load.
     */
    val memo = SingleLiveEvent<String>().apply { value = "" }

    /**
     * Shared by both requests: each sets it true on subscribe and its finisher sets it false, so
     * whichever ends first clears it even if the other is still running.
     */
    val loading = SingleLiveEvent<Boolean>()

    /**
     * Receives only errors from getChatMemo; update errors go to handleError instead.
     */
    val errorGetChatMemo = SingleLiveEvent<Throwable>()

    /**
     * Set true only when an update returns code 0.
     */
    val onUpdateMemo = SingleLiveEvent<Boolean>()

    private fun onBasicInfoResponse(response: BaseResponse<GetBasicInfoResponse>) {
        // Code 0 with data overwrites memo; code 0 with null data leaves it unchanged; any other
        // code shows the server message if present.
        if (response.code == 0) {
            response.data?.let { memo.value = it.memo }
        } else {
            response.message?.let { showErrorMessage(it) }
        }
    }

    private fun onUpdateMemoResponse(response: BaseResponse<Any>) {
        if (response.code == 0) {
            onUpdateMemo.value = true
        } else {
            response.message?.let { showErrorMessage(it) }
        }
    }

    fun getChatMemo(friendId: String) {
        val request = GetBasicInfoRequest(friendId)
        repos.getBasicInfo(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { onGetMemoFinished(this) }
            .subscribe({ onBasicInfoResponse(it) }, { errorGetChatMemo.value = it })
            .add(subscriptions)
    }

    /**
     * On success memo is not updated here, so it keeps the last loaded value until getChatMemo
     * runs again.
     */
    fun updateChatMemo(friendId: String, memo: String) {
        val request = UpdateMemoRequest(friendId, memo)
        repos.updateMemo(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { onUpdateMemoFinished(this) }
            .subscribe({ onUpdateMemoResponse(it) }, { handleError(it) })
            .add(subscriptions)
    }

    companion object {
        /**
         * Hooks of getChatMemo and updateChatMemo (subscription, result, error): each hands the
         * value to the given callback.
         */
        @JvmStatic fun forwardGetResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardGetError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardSaveSubscribe(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardSaveResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardSaveError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback(obj: Any?, function: (Any?) -> Unit) = function(obj)

        /**
         * End of getChatMemo: clears loading.
         */
        @JvmStatic fun onGetMemoFinished(viewModel: ChatMemoViewModel) {
            viewModel.loading.value = false
        }

        /**
         * End of updateChatMemo: clears loading.
         */
        @JvmStatic fun onUpdateMemoFinished(viewModel: ChatMemoViewModel) {
            viewModel.loading.value = false
        }
    }
}
