/*
 * Lets DiffUtil match NotifyNewUIMode rows by id and treat a row as changed only when its isExpand
 * flag differs.
 */
package jp.garlanor.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import jp.garlanor.presentation.uimodel.NotifyNewUIMode

class DiffNewCallBack : DiffUtil.ItemCallback<NotifyNewUIMode>() {
    override fun areItemsTheSame(oldItem: NotifyNewUIMode, newItem: NotifyNewUIMode): Boolean {
        return  oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: NotifyNewUIMode, newItem: NotifyNewUIMode): Boolean {
        // Changes to fields other than isExpand produce no change event for a matched row.
        return oldItem.isExpand == newItem.isExpand
    }

    /**
     * The non-null payload lets the matched row be rebound in place, with 1 in its payload list,
     * instead of being fully redrawn.
     */
    override fun getChangePayload(oldItem: NotifyNewUIMode, newItem: NotifyNewUIMode): Any {
        return 1
    }
}
