/*
 * Binds a search label row whose switch is shown only when visibilityStateSwipe is set. Tapping
 * the switch writes its checked state both to the item and to AppPrefs.showLoggedInUsers.
 */
package jp.garlanor.presentation.adapter

import android.view.View
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.databinding.ItemSearchLabelBinding
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.SearchUIMode

class ItemLabelSearch(
    private val viewBinding: ItemSearchLabelBinding
) : BaseBindingViewHolder<SearchUIMode>(viewBinding) {
    override fun bind(item: SearchUIMode) {
        viewBinding.setVariable(12, item)
        viewBinding.executePendingBindings()
        // GONE rather than INVISIBLE, so a hidden switch takes no space in the row.
        viewBinding.switchItem.visibility = if (item.visibilityStateSwipe) View.VISIBLE else View.GONE
        viewBinding.switchItem.setOnClickListener {
            onLabelSwitchClick(
                item,
                viewBinding,
                it
            )
        }
    }

    companion object {
        @JvmStatic
        fun onLabelSwitchClick(
            mode: SearchUIMode,
            binding: ItemSearchLabelBinding,
            view: View?
        ) {
            // The click listener runs after the switch has toggled, so isChecked already holds the
            // new state. That same value goes to the model and to the stored preference.
            mode.isCheckedLabel = binding.switchItem.isChecked
            AppPrefs.showLoggedInUsers = binding.switchItem.isChecked
        }
    }
}
