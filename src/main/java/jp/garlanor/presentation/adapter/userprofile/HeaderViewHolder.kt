/*
 * Fills the header row of the review list: it binds the item, then either hides the rating bar or
 * shows it as a half-step, non-clickable bar next to the rating text; the review count text is set
 * in both cases, and tapping the row opens the review page.
 */
package jp.garlanor.presentation.adapter.userprofile

import android.view.View
import jp.garlanor.R
import jp.garlanor.databinding.ItemHeaderListReviewBinding
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.userprofile.UserInfoReviewUiViewModel
import jp.garlanor.presentation.utils.Util
import jp.garlanor.presentation.widget.CustomRatingBar

class HeaderViewHolder(val bindingView: ItemHeaderListReviewBinding, private val goToReviewPage: () -> Unit) :
    BaseBindingViewHolder<UserInfoReviewUiViewModel>(bindingView) {

    override fun bind(item: UserInfoReviewUiViewModel) {
        bindingView.setVariable(12, item)
        bindingView.executePendingBindings()
        val reviewText = itemView.resources.getString(R.string.get_num_reviews)
        // Only total decides whether the bar is shown, while the bar's values use totalReview,
        // with null read as 0.
        if (item.total == 0){
            bindingView.totalRatingBar.visibility = View.GONE
            bindingView.numberReviews.text = String.format(reviewText, item.numRep)
        }else{
            bindingView.totalRatingBar.visibility = View.VISIBLE
            bindingView.totalRatingBar.setStar(setRating(item.totalReview ?: 0, item.star))
            bindingView.totalRatingBar.setStepSize(CustomRatingBar.StepSize.Half)
            bindingView.totalRatingBar.setClickable(false)
            bindingView.totalNumber.text = Util.handleRate(item.star,item.totalReview ?: 0)
            bindingView.numberReviews.text = String.format(reviewText, item.numRep)
        }
        itemView.setOnClickListener { goToReviewPage() }
    }

    private fun setTextAverage(totalRate: Int, star: Int): String {
        return "(${Util.formatFloatToString(1, 1, star.toDouble() / totalRate.toDouble())})"
    }

    /**
     * Rounds star/totalRate to a half step: any positive remainder adds 0.5 to the whole quotient,
     * so 9 stars over 2 gives 4.5 and 8 over 2 gives 4.0. A zero totalRate or a negative remainder
     * gives 0.
     */
    private fun setRating(totalRate: Int, star: Int): Float {
        if (totalRate == 0) return 0F
        val tempVal = star % totalRate
            return if (tempVal == 0) {
                (star / totalRate).toFloat()
            } else if (tempVal > 0) {
                ((star / totalRate).toFloat()) + 0.5f
            } else {
                0F
            }

    }
}
