/*
 * Feeds a RecyclerView of answer rows and banner carousels from a list of AnswerUiModel, picking
 * one of three row layouts for each item. getItemViewType classifies each item, onCreateViewHolder
 * inflates the matching data-binding layout and holder, and each holder's bind fills its row.
 * Answer holders share the adapter's view model and lifecycle owner, so bound expressions can
 * observe them. setData submits a new list and, if isScrollToTop was set beforehand, scrolls to
 * the top once the diff is applied.
 */
package jp.garlanor.presentation.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import jp.garlanor.R
import jp.garlanor.databinding.ItemAnswerHallOfFameBinding
import jp.garlanor.databinding.ItemAnswerNewBinding
import jp.garlanor.databinding.ItemBannerBinding
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.AnswerUiModel
import jp.garlanor.presentation.viewmodel.AnswerListViewModel
import jp.garlanor.presentation.widget.CustomAdviceStyleView

class AnswerListAdapter(
    var viewModel: AnswerListViewModel,
    private var parentLifecycleOwner: LifecycleOwner,
    private val bannerClick: (url: String) -> Unit,
    private val scrollToTop: () -> Unit,
) : BaseBindingAdapter<AnswerUiModel, BaseBindingViewHolder<AnswerUiModel>>(DiffCallback()) {

    /**
     * One-shot flag: set it before setData to scroll to the top after that list is shown; setData
     * clears it, so later updates keep their position.
     */
    var isScrollToTop = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<AnswerUiModel> {

        // Inflates without attaching to the parent, because RecyclerView attaches item views
        // itself.
        fun <T : ViewDataBinding> inflateLayout(group: ViewGroup, layoutId: Int): T =
            DataBindingUtil.inflate(
                LayoutInflater.from(group.context),
                layoutId,
                group,
                false
            )

        return when (viewType) {
            TYPE_ANSWER -> {
                AnswerViewHolder(
                    inflateLayout(parent, R.layout.item_answer_new),
                    viewModel,
                    parentLifecycleOwner
                )
            }
            TYPE_ANSWER_HALL_OF_FAME -> {
                AnswerHallOfFameViewHolder(
                    inflateLayout(parent, R.layout.item_answer_hall_of_fame),
                    viewModel,
                    parentLifecycleOwner
                )
            }
            else -> {
                // Any view type other than the two answer types gets a banner row; onCreate runs
                // once per holder here, so the pager sizing is not redone on each bind.
                BannerViewHolder(inflateLayout(parent, R.layout.item_banner), bannerClick).apply {
                    onCreate()
                }
            }
        }
    }

    /**
     * The checks run in order, so an item with a non-empty bannerList is a banner even if its
     * meetPeople is a hall-of-fame entry, and an item with null meetPeople and no banners gets the
     * plain answer layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item.bannerList.isNotEmpty() -> TYPE_BANNER
            item.meetPeople?.flagHallOfFame == true -> TYPE_ANSWER_HALL_OF_FAME
            else -> TYPE_ANSWER
        }
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<AnswerUiModel>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun setData(data: List<AnswerUiModel>) {
        // The commit callback runs after the diff is dispatched, so the scroll happens against the
        // new list.
        submitList(data) {
            if (isScrollToTop) {
                scrollToTop()
                isScrollToTop = false
            }
        }
    }

    /**
     * When both items have meetPeople, they match on userId and compare the whole meetPeople; in
     * every other case, including an answer paired with a banner, both methods compare bannerList
     * instead. For example, two answers with the same userId count as one item, and a changed
     * meetPeople makes that row rebind.
     */
    class DiffCallback : DiffUtil.ItemCallback<AnswerUiModel>() {
        override fun areItemsTheSame(oldItem: AnswerUiModel, newItem: AnswerUiModel): Boolean {
            val left = if (oldItem.meetPeople != null && newItem.meetPeople != null) {
                oldItem.meetPeople?.userId
            } else {
                oldItem.bannerList
            }
            val right = if (oldItem.meetPeople != null && newItem.meetPeople != null) {
                newItem.meetPeople?.userId
            } else {
                newItem.bannerList
            }
            return left == right
        }

        override fun areContentsTheSame(oldItem: AnswerUiModel, newItem: AnswerUiModel): Boolean {
            val left = if (oldItem.meetPeople != null && newItem.meetPeople != null) {
                oldItem.meetPeople
            } else {
                oldItem.bannerList
            }
            val right = if (oldItem.meetPeople != null && newItem.meetPeople != null) {
                newItem.meetPeople
            } else {
                newItem.bannerList
            }
            return left == right
        }
    }

    class AnswerViewHolder(
        val viewDataBinding: ItemAnswerNewBinding,
        val viewModel: AnswerListViewModel,
        private val parentLifecycleOwner: LifecycleOwner,
    ) : BaseBindingViewHolder<AnswerUiModel>(viewDataBinding) {

        override fun bind(item: AnswerUiModel) {
            val context = viewDataBinding.root.context
            val meetPeople = item.meetPeople

            // Holders are recycled, so the previous row's chips are cleared first; without this
            // they would pile up.
            viewDataBinding.specialFortunes.removeAllViews()
            // At most three special fortunes are shown; a null meetPeople or list leaves the
            // container empty.
            meetPeople?.specialFortunes?.take(3)?.forEach {
                viewDataBinding.specialFortunes.addView(
                    CustomAdviceStyleView(
                        context,
                        it,
                        R.drawable.bg_special_fortune_pink
                    )
                )
            }

            // Data binding variable ids for the meet-people model and the view model
            viewDataBinding.setVariable(10, meetPeople)
            viewDataBinding.setVariable(18, viewModel)
            viewDataBinding.lifecycleOwner = parentLifecycleOwner
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous item.
            viewDataBinding.executePendingBindings()
        }
    }

    class AnswerHallOfFameViewHolder(
        val viewDataBinding: ItemAnswerHallOfFameBinding,
        val viewModel: AnswerListViewModel,
        private val parentLifecycleOwner: LifecycleOwner,
    ) : BaseBindingViewHolder<AnswerUiModel>(viewDataBinding) {

        override fun bind(item: AnswerUiModel) {
            val context = viewDataBinding.root.context
            val meetPeople = item.meetPeople

            // Same clearing and three-chip limit as the plain answer row, with a white background
            // drawable and an extra color resource passed to each CustomAdviceStyleView.
            viewDataBinding.specialFortunes.removeAllViews()
            meetPeople?.specialFortunes?.take(3)?.forEach {
                viewDataBinding.specialFortunes.addView(
                    CustomAdviceStyleView(
                        context,
                        it,
                        R.drawable.bg_special_fortune_white,
                        R.color.color_54061a
                    )
                )
            }

            // Data binding variable ids for the meet-people model and the view model
            viewDataBinding.setVariable(10, meetPeople)
            viewDataBinding.setVariable(18, viewModel)
            viewDataBinding.lifecycleOwner = parentLifecycleOwner
            viewDataBinding.executePendingBindings()
        }
    }

    class BannerViewHolder(
        val viewDataBinding: ItemBannerBinding,
        private val bannerClick: (url: String) -> Unit,
    ) : BaseBindingViewHolder<AnswerUiModel>(viewDataBinding) {

        override fun bind(item: AnswerUiModel) {
            // A new pager adapter is built on each bind, so the pager shows this item's bannerList
            // and reports clicks through bannerClick.
            viewDataBinding.viewPager.setAdapter(
                BannerPagerAdapter(
                    viewDataBinding.root.context,
                    item.bannerList,
                    bannerClick
                )
            )
        }

        fun onCreate() {
            val context = viewDataBinding.root.context
            val space = context.resources.getDimensionPixelSize(R.dimen._10sdp)
            val displayMetrics = Resources.getSystem().displayMetrics
            val width = displayMetrics.widthPixels
            val layoutParams = viewDataBinding.viewPager.layoutParams
            // Right padding is 19% of the screen width, and with clipToPadding off that strip
            // shows part of the next page. Height is two fifths of the remaining width: on a 1080
            // px screen with a 20 px space, padding is 205 and height is (1080 - 20 - 205) * 2 / 5
            // = 342.
            val padding = (width * 0.19).toInt()
            layoutParams.height = (width - space - padding) * 2 / 5
            viewDataBinding.viewPager.layoutParams = layoutParams
            // Starts with an empty adapter and a no-op click until bind supplies the real list.
            viewDataBinding.viewPager.setAdapter(
                BannerPagerAdapter(
                    context,
                    emptyList(),
                    {})
            )
            // Keeps two pages on each side built, so the peeking page is ready.
            viewDataBinding.viewPager.offscreenPageLimit = 2
            viewDataBinding.viewPager.clipToPadding = false
            viewDataBinding.viewPager.setPadding(0, 0, padding, 0)
        }
    }

    companion object {
        const val TYPE_ANSWER = 0
        const val TYPE_BANNER = 1
        const val TYPE_ANSWER_HALL_OF_FAME = 2
    }
}
