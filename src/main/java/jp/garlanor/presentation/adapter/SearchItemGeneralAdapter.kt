/*
 * Displays SearchUIMode rows in a RecyclerView with a single row layout. Each row holder is an
 * ItemSearchItem that receives the shared onSelectedChange callback, so a change in any row
 * reports a title with start and end values to the adapter's owner. setData replaces the whole
 * list.
 */
package jp.garlanor.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil

import jp.garlanor.R
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.SearchUIMode

class SearchItemGeneralAdapter(
    private val onSelectedChange: (title: String, start: Int, end: Int) -> Unit,
) : BaseBindingAdapter<SearchUIMode, BaseBindingViewHolder<SearchUIMode>>(SearchItemDiffCallBack()) {

    override fun onBindViewHolder(holder: BaseBindingViewHolder<SearchUIMode>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseBindingViewHolder<SearchUIMode> {
        return ItemSearchItem(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_search_item,
                parent,
                false
            ), onSelectedChange)
    }

    /**
     * Calling notifyDataSetChanged after submitList makes every visible row rebind, not just the
     * rows the diff callback marks as changed.
     */
    override fun setData(data: List<SearchUIMode>) {
        submitList(data)
        notifyDataSetChanged()
    }
}
