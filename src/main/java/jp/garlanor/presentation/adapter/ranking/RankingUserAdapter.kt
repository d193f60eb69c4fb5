/*
 * Shows a list of ranked users in a RecyclerView, giving each row one of four layouts based on the
 * item's type field and passing row taps back to the constructor callback. Submitted lists are
 * copied item by item and handed to the base adapter, which diffs them with DiffCallback: rows
 * match by id and are redrawn when the name or either drawable changes. onCreateViewHolder turns
 * the type into a holder class. Each holder's bind fills the layout through data binding, sets
 * images directly, and installs a click listener that calls a static companion function, which
 * invokes the holder's callback.
 */
package jp.garlanor.presentation.adapter.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import jp.garlanor.R
import jp.garlanor.databinding.ItemHallOfFameRankingBinding
import jp.garlanor.databinding.ItemRankingBinding
import jp.garlanor.databinding.ItemTop1RankingBinding
import jp.garlanor.databinding.ItemTop23RankingBinding
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.UserRankingUiModel

class RankingUserAdapter(
    private val onClickItem: (model: UserRankingUiModel) -> Unit
) : BaseBindingAdapter<UserRankingUiModel, BaseBindingViewHolder<UserRankingUiModel>>(DiffCallback()) {

    /**
     * Each item goes through copy() before reaching the base adapter, so the stored list holds the
     * copies, not the caller's objects. A null list becomes an empty mutable list, which clears
     * the rows.
     */
    override fun submitList(list: List<UserRankingUiModel>?) {
        super.submitList(list?.map { it.copy() }.orEmpty().toMutableList())
    }

    /**
     * Same copying as the single-argument overload; commitCallback is passed through unchanged.
     */
    override fun submitList(list: List<UserRankingUiModel>?, commitCallback: Runnable?) {
        super.submitList(list?.map { it.copy() }.orEmpty().toMutableList(), commitCallback)
    }

    override fun getItemViewType(position: Int): Int {
        // The returned value is whatever the item's type holds. Only 0, 1 and 3 get dedicated
        // holders; 2 and any other value reach the else branch below.
        return getItem(position).type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<UserRankingUiModel> {
        // Example: type 0 inflates item_top_1_ranking into Top1RankingUserHolder, while type 2 or
        // 7 both give NormalRankingUserHolder with item_ranking.
        return when (viewType) {
            TYPE_RANKING_TOP_1 -> {
                // Inflation passes false for attachToParent because RecyclerView attaches the row
                // view itself; parent is only used for layout params.
                Top1RankingUserHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_top_1_ranking,
                        parent,
                        false
                    ),
                    onClickItem
                )
            }

            TYPE_RANKING_TOP_2_3 -> {
                Top23RankingUserHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_top_2_3_ranking,
                        parent,
                        false
                    ),
                    onClickItem
                )
            }

            TYPE_RANKING_HALL_OF_FAME -> {
                HallOfFameRankingUserHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_hall_of_fame_ranking,
                        parent,
                        false
                    ),
                    onClickItem
                )
            }

            else -> {
                NormalRankingUserHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_ranking,
                        parent,
                        false
                    ),
                    onClickItem
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<UserRankingUiModel>,
        position: Int
    ) {
        // bind redoes all view state, including the click listener, so a recycled holder shows
        // only the current item.
        val item = getItem(position)
        holder.bind(item)
    }

    override fun setData(data: List<UserRankingUiModel>) {
        // Routes through the copying submitList override above.
        submitList(data)
    }

    class DiffCallback : DiffUtil.ItemCallback<UserRankingUiModel>() {
        override fun areItemsTheSame(
            oldItem: UserRankingUiModel,
            newItem: UserRankingUiModel
        ): Boolean {
            // Rows with equal id count as the same row, so a change in position is animated as a
            // move rather than a remove plus insert.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: UserRankingUiModel,
            newItem: UserRankingUiModel
        ): Boolean {
            // Only these three fields are compared; a change in any other field of the model does
            // not redraw a row whose id is unchanged.
            return oldItem.name == newItem.name &&
                    oldItem.drawableBackground == newItem.drawableBackground &&
                    oldItem.drawableIconTop == newItem.drawableIconTop
        }

    }

    class Top1RankingUserHolder(
        private val viewDataBinding: ItemTop1RankingBinding,
        private val onClickItem: (model: UserRankingUiModel) -> Unit
    ) : BaseBindingViewHolder<UserRankingUiModel>(viewDataBinding) {

        override fun bind(item: UserRankingUiModel) {
            viewDataBinding.apply {
                // 12 is the data-binding variable id of the item model
                setVariable(12, item)
                // Applies the bound variable now rather than on the next frame, so the row's views
                // hold the new item before it is laid out.
                executePendingBindings()
                // drawableBackground is used as a drawable resource id and must point to an
                // existing resource.
                background.setImageResource(item.drawableBackground)
                // The listener is replaced on each bind, so a tap reports the item bound last, not
                // the one the holder was created for.
                root.setOnClickListener { onItemClick(this@Top1RankingUserHolder, item, it) }
            }
        }

        companion object {
            /**
             * Row click: reports the ranked user.
             */
            @JvmStatic fun onItemClick(holder: Top1RankingUserHolder, item: UserRankingUiModel, view: View?) {
                holder.onClickItem(item)
            }
        }
    }

    class Top23RankingUserHolder(
        private val viewDataBinding: ItemTop23RankingBinding,
        private val onClickItem: (model: UserRankingUiModel) -> Unit
    ) : BaseBindingViewHolder<UserRankingUiModel>(viewDataBinding) {

        override fun bind(item: UserRankingUiModel) {
            viewDataBinding.apply {
                // Same binding steps as Top1RankingUserHolder, on the layout for second and third
                // place.
                setVariable(12, item)
                executePendingBindings()
                background.setImageResource(item.drawableBackground)
                root.setOnClickListener { onItemClick(this@Top23RankingUserHolder, item, it) }
            }
        }

        companion object {
            /**
             * Row click: reports the ranked user.
             */
            @JvmStatic fun onItemClick(holder: Top23RankingUserHolder, item: UserRankingUiModel, view: View?) {
                holder.onClickItem(item)
            }
        }
    }

    class NormalRankingUserHolder(
        private val viewDataBinding: ItemRankingBinding,
        private val onClickItem: (model: UserRankingUiModel) -> Unit
    ) : BaseBindingViewHolder<UserRankingUiModel>(viewDataBinding) {

        override fun bind(item: UserRankingUiModel) {
            viewDataBinding.apply {
                setVariable(12, item)
                executePendingBindings()
                background.setImageResource(item.drawableBackground)
                // Only this holder also sets the top icon; drawableIconTop must then be a valid
                // drawable resource id for normal rows.
                imgIconTop.setImageResource(item.drawableIconTop)
                root.setOnClickListener { onItemClick(this@NormalRankingUserHolder, item, it) }
            }
        }

        companion object {
            /**
             * Row click: reports the ranked user.
             */
            @JvmStatic fun onItemClick(holder: NormalRankingUserHolder, item: UserRankingUiModel, view: View?) {
                holder.onClickItem(item)
            }
        }
    }

    class HallOfFameRankingUserHolder(
        private val viewDataBinding: ItemHallOfFameRankingBinding,
        private val onClickItem: (model: UserRankingUiModel) -> Unit
    ) : BaseBindingViewHolder<UserRankingUiModel>(viewDataBinding) {

        override fun bind(item: UserRankingUiModel) {
            viewDataBinding.apply {
                setVariable(12, item)
                executePendingBindings()
                // No images are set here, so the hall-of-fame layout relies on the data-binding
                // variable alone.
                root.setOnClickListener { onItemClick(this@HallOfFameRankingUserHolder, item, it) }
            }
        }

        companion object {
            /**
             * Row click: reports the ranked user.
             */
            @JvmStatic fun onItemClick(holder: HallOfFameRankingUserHolder, item: UserRankingUiModel, view: View?) {
                holder.onClickItem(item)
            }
        }
    }

    companion object {
        /**
         * These values must match what each item's type holds; getItemViewType passes them
         * straight to onCreateViewHolder.
         */
        const val TYPE_RANKING_TOP_1 = 0
        const val TYPE_RANKING_TOP_2_3 = 1
        const val TYPE_RANKING_NORMAL = 2
        const val TYPE_RANKING_HALL_OF_FAME = 3
    }
}
