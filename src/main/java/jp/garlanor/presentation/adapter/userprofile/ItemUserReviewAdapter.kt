/*
 * Shows a user's reviews as one list of header, review and footer rows. Every row uses the same UI
 * model, and the model's type field picks the row's view holder. Items arrive through setData, and
 * each holder gets the same goToReviewPage callback, so tapping any row goes to the review page.
 */
package jp.garlanor.presentation.adapter.userprofile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import jp.garlanor.R
import jp.garlanor.databinding.FooterReviewBinding
import jp.garlanor.databinding.ItemFriendReviewBinding
import jp.garlanor.databinding.ItemHeaderListReviewBinding
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.userprofile.UserInfoReviewUiViewModel

class ItemUserReviewAdapter(private val goToReviewPage: () -> Unit) : BaseBindingAdapter<UserInfoReviewUiViewModel, BaseBindingViewHolder<UserInfoReviewUiViewModel>>(DiffCallBackReview()){

    override fun onBindViewHolder(holder: BaseBindingViewHolder<UserInfoReviewUiViewModel>, position: Int) {
        val model = getItem(position) as UserInfoReviewUiViewModel
        holder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<UserInfoReviewUiViewModel> {
        // Any viewType other than TYPE_HEADER or TYPE_REVIEW, including TYPE_FOOTER, inflates the
        // footer row.
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(DataBindingUtil.inflate<ItemHeaderListReviewBinding>(LayoutInflater.from(parent.context),R.layout.item_header_list_review, parent, false),goToReviewPage)
            TYPE_REVIEW -> ReviewViewHolder(DataBindingUtil.inflate<ItemFriendReviewBinding>(LayoutInflater.from(parent.context),R.layout.item_friend_review, parent, false),goToReviewPage)
            else -> FooterViewHolder(DataBindingUtil.inflate<FooterReviewBinding>(LayoutInflater.from(parent.context),R.layout.footer_review, parent, false), goToReviewPage)
        }
    }

    /**
     * Returns the item's own type unchanged, so the item must carry one of the constants below to
     * get its intended layout.
     */
    override fun getItemViewType(position: Int): Int {
        return ((getItem(position)) as UserInfoReviewUiViewModel).type
    }

    override fun setData(data: List<UserInfoReviewUiViewModel>){
        submitList(data)
        // After the list is handed to the differ, this asks every row to rebind, not only the rows
        // the diff marks as changed.
        notifyDataSetChanged()
    }

    companion object{
        const val TYPE_HEADER = 0
        const val TYPE_REVIEW = 1
        const val TYPE_FOOTER = 2
    }

}
