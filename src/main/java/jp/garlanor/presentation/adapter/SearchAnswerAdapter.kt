/*
 * Shows search answers as data-bound rows in one of two layouts, chosen by each item's
 * flagHallOfFame. getItemViewType turns that flag into a type constant, and onCreateViewHolder
 * picks the matching holder. Both holders bind the item and rebuild up to three special fortune
 * views on each bind. A tap calls onClickItem with the row's adapter position and the userIds of
 * the whole current list, in list order, so the receiver can look up the tapped user by that
 * index. setData submits a new list and then forces every row to redraw.
 */
package jp.garlanor.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import jp.garlanor.R
import jp.garlanor.databinding.ItemAnswerSearchBinding
import jp.garlanor.databinding.ItemAnswerSearchHallOfFameBinding
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.MeetPeopleUiModel
import jp.garlanor.presentation.widget.CustomAdviceStyleView

class SearchAnswerAdapter(
    private var parentLifecycleOwner: LifecycleOwner,
    private var onClickItem: (Int, List<String>) -> Unit
) : BaseBindingAdapter<MeetPeopleUiModel, BaseBindingViewHolder<MeetPeopleUiModel>>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<MeetPeopleUiModel>() {
        /**
         * Rows are matched by userId. A null userId on two items counts as the same row.
         */
        override fun areItemsTheSame(
            oldItem: MeetPeopleUiModel,
            newItem: MeetPeopleUiModel
        ): Boolean = oldItem.userId == newItem.userId

        /**
         * Contents are compared with equals on the whole model, so a change in any field rebinds
         * the row.
         */
        override fun areContentsTheSame(
            oldItem: MeetPeopleUiModel,
            newItem: MeetPeopleUiModel
        ): Boolean =
            oldItem == newItem

    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<MeetPeopleUiModel>, position: Int) {
        (getItem(position) as MeetPeopleUiModel).let { holder.bind(it) }
    }

    /**
     * viewType comes from getItemViewType. Any value other than TYPE_ANSWER gets the hall-of-fame
     * holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<MeetPeopleUiModel> {
        return if (viewType == TYPE_ANSWER) {
            AnswerViewHolder(
                this,
                inflateLayout<ItemAnswerSearchBinding>(parent, R.layout.item_answer_search),
                parentLifecycleOwner,
                onClickItem
            )
        } else {
            AnswerHallOfFameViewHolder(
                this,
                inflateLayout<ItemAnswerSearchHallOfFameBinding>(
                    parent,
                    R.layout.item_answer_search_hall_of_fame
                ),
                parentLifecycleOwner,
                onClickItem
            )
        }
    }

    override fun setData(data: List<MeetPeopleUiModel>) {
        submitList(data)
        // This rebinds every visible row, even when the diff found no change.
        notifyDataSetChanged()
    }

    /**
     * reified lets the binding type reach DataBindingUtil.inflate. attachToRoot is false because
     * the RecyclerView attaches the row itself.
     */
    private inline fun <reified T : ViewDataBinding> inflateLayout(parent: ViewGroup, layout: Int) =
        DataBindingUtil.inflate<T>(
            LayoutInflater.from(parent.context),
            layout,
            parent,
            false
        )

    /**
     * A flagHallOfFame of true gives 1 (TYPE_ANSWER_HALL_OF_FAME), and false gives 0
     * (TYPE_ANSWER).
     */
    override fun getItemViewType(position: Int): Int {
        return if ((getItem(position) as MeetPeopleUiModel).flagHallOfFame) TYPE_ANSWER_HALL_OF_FAME else TYPE_ANSWER
    }

    class AnswerViewHolder(
        private val adapter: SearchAnswerAdapter,
        val viewDataBinding: ItemAnswerSearchBinding,
        private val parentLifecycleOwner: LifecycleOwner,
        private var onClickItem: (Int, List<String>) -> Unit
    ) : BaseBindingViewHolder<MeetPeopleUiModel>(viewDataBinding) {

        override fun bind(item: MeetPeopleUiModel) {
            viewDataBinding.apply {
                dataBinding = item

                // A recycled row still holds the previous item's views, so without this they would
                // pile up across binds.
                specialFortunes.removeAllViews()
                // Only the first three are shown, so a list of five shows three. A null list shows
                // none.
                item.specialFortunes?.take(3)?.forEach {
                    viewDataBinding.specialFortunes.addView(
                        CustomAdviceStyleView(
                            root.context,
                            it,
                            R.drawable.bg_special_fortune_pink
                        )
                    )
                }
                // Each bind replaces the old listener, so a recycled row reports its current
                // position.
                container.setOnClickListener { onItemClick(this@AnswerViewHolder, adapter, it) }
                // Binding variable set by its generated id
                setVariable(10, item)
                lifecycleOwner = parentLifecycleOwner
                // Bindings are applied now so that a recycled row does not briefly show the
                // previous user.
                executePendingBindings()
            }
        }

        companion object {
            /**
             * Row tap: reports the row's position with every userId in the list.
             */
            @JvmStatic fun onItemClick(holder: AnswerViewHolder, adapter: SearchAnswerAdapter, view: View?) {
                // adapterPosition is RecyclerView.NO_POSITION (-1) when the row is no longer in
                // the adapter, for example while it is being removed.
                holder.onClickItem.invoke(
                    holder.adapterPosition,
                    adapter.currentList.map {
                        // A null userId becomes an empty string, so the list keeps the same length
                        // and order as currentList. For example, users [a, null, c] with the
                        // second row tapped give (1, ["a", "", "c"]).
                        it.userId ?: ""
                    }
                )
            }
        }
    }

    /**
     * Binds and reports taps in the same way as AnswerViewHolder, but uses the hall-of-fame layout
     * and styles its fortune views differently.
     */
    class AnswerHallOfFameViewHolder(
        private val adapter: SearchAnswerAdapter,
        val viewDataBinding: ItemAnswerSearchHallOfFameBinding,
        private val parentLifecycleOwner: LifecycleOwner,
        private var onClickItem: (Int, List<String>) -> Unit
    ) : BaseBindingViewHolder<MeetPeopleUiModel>(viewDataBinding) {

        override fun bind(item: MeetPeopleUiModel) {
            viewDataBinding.apply {
                dataBinding = item
                specialFortunes.removeAllViews()
                // Takes the same first three fortunes, but with the white background and an extra
                // color resource passed to each view.
                item.specialFortunes?.take(3)?.forEach {
                    viewDataBinding.specialFortunes.addView(
                        CustomAdviceStyleView(
                            root.context,
                            it,
                            R.drawable.bg_special_fortune_white,
                            R.color.color_54061a
                        )
                    )
                }
                container.setOnClickListener { onItemClick(this@AnswerHallOfFameViewHolder, adapter, it) }

                setVariable(10, item)
                lifecycleOwner = parentLifecycleOwner
                executePendingBindings()
            }
        }

        companion object {
            /**
             * Row tap: reports the row's position with every userId in the list.
             */
            @JvmStatic fun onItemClick(holder: AnswerHallOfFameViewHolder, adapter: SearchAnswerAdapter, view: View?) {
                // Sends the same arguments as AnswerViewHolder.onItemClick: the adapter position
                // and every userId, with an empty string for each null.
                holder.onClickItem.invoke(
                    holder.adapterPosition,
                    adapter.currentList.map {
                        it.userId ?: ""
                    }
                )
            }
        }
    }

    companion object {
        /**
         * These are the values getItemViewType returns and onCreateViewHolder tests.
         */
        const val TYPE_ANSWER_HALL_OF_FAME = 1
        const val TYPE_ANSWER = 0
    }

}
