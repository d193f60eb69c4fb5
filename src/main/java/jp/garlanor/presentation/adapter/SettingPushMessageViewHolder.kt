/*
 * Shows one SettingPushUiMode as a tappable message row. A tap anywhere on the row calls onClick
 * with no arguments, so the receiver learns nothing about which item was tapped.
 */
package jp.garlanor.presentation.adapter

import jp.garlanor.databinding.ItemSettingPushMessageBinding
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.SettingPushUiMode

class SettingPushMessageViewHolder(
    val bindingView: ItemSettingPushMessageBinding,
    private val onClick: () -> Unit
) : BaseBindingViewHolder<SettingPushUiMode>(bindingView) {
    override fun bind(item: SettingPushUiMode) {
        bindingView.setVariable(12, item)
        bindingView.executePendingBindings()
        this.itemView.setOnClickListener {
            onClick()
        }
    }
}
