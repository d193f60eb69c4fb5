/*
 * Binds a SettingPushUiMode to a switch row. On a tap, it updates both the item and an AppPrefs
 * flag picked by the row's position, then notifies the adapter's owner through onSwipe.
 */
package jp.garlanor.presentation.adapter

import android.view.View
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.databinding.ItemSwitchSettingPushBinding
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.SettingPushUiMode

class SettingPushViewHolder(
    val bindingView: ItemSwitchSettingPushBinding,
    private val onSwipe: (Boolean,Int) -> Unit,
) :BaseBindingViewHolder<SettingPushUiMode>(bindingView) {
    override fun bind(item: SettingPushUiMode) {
        bindingView.setVariable(12,item)
        bindingView.executePendingBindings()
        bindingView.switchItem.setOnClickListener { handleSwitchClick(item, this, it) }
    }

    companion object {
        /**
         * Switch click: flips the setting of the row.
         */
        @JvmStatic fun handleSwitchClick(item: SettingPushUiMode, holder: SettingPushViewHolder, view: View?) {
            item.selected = !item.selected
            // Position 0 inverts acceptPushOnlineAlert and position 1 inverts
            // acceptPushUserFollow, each from its own stored value rather than from item.selected.
            // Any other position, including -1, changes no preference.
            when (holder.adapterPosition){
                0 -> AppPrefs.acceptPushOnlineAlert = !AppPrefs.acceptPushOnlineAlert
                1 -> AppPrefs.acceptPushUserFollow = !AppPrefs.acceptPushUserFollow
            }
            // The arguments are always false and 1, whatever row was tapped or state was chosen.
            holder.onSwipe(false,1)

        }
    }
}
