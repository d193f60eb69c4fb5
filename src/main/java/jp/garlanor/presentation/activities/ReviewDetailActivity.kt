/*
 * Shows a single review from a ReviewUIModel, which start puts into the intent as a serializable
 * extra. initView hands the view model and this activity to the layout binding, then copies the
 * review's time, rate number, age and sex, text and stars into the views.
 */
package jp.garlanor.presentation.activities

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.databinding.ActivityReviewDetailBinding
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.uimodel.ReviewUIModel
import jp.garlanor.presentation.viewmodel.ReviewedViewModel

class ReviewDetailActivity : BaseActivity<ActivityReviewDetailBinding, ReviewedViewModel>() {
    companion object {
        const val REVIEW_OBJ: String = "REVIEW_OBJ"
        fun start(
            context: Context,
            model: ReviewUIModel
        ) {
            val intent = Intent(context, ReviewDetailActivity::class.java)
            intent.putExtra(REVIEW_OBJ, model)
            context.startActivity(intent)
        }
    }

    override fun onCreateViewModel(): ReviewedViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(ReviewedViewModel::class.java)
    }

    override fun initView() {
        bindingView.viewmodel = viewModel
        bindingView.activity = this
        // as? gives null when the extra is missing or is not a ReviewUIModel, and then every view
        // below receives null.
        var review = intent.getSerializableExtra(REVIEW_OBJ) as? ReviewUIModel
        bindingView.timeReview.text = review?.createAt
        bindingView.numberRate.text = review?.numberRate
        bindingView.ageAndSex.text = review?.ageAndSex
        bindingView.content.text = review?.content
        bindingView.friendRatingBar.setStar(review?.rate)
    }

    override fun layoutId(): Int {
        return R.layout.activity_review_detail
    }

}
