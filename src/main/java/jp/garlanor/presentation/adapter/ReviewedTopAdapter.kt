/*
 * Shows a list of reviews as data-bound rows, each with a rating bar and a row tap. setData passes
 * a list to submitList, and DiffCallback decides which rows are kept, moved or redrawn. Each
 * FriendReviewViewHolder reads viewModel and parentLifecycleOwner from its adapter on every bind,
 * so reassigning those vars affects only rows bound afterwards. A row tap sends the binding's
 * current model to gotoReviewDetail.
 */
package jp.garlanor.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import jp.garlanor.R
import jp.garlanor.databinding.ItemReviewTopBinding
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.ReviewUIModel
import jp.garlanor.presentation.viewmodel.ReviewedViewModel

class ReviewedTopAdapter(
    var viewModel: ReviewedViewModel,
    var parentLifecycleOwner: LifecycleOwner,
    private val gotoReviewDetail: (ReviewUIModel) -> Unit,
) : BaseBindingAdapter<ReviewUIModel, ReviewedTopAdapter.FriendReviewViewHolder>(DiffCallback()) {

    /**
     * The list is diffed with the DiffCallback given to the base class, so only rows that changed
     * are rebound.
     */
    override fun setData(data: List<ReviewUIModel>) {
        submitList(data)
    }

    override fun onBindViewHolder(holder: FriendReviewViewHolder, position: Int) {
        (getItem(position) as ReviewUIModel).let { holder.bind(it) }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendReviewViewHolder {
        val viewDataBinding : ItemReviewTopBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_review_top,
            parent,
            false
        )
        return FriendReviewViewHolder(
            this,
            viewDataBinding,
            gotoReviewDetail
        )
    }

    class FriendReviewViewHolder(
        private val adapter: ReviewedTopAdapter,
        var viewDataBinding: ItemReviewTopBinding,
        var gotoReviewDetail: (ReviewUIModel) -> Unit
    ) :
        BaseBindingViewHolder<ReviewUIModel>(viewDataBinding) {
        override fun bind(item: ReviewUIModel) {
            viewDataBinding.apply {
                // Binding variables are set by their generated ids
                setVariable(12, item)
                setVariable(18, adapter.viewModel)
                lifecycleOwner = adapter.parentLifecycleOwner
                // Bindings run now rather than on the next frame, so a recycled row never shows
                // the previous review.
                executePendingBindings()
                // The rating comes from the binding's model rather than from item, so an unset
                // model passes null to setStar.
                friendRatingBar.setStar(model?.rate)
                // Each bind replaces the old listener, so a recycled row reports the model it
                // shows now.
                layoutItemReviewTop.setOnClickListener { onItemClick(this, this@FriendReviewViewHolder, it) }
            }

        }

        companion object {
            /**
             * Row tap: opens the detail of the bound review.
             */
            @JvmStatic fun onItemClick(binding: ItemReviewTopBinding, holder: FriendReviewViewHolder, view: View?) {
                // A tap on a row whose model is null does nothing.
                binding.model?.let {
                    holder.gotoReviewDetail.invoke(it)
                }
            }
        }
    }  class DiffCallback : DiffUtil.ItemCallback<ReviewUIModel>() {
        /**
         * A review is identified by createAt and friendId together, so two reviews by one friend
         * at different times are separate rows.
         */
        override fun areItemsTheSame(
            oldItem: ReviewUIModel,
            newItem: ReviewUIModel
        ): Boolean = oldItem.createAt == newItem.createAt && oldItem.friendId == newItem.friendId

        /**
         * Only content and createAt are compared, so a change in any other field, such as rate
         * alone, leaves the drawn row as it is.
         */
        override fun areContentsTheSame(
            oldItem: ReviewUIModel,
            newItem: ReviewUIModel
        ): Boolean =
            oldItem.content ==
                    newItem.content
                    && oldItem.createAt == newItem.createAt

    }
}
