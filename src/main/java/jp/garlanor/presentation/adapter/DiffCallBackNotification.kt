/*
 * Tells DiffUtil that no two NotifyUiMode items are ever the same, so each update treats every old
 * row as removed and every new row as inserted.
 */
package jp.garlanor.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import jp.garlanor.presentation.uimodel.NotifyUiMode

class DiffCallBackNotification : DiffUtil.ItemCallback<NotifyUiMode>() {
    override fun areItemsTheSame(oldItem: NotifyUiMode, newItem: NotifyUiMode): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: NotifyUiMode, newItem: NotifyUiMode): Boolean {
        return false

    }
}
