/*
 * Binds a review-list item to the footer row's layout and makes the whole row open the review page
 * through the callback passed in by the adapter.
 */
package jp.garlanor.presentation.adapter.userprofile

import jp.garlanor.databinding.FooterReviewBinding
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.userprofile.UserInfoReviewUiViewModel

class FooterViewHolder(val bindingView: FooterReviewBinding, private val goToReviewPage: () -> Unit) :
    BaseBindingViewHolder<UserInfoReviewUiViewModel>(bindingView) {

    override fun bind(item: UserInfoReviewUiViewModel) {
        bindingView.setVariable(12, item)
        bindingView.executePendingBindings()
        itemView.setOnClickListener { goToReviewPage() }
    }
}
