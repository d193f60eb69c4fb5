package jp.garlanor.presentation.viewmodel

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.garlanor.data.network.entity.AddCommentResponse
import jp.garlanor.data.network.entity.BuzzResponse
import jp.garlanor.data.network.entity.Comment
import jp.garlanor.data.network.request.AddCommentRequest
import jp.garlanor.data.network.request.BuzzDetailRequest
import jp.garlanor.data.network.request.BuzzRequest
import jp.garlanor.data.network.request.DeleteCommentRequest
import jp.garlanor.data.network.request.GetFlagEventFirebaseRequest
import jp.garlanor.data.network.request.GetTotalUnreadFeeMsgRequest
import jp.garlanor.data.network.request.LikeBuzzRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.data.repository.MessageDetailRepos
import jp.garlanor.data.repository.TimelineRepos
import jp.garlanor.extension.add
import jp.garlanor.extension.checkDirtyWord
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.factory.SchedulerProvider
import jp.garlanor.presentation.uimodel.AddCommentTimeline
import jp.garlanor.presentation.uimodel.CommentTimeLine
import jp.garlanor.presentation.uimodel.HeaderTimeline
import jp.garlanor.presentation.uimodel.TimelineUiMode
import jp.garlanor.presentation.utils.AdjustUtil
import jp.garlanor.presentation.utils.FirebaseAnalyticsUtil
import jp.garlanor.presentation.utils.GsonUtil
import jp.garlanor.presentation.utils.Util

class TimeLineAllViewModel(
    application: Application,
    private val timelineService: TimelineRepos,
    private var messRepos: MessageDetailRepos,
    private val authRepos: AuthRepos
) : BaseViewModel(application) {

    var addNewComment = false
    val loading = SingleLiveEvent<Boolean>()
    val onLoadMore = SingleLiveEvent<Boolean>()

    private val listToDisplay = arrayListOf<TimelineUiMode>()

    private var mListBuzz = arrayListOf<BuzzResponse>()
    /**
     * Observers always get a copy made with toList(), so later changes to listToDisplay don't
     * reach a value they already hold.
     */
    val dataList = SingleLiveEvent<List<TimelineUiMode>>().apply { value = listToDisplay.toList() }
    val emptyData = SingleLiveEvent<Boolean>()
    val event = SingleLiveEvent<TimeLineEvent>()
    var point = MutableLiveData<String>()

    var unpaidFeeMessage: MutableLiveData<Long> = MutableLiveData(0L)

    init {
        getTotalUnreadFeeMsg()
    }

    private fun addComment(response: AddCommentResponse, buzzId: String, commentValue: String, pos: Int) {
        val local: Comment = Comment.getLocalComment(
            commentId = response.cmtId,
            commentValue = commentValue,
            isApproved = response.isApproved
        )
        listToDisplay.add(
            pos,
            TimelineUiMode(
                buzzId = buzzId,
                commentId = local.cmtId,
                authId = local.userId,
                commentTimeLine = CommentTimeLine.init(local, buzzId),
                type = 2
            )
        )
        // pos + 1 must be the add-comment row (type 4) that follows the comments; any other row
        // there has a null addComment, and the !! on the next line then throws.
        val next = listToDisplay[pos + 1]
        // indexOfBuzz is raised on the row that is already in the list, so the copy made below
        // carries the new count.
        next.addComment?.let { it.indexOfBuzz = it.indexOfBuzz + 1 }
        if (listToDisplay[pos + 1].addComment!!.indexOfBuzz!! >= 3) {
            // Replace the add-comment row with a deep copy so observers receive a new instance
            val newNext = GsonUtil.toObject(GsonUtil.toJson(listToDisplay[pos + 1]), TimelineUiMode::class.java)
            // Once the count reaches 4, the "view all comments" text is hidden and the row becomes
            // clickable.
            if (newNext.addComment?.indexOfBuzz == 4) {
                newNext.addComment?.stateTextViewAllComment = View.GONE
                newNext.addComment?.enableClick = true
            }
            listToDisplay.removeAt(pos + 1)
            listToDisplay.add(pos + 1, newNext)
        }
        addNewComment = true
        dataList.value = listToDisplay.toList()
        loading.value = false
        updateCountCmt(buzzId, true)
    }

    /**
     * Rows for one buzz are a header (type 1), at most 4 comments (type 2) and an add-comment row
     * (type 4). A buzz with 6 comments gives 6 rows, and one with no comments gives 2.
     */
    private fun convertList(buzz: BuzzResponse): ArrayList<TimelineUiMode> {
        val listDisplay = arrayListOf<TimelineUiMode>()
        listDisplay += TimelineUiMode(
            buzzId = buzz.buzzId,
            type = 1,
            authId = buzz.userId,
            header = HeaderTimeline.init(buzz)
        )

        buzz.comment?.take(4)?.forEach {
            listDisplay += TimelineUiMode(
                buzzId = buzz.buzzId,
                commentId = it.cmtId,
                authId = it.userId,
                type = 2,
                commentTimeLine = CommentTimeLine.init(it, buzzId = buzz.buzzId)
            )
        }

        listDisplay += TimelineUiMode(
            buzzId = buzz.buzzId,
            type = 4,
            addComment = AddCommentTimeline.init(entity = buzz)
        )

        return listDisplay
    }

    /**
     * skip is 0 and isLoadMore is false, so the result replaces the whole list.
     */
    fun getBuzz(userId: String, take:Int = 1) {
        val buzzRequest = BuzzRequest(skip = 0, take = take, requestUserId = userId, buzzKind = 0)
        val repos = timelineService.getBuzzList(buzzRequest)
        val disposable = repos
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .doFinally { stopBuzzLoading(this) }
            .subscribe({
                if (it.isSuccess) {
                    it.data?.let { response ->
                        handleResponse(response, false)
                    }
                }
            }, {
                handleError(it)
            })
        disposable.add(subscriptions)
    }

    /**
     * A blank commentId rebuilds every row of the buzz. Otherwise only the deleted comment row is
     * removed.
     */
    fun getBuzzDetail(buzzId: String, commentId:String = "") {
        val buzzRequest = BuzzDetailRequest(buzzId)
        val disposable =
            timelineService.getBuzzDetail(buzzRequest).subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .doOnSubscribe { loading.value = true }
                .doFinally { stopDetailLoading(this) }
                .subscribe({
                    if (it.isSuccess) {
                        it.data?.let { response ->
                            if (commentId.isBlank()) updateTimelineAfterDetail(buzzId, response)
                            else upDateUiDeleteComment(buzzId, response, commentId)
                        }
                    }

                }, {
                    loading.value = false
                    handleError(it)
                })
        disposable.add(subscriptions)
    }

    /**
     * Pages are 24 buzzes. Tab 0 leaves buzzType at the BuzzRequest default, and every other tab
     * uses buzzType 3.
     */
    fun getBuzzList(tabPosition: Int, skip: Int, isLoadMore: Boolean = false) {
        val buzzRequest = if (tabPosition == 0) {
            BuzzRequest(skip, 24, AppPrefs.userId)
        } else {
            BuzzRequest(skip = skip, take = 24, requestUserId = AppPrefs.userId, buzzKind = 3)
        }

        timelineService.getBuzzList(buzzRequest)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .doFinally { stopBuzzListLoading(this, isLoadMore) }
            .subscribe({
                if (it.isSuccess) {
                    it.data?.let { response ->
                        handleResponse(response, isLoadMore)
                    }
                }
            }, {
            }).add(subscriptions)
    }

    private fun getTotalUnreadFeeMsg() {
        messRepos.getTotalUnreadFeeMsg(GetTotalUnreadFeeMsgRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe({
                if (it.isSuccess()) {
                    it.data?.let { data ->
                        unpaidFeeMessage.value = data.toLong()
                    }
                }
            }, { })
            .add(subscriptions)
    }

    /**
     * mListBuzz is never cleared, even on a refresh, so emptyData stays false once any buzz has
     * been received.
     */
    private fun handleResponse(data: ArrayList<BuzzResponse>, isLoadMore: Boolean) {
        mListBuzz.addAll(data)
        if (!isLoadMore) {
            listToDisplay.clear()
        }

        // An empty first page shows a single placeholder row (type 3). An empty load-more page
        // adds nothing.
        if (data.size == 0 && !isLoadMore) {
            listToDisplay.clear()
            listToDisplay += TimelineUiMode(type = 3)
        } else {
            data.forEach {
                listToDisplay.addAll(convertList(it))
            }
        }
        emptyData.value = mListBuzz.isEmpty()
        dataList.value = listToDisplay.toList()
    }

    fun callApiAddComment(buzzId: String, commentValue: String, pos: Int) {
        loading.value = true
        val timeLineDetailRequest = AddCommentRequest(buzzId, commentValue)
        // checkDirtyWord runs on the io thread before the request. If it throws, addComment is
        // never called and the error handler runs.
        val disposable = Observable.just(this@TimeLineAllViewModel)
            .doOnNext { context.checkDirtyWord(commentValue, 3) }
            .flatMap { timelineService.addComment(timeLineDetailRequest) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                // Code 0 inserts the comment locally and code 70 reports a lack of points. Other
                // codes leave the list as it is.
                when (it.code) {
                    0 -> {
                        it.data?.let { response ->
                            AppPrefs.point = response.point ?: 0f
                            point.value = Util.formatPoint(AppPrefs.point)
                            addComment(response, buzzId, commentValue, pos)
                            trackFirstSpend()
                        }
                    }
                    70 -> event.value = TimeLineEvent.EventNotEnoughPoint
                }

            }, {
                loading.value = false
                handleError(it)
            })
        disposable.add(subscriptions)
    }


    fun deleteComment(buzzId: String, commentId: String) {
        loading.value = true
        val deleteCommentRequest = DeleteCommentRequest(buzzId, commentId)
        timelineService.deleteComment(deleteCommentRequest)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                if (it.isSuccess) {
                    // loading stays true here; getBuzzDetail clears it when the refreshed buzz
                    // arrives.
                    getBuzzDetail(buzzId, commentId)
                } else {
                    loading.value = false
                    showErrorMessage(it.message.toString())
                }
            }, {
                loading.value = false
                handleError(it)
            }).add(subscriptions)
    }

    fun like(buzzId: String, isLike: Boolean, pos:Int) {
        val likeBuzzRequest = LikeBuzzRequest(buzzId, if (isLike) 1 else 0)
        timelineService.likeBuzz(likeBuzzRequest)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                // The success handler runs on any reply, without checking isSuccess.
                updateUILike(buzzId, isLike, pos)
            }, {
            handleError(it)
            }).add(subscriptions)
    }

    /**
     * itemCount is passed straight through as skip.
     */
    fun loadMoreBuzz(tab: Int, itemCount: Int) {
        getBuzzList(tab, itemCount, true)
    }

    fun openProfile(userId: String) {

    }

    fun openTimeLineDetail(buzzId: String) {
        event.value = TimeLineEvent.EventGotoTimeLineDetail(buzzId)
    }

    /**
     * The saved flag is checked first, so the server is asked only until the first spend has been
     * recorded.
     */
    private fun trackFirstSpend() {
        if (!AppPrefs.isFirstSpendPoint) {
            authRepos.getFlagEventFirebase(GetFlagEventFirebaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        if (it.data?.isFirstSpendPoint == false) {
                            FirebaseAnalyticsUtil.trackFirstPointConsumption()
                            AppPrefs.isFirstSpendPoint = true
                        }
                    }
                }, {
                }).add(AdjustUtil.subscriptions)
        }
    }

    internal fun upDateUiDeleteComment(buzzId: String, data: BuzzResponse, commentId: String) {
        // pos ends at the last type-2 row whose commentId matches, and stays 0 when none does.
        var pos = 0
        for (i in listToDisplay.indices) {
            if (listToDisplay[i].commentTimeLine?.commentId == commentId && listToDisplay[i].type == 2) {
                pos = i
            }
        }
        // The add-comment row is rebuilt from the fresh server data. The index sent in the event
        // is taken before the comment row is removed.
        listToDisplay.forEachIndexed { index, timelineUiMode ->
            if (timelineUiMode.buzzId == buzzId && timelineUiMode.type == 4) {
                listToDisplay[index] = TimelineUiMode(
                    buzzId = buzzId,
                    type = 4,
                    addComment = AddCommentTimeline.init(data)
                )
                event.value = TimeLineEvent.EventUpdateAddComment(index)
            }
        }
        listToDisplay.removeAt(pos)
        dataList.value = listToDisplay.toList()
        loading.value = false
    }

    private fun updateCountCmt(buzzId: String, isPlus: Boolean) {
        var posHeader = 0
        var header: TimelineUiMode? = null
        listToDisplay.forEachIndexed { index, timelineUiMode ->
            if (timelineUiMode.type == 1 && timelineUiMode.buzzId == buzzId) {
                // The header is deep-copied and swapped in, so observers receive a new instance
                // instead of a changed one.
                header = GsonUtil.toObject(GsonUtil.toJson(timelineUiMode), TimelineUiMode::class.java)
                posHeader = index
            }
        }
        // No header row for this buzz: nothing to update
        val temp = header ?: return
        if (isPlus) {
            // A null cmtNum stays null.
            temp.header?.cmtNum = if (temp.header?.cmtNum != null) temp.header?.cmtNum!! + 1 else null
        } else {
            temp.header?.cmtNum = if (temp.header?.cmtNum != null) temp.header?.cmtNum!! - 1 else null
        }
        listToDisplay.removeAt(posHeader)
        listToDisplay.add(posHeader, temp)
        dataList.value = listToDisplay.toList()
    }

    internal fun updateTimelineAfterDetail(buzzId: String, data: BuzzResponse) {
        // Because a buzz's header row comes first, posStart is the header index. If the buzz isn't
        // in the list, posStart stays 0 and the new rows go to the top.
        var posStart = 0
        for (i in listToDisplay.indices) {
            if (listToDisplay[i].buzzId == buzzId) {
                posStart = i
                break
            }
        }

        listToDisplay.forEachIndexed { index, timelineUiMode ->
            if (timelineUiMode.buzzId == buzzId && timelineUiMode.type == 4) {
                listToDisplay[index] = TimelineUiMode(
                    buzzId = buzzId,
                    type = 4,
                    addComment = AddCommentTimeline.init(data)
                )
                event.value = TimeLineEvent.EventUpdateAddComment(index)
            }
        }

        // Every old row of the buzz is dropped and replaced by convertList output, which brings in
        // up to 4 of the latest comments.
        listToDisplay.removeAll { it.buzzId == buzzId }
        listToDisplay.addAll(posStart, convertList(data))
        dataList.value = listToDisplay.toList()
        loading.value = false
    }

    /**
     * pos must be the header row of buzzId, or temp.header is null and only the copy is swapped
     * in.
     */
    private fun updateUILike(buzzId: String, isLike: Boolean, pos: Int) {
        val temp = GsonUtil.toObject(GsonUtil.toJson(listToDisplay[pos]), TimelineUiMode::class.java)
        temp.header?.isLike = isLike

        if (isLike) {
            // A null likeNum stays null. Otherwise it moves by one in the direction of isLike.
            temp.header?.likeNum = if (temp.header?.likeNum != null) temp.header?.likeNum!! + 1 else null
        } else {
            temp.header?.likeNum = if (temp.header?.likeNum != null) temp.header?.likeNum!! - 1 else null
        }
        listToDisplay.removeAt(pos)
        listToDisplay.add(pos, temp)

        dataList.value = listToDisplay.toList()
    }

    companion object {
        // Called by SplashTermsConsumer, ViewModelMapFunction: each hands the emitted value to the
        // callback the view model gave it and returns the callback's result.
        @JvmStatic fun acceptAddCommentNext(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptAddCommentResponse(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptAddCommentError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptBuzzDetailStart(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptBuzzDetailResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptBuzzDetailError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptUnreadFeeStart(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptUnreadFeeResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptUnreadFeeError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptLikeResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptLikeError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptFirstSpend(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptFirstSpendError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptBuzzResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptBuzzError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptBuzzListResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptBuzzListError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptDeleteCommentResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun acceptDeleteCommentError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun flatMapAddComment(obj: Any?, function: (Any?) -> Any?): Any? = function(obj)

        /**
         * doFinally of getBuzzDetail: the detail request ended.
         */
        @JvmStatic fun stopDetailLoading(viewModel: TimeLineAllViewModel) {
            viewModel.loading.value = false
        }

        /**
         * doFinally of getBuzz: the buzz request ended.
         */
        @JvmStatic fun stopBuzzLoading(viewModel: TimeLineAllViewModel) {
            viewModel.loading.value = false
        }

        /**
         * doFinally of getBuzzList: the page request ended; a load-more also reports its end.
         */
        @JvmStatic fun stopBuzzListLoading(viewModel: TimeLineAllViewModel, isLoadMore: Boolean) {
            viewModel.loading.value = false
            if (isLoadMore) {
                viewModel.onLoadMore.value = true
            }
        }
    }
}
