/*
 * Shows a search-help label row by copying a SearchViewType.Label's text into its text view.
 */
package jp.garlanor.presentation.adapter

import jp.garlanor.databinding.ItemSearchHelpLabelBinding
import jp.garlanor.presentation.base.BaseBindingViewHolder

class ItemLabelViewHolder(var viewDataBinding: ItemSearchHelpLabelBinding) :
    BaseBindingViewHolder<Any>(viewDataBinding) {

    override fun bind(item: Any) {
        // A non-Label item throws ClassCastException here.
        viewDataBinding.tvCategoryHelp.text = (item as SearchViewType.Label).label
    }
}
