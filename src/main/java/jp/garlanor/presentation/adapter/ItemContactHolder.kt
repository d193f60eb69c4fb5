/*
 * Shows a contact line in the search help list with its text from index 12 onward coloured purple,
 * and opens an email app when the row is tapped.
 */
package jp.garlanor.presentation.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import jp.garlanor.R
import jp.garlanor.databinding.ItemSearchHelpContactBinding
import jp.garlanor.presentation.base.BaseBindingViewHolder

class ItemContactHolder(
    var viewDataBinding: ItemSearchHelpContactBinding, val openEmailApp: () -> Unit
) : BaseBindingViewHolder<Any>(viewDataBinding) {
    override fun bind(item: Any) {
        // The item must be a SearchViewType.Contact or the cast throws. Its content must be at
        // least 12 characters long, since setSpan rejects a start past the end.
        val text = SpannableString((item as SearchViewType.Contact).content)
        text.setSpan(
            ForegroundColorSpan(itemView.context.getColor(R.color.purple)),
            12,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewDataBinding.tvContact.text = text
        itemView.setOnClickListener { onContactClick(this, it) }
    }

    companion object {
        @JvmStatic fun onContactClick(holder: ItemContactHolder, view: View?) { holder.openEmailApp.invoke() } } }
