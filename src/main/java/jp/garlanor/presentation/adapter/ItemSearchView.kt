/*
 * Binds a username search box. The SearchView opens with its field expanded but without focus, and
 * only a submitted query reaches onQueryTextSubmit. Typing is observed only by a watcher that logs
 * each change.
 */
package jp.garlanor.presentation.adapter

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.SearchView
import jp.garlanor.R
import jp.garlanor.databinding.ItemSearchUsernameBinding
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.SearchUIMode

class ItemSearchView(
    private val viewBinding: ItemSearchUsernameBinding,
    private val onQueryTextSubmit: ((String) -> Unit)
) : BaseBindingViewHolder<SearchUIMode>(viewBinding) {
    /**
     * There is a single instance, so each bind can remove it before adding it again, which leaves
     * one watcher on the field.
     */
    private val searchTextWatcher = object: TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
        override fun afterTextChanged(s: Editable?) {
            Log.d("Tag-DevLog", "TextChangedListener: $s")
        }

    }

    override fun bind(item: SearchUIMode) {
        viewBinding.setVariable(12, item)
        viewBinding.executePendingBindings()
        // onActionViewExpanded opens the text field, and clearing focus 100 ms later leaves it
        // open but unfocused.
        viewBinding.searchView.onActionViewExpanded()
        Handler().postDelayed({ viewBinding.searchView.clearFocus() }, 100)
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String): Boolean {
                this@ItemSearchView.onQueryTextSubmit.invoke(query)
                // Returning true marks the submit as handled, so the SearchView skips its default
                // action.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
               return true
            }

        })
        // The null-safe calls skip the watcher when no search_src_text view is found.
        val searchEditText = viewBinding.searchView.findViewById<AutoCompleteTextView>(R.id.search_src_text)
        searchEditText?.removeTextChangedListener(searchTextWatcher)
        searchEditText?.addTextChangedListener(searchTextWatcher)
    }
}
