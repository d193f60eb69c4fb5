/*
 * Loads a feed of posts from TimelineRepos on an IO scheduler, maps each response to BuzzUiModel
 * and publishes the list through buzzList on the UI thread. Likes, comment adds and comment
 * deletes then edit that list in place of a reload. A like updates the list before its request and
 * reverts on error, while comment changes are applied only after a success code. Each edit copies
 * the current list into a new ArrayList and reassigns buzzList, but the BuzzUiModel items inside
 * are the same objects and are mutated directly. Every subscription is added to subscriptions, and
 * other user intents are emitted as single events for the view.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import android.view.View
import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.AddCommentResponse
import jp.garlanor.data.network.entity.BuzzResponse
import jp.garlanor.data.network.entity.Comment
import jp.garlanor.data.network.entity.DeleteCommentResponse
import jp.garlanor.data.network.request.AddCommentRequest
import jp.garlanor.data.network.request.BuzzDetailRequest
import jp.garlanor.data.network.request.BuzzRequest
import jp.garlanor.data.network.request.DeleteCommentRequest
import jp.garlanor.data.network.request.LikeBuzzRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.TimelineRepos
import jp.garlanor.extension.add
import jp.garlanor.extension.checkDirtyWord
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.factory.SchedulerProvider
import jp.garlanor.presentation.uimodel.BuzzUiModel
import jp.garlanor.presentation.uimodel.CommentUiModel

/**
 * The Application goes to BaseViewModel; its context is what addComment uses for the dirty-word
 * check.
 */
class BuzzListViewModel(
    application: Application,
    private val timelineRepos: TimelineRepos
) : BaseViewModel(application) {

    /**
     * Starts as an empty list, so the first load-more append and every update helper always have a
     * list to copy from.
     */
    val buzzList = SingleLiveEvent<List<BuzzUiModel>>().apply {
        value = arrayListOf()
    }
    /**
     * True when the last list published by onResponse or onGetBuzzDetailResponse was empty.
     */
    var emptyData = SingleLiveEvent<Boolean>().apply {
        value = false
    }

    val loading = SingleLiveEvent<Boolean>()
    /**
     * Set to true only when a load-more page request ends, whether it succeeded, failed or was
     * disposed.
     */
    val onLoadMore = SingleLiveEvent<Boolean>()
    val confirmDeleteComment = SingleLiveEvent<DeleteCommentData>()
    /**
     * Set to true only after a page response with code 0 and non-null data.
     */
    val getListBuzzSuccess = SingleLiveEvent<Boolean>()
    val checkShowTimelineActivity = SingleLiveEvent<ShowTimelineData>()
    val showDetailPhoto = SingleLiveEvent<String>()

    /**
     * Tab 0 requests 24 posts starting at skip for the current user, and every other tab adds a
     * fourth argument of 3. doFinally runs onGetBuzzListDone after success, error or disposal. For
     * example, skip 24 with isLoadMore true fetches the second page and appends it to the first.
     */
    fun getBuzzList(tabPosition: Int, skip: Int, isLoadMore: Boolean = false) {
        val request = if (tabPosition == 0) {
            BuzzRequest(skip, 24, AppPrefs.userId)
        } else {
            BuzzRequest(skip, 24, AppPrefs.userId, 3)
        }
        timelineRepos.getBuzzList(request)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .doFinally { onGetBuzzListDone(this, isLoadMore) }
            .subscribe({
                onResponse(it, isLoadMore)
            }, {
                handleError(it)
            })
            .add(subscriptions)
    }

    /**
     * Requests take posts from offset 0 for the given userId, with a fourth argument of 0. The
     * result replaces the whole list because isLoadMore is false.
     */
    fun getBuzz(userId: String, take: Int = 1) {
        timelineRepos.getBuzzList(BuzzRequest(0, take, userId, 0))
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .doFinally { hideBuzzLoading(this) }
            .subscribe({
                onResponse(it, false)
            }, {
                handleError(it)
            })
            .add(subscriptions)
    }

    /**
     * Code 0 means success, and a success with null data changes nothing. For a load-more, the new
     * list is the old items followed by the mapped page: 24 shown plus a page of 10 gives 34.
     * Otherwise the page alone replaces the list. A non-zero code shows the message only if there
     * is one.
     */
    private fun onResponse(result: BaseResponse<ArrayList<BuzzResponse>>, isLoadMore: Boolean) {
        if (result.code == 0) {
            result.data?.let { data ->
                val newData = data.map { BuzzUiModel.newInstance(it) }
                val newList = arrayListOf<BuzzUiModel>()
                if (isLoadMore) {
                    buzzList.value?.let {
                        newList.addAll(it)
                    }
                }
                newList.addAll(newData)
                buzzList.value = newList
                emptyData.value = newList.isEmpty()
                getListBuzzSuccess.value = true
            }
        } else {
            result.message?.let {
                showErrorMessage(it)
            }
        }
    }

    /**
     * isLike is read as the state before the tap. true sends status 0 and marks the post unliked;
     * false sends 1 and marks it liked. The UI changes before the request, and a success does
     * nothing more.
     */
    fun like(buzzId: String, isLike: Boolean) {
        val status = if (isLike) 0 else 1
        updateUILike(buzzId, status != 0)

        val request = LikeBuzzRequest(buzzId, status)
        timelineRepos.likeBuzz(request)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({}, {
                // status == 0 is the original isLike, so on error the flag is restored and the
                // count change is undone.
                val dislike = status == 0
                updateUILike(buzzId, dislike)
                handleError(it)
            })
            .add(subscriptions)
    }

    fun showDetailImage(avatarUrl: String) {
        showDetailPhoto.value = avatarUrl
    }

    /**
     * loading is raised before the word check runs. doOnNext calls checkDirtyWord on the IO
     * thread, and if it throws, flatMap is skipped and the error branch clears loading. This chain
     * uses Schedulers and AndroidSchedulers directly, not SchedulerProvider.
     */
    fun addComment(buzzId: String, commentValue: String) {
        loading.value = true
        val request = AddCommentRequest(buzzId, commentValue)
        Observable.just(this@BuzzListViewModel)
            .doOnNext {
                context.checkDirtyWord (commentValue, 3)
            }
            .flatMap {
                timelineRepos.addComment(request)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onAddComment(it, buzzId, commentValue)
            }, {
                loading.value = false
                handleError(it)
            })
            .add(subscriptions)
    }

    /**
     * The list changes only once the server answers with code 0. loading is cleared on every
     * outcome, in onDeleteComment or in the error branch.
     */
    fun deleteComment(buzzId: String, commentId: String) {
        loading.value = true
        val request = DeleteCommentRequest(buzzId, commentId)
        timelineRepos.deleteComment(request)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                onDeleteComment(it, buzzId, commentId)
            }, {
                loading.value = false
                handleError(it)
            })
            .add(subscriptions)
    }

    /**
     * The post with a matching buzzId is replaced by a fresh model from the detail response. If no
     * post matches, buzzList is not reassigned at all. Replacing an element by index does not
     * change the list size, so the forEachIndexed walk stays valid.
     */
    private fun onGetBuzzDetailResponse(result: BaseResponse<BuzzResponse>) {
        if (result.code == 0) {
            result.data?.let {
                val newList = arrayListOf<BuzzUiModel>()
                buzzList.value?.let { data ->
                    newList.addAll(data)
                }
                newList.forEachIndexed { index, buzzUiModel ->
                    if (buzzUiModel.buzzId == it.buzzId) {
                        newList[index] = BuzzUiModel.newInstance(it)
                        buzzList.value = newList
                        emptyData.value = newList.isEmpty()
                    }
                }
            }
        } else {
            result.message?.let {
                showErrorMessage(it)
            }
        }
    }

    /**
     * loading is cleared in both branches. A success with null data clears it without touching the
     * list.
     */
    private fun onAddComment(result: BaseResponse<AddCommentResponse>, buzzId: String, value: String) {
        if (result.code == 0) {
            result.data?.let {
                updateUIAddComment(buzzId, it.cmtId, value, it.isApproved)
            }
            loading.value = false
        } else {
            loading.value = false
            result.message?.let {
                showErrorMessage(it)
            }
        }
    }

    /**
     * A local comment is built from the server's cmtId and isApproved and added to the matching
     * post's commentList. numberOfComments goes up by one, but a null count stays null. Because
     * the item object is shared, the old list sees the mutation too.
     */
    private fun updateUIAddComment(buzzId: String, commentId: String, commentValue: String, isApproved: Int) {
        val newList = arrayListOf<BuzzUiModel>()
        buzzList.value?.let {
            newList.addAll(it)
        }
        newList.forEachIndexed { index, buzzUiModel ->
            if (buzzUiModel.buzzId == buzzId) {
                val c = Comment.getLocalComment(commentId, commentValue, isApproved)
                newList[index].commentList.add(CommentUiModel.newInstance(c))
                newList[index].numberOfComments = newList[index].numberOfComments?.plus(1)
                buzzList.value = newList
            }
        }
    }

    /**
     * Only a code-0 response removes the comment locally. Any other code leaves the list as it is
     * and shows the message if present.
     */
    private fun onDeleteComment(result: BaseResponse<DeleteCommentResponse>, buzzId: String, commentId: String) {
        if (result.code == 0) {
            updateUIDeleteComment(buzzId, commentId)
            loading.value = false
        } else {
            loading.value = false
            result.message?.let {
                showErrorMessage(it)
            }
        }
    }

    /**
     * The return ends both loops right after the first removal, so the walk never continues over
     * the shortened commentList. Only the first matching comment is removed, and if nothing
     * matches nothing is published.
     */
    private fun updateUIDeleteComment(buzzId: String, commentId: String) {
        val newList = arrayListOf<BuzzUiModel>()
        buzzList.value?.let {
            newList.addAll(it)
        }
        newList.forEachIndexed { index, buzzUiModel ->
            if (buzzUiModel.buzzId == buzzId) {
                newList[index].commentList.forEachIndexed { index2, commentUiModel ->
                    if (commentUiModel.commentId == commentId) {
                        newList[index].commentList.removeAt(index2)
                        newList[index].numberOfComments = newList[index].numberOfComments?.minus(1)
                        buzzList.value = newList
                        return
                    }
                }
            }
        }
    }

    /**
     * Sets isLike on the matching post and adds or subtracts one like, with a null count staying
     * null. For example, 5 likes with isLike false becomes 4.
     */
    private fun updateUILike(buzzId: String, isLike: Boolean) {
        val newList = arrayListOf<BuzzUiModel>()
        buzzList.value?.let {
            newList.addAll(it)
        }
        newList.forEachIndexed { index, buzzUiModel ->
            if (buzzUiModel.buzzId == buzzId) {
                newList[index].isLike = isLike
                if (isLike) {
                    newList[index].numberOfLikes = newList[index].numberOfLikes?.plus(1)
                } else {
                    newList[index].numberOfLikes = newList[index].numberOfLikes?.minus(1)
                }
                buzzList.value = newList
            }
        }
    }

    fun loadMoreBuzz(tabPosition: Int, skip: Int) {
        getBuzzList(tabPosition, skip, isLoadMore = true)
    }

    /**
     * loading is raised on subscribe and cleared in the error branch and again by
     * hideDetailLoading in doFinally, so it also drops after a success.
     */
    fun getBuzzDetail(buzzId: String) {
        val request = BuzzDetailRequest(buzzId)
        timelineRepos.getBuzzDetail(request)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .doOnSubscribe {
                loading.value = true
            }
            .doFinally { hideDetailLoading(this) }
            .subscribe({
                onGetBuzzDetailResponse(it)
            }, {
                loading.value = false
                handleError(it)
            })
            .add(subscriptions)
    }

    fun onConfirmDeleteComment(buzzId: String, commentId: String) {
        confirmDeleteComment.value = DeleteCommentData(buzzId, commentId)
    }

    /**
     * Carries the comment id being replied to, while showDetailTimeline always sends an empty
     * comment id.
     */
    fun replyComment(buzzId: String, commentId: String) {
        checkShowTimelineActivity.value = ShowTimelineData(buzzId, commentId)
    }

    /**
     * A null v is not an EditText, so it always opens the timeline.
     */
    fun showDetailTimeline(v: View?, buzzUiModel: BuzzUiModel, isFromProfile: Boolean = false) {
        // A tap outside an EditText always opens the timeline; a tap on an EditText
        // only does so when there are at least 4 comments or when coming from the profile
        if (v is EditText) {
            if (buzzUiModel.commentList.size >= 4 || isFromProfile) {
                checkShowTimelineActivity.value = ShowTimelineData(buzzUiModel.buzzId, "")
            }
        } else {
            checkShowTimelineActivity.value = ShowTimelineData(buzzUiModel.buzzId, "")
        }
    }

    /**
     * Payload of confirmDeleteComment, holding the ids that a later deleteComment call needs.
     */
    class DeleteCommentData(
        val buzzId: String,
        val commentId: String
    )

    /**
     * Payload of checkShowTimelineActivity; commentId is empty when no comment is targeted.
     */
    class ShowTimelineData(
        val buzzId: String,
        val commentId: String
    )

    companion object {
        /**
         * Hooks of getBuzzDetail, addComment, getBuzzList, getBuzz, deleteComment and like: each
         * hands the value to the given callback.
         */
        @JvmStatic fun forwardGetBuzzDetailSubscribe(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardGetBuzzDetailNext(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardGetBuzzDetailError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardAddCommentNext(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardAddCommentDone(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardAddCommentFinal(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardGetBuzzListSubscribe(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardGetBuzzListNext(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardGetBuzzSubscribe(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardGetBuzzError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardDeleteCommentSubscribe(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardDeleteCommentError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardLikeNext(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardLikeSubscribe(obj: Any?, function: (Any?) -> Unit) = function(obj)

        /**
         * End of getBuzzDetail: clears loading.
         */
        @JvmStatic fun hideDetailLoading(viewModel: BuzzListViewModel) {
            viewModel.loading.value = false
        }

        /**
         * End of getBuzz: clears loading.
         */
        @JvmStatic fun hideBuzzLoading(viewModel: BuzzListViewModel) {
            viewModel.loading.value = false
        }

        // Called by ViewModelMapFunction: each hands the emitted value to the callback the view
        // model gave it and returns the callback's result.
        @JvmStatic fun forwardAddCommentFlatMap(obj: Any?, function: (Any?) -> Any?): Any? = function(obj)

        /**
         * doFinally of getBuzzList: the page request ended.
         */
        @JvmStatic fun onGetBuzzListDone(viewModel: BuzzListViewModel, isLoadMore: Boolean) {
            // getBuzzList never sets loading itself, but clearing it here also ends any loading
            // left raised by another call.
            viewModel.loading.value = false
            // Only load-more requests emit onLoadMore; first-page loads do not.
            if (isLoadMore) {
                viewModel.onLoadMore.value = true
            }
        }
    }
}
