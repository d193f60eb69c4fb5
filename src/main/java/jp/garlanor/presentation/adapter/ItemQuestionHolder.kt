/*
 * Shows one FAQ question in the help search results; a tap on the row hands that question's Faq to
 * questionClick.
 */
package jp.garlanor.presentation.adapter

import android.view.View
import jp.garlanor.data.model.Faq
import jp.garlanor.databinding.ItemSearchHelpQuestionBinding
import jp.garlanor.presentation.base.BaseBindingViewHolder

class ItemQuestionHolder(
    var viewDataBinding: ItemSearchHelpQuestionBinding,
    val questionClick: ((Faq) -> Unit)
) : BaseBindingViewHolder<Any>(viewDataBinding) {

    override fun bind(item: Any) {
        // Both bind and the click handler cast to SearchViewType.TitleQuestion, so any other item
        // throws ClassCastException.
        viewDataBinding.tvQuestionHelp.text = (item as SearchViewType.TitleQuestion).faq.question
        // The listener captures this bind's item, so a recycled row reports its current question.
        itemView.setOnClickListener { onQuestionClick(this, item, it) }
    }

    companion object {
        /**
         * Question click: reports the question's faq. The item must be a
         * SearchViewType.TitleQuestion.
         */
        @JvmStatic fun onQuestionClick(holder: ItemQuestionHolder, item: Any?, view: View?) {
            holder.questionClick.invoke((item as SearchViewType.TitleQuestion).faq)
        }
    }
}
