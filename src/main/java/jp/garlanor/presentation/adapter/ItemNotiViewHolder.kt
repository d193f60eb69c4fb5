/*
 * Binds a notification row. The item is pushed into the data-bound layout, and a tap anywhere on
 * the row passes that same item to onClickItem.
 */
package jp.garlanor.presentation.adapter

import android.view.View
import jp.garlanor.databinding.ItemNotificationBinding
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.NotifyUiMode

class ItemNotiViewHolder(
    viewBinding: ItemNotificationBinding,
    val onClickItem: (NotifyUiMode) -> Unit
) : BaseBindingViewHolder<NotifyUiMode>(viewBinding) {

    var viewBinding: ItemNotificationBinding = viewBinding

    override fun bind(item: NotifyUiMode) {
        viewBinding.setVariable(18, item)
        viewBinding.executePendingBindings()
        // The listener is replaced on every bind, so a recycled row reports the item it shows now.
        itemView.setOnClickListener { onItemClick(this, item, it) }
    }

    companion object {
        /**
         * Row click: reports the notification.
         */
        @JvmStatic fun onItemClick(holder: ItemNotiViewHolder, item: NotifyUiMode, view: View?) {
            holder.onClickItem.invoke(item)
        }
    }
}
