/*
 * Shows the reviews of one user, whose id arrives in the USER_ID extra that start sets. initView
 * asks ReviewedViewModel for the first page, observes onGetReviews to fill the rating summary, and
 * attaches two adapters to lists inside one scroll view. Scrolling to the bottom requests the next
 * page, with an offset equal to the items both adapters already hold, as long as the view model
 * allows more loading.
 */
package jp.garlanor.presentation.activities

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.data.network.entity.ReviewsResponse
import jp.garlanor.databinding.ActivityReviewListBinding
import jp.garlanor.presentation.adapter.RecommendReviewAdapter
import jp.garlanor.presentation.adapter.ReviewedAdapter
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.Util
import jp.garlanor.presentation.viewmodel.ReviewedViewModel
import jp.garlanor.presentation.widget.CustomRatingBar

class ReviewListActivity : BaseActivity<ActivityReviewListBinding, ReviewedViewModel>() {

    companion object {
        const val USER_ID = "user_id"

        fun start(context: Context, userId: String) {
            context.startActivity(Intent(context, ReviewListActivity::class.java).apply {
                putExtra(USER_ID, userId)
            })
        }

        /**
         * Back button of the toolbar, as set first in initView.
         */
        @JvmStatic fun onBackClick(activity: ReviewListActivity, view: View?) {
            activity.finish()
        }

        /**
         * Back button of the toolbar, as set again at the end of initView; it closes the screen.
         */
        @JvmStatic fun onCloseClick(activity: ReviewListActivity, view: View?) {
            activity.finish()
        }
    }

    private val reviewAdapter by lazy { ReviewedAdapter() }
    /**
     * Tapping a recommended review opens ReviewDetailActivity with the tapped item.
     */
    private val recommendReviewAdapter by lazy {
        RecommendReviewAdapter {
            ReviewDetailActivity.start(this, it)
        }
    }

    private val userId by lazy {
        intent?.getStringExtra(USER_ID) ?: ""
    }

    override fun onCreateViewModel(): ReviewedViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(ReviewedViewModel::class.java)
    }

    override fun initView() {
        bindingView.toolbar.btnBack.setOnClickListener { onBackClick(this, it) }
        bindingView.viewmodel = viewModel
        // Requests the first page; the result reaches setComprehensiveUI through the observer
        // below.
        viewModel.getReview(userId)
        viewModel.onGetReviews.observe(this) {
            setComprehensiveUI(it.response)
        }
        bindingView.rvRecommendReview.adapter = recommendReviewAdapter
        bindingView.listReviewed.adapter = reviewAdapter
        bindingView.scrollView.viewTreeObserver.addOnScrollChangedListener {
            // Maximum scroll offset: content bottom minus viewport height, e.g. 2000 - 800 = 1200.
            val lastScrollViewElement =
                    bindingView.scrollView.getChildAt(0).bottom - bindingView.scrollView.height
            // Zero means the content fits and is skipped, which also avoids dividing by zero;
            // integer division gives 1 only once scrollY reaches the maximum, e.g. 1200 / 1200 = 1
            // while 1199 / 1200 = 0.
            if (lastScrollViewElement != 0 && bindingView.scrollView.scrollY / lastScrollViewElement == 1 && viewModel.isEnableLoadMore) {
                // The listener can fire several times at the bottom, and isEnableLoadMore is the
                // only check on repeat requests here; the offset counts rows in both adapters,
                // e.g. 3 recommended and 10 reviewed give 13.
                viewModel.getReview(userId, recommendReviewAdapter.itemCount + reviewAdapter.itemCount, isLoadMore = true)
            }
        }
        // Replaces the listener set at the top of this method, since a view holds one click
        // listener.
        bindingView.toolbar.btnBack.setOnClickListener { onCloseClick(this, it) }
    }

    override fun layoutId(): Int {
        return R.layout.activity_review_list
    }

    private fun setComprehensiveUI(review: ReviewsResponse) {
        // The star count comes from setRating and is drawn in half-star steps.
        bindingView.totalRatingBar.setStar(setRating(review.totalReviews, review.star))
        bindingView.totalRatingBar.setStepSize(CustomRatingBar.StepSize.Half)
        // The handleRate result is shown wrapped in parentheses.
        val totalRate = Util.handleRate(review.star, review.totalReviews)
        bindingView.totalNumber.text = String.format("(%s)", totalRate)
        // The count shown is receivedReply, formatted into the get_num_reviews template.
        bindingView.numberReviews.text = setNumberReview(review.receivedReply)
    }

    private fun setNumberReview(numReview: Int): String? {
        // Returns null when resources is null.
        return resources?.getString(R.string.get_num_reviews)?.let { String.format(it, numReview) }
    }

    private fun setRating(totalRate: Int, star: Int): Float {
        // A leftover after division rounds up by half a star. Example: star 23, totalRate 5 gives
        // 4 remainder 3, so 4.5; star 20 gives 4.0. A negative remainder or a zero totalRate
        // gives 0.
        if (totalRate == 0) return 0f
        return when (star % totalRate) {
            0 -> {
                star.div(totalRate).toFloat()
            }
            in 1..Int.MAX_VALUE -> {
                star.div(totalRate).toFloat() + 0.5f
            }
            else -> {
                0f
            }
        }
    }
}
