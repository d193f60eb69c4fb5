/*
 * Feeds a list of NotifyNewUIMode items into ItemNewViewHolder rows inflated from item_noti_new,
 * and hands each holder the two click callbacks. Lists arrive through setData and submitList. A
 * bind that carries a payload takes a lighter path than a full bind.
 */
package jp.garlanor.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import jp.garlanor.R
import jp.garlanor.databinding.ItemNotiNewBinding
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.uimodel.NotifyNewUIMode

class NotifyNewAdapter(
    var expandClick: (String) -> Unit,
    var finalItemClick: (Int) -> Unit,
) : BaseBindingAdapter<NotifyNewUIMode, ItemNewViewHolder>(DiffNewCallBack()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemNewViewHolder {
        return ItemNewViewHolder(
            DataBindingUtil.inflate<ItemNotiNewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_noti_new,
                parent,
                false
            ),
            expandClick, finalItemClick, itemCount
        )
    }

    override fun setData(data: List<NotifyNewUIMode>) {
        submitList(data)
    }

    override fun onBindViewHolder(holder: ItemNewViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: ItemNewViewHolder, position: Int, payloads: MutableList<Any>) {
        // Non-empty payloads come from partial change notifications and go to bindDataPayLoad,
        // while an empty list falls back to the full bind.
        if (payloads.isEmpty()) return super.onBindViewHolder(holder, position, payloads)
        else holder.bindDataPayLoad(getItem(position))
    }

}
