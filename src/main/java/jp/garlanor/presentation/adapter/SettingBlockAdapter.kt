/*
 * Lists SettingBlockUIMode items in a RecyclerView, using the single item_setting_block layout for
 * every position. Each row is an ItemSettingBlockViewHolder given the unBlockUser callback, which
 * takes a String.
 */
package jp.garlanor.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import jp.garlanor.R
import jp.garlanor.databinding.ItemSettingBlockBinding
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.SettingBlockUIMode

class SettingBlockAdapter(
    private val unBlockUser: (String) -> Unit
) : BaseBindingAdapter<SettingBlockUIMode, BaseBindingViewHolder<SettingBlockUIMode>>(SettingBlockDiffCallBack()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<SettingBlockUIMode> {
        // viewType is ignored because every row uses the same layout, and attachToParent is false
        // because RecyclerView attaches the row itself.
        val viewDataBinding =
            DataBindingUtil.inflate<ItemSettingBlockBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_setting_block, parent, false)
        return ItemSettingBlockViewHolder(viewDataBinding,unBlockUser)
    }

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<SettingBlockUIMode>,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    /**
     * Submits the new list and then forces a rebind of every row.
     */
    override fun setData(data: List<SettingBlockUIMode>) {
        this.submitList(data)
        notifyDataSetChanged()
    }
}
