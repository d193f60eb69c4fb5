/*
 * Binds a search section whose options sit in a nested list. Each bind attaches a new
 * SearchItemGeneralAdapter that carries onSelectedChange, and a FlexboxLayoutManager that lays the
 * options out in horizontal lines, and then pushes the item into the layout.
 */
package jp.garlanor.presentation.adapter

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import jp.garlanor.databinding.ItemSearchGeneralBinding
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.SearchUIMode

class ItemSearchGeneral(
    private val viewBinding: ItemSearchGeneralBinding,
    private val onSelectedChange: ((String, Int, Int) -> Unit)
) : BaseBindingViewHolder<SearchUIMode>(viewBinding) {

    override fun bind(item: SearchUIMode) {
        viewBinding.rvSearchGeneral.adapter = SearchItemGeneralAdapter(onSelectedChange)
        viewBinding.rvSearchGeneral.layoutManager = FlexboxLayoutManager(viewBinding.root.context).apply {
            // ROW places the options side by side, and CENTER aligns each one across the height of
            // its line.
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.CENTER
        }
        viewBinding.setVariable(12, item)
        viewBinding.executePendingBindings()
    }

}
