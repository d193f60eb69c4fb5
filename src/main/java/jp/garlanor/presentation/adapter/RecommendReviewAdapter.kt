/*
 * Lays out recommended reviews as fixed-width cards inflated from item_recommend_review, and
 * reports a tapped card through gotoReviewDetail. Each holder sizes its card once, right after
 * creation. On every bind it pushes the review into the binding's model and then reads it back for
 * the star rating. The click handler reads the bound model at tap time instead of capturing the
 * item.
 */
package jp.garlanor.presentation.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import jp.garlanor.R
import jp.garlanor.databinding.ItemRecommendReviewBinding
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.ReviewUIModel

class RecommendReviewAdapter(
    private val gotoReviewDetail: (ReviewUIModel) -> Unit
) : BaseBindingAdapter<ReviewUIModel, RecommendReviewAdapter.RecommendReviewViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendReviewViewHolder {
        return RecommendReviewViewHolder(
            DataBindingUtil.inflate<ItemRecommendReviewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_recommend_review,
                parent,
                false
            ), gotoReviewDetail
        ).apply { onCreate() }
    }

    override fun onBindViewHolder(holder: RecommendReviewViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun setData(data: List<ReviewUIModel>) {
        submitList(data)
    }

    class RecommendReviewViewHolder(
        private val viewDataBinding: ItemRecommendReviewBinding,
        private val gotoReviewDetail: (ReviewUIModel) -> Unit
    ) : BaseBindingViewHolder<ReviewUIModel>(viewDataBinding) {
        override fun bind(item: ReviewUIModel) {
            viewDataBinding.apply {
                setVariable(12, item)
                executePendingBindings()
                // model is read back from the binding, so setVariable must run first. A null rate
                // is passed straight to setStar.
                friendRatingBar.setStar(model?.rate)
                // Inside apply, this is the binding, so the click reads whatever model the
                // recycled holder holds when it is tapped.
                layoutItemReviewTop.setOnClickListener { onTopClick(this, this@RecommendReviewViewHolder, it) }
            }
        }

        fun onCreate() {
            viewDataBinding.apply {
                // Item width is 80% of the screen width minus the horizontal margins
                val marginPercent = 0.8
                // Example: on a 1080 px wide display with _15sdp at 30 px, the width is (1080 -
                // 60) * 0.8 = 816 px. Resources.getSystem() gives the whole display's metrics, not
                // the window's.
                val maxWidth = (Resources.getSystem().displayMetrics.widthPixels - root.resources.getDimensionPixelSize(R.dimen._15sdp)
                        * 2) * marginPercent
                layoutItemReviewTop.layoutParams.width = maxWidth.toInt()
            }

        }

        companion object {
            private val WIDTH_PERCENT_ITEM = 0.8

            /**
             * Review click: opens the detail of the bound review.
             */
            @JvmStatic fun onTopClick(binding: ItemRecommendReviewBinding, holder: RecommendReviewViewHolder, view: View?) {
                // When no model is bound, the tap does nothing.
                binding.model?.let {
                    holder.gotoReviewDetail(it)
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ReviewUIModel>() {
        override fun areItemsTheSame(oldItem: ReviewUIModel, newItem: ReviewUIModel): Boolean {
            // A review is identified by its friendId and createAt pair. Only createAt and content
            // decide whether its row is rebound.
            return oldItem.friendId == newItem.friendId && oldItem.createAt == newItem.createAt
        }

        override fun areContentsTheSame(oldItem: ReviewUIModel, newItem: ReviewUIModel): Boolean {
            return oldItem.createAt == newItem.createAt && oldItem.content == newItem.content
        }

    }
}
