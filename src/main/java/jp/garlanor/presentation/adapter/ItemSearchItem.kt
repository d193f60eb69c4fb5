/*
 * Binds one selectable search option. The item goes into the layout, and a tap reports its id,
 * selectedGroup and type through onSelectedChange. The text is purple while the option is selected
 * and dim gray otherwise.
 */
package jp.garlanor.presentation.adapter

import android.view.View
import androidx.core.content.ContextCompat
import jp.garlanor.R
import jp.garlanor.databinding.ItemSearchItemBinding
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.SearchUIMode

class ItemSearchItem(
    private val viewBinding: ItemSearchItemBinding,
    private val onSelectedChange: ((String, Int, Int) -> Unit)
) : BaseBindingViewHolder<SearchUIMode>(viewBinding) {

    override fun bind(item: SearchUIMode) {
        viewBinding.setVariable(12, item)
        viewBinding.executePendingBindings()
        // A tap does not change isSelected here; the color changes only when a later bind supplies
        // an updated item.
        viewBinding.tvSearchItem.setOnClickListener { onSearchItemClick(this, item, it) }

        // The color is set on every bind, in both branches, so a recycled view never keeps the
        // previous row's color.
        val color = if (item.isSelected) {
            ContextCompat.getColor(itemView.context, R.color.purple)
        } else {
            ContextCompat.getColor(itemView.context, R.color.dim_gray)
        }
        viewBinding.tvSearchItem.setTextColor(color)
    }

    companion object {
        /**
         * Search item click: reports the item's id, group and type.
         */
        @JvmStatic fun onSearchItemClick(holder: ItemSearchItem, item: SearchUIMode, view: View?) {
            holder.onSelectedChange.invoke(item.id, item.selectedGroup, item.type)
        }
    }
}
