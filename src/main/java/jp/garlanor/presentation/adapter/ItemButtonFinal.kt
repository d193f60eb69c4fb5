/*
 * Binds the search button row. Its background shows whether the item's label is checked, and a tap
 * runs onSearchClick only while it is.
 */
package jp.garlanor.presentation.adapter

import android.view.View
import jp.garlanor.R
import jp.garlanor.databinding.ItemFinalSearchBinding
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.SearchUIMode

class ItemButtonFinal(
    private val viewBinding: ItemFinalSearchBinding,
    val onSearchClick: () -> Unit
) : BaseBindingViewHolder<SearchUIMode>(viewBinding) {
    override fun bind(item: SearchUIMode) {
        viewBinding.setVariable(12, item)
        viewBinding.executePendingBindings()
        // The purple background marks a checked label, and the clear background marks an unchecked
        // one.
        viewBinding.btnSearchHome.setBackgroundResource(if (item.isCheckedLabel)
            R.drawable.bg_button_purple
        else R.drawable.bg_search_clear)

        viewBinding.btnSearchHome.setOnClickListener {
            onSearchButtonClick(
                item,
                this,
                it
            )
        }
    }

    companion object {
        @JvmStatic
        fun onSearchButtonClick(mode: SearchUIMode,ibf: ItemButtonFinal, view: View?) {
            // Reads the flag at tap time, not at bind time, so while the label is unchecked every
            // tap is ignored.
            if (mode.isCheckedLabel) {
                ibf.onSearchClick.invoke()
            }
        }
    }
}
