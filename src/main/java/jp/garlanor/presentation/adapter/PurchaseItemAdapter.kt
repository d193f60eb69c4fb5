/*
 * Shows purchasable point packages as rows inflated from item_purchase_point, and sends a tapped
 * row to InAppPurchaseViewModel.processPurchase. Each holder binds both its item and the shared
 * view model into the layout, so the layout can read from either. The diff callback keys rows by
 * proId.
 */
package jp.garlanor.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import jp.garlanor.R
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.databinding.ItemPurchasePointBinding
import jp.garlanor.extension.setOnGlobalSingleClickListener
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.PurchaseItemUiModel
import jp.garlanor.presentation.viewmodel.InAppPurchaseViewModel

class PurchaseItemAdapter(
    var viewModel: InAppPurchaseViewModel,
) : BaseBindingAdapter<PurchaseItemUiModel, PurchaseItemAdapter.ItemPurchaseHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: ItemPurchaseHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemPurchaseHolder {
        return ItemPurchaseHolder(
            DataBindingUtil.inflate<ItemPurchasePointBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_purchase_point,
                parent,
                false
            ),
        )
    }

    override fun setData(data: List<PurchaseItemUiModel>) {
        submitList(data)
        notifyDataSetChanged()
    }

    inner class ItemPurchaseHolder(
        var viewDataBinding: ItemPurchasePointBinding,
    ) : BaseBindingViewHolder<PurchaseItemUiModel>(viewDataBinding) {
        override fun bind(item: PurchaseItemUiModel) {

            // The variables are set before executePendingBindings, so the layout shows this item
            // at once rather than on the next frame.
            viewDataBinding.setVariable(13, item)
            viewDataBinding.setVariable(18, viewModel)
            viewDataBinding.executePendingBindings()
            // The listener captures this bind's item, and rebinding a recycled holder replaces it,
            // so a tap acts on the row currently shown.
            viewDataBinding.item.setOnGlobalSingleClickListener {
                // A row priced exactly 120.0 is ignored while AppPrefs.buyLimitedPointPackage
                // equals 1. Any other price or flag value goes on to processPurchase.
                if (item.price == 120.0) {
                    if (AppPrefs.buyLimitedPointPackage == 1)
                        return@setOnGlobalSingleClickListener
                }
                viewModel.processPurchase(item)
            }
        }

    }

    class DiffCallback : DiffUtil.ItemCallback<PurchaseItemUiModel>() {

        /**
         * Rows match by proId, and an existing row counts as unchanged while its pckId stays
         * equal.
         */
        override fun areItemsTheSame(oldItem: PurchaseItemUiModel, newItem: PurchaseItemUiModel): Boolean = oldItem.proId == newItem.proId

        override fun areContentsTheSame(
            oldItem: PurchaseItemUiModel,
            newItem: PurchaseItemUiModel,
        ): Boolean = oldItem.pckId == newItem.pckId

    }
}
