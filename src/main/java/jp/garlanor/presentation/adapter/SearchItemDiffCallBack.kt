/*
 * Item callback for search rows, matching rows by id and treating them as changed whenever equals
 * finds the two items unequal.
 */
package jp.garlanor.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import jp.garlanor.presentation.uimodel.SearchUIMode

class SearchItemDiffCallBack : DiffUtil.ItemCallback<SearchUIMode>() {
    override fun areItemsTheSame(oldItem: SearchUIMode, newItem: SearchUIMode): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SearchUIMode, newItem: SearchUIMode): Boolean {
        return oldItem == newItem
    }
}
