/*
 * Shows a fixed list of law entries in a RecyclerView with a single row type. onCreateViewHolder
 * inflates item_law through data binding, and onBindViewHolder hands the item at that position to
 * ItemViewHolder.bind, which sets the views directly instead of through binding variables.
 */
package jp.garlanor.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.garlanor.R
import jp.garlanor.databinding.ItemLawBinding
import jp.garlanor.presentation.uimodel.LawUiViewModel

class LawAdapter(val context: Context, private val items: List<LawUiViewModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ItemViewHolder(var viewBinding: ItemLawBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(law: LawUiViewModel) {
            // hasNumber picks the row style: true shows the number and hides the header, false
            // shows the header and hides the number.
            viewBinding.viewHeader.visibility = if (law.hasNumber) View.GONE else View.VISIBLE
            viewBinding.txtNumber.visibility = if (law.hasNumber) View.VISIBLE else View.GONE
            // The number comes from the holder's position and not from the item, so the row at
            // position 2 shows "3." even if earlier rows are header rows.
            viewBinding.txtNumber.text = "${adapterPosition + 1}."
            viewBinding.txtTitle.text = law.title
            viewBinding.txtDetail.text = law.detail
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates ItemViewHolder, so this branch handles every holder.
        when (holder) {
            is ItemViewHolder -> {
                holder.bind(items[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = DataBindingUtil.inflate<ItemLawBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_law,
            parent,
            false
        )
        return ItemViewHolder(viewBinding)
    }

}
