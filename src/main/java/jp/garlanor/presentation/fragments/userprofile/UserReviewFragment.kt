/*
 * Shows a user's review summary and up to five review previews on a profile screen. Once the view
 * exists, it sets up the list adapter and click listeners, starts observing the view model's
 * review results, then asks for a preview fetch using the user id from the arguments. Each result
 * that is not a load-more refreshes the star header and the preview list. Taps on the header, the
 * see-all button or any list item all open the full review list for the same id.
 */
package jp.garlanor.presentation.fragments.userprofile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.data.network.entity.ReviewsResponse
import jp.garlanor.databinding.FragmentUserReviewBinding
import jp.garlanor.presentation.activities.ReviewListActivity
import jp.garlanor.presentation.adapter.ReviewedAdapter
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.uimodel.ReviewUIModel
import jp.garlanor.presentation.utils.Util
import jp.garlanor.presentation.viewmodel.ReviewedViewModel
import jp.garlanor.presentation.widget.CustomRatingBar

@SuppressLint("DefaultLocale")
class UserReviewFragment : BaseFragment<FragmentUserReviewBinding, ReviewedViewModel>() {
    /**
     * An item tap ignores which review was tapped and opens the full list for this fragment's
     * user; nothing happens when no id was given.
     */
    private val adapterReview by lazy {
        ReviewedAdapter {
            userId?.let { it1 -> goToReviewPage(it1) }
        }
    }

    /**
     * Read once from the arguments set by newInstance; null when no id was passed, which turns off
     * both fetching and navigation.
     */
    private val userId by lazy {
        arguments?.getString(ID)
    }

    override fun layoutId() = R.layout.fragment_user_review

    override fun onCreateViewModel() =
        ViewModelProviders.of(
            this, ViewModelFactory.getInstance(requireContext())
        ).get(ReviewedViewModel::class.java)

    override fun onResume() {
        super.onResume()
        // Requests a new measure and layout pass of the whole fragment view each time it returns
        // to the foreground.
        bindingView.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        bindingView.listReview.adapter = adapterReview

        bindingView.headerReview.setOnClickListener {
            onHeaderClick(this, it)
        }
        bindingView.buttonSeeAllReview.setOnClickListener {
            onSeeAllClick(this, it)
        }
        // The observer is attached before refreshData sends the first request; refreshData is
        // public, so it can also be called from outside to reload.
        handleViewModelReview()
        refreshData()
    }

    private fun handleViewModelReview() {
        val viewModel = viewModel as ReviewedViewModel
        viewModel.onGetReviews.observe(viewLifecycleOwner) {
            // Load-more results are skipped, so paging elsewhere leaves this preview alone. The
            // list shown is read from the view model's reviewPreviewList, not from the emitted
            // response, and is capped at five.
            if (!it.isLoadMore) {
                setupHeaderReview(it.response)
                setupListReview(viewModel.reviewPreviewList.value?.take(5) ?: emptyList())
            }
        }
    }

    /**
     * This rounds the average down to a whole or half star. For example, 8/2 gives 4.0, and 9/2
     * gives 4 with remainder 1, so 4.5. 15/4 (3.75) also gives 3.5. A zero totalRate gives 0.
     */
    private fun setRating(totalRate: Int, star: Int): Float {
        if (totalRate == 0) return 0f
        return if (star % totalRate == 0) {
            (star / totalRate).toFloat()
        } else if (star % totalRate > 0) {
            (star / totalRate) + 0.5f
        } else {
            // Reached only when the remainder is negative, which in Kotlin happens when star is
            // negative.
            0.0f
        }
    }

    private fun setupHeaderReview(response: ReviewsResponse) {
        val convertString = resources.getString(R.string.get_num_reviews)
        // The branch is chosen by total, but the stars are computed from totalReviews; in this
        // branch totalNumber keeps whatever text it already had.
        if (response.total == 0) {
            bindingView.totalRatingBar.visibility = View.GONE
            bindingView.numberReviews.text =
                String.format(convertString, response.receivedReply)
        } else {
            bindingView.totalRatingBar.visibility = View.VISIBLE
            // For example, star 23 over 5 reviews is 4 remainder 3, so the bar shows 4.5; the
            // bracketed figure beside it comes from Util.handleRate with the same two values.
            bindingView.totalRatingBar.setStar(setRating(response.totalReviews, response.star))
            bindingView.totalRatingBar.setStepSize(CustomRatingBar.StepSize.Half)
            // The bar only displays the rating and does not take input.
            bindingView.totalRatingBar.isClickable = false
            val formattedRating = Util.handleRate(response.star, response.totalReviews)

            bindingView.totalNumber.text = String.format("(%s)", formattedRating)
            bindingView.numberReviews.text =
                String.format(convertString, response.receivedReply)
        }

    }

    private fun setupListReview(reviewList: List<ReviewUIModel>) {
        // Header, list and see-all button appear together only when there is at least one preview;
        // otherwise only the empty-state view shows.
        bindingView.headerReview.isVisible = reviewList.isNotEmpty()
        bindingView.listReview.isVisible = reviewList.isNotEmpty()
        bindingView.buttonSeeAllReview.isVisible = reviewList.isNotEmpty()
        bindingView.reviewListEmpty.isVisible = reviewList.isEmpty()
        adapterReview.submitList(reviewList)
    }

    fun refreshData() {
        try {
            // With no user id no request is made, so the header and list keep their layout
            // defaults.
            userId?.let {
                viewModel.getReviewPreview(
                    it,
                    take = REVIEW_COUNT
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun goToReviewPage(id: String) {
        context?.let {
            ReviewListActivity.start(it, id)
        }
    }

    companion object {
        private const val REVIEW_COUNT = 5
        private const val ID = "user_id"

        /**
         * Both handlers ignore the view argument and do the same as an item tap.
         */
        @JvmStatic fun onHeaderClick(fragment: UserReviewFragment, view: View?) {
            fragment.userId?.let { it1 -> fragment.goToReviewPage(it1) }
        }

        @JvmStatic fun onSeeAllClick(fragment: UserReviewFragment, view: View?) {
            fragment.userId?.let { it1 -> fragment.goToReviewPage(it1) }
        }

        fun newInstance(id: String?): UserReviewFragment {
            val fragment = UserReviewFragment()
            fragment.arguments = Bundle().apply {
                // A null id is stored as it is, which leaves userId null later.
                putString(ID, id)
            }
            return fragment
        }
    }
}
