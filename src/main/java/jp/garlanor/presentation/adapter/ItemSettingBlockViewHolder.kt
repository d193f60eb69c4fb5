package jp.garlanor.presentation.adapter

import jp.garlanor.databinding.ItemSettingBlockBinding
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.SettingBlockUIMode

class ItemSettingBlockViewHolder(
    var itemViewBinding: ItemSettingBlockBinding,
    var onItemClick: (userId: String) -> Unit
) : BaseBindingViewHolder<SettingBlockUIMode>(itemViewBinding) {
    override fun bind(item: SettingBlockUIMode) {
        itemViewBinding.apply {
            // 12 is the generated binding variable id for the item
            setVariable(12, item)
            // Applies the new item to the views immediately rather than on the next frame, so a
            // recycled row never briefly shows its previous item.
            executePendingBindings()
        }
        // The listener is replaced on every bind so a click always reports the currently bound
        // item's userId.
        itemView.setOnClickListener {
            onItemClick.invoke(item.userId)
        }
    }

}
