/*
 * Builds the search home screen from a mixed list of SearchUIMode items, where each item's type
 * picks one of four row layouts. getItemViewType returns that type unchanged, and
 * onCreateViewHolder maps it to a holder class. The holders that need them get the constructor
 * callbacks: onSelectedChange, onQueryTextSubmit or onSearchClick. setData replaces the whole list
 * and forces every row to redraw.
 */
package jp.garlanor.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import jp.garlanor.R
import jp.garlanor.databinding.ItemFinalSearchBinding
import jp.garlanor.databinding.ItemSearchGeneralBinding
import jp.garlanor.databinding.ItemSearchLabelBinding
import jp.garlanor.databinding.ItemSearchUsernameBinding
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.SearchUIMode

class SearchHomeAdapter(
    private val onSelectedChange: (String, Int, Int) -> Unit,
    private val onSearchClick: () -> Unit,
    private val onQueryTextSubmit: (String) -> Unit
) : BaseBindingAdapter<SearchUIMode, BaseBindingViewHolder<SearchUIMode>>(SearchDiffCallBack()) {

    override fun setData(data: List<SearchUIMode>) {
        submitList(data)
        // This rebinds every visible row, even when the diff found no change.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<SearchUIMode>, position: Int) {
        (getItem(position) as SearchUIMode).let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<SearchUIMode> {
        // The branches test literal values that match the top-level constants: 0 is the label and
        // 1 is general. 3 is the search view. Every other value, including TYPE_BUTTON_FINAL (2),
        // falls to else.
        return when (viewType) {
            0 -> {
                ItemLabelSearch(
                    DataBindingUtil.inflate<ItemSearchLabelBinding>(
                        LayoutInflater.from(parent.context), R.layout.item_search_label,
                        parent, false
                    )
                )
            }
            1 -> {
                ItemSearchGeneral(
                    DataBindingUtil.inflate<ItemSearchGeneralBinding>(
                        LayoutInflater.from(parent.context), R.layout.item_search_general,
                        parent, false
                    ),
                    onSelectedChange
                )
            }

            3 -> {
                ItemSearchView(
                    DataBindingUtil.inflate<ItemSearchUsernameBinding>(
                        LayoutInflater.from(parent.context), R.layout.item_search_username,
                        parent, false
                    ),
                    onQueryTextSubmit
                )
            }
            else -> {
                // For example, an item of type 2 or of any unlisted type such as 7 gets this final
                // button row, wired to onSearchClick.
                ItemButtonFinal(
                    DataBindingUtil.inflate<ItemFinalSearchBinding>(
                        LayoutInflater.from(parent.context), R.layout.item_final_search,
                        parent, false
                    ),
                    onSearchClick
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The model's type is used as the view type as it is, so every item needs one of the
        // values handled above.
        return (getItem(position) as SearchUIMode).type
    }
}

/**
 * These are declared at the top level, so they can be used anywhere in the package without a
 * qualifier.
 */
const val TYPE_SEARCH_LABEL: Int = 0
const val TYPE_SEARCH_GENERAL: Int = 1
const val TYPE_BUTTON_FINAL: Int = 2
const val TYPE_SEARCH_VIEW: Int = 3
