/*
 * Shows notification rows through BaseBindingAdapter, using DiffCallBackNotification as the diff
 * callback. Each row inflates item_notification through data binding and is wrapped in
 * ItemNotiViewHolder, which receives the click callback. onBindViewHolder hands the item at that
 * position to the holder's bind.
 */
package jp.garlanor.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import jp.garlanor.R
import jp.garlanor.databinding.ItemNotificationBinding
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.NotifyUiMode

class NotificationAdapter(private val onClickItem: (NotifyUiMode) -> Unit) :
    BaseBindingAdapter<NotifyUiMode, BaseBindingViewHolder<NotifyUiMode>>(DiffCallBackNotification()) {
    override fun onBindViewHolder(holder: BaseBindingViewHolder<NotifyUiMode>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<NotifyUiMode> {
        val itemViewBinding = DataBindingUtil.inflate<ItemNotificationBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_notification,
            parent,
            false
        )
        return ItemNotiViewHolder(itemViewBinding, onClickItem)
    }

    /**
     * Calling notifyDataSetChanged after submitList makes every visible row rebind, whatever the
     * diff callback reports.
     */
    override fun setData(data: List<NotifyUiMode>) {
        submitList(data)
        notifyDataSetChanged()
    }
}
