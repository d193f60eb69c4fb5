/*
 * Lists plain strings inside a dialog. Tapping a row closes the dialog and passes the row's
 * position to the caller's callback. Each row's TextView is looked up once per holder, and the
 * click listener is attached when the holder is created, not on each bind.
 */
package jp.garlanor.presentation.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.garlanor.R

class ListDialogAdapter(
    val context: Context,
    private val items: List<String>,
    private val onItemClickListener: (position: Int) -> Unit,
    private val dialog: Dialog
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.textView)

        fun bind(text: String) {
            textView.text = text
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                holder.bind(items[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_list_dialog, parent, false)
        return ItemViewHolder(view).also { holder ->
            holder.itemView.setOnClickListener { handleItemClick(this, holder, it) }
        }
    }

    companion object {
        /**
         * Row click: closes the dialog and reports the row's position.
         */
        @JvmStatic fun handleItemClick(adapter: ListDialogAdapter, holder: ItemViewHolder, view: View?) {
            // The dialog is closed first, so it is already dismissed when the callback runs.
            adapter.dialog.dismiss()
            // adapterPosition is read at click time; if the row no longer has an adapter position,
            // RecyclerView reports NO_POSITION (-1), and that value is passed on as it is.
            adapter.onItemClickListener(holder.adapterPosition)
        }
    }
}
