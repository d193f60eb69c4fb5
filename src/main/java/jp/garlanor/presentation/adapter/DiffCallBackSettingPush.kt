/*
 * Lets a list adapter diff push-setting rows: rows with the same id are one item, redrawn when
 * equals reports a change.
 */
package jp.garlanor.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import jp.garlanor.presentation.uimodel.SettingPushUiMode

class DiffCallBackSettingPush : DiffUtil.ItemCallback<SettingPushUiMode>() {
    override fun areItemsTheSame(oldItem: SettingPushUiMode, newItem: SettingPushUiMode): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SettingPushUiMode, newItem: SettingPushUiMode): Boolean {
        return oldItem == newItem
    }
}
