/*
 * Shows search results as a mixed list of SearchViewType items, and each kind of item has its own
 * row layout. getItemViewType turns an item's subclass into one of four view-type constants, and
 * onCreateViewHolder turns that constant back into the matching holder and layout, so the two when
 * blocks must stay in step. Question rows get questionClick and contact rows get openEmailApp,
 * while label and no-result rows get no callback.
 */
package jp.garlanor.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil

import jp.garlanor.R
import jp.garlanor.data.model.Faq
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.base.BaseBindingViewHolder

class SearchResultAdapter(
    private val questionClick: (Faq) -> Unit,
    val openEmailApp: () -> Unit,
) : BaseBindingAdapter<Any, BaseBindingViewHolder<Any>>(DiffCallBachSearch()) {

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<Any>,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseBindingViewHolder<Any> {
        // For example, a SearchViewType.Label item yields TYPE_LABEL_SEARCH, which lands here and
        // builds an ItemLabelViewHolder inflated from item_search_help_label.
        return when (viewType) {
            TYPE_QUESTION_SEARCH -> {
                ItemQuestionHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.item_search_help_question,
                        parent,
                        false
                    ), questionClick
                )
            }

            TYPE_LABEL_SEARCH -> {
                ItemLabelViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.item_search_help_label, parent,
                        false
                    )
                )
            }

            TYPE_CONTACT_SEARCH -> {
                ItemContactHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.item_search_help_contact,
                        parent,
                        false
                    ), openEmailApp
                )
            }

            TYPE_NON_RESULT -> {
                ItemNonResultHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_search_help_non_result,
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Reached only for a view type that getItemViewType does not produce.
                throw Exception("type not define")
            }
        }
    }

    /**
     * Calling notifyDataSetChanged after the new list is submitted forces every visible row to
     * rebind.
     */
    override fun setData(data: List<Any>) {
        this.submitList(data)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The list is typed Any, so any item that is not one of the four SearchViewType subclasses
        // throws here when its row is laid out.
        return when (getItem(position)) {
            is SearchViewType.Contact -> TYPE_CONTACT_SEARCH
            is SearchViewType.Label -> TYPE_LABEL_SEARCH
            is SearchViewType.NonResult -> TYPE_NON_RESULT
            is SearchViewType.TitleQuestion -> TYPE_QUESTION_SEARCH
            else -> throw Exception("no type define")
        }
    }
}
