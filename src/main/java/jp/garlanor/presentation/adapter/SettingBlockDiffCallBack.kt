/*
 * Lets a list adapter diff block-setting rows: rows with the same userId are one item, redrawn
 * when equals reports a difference.
 */
package jp.garlanor.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import jp.garlanor.presentation.uimodel.SettingBlockUIMode

class SettingBlockDiffCallBack : DiffUtil.ItemCallback<SettingBlockUIMode>() {
    override fun areItemsTheSame(oldItem: SettingBlockUIMode, newItem: SettingBlockUIMode): Boolean {
        return oldItem.userId == newItem.userId
    }

    override fun areContentsTheSame(oldItem: SettingBlockUIMode, newItem: SettingBlockUIMode): Boolean {
        return oldItem == newItem
    }
}
