/*
 * Shows friend reviews as rows inflated from item_friend_review, and writes each field into the
 * views directly rather than through binding variables. Any row tap calls goToReviewPage, which
 * defaults to doing nothing. Incoming lists are copied element by element before they reach the
 * differ. The diff callback treats the friendId and createAt pair as a review's identity.
 */
package jp.garlanor.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import jp.garlanor.R
import jp.garlanor.databinding.ItemFriendReviewBinding
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.ReviewUIModel

class ReviewedAdapter(
    private val goToReviewPage: () -> Unit = {}
) : BaseBindingAdapter<ReviewUIModel, ReviewedAdapter.FriendReviewViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendReviewViewHolder {
        return FriendReviewViewHolder(
            DataBindingUtil.inflate<ItemFriendReviewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_friend_review,
                parent,
                false
            ),
            goToReviewPage
        )
    }

    override fun onBindViewHolder(holder: FriendReviewViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun setData(data: List<ReviewUIModel>) {
        submitList(data)
    }

    override fun submitList(list: List<ReviewUIModel>?) {
        // The adapter's list becomes a new ArrayList of it.copy() results, so later changes to the
        // caller's list object don't reach it. A null list is turned into an empty one and clears
        // the rows.
        super.submitList(ArrayList<ReviewUIModel>().apply { list?.forEach { add(it.copy()) } })
    }

    class FriendReviewViewHolder(
        private val viewDataBinding: ItemFriendReviewBinding,
        private val goToReviewPage: () -> Unit
    ) : BaseBindingViewHolder<ReviewUIModel>(viewDataBinding) {
        override fun bind(item: ReviewUIModel) {
            viewDataBinding.apply {
                executePendingBindings()
                friendRatingBar.setStar(item.rate)
                numberRate.text = item.numberRate
                content.text = item.content
                ageAndSex.text = item.ageAndSex
                timeReview.text = item.createAt
                // The listener carries no item, so every row leads to the same page.
                root.setOnClickListener { goToReviewPage() }
            }
        }

    }

    class DiffCallback : DiffUtil.ItemCallback<ReviewUIModel>() {
        override fun areItemsTheSame(oldItem: ReviewUIModel, newItem: ReviewUIModel): Boolean {
            return oldItem.friendId == newItem.friendId && oldItem.createAt == newItem.createAt
        }

        override fun areContentsTheSame(oldItem: ReviewUIModel, newItem: ReviewUIModel): Boolean {
            // Only createAt and content are compared, so a change confined to rate, numberRate or
            // ageAndSex leaves the old row as bound.
            return oldItem.createAt == newItem.createAt && oldItem.content == newItem.content
        }

    }
}
