package jp.garlanor.presentation.adapter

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
        // Passes id, selectedGroup and type in the order the (String, Int, Int) callback expects.
        viewBinding.tvSearchItem.setOnClickListener {
            onSelectedChange.invoke(item.id, item.selectedGroup, item.type)
        }

        // The colour is set after executePendingBindings, so it wins over any text colour the
        // layout binding applies.
        val color = if (item.isSelected) {
            ContextCompat.getColor(itemView.context, R.color.purple)
        } else {
            ContextCompat.getColor(itemView.context, R.color.dim_gray)
        }
        viewBinding.tvSearchItem.setTextColor(color)
    }
}
