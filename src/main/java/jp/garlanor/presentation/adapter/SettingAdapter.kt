/*
 * Renders a settings menu from a list of MenuSettingUiModel rows in a RecyclerView, choosing one
 * of four row layouts per item. Each item's type field becomes the view type, onCreateViewHolder
 * turns that code into a holder, and onBindViewHolder hands the item to that holder's bind. Plain
 * rows report their position to onSettingDefaultClick, and switch rows report position and new
 * state to onSettingSwitchSwipe. Label and version rows only display their item.
 */
package jp.garlanor.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import jp.garlanor.R
import jp.garlanor.databinding.ItemSettingDefaultBinding
import jp.garlanor.databinding.ItemSettingLabelBinding
import jp.garlanor.databinding.ItemSettingSwitchBinding
import jp.garlanor.databinding.ItemVersionInfoSettingBinding
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.MenuSettingUiModel

class SettingAdapter(
    private val onSettingDefaultClick: (Int) -> Unit,
    private val onSettingSwitchSwipe: (Int, Boolean) -> Unit
) : BaseBindingAdapter<MenuSettingUiModel, BaseBindingViewHolder<MenuSettingUiModel>>(DiffCallback()) {

    /**
     * Each code must equal the type value stored on a MenuSettingUiModel, because getItemViewType
     * returns that value unchanged and onCreateViewHolder matches against these codes.
     */
    enum class SettingType(var code: Int) {
        Label(0),
        ItemWithSwitch(1),
        ItemNonSwitch(2),
        ItemVersionInfo(3),
    }

    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<MenuSettingUiModel> {
        // For example, an item whose type is 1 gets an ItemSettingSwitchHolder wired to
        // onSettingSwitchSwipe, while a type outside 0 to 3 reaches the else branch and throws
        // while the row is being created.
        return when (viewType) {
            SettingType.Label.code -> {
                LabelHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_setting_label,
                        parent,
                        false
                    )
                )
            }
            SettingType.ItemWithSwitch.code -> {
                ItemSettingSwitchHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_setting_switch,
                        parent,
                        false
                    ),
                    onSettingSwitchSwipe
                )
            }
            SettingType.ItemNonSwitch.code -> {
                ItemSettingDefaultHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_setting_default,
                        parent,
                        false
                    ),
                    onSettingDefaultClick
                )
            }
            SettingType.ItemVersionInfo.code -> {
                ItemSettingVersionInfoHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_version_info_setting,
                        parent,
                        false
                    )
                )
            }
            else -> throw Exception("un define view type")
        }
    }

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<MenuSettingUiModel>,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    /**
     * Hands the list to submitList and then requests a rebind of every row, so rows redraw even
     * where the diff callback reports no change.
     */
    override fun setData(data: List<MenuSettingUiModel>) {
        this.submitList(data)
        notifyDataSetChanged()
    }

    class DiffCallback : DiffUtil.ItemCallback<MenuSettingUiModel>() {
        override fun areItemsTheSame(
            oldItem: MenuSettingUiModel,
            newItem: MenuSettingUiModel
        ): Boolean = oldItem.id == newItem.id

        /**
         * Only the name is compared, so a change confined to other fields such as selected or type
         * counts as the same content for the diff.
         */
        override fun areContentsTheSame(
            oldItem: MenuSettingUiModel,
            newItem: MenuSettingUiModel
        ): Boolean = oldItem.name == newItem.name
    }

    class ItemSettingDefaultHolder(
        var viewDataBinding: ItemSettingDefaultBinding,
        private val onItemClick: (Int) -> Unit
    ) : BaseBindingViewHolder<MenuSettingUiModel>(viewDataBinding) {

        /**
         * Holders are recycled, so the listener is set again on every bind. The position is read
         * when the click happens, so it is the row's current position, or -1
         * (RecyclerView.NO_POSITION) if the row is no longer in the adapter.
         */
        override fun bind(item: MenuSettingUiModel) {
            viewDataBinding.setVariable(12, item)
            viewDataBinding.executePendingBindings()
            viewDataBinding.itemDefaultSetting.setOnClickListener {
                onItemClick(adapterPosition)
            }
        }
    }

    class ItemSettingSwitchHolder(
        var viewDataBinding: ItemSettingSwitchBinding,
        private val onItemSwipe: (Int, Boolean) -> Unit
    ) : BaseBindingViewHolder<MenuSettingUiModel>(viewDataBinding) {
        override fun bind(item: MenuSettingUiModel) {
            viewDataBinding.setVariable(12, item)
            viewDataBinding.executePendingBindings()
            // Sends the requested state, the inverse of the bound value, and keeps it on the item.
            viewDataBinding.switchItem.setOnClickListener { handleSwitchClick(this, item, it) }
        }

        companion object {
            /**
             * Switch click: reports the row's position with the requested state.
             */
            @JvmStatic fun handleSwitchClick(holder: ItemSettingSwitchHolder, item: MenuSettingUiModel, view: View?) {
                // The flip changes the model object held in the list before the callback runs, so
                // the callback and any later bind see the new value. For example, a row at
                // position 3 with selected false becomes true and reports (3, true).
                item.selected = !item.selected
                holder.onItemSwipe(holder.adapterPosition, item.selected)
            }
        }
    }

    class LabelHolder(
        var viewDataBinding: ItemSettingLabelBinding,
    ) : BaseBindingViewHolder<MenuSettingUiModel>(viewDataBinding) {
        /**
         * No listener is attached here, so label rows do nothing when tapped.
         */
        override fun bind(item: MenuSettingUiModel) {
            viewDataBinding.setVariable(12, item)
            viewDataBinding.executePendingBindings()
        }
    }

    class ItemSettingVersionInfoHolder(
        var viewDataBinding: ItemVersionInfoSettingBinding,
    ) : BaseBindingViewHolder<MenuSettingUiModel>(viewDataBinding) {
        /**
         * Like the label row, the version row binds its item and attaches no click handling.
         */
        override fun bind(item: MenuSettingUiModel) {
            viewDataBinding.setVariable(12, item)
            viewDataBinding.executePendingBindings()
        }
    }
}
