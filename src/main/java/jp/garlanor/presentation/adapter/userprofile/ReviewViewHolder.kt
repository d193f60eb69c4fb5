/*
 * Binds one review row: the item's review is bound to the layout, and its rate, rate text,
 * content, age-and-sex and creation time are copied into the views. Tapping the row opens the
 * review page.
 */
package jp.garlanor.presentation.adapter.userprofile

import jp.garlanor.databinding.ItemFriendReviewBinding
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.userprofile.UserInfoReviewUiViewModel

class ReviewViewHolder(val bindingView: ItemFriendReviewBinding, private val goToReviewPage: () -> Unit) :
    BaseBindingViewHolder<UserInfoReviewUiViewModel>(bindingView) {

    override fun bind(item: UserInfoReviewUiViewModel) {
        bindingView.setVariable(12, item.review)
        bindingView.executePendingBindings()
        // Every field reads through review?, so a null review passes null to each view.
        bindingView.friendRatingBar.setStar(item.review?.rate)
        bindingView.numberRate.text = item.review?.numberRate
        bindingView.content.text = item.review?.content
        bindingView.ageAndSex.text = item.review?.ageAndSex
        bindingView.timeReview.text = item.review?.createAt
        itemView.setOnClickListener { goToReviewPage() }
    }
}
