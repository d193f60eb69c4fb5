/*
 * Loads a user's reviews through AuthRepos and turns them into ReviewUIModel lists that the screen
 * observes. getReview passes each response to handleResponseReviews. That method keeps running
 * lists of all reviews and recommended reviews: it resets them on a first page and appends to them
 * on load-more, then publishes copies, empty flags and isEnableLoadMore. getReviewPreview is a
 * separate fetch that fills only reviewPreviewList. Both report completion through onGetReviews,
 * and both handle results on SchedulerProvider.ui().
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application

import java.util.ArrayList

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.ReviewsResponse
import jp.garlanor.data.network.request.GetReviewsRequest
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.factory.SchedulerProvider
import jp.garlanor.presentation.uimodel.ReviewUIModel

class ReviewedViewModel (application: Application, private var authRepos: AuthRepos) : BaseViewModel(application){
    /**
     * Set while a getReview request is in flight. Both the success and error callbacks clear it,
     * so a later call can run.
     */
    private var isLoading = false
    /**
     * Whether another page may exist, updated after each successful getReview page.
     */
    var isEnableLoadMore = false
    companion object{
        private const val TAKE = 10

        // Called by NotificationConsumer: each hands the emitted value to the callback the view
        // model gave it and returns the callback's result.
        @JvmStatic fun forwardListResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardListError(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardUpdateResult(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun forwardUpdateError(obj: Any?, function: (Any?) -> Unit) = function(obj)
    }
    val onGetReviews: SingleLiveEvent<OnGetReviewsData> = SingleLiveEvent()
    val reviewPreviewList: SingleLiveEvent<List<ReviewUIModel>> = SingleLiveEvent<List<ReviewUIModel>>().apply {
        value = ArrayList()
    }
    private val listRecommendReview: ArrayList<ReviewUIModel> = ArrayList()
    private val listAllReview: ArrayList<ReviewUIModel> = ArrayList()
    val allReviewList: SingleLiveEvent<List<ReviewUIModel>> = SingleLiveEvent<List<ReviewUIModel>>().apply {
        value = ArrayList()
    }
    val recommendReviewList: SingleLiveEvent<List<ReviewUIModel>> = SingleLiveEvent<List<ReviewUIModel>>().apply {
        value = ArrayList()
    }
    val emptyDataRecommendReview: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply {
        value = false
    }
    val emptyDataAllRecommend: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply {
        value = false
    }
    /**
     * Does nothing when the response is unsuccessful or has no data, so lists, flags and
     * isEnableLoadMore keep their previous values.
     */
    private fun handleResponseReviews(response: BaseResponse<ReviewsResponse>, isLoadMore: Boolean) {
        if (response.isSuccess) {
            response.data?.let { data ->
                val listReviews = data.listReviews
                val recommendReviews = data.recommendReviews
                // A first page replaces earlier results; a load-more page adds to them.
                if (!isLoadMore) {
                    listAllReview.clear()
                    listRecommendReview.clear()
                }
                listAllReview.addAll(listReviews.map { reviews -> ReviewUIModel.newInstance(reviews, context) })
                listRecommendReview.addAll(recommendReviews.map { recommend -> ReviewUIModel.newInstance(recommend, context) })
                allReviewList.value = listAllReview.toMutableList()
                // Only the first five recommended reviews are exposed
                recommendReviewList.value = listRecommendReview.toMutableList().take(5)
                // Both empty flags look at the accumulated lists, not just this page.
                emptyDataRecommendReview.value = listRecommendReview.size == 0
                emptyDataAllRecommend.value = listAllReview.size == 0
                // A full page suggests more remain. With TAKE at 10, a page of 10 enables
                // load-more and a page of 7 disables it. The check uses TAKE, not the take
                // argument.
                isEnableLoadMore = listReviews.size >= TAKE
                // Posted last so an observer reacting to it already sees the updated lists and
                // flags.
                onGetReviews.value = OnGetReviewsData(isLoadMore, data)
            }
        }
    }

    fun getReview(userId: String = "", skip: Int = 0, take: Int = TAKE, isLoadMore: Boolean = false) {
        // A call made while a request is pending is dropped, not queued.
        if (isLoading) return
        isLoading = true
        authRepos.getReviews(GetReviewsRequest(userId, skip, take))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe({ response ->
                    handleResponseReviews(response, isLoadMore)
                    isLoading = false
                }, {
                    handleError(it)
                    isLoading = false
                })
                .add(subscriptions)
    }

    /**
     * Tells observers whether the finished fetch was a load-more, along with the raw response.
     */
    class OnGetReviewsData(val isLoadMore: Boolean, val response: ReviewsResponse)

    /**
     * Unlike getReview, this has no isLoading guard and leaves the accumulated lists and
     * isEnableLoadMore untouched. Each success replaces reviewPreviewList outright.
     */
    fun getReviewPreview(userId: String = "", skip: Int = 0, take: Int = TAKE) {
        authRepos.getReviews(GetReviewsRequest(userId, skip, take))
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({
                if(it.isSuccess){
                    it.data?.let { response->
                        val list = ArrayList<ReviewUIModel>()
                        response.listReviews.forEach { itResult ->
                            list.add(ReviewUIModel.newInstance(itResult, context))
                        }
                        reviewPreviewList.value = list.toMutableList()
                        // Shares onGetReviews with getReview and always reports isLoadMore as
                        // false, so an observer cannot tell a preview from a first page by this
                        // event alone.
                        onGetReviews.value = OnGetReviewsData(false, response)
                    }
                }
            }, {
                handleError(it)
            }).add(subscriptions)
    }

}
