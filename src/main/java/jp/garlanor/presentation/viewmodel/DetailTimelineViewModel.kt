/*
 * Backs a detail screen for one buzz. It loads the buzz with its comments and sub comments and
 * flattens them into listToDisplay: a header row, then each comment row followed by that comment's
 * sub comment rows. It also adds and deletes comments and sub comments, likes the buzz and reports
 * it. Every change edits listToDisplay in place and then publishes a copy through dataList,
 * sometimes with an index. The header row at index 0 holds the like and comment counts, which are
 * patched locally instead of being reloaded. Requests are kept in subscriptions, and loading,
 * event and unpaidFeeMessage carry progress, one-shot outcomes and the unread fee count.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.garlanor.R
import jp.garlanor.data.network.entity.AddCommentResponse
import jp.garlanor.data.network.entity.AddSubCommentResponse
import jp.garlanor.data.network.entity.BuzzResponse
import jp.garlanor.data.network.entity.Comment
import jp.garlanor.data.network.entity.SubComment
import jp.garlanor.data.network.request.AddCommentRequest
import jp.garlanor.data.network.request.AddSubCommentRequest
import jp.garlanor.data.network.request.BuzzDetailRequest
import jp.garlanor.data.network.request.DeleteCommentRequest
import jp.garlanor.data.network.request.DeleteSubCommentRequest
import jp.garlanor.data.network.request.GetFlagEventFirebaseRequest
import jp.garlanor.data.network.request.GetTotalUnreadFeeMsgRequest
import jp.garlanor.data.network.request.LikeBuzzRequest
import jp.garlanor.data.network.request.ReportRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.data.repository.MessageDetailRepos
import jp.garlanor.data.repository.TimelineRepos
import jp.garlanor.extension.add
import jp.garlanor.extension.checkDirtyWord
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.factory.SchedulerProvider
import jp.garlanor.presentation.uimodel.CommentTimeLine
import jp.garlanor.presentation.uimodel.HeaderTimeline
import jp.garlanor.presentation.uimodel.SubCommentTimeline
import jp.garlanor.presentation.uimodel.TimelineUiMode
import jp.garlanor.presentation.utils.AdjustUtil
import jp.garlanor.presentation.utils.FirebaseAnalyticsUtil
import jp.garlanor.presentation.utils.GsonUtil

/**
 * messRepos serves only the unread fee message count and authRepos only the first-spend flag; all
 * buzz and comment requests go through timelineService.
 */
class DetailTimelineViewModel(
    application: Application,
    private val timelineService: TimelineRepos,
    private var messRepos: MessageDetailRepos,
    private val authRepos: AuthRepos
) : BaseViewModel(application) {

    /**
     * Requests that show progress set this true and clear it when they end; callApiAddSubComment
     * and like never touch it.
     */
    val loading = SingleLiveEvent<Boolean>()
    val onLoadMore = SingleLiveEvent<Boolean>()
    /**
     * Starts at 0 and is set from the unread fee request started in init; it stays 0 if that
     * request fails or returns no data.
     */
    var unpaidFeeMessage = MutableLiveData<Long>(0)
    /**
     * Point cost text from the last detail response, inserted into the top-level comment hint; it
     * stays empty until getBuzzDetail gets a successful response.
     */
    private var commentBuzzPoint: String = ""
    /**
     * Single mutable source of the rows. Once a detail has loaded, index 0 is the header, and
     * updateCountCmt and updateUILike read that index.
     */
    private val listToDisplay = ArrayList<TimelineUiMode>()
    val purchaseSuccess = SingleLiveEvent<String>()
    val event = SingleLiveEvent<TimeLineDetailEvent>()
    /**
     * Starts with an empty list and position -1 (size 0 minus 1). Each publish passes toList(), a
     * copy, so later edits of listToDisplay do not reach a snapshot already handed out.
     */
    val dataList = SingleLiveEvent<LiveDataTimelineDetailWrapper>().apply {
        value = LiveDataTimelineDetailWrapper(listToDisplay.toList(), listToDisplay.size - 1)
    }

    init {
        // Runs on construction, so the unread count request starts as soon as the model exists.
        getTotalUnreadFeeMsg()
    }

    private fun getTotalUnreadFeeMsg() {
        messRepos.getTotalUnreadFeeMsg(GetTotalUnreadFeeMsgRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loading.value = true
            }.doFinally {
                loading.value = false
            }.subscribe({
                // Errors go to the empty handler and are dropped; only a successful response with
                // non-null data changes the count.
                if (it.isSuccess()) {
                    it.data?.let { total ->
                        unpaidFeeMessage.value = total.toLong()
                    }
                }
            }, { })
            .add(subscriptions)
    }

    /**
     * Replaces every row rather than merging, so locally added rows survive only if the new
     * response contains them. A null response leaves the list and commentBuzzPoint untouched. The
     * published position is the last index: a header plus three rows gives 3.
     */
    private fun handleResponse(response: BuzzResponse?) {
        response?.let {
            commentBuzzPoint = it.commentBuzzPoint.toString()
            listToDisplay.clear()
            listToDisplay.addAll(convertList(it))
            dataList.value = LiveDataTimelineDetailWrapper(listToDisplay.toList(), listToDisplay.size - 1)
        }
    }

    /**
     * Called after a paid comment or sub comment. The server flag is fetched only while the pref
     * reads false. When the server reports the spend as untracked, the event is logged and the
     * pref is set true, so later calls make no request. If the server says it is already tracked,
     * the pref stays false and the next spend asks again. The subscription is kept in
     * AdjustUtil.subscriptions, not in this model's subscriptions.
     */
    private fun trackFirstSpend() {
        if (AppPrefs.isFirstSpendPoint == false) {
            authRepos.getFlagEventFirebase(GetFlagEventFirebaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        it.data?.isFirstSpendPoint?.let { isTracked ->
                            if (!isTracked) {
                                FirebaseAnalyticsUtil.trackFirstPointConsumption()
                                AppPrefs.isFirstSpendPoint = true
                            }
                        }
                    }
                }, { })
                .add(AdjustUtil.subscriptions)
        }
    }

    /**
     * Loading is cleared both in the error handler and in doFinally. An unsuccessful response
     * leaves the current rows and hint unchanged.
     */
    fun getBuzzDetail(buzzId: String) {
        timelineService.getBuzzDetail(BuzzDetailRequest(buzzId))
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .doOnSubscribe {
                loading.value = true
            }
            .doFinally { onBuzzDetailFinished(this) }
            .subscribe({
                if (it.isSuccess) {
                    handleResponse(it.data)
                }
            }, {
                loading.value = false
                handleError(it)
            })
            .add(subscriptions)
    }

    fun callApiAddComment(buzzId: String, commentValue: String) {
        loading.value = true
        val request = AddCommentRequest(
            buzzId, commentValue
        )
        // Observable.just(this) runs checkDirtyWord inside the stream on the IO scheduler. If it
        // throws, addComment is never sent and the error handler receives the exception.
        Observable.just(this)
            .doOnNext {
                context.checkDirtyWord(commentValue, 3)
            }
            .flatMap {
                timelineService.addComment(request)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                loading.value = false
                // Code 0 adds the comment row and checks first-spend tracking; a code-0 response
                // without data changes nothing. Code 70 becomes EventNotEnoughPoint(false), where
                // callApiAddSubComment passes true. Any other code shows the server message.
                when (res.code) {
                    0 -> {
                        res.data?.let {
                            addComment(it, buzzId, commentValue)
                            trackFirstSpend()
                        }
                    }
                    70 -> {
                        event.value = TimeLineDetailEvent.EventNotEnoughPoint(false)
                    }
                    else -> showErrorMessage(res.message.toString())
                }
            }, {
                loading.value = false
                handleError(it)
            })
            .add(subscriptions)
    }

    /**
     * Runs no dirty-word check and shows no loading state, and its doFinally calls a no-op.
     * Response codes are handled as in callApiAddComment.
     */
    fun callApiAddSubComment(buzzId: String, cmtId: String, subCmtValue: String) {
        timelineService.addSubComment(AddSubCommentRequest(buzzId, cmtId, subCmtValue))
            .doFinally { ignoreCompletion() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                when (res.code) {
                    0 -> {
                        res.data?.let {
                            updateUIAddSubCmt(cmtId, it, subCmtValue)
                            trackFirstSpend()
                        }
                    }
                    70 -> {
                        event.value = TimeLineDetailEvent.EventNotEnoughPoint(true)
                    }
                    else -> showErrorMessage(res.message.toString())
                }
            }, {
                handleError(it)
            })
            .add(subscriptions)
    }

    private fun updateUIAddSubCmt(
        commentId: String, data: AddSubCommentResponse, subComment: String,
    ) {
        // The new sub comment goes right after the last row of its parent comment
        var pos = 0
        // Keeps the last matching index, because a comment row and its sub comment rows share
        // commentId. For rows header, C1, a reply of C1, C2 and commentId C1, the matches are 1
        // and 2, so pos becomes 2 and the new row goes in at 3, before C2. With no match, pos
        // stays 0 and the row lands right after the header. Inside this lambda, data is the row,
        // not the response parameter.
        listToDisplay.forEachIndexed { index, data ->
            if (data.commentId == commentId) pos = index
        }

        // The subComment argument here is still the text parameter; the new val shadows it only
        // from the next line on.
        val subComment = SubComment.getLocalSubComment(data.subCommentId, subComment, data.isApproved)
        val timeline = SubCommentTimeline.init(subComment, commentId)
        listToDisplay.add(pos + 1,
            TimelineUiMode(
                commentId = commentId,
                authId = subComment.userId,
                type = 5,
                subComment = timeline
            )
        )
        dataList.value = LiveDataTimelineDetailWrapper(listToDisplay.toList(), pos + 1)
    }

    fun deleteComment(buzzId: String, commentId: String) {
        loading.value = true
        val request = DeleteCommentRequest(buzzId, commentId)
        timelineService.deleteComment(request)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                if (it.isSuccess) {
                    // Matching on commentId removes the comment row together with all its sub
                    // comment rows, since they carry the same commentId.
                    listToDisplay.removeAll { item ->
                        item.commentId == commentId
                    }
                    dataList.value = LiveDataTimelineDetailWrapper(listToDisplay.toList())
                    // The header count drops by exactly one even when sub comment rows were
                    // removed too, and updateCountCmt publishes the list a second time.
                    updateCountCmt(false)
                    loading.value = false
                } else {
                    loading.value = false
                    showErrorMessage(it.message.toString())
                }
            }, {
                loading.value = false
                handleError(it)
            })
            .add(subscriptions)
    }

    /**
     * Needs a loaded list, because listToDisplay[0] throws IndexOutOfBoundsException on an empty
     * one. The header row is copied by a Gson round trip, the copy is patched and swapped in at
     * index 0, so the row object inside an already published snapshot keeps its old count. For
     * example, cmtNum 4 becomes 5 when isPlus is true and 3 otherwise. A null cmtNum stays null.
     */
    private fun updateCountCmt(isPlus: Boolean) {
        val headerTl = listToDisplay[0]
        val obj = GsonUtil.toObject(GsonUtil.toJson(headerTl), TimelineUiMode::class.java)
        obj.header?.apply {
            cmtNum = if (isPlus) {
                cmtNum?.plus(1)
            } else {
                cmtNum?.minus(1)
            }
        }
        listToDisplay.removeAt(0)
        listToDisplay.add(0, obj)
        dataList.value = LiveDataTimelineDetailWrapper(listToDisplay.toList())
    }

    fun deleteSubComment(buzzId: String, commentId: String, subCommentId: String) {
        val req = DeleteSubCommentRequest(buzzId, commentId, subCommentId)
        timelineService.deleteSubComment(req)
            .doOnNext {
                // An unsuccessful response is passed on as an error
                if (it.isSuccess) return@doOnNext
                throw Throwable(it.message)
            }
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .doOnSubscribe {
                loading.value = true
            }
            .doFinally { onDeleteSubCommentFinished(this) }
            .subscribe({
                // Unsuccessful responses never reach this point, because doOnNext turned them into
                // errors, so this check always passes.
                if (it.isSuccess) {
                    // The header comment count is left unchanged when a sub comment is deleted.
                    updateUiDeleteSubCmt(subCommentId)
                }
            }, {
                handleError(it)
            })
            .add(subscriptions)
    }

    /**
     * Removes every row with that subCommentId and publishes after each removal. iterator.remove
     * avoids the ConcurrentModificationException that removing through the list during iteration
     * would raise.
     */
    private fun updateUiDeleteSubCmt(subCommentId: String) {
        val iterator = listToDisplay.iterator()
        while (iterator.hasNext()) {
            val uiMode = iterator.next()
            if (uiMode.subComment?.subCommentId == subCommentId) {
                iterator.remove()
                dataList.value = LiveDataTimelineDetailWrapper(listToDisplay.toList())
            }
        }
    }

    /**
     * An empty commentId means a new top-level comment, whose hint is create_comment_hint with
     * commentBuzzPoint. Any other id gets the reply hint.
     */
    fun getCommentHint(commentId: String): String {
        return if (commentId.isEmpty()) String.format(context.getString(R.string.create_comment_hint, commentBuzzPoint))
        else context.getString(R.string.reply)
    }

    /**
     * likeType true sends 1 and false sends 0. The header is patched for every emitted response,
     * and isSuccess is not read here.
     */
    fun like(buzzId: String, likeType: Boolean, pos: Int) {
        timelineService.likeBuzz(
            LikeBuzzRequest(
                buzzId,
                if (likeType) 1 else 0
            )
        )
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                updateUILike(likeType)
            }, {
                handleError(it)
            })
            .add(subscriptions)
    }

    /**
     * Uses the same copy-and-swap as updateCountCmt. For example, likeNum 7 with likeType true
     * gives isLike true and 8, and likeType false gives 6.
     */
    private fun updateUILike(likeType: Boolean) {
        val headerTl = listToDisplay[0]
        val obj = GsonUtil.toObject(GsonUtil.toJson(headerTl), TimelineUiMode::class.java)
        obj.header?.apply {
            isLike = likeType
            likeNum = if (likeType) {
                likeNum?.plus(1)
            } else {
                likeNum?.minus(1)
            }
        }
        listToDisplay.removeAt(0)
        listToDisplay.add(0, obj)
        dataList.value = LiveDataTimelineDetailWrapper(listToDisplay.toList())
    }

    fun reportBuzz(reportType: Int, buzzId: String) {
        // A reportType of 0 returns before any request or loading change.
        if (reportType == 0) return
        val req = ReportRequest(
            reportType,
            0,
            buzzId
        )
        timelineService.report(req)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .doOnSubscribe {
                loading.value = true
            }
            .doFinally { onReportBuzzFinished(this) }
            .subscribe({
                // Only a successful response raises ReportTimeline; an unsuccessful one raises no
                // event and shows no message.
                if (it.isSuccess) {
                    event.value = TimeLineDetailEvent.ReportTimeline
                }
            }, {
                handleError(it)
            })
            .add(subscriptions)
    }


    /**
     * Builds rows in display order: the type 1 header, then for each comment a type 2 row directly
     * followed by its type 5 sub comment rows, each tagged with the parent cmtId. Comment A with
     * two replies and comment B with none give header, A, A1, A2, B. A null comment list yields
     * only the header. Sub comment rows pass no buzzId.
     */
    private fun convertList(buzz: BuzzResponse): ArrayList<TimelineUiMode> {
        val list = ArrayList<TimelineUiMode>()
        val header = HeaderTimeline.init(buzz)
        list.add(
            TimelineUiMode(
                buzzId = buzz.buzzId,
                authId = buzz.userId,
                type = 1,
                header = header
            )
        )
        buzz.comment?.forEach { cmt ->
            list.add(
                TimelineUiMode(
                    buzzId = buzz.buzzId,
                    commentId = cmt.cmtId,
                    authId = cmt.userId,
                    type = 2,
                    commentTimeLine = CommentTimeLine.init(cmt, buzz.buzzId)
                )
            )

            cmt.subComment.forEach {
                val sub = SubCommentTimeline.init(it, cmt.cmtId)
                list.add(
                    TimelineUiMode(
                        commentId = cmt.cmtId,
                        authId = it.userId,
                        type = 5,
                        subComment = sub
                    )
                )
            }
        }
        return list
    }

    /**
     * The new comment row goes at the end, after any sub comment rows of the last comment, which
     * keeps convertList's order since the new comment has no replies yet. The list is published
     * twice: once by updateCountCmt without a position and then with the new last index.
     */
    private fun addComment(res: AddCommentResponse, buzzId: String, comment: String) {
        val cmt = Comment.getLocalComment(res.cmtId, comment, res.isApproved)
        listToDisplay.add(
            TimelineUiMode(
                buzzId = buzzId,
                commentId = cmt.cmtId,
                authId = cmt.userId,
                type = 2,
                commentTimeLine = CommentTimeLine.init(cmt, buzzId)
            )
        )
        updateCountCmt(true)
        dataList.value = LiveDataTimelineDetailWrapper(listToDisplay.toList(), listToDisplay.size - 1)
    }

    companion object {
        /**
         * Hooks of the detail requests (unread fee count, first spend, detail, comments, sub
         * comments, like, report): each hands the value to the given callback.
         */
        @JvmStatic fun forwardToCallback1(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback2(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback3(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback4(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback5(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback6(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback7(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback8(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback9(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback10(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback11(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback12(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback13(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback14(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback15(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback16(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback17(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback18(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback19(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback20(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback21(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback22(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback23(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardToCallback24(obj: Any?, function: (Any?) -> Unit) = function(obj)

        /**
         * End of getBuzzDetail: clears loading.
         */
        @JvmStatic fun onBuzzDetailFinished(viewModel: DetailTimelineViewModel) {
            // doFinally also runs on dispose, so loading is cleared when the request is cancelled
            // as well as on success or error.
            viewModel.loading.value = false
        }

        /**
         * End of deleteSubComment: clears loading.
         */
        @JvmStatic fun onDeleteSubCommentFinished(viewModel: DetailTimelineViewModel) {
            viewModel.loading.value = false
        }

        /**
         * End of reportBuzz: clears loading.
         */
        @JvmStatic fun onReportBuzzFinished(viewModel: DetailTimelineViewModel) {
            viewModel.loading.value = false
        }

        /**
         * End of callApiAddSubComment; it does nothing.
         */
        @JvmStatic fun ignoreCompletion() {
        }

        // Called by ViewModelMapFunction: each hands the emitted value to the callback the view
        // model gave it and returns the callback's result.
        @JvmStatic fun mapDetailSource(obj: Any?, function: (Any?) -> Any?): Any? = function(obj)
    }
}
