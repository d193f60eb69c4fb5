/*
 * Shows the no-result message for a help search by formatting the non_result string with a
 * SearchViewType.NonResult's text.
 */
package jp.garlanor.presentation.adapter

import jp.garlanor.R
import jp.garlanor.databinding.ItemSearchHelpNonResultBinding
import jp.garlanor.presentation.base.BaseBindingViewHolder

class ItemNonResultHolder(var viewDataBinding: ItemSearchHelpNonResultBinding) :
    BaseBindingViewHolder<Any>(viewDataBinding) {

    override fun bind(item: Any) {
        // Any other item type throws ClassCastException.
        viewDataBinding.tvNonResult.text = itemView.context.resources.getString(R.string.non_result, (item as SearchViewType.NonResult).text)
    }
}
