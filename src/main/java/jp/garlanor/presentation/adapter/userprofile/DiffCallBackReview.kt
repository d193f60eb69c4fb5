/*
 * Lets a list adapter diff review rows: reviews sharing an id are one item, and that item is
 * redrawn when equals reports any difference.
 */
package jp.garlanor.presentation.adapter.userprofile

import androidx.recyclerview.widget.DiffUtil
import jp.garlanor.presentation.uimodel.userprofile.UserInfoReviewUiViewModel

class DiffCallBackReview : DiffUtil.ItemCallback<UserInfoReviewUiViewModel>() {
    override fun areItemsTheSame(oldItem: UserInfoReviewUiViewModel, newItem: UserInfoReviewUiViewModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: UserInfoReviewUiViewModel, newItem: UserInfoReviewUiViewModel): Boolean {
        return oldItem == newItem
    }
}
