/*
 * Lets a list adapter diff timeline rows: rows sharing a modelID are one item, and that item is
 * redrawn when equals reports a change.
 */
package jp.garlanor.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import jp.garlanor.presentation.uimodel.TimelineUiMode

class DiffCallBackTimeLine : DiffUtil.ItemCallback<TimelineUiMode>() {
    override fun areItemsTheSame(oldItem: TimelineUiMode, newItem: TimelineUiMode): Boolean {
        return oldItem.modelID == newItem.modelID
    }

    override fun areContentsTheSame(oldItem: TimelineUiMode, newItem: TimelineUiMode): Boolean {
        return oldItem == newItem
    }
}
