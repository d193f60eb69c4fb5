/*
 * Shows filter choices inside a dialog and draws the selected one in the primary color. A tap on a
 * row closes the dialog first. It then passes the row position to onItemClickListener, so the
 * caller receives an index into items, not the DataFilter. The adapter only reads items and never
 * changes them.
 */
package jp.garlanor.presentation.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jp.garlanor.R
import jp.garlanor.presentation.viewmodel.conversation.DataFilter

class DialogFilterAdapter (
    val context: Context,
    private val items: List<DataFilter>,
    private val onItemClickListener: (Int) -> Unit,
    private val dialog: Dialog
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val txtFilter: TextView = itemView.findViewById(R.id.txtFilter)
        fun bind(data: DataFilter) {
            txtFilter.text = data.item.valueName
            // Both colors are set explicitly because recycled views would otherwise keep the
            // previous row's color.
            if(data.isSelected) {
                txtFilter.setTextColor(ContextCompat.getColor(txtFilter.context,R.color.colorPrimary))
            } else {
                txtFilter.setTextColor(ContextCompat.getColor(txtFilter.context,R.color.black))
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(items[position])
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The adapter's own context is used for inflation rather than parent.context.
        val view = LayoutInflater.from(context).inflate(R.layout.item_filter_message, parent, false)
        val itemViewHolder = ItemViewHolder(view)
        // The listener is attached once per holder. The position is read only at click time, so it
        // stays correct after the holder is rebound to another row.
        itemViewHolder.itemView.setOnClickListener { v ->
            handleItemClick(this, itemViewHolder, v)
        }
        return itemViewHolder
    }

    companion object {
        @JvmStatic fun handleItemClick(
            adapter: DialogFilterAdapter,
            viewHolder: ItemViewHolder,
            v: View?
        ) {
            adapter.dialog.dismiss()
            // adapterPosition can be RecyclerView.NO_POSITION (-1) when the holder no longer maps
            // to data, and that value is passed on as is.
            adapter.onItemClickListener.invoke(viewHolder.adapterPosition)
        }
    }
}
