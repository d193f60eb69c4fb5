/*
 * Builds the push settings list from SettingPushUiMode items, where each item's type picks between
 * a switch row and a message row. Switch rows get the onSwipe callback, which takes a Boolean and
 * then an Int. Message rows get the no-argument settingMessageClick.
 */
package jp.garlanor.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import jp.garlanor.R
import jp.garlanor.databinding.ItemSettingPushMessageBinding
import jp.garlanor.databinding.ItemSwitchSettingPushBinding
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.SettingPushUiMode

class SettingPushAdapter(
    private val settingMessageClick: () -> Unit,
    private val onSwipe: (Boolean, Int) -> Unit,
) : BaseBindingAdapter<SettingPushUiMode, BaseBindingViewHolder<SettingPushUiMode>>(DiffCallBackSettingPush()) {

    /**
     * These values must match the type field of SettingPushUiMode, which getItemViewType returns
     * unchanged.
     */
    companion object{
        const val TYPE_SWITCH = 1
        const val TYPE_MESSAGE = 2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<SettingPushUiMode> {

        // Only TYPE_SWITCH is tested, so type 2 and any other value fall through to a message row
        // instead of failing.
        return if (viewType == TYPE_SWITCH){
            val viewDataBinding =
                DataBindingUtil.inflate<ItemSwitchSettingPushBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_switch_setting_push, parent, false)
            SettingPushViewHolder(viewDataBinding,onSwipe)
        }else{
            val viewDataBinding =
                DataBindingUtil.inflate<ItemSettingPushMessageBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_setting_push_message,
                    parent, false)
            SettingPushMessageViewHolder(viewDataBinding, settingMessageClick)
        }

    }

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<SettingPushUiMode>,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    /**
     * Calls submitList and then forces a full rebind, so every row redraws on each call.
     */
    override fun setData(data: List<SettingPushUiMode>) {
        this.submitList(data)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = getItem(position).type

}
