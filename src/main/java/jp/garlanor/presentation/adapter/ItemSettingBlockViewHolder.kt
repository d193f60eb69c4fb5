/*
 * Binds one blocked-user settings row through data binding and, when the row is tapped, passes
 * that row's user id to the callback given to the constructor.
 */
package jp.garlanor.presentation.adapter

import android.view.View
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
            // Applies the new variable right away, so the row shows this item when bind returns
            // and not on a later frame.
            executePendingBindings()
        }
        // The listener is set again on every bind, so a recycled row reports the user of the item
        // it now shows.
        itemView.setOnClickListener { handleItemClick(this, item, it) }
    }

    companion object {
        /**
         * Row click: reports the blocked user's id.
         */
        @JvmStatic fun handleItemClick(holder: ItemSettingBlockViewHolder, item: SettingBlockUIMode, view: View?) {
            holder.onItemClick.invoke(item.userId)
        }
    }

}
