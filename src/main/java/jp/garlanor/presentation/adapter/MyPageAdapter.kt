/*
 * Shows my-page menu entries in a ListAdapter and reports a tapped entry to the constructor
 * callback. submitList copies every entry before the list is diffed, DiffUtil matches rows by
 * type, and MyPageViewHolder.bindData sets the image, the name and, for some types, a count badge.
 */
package jp.garlanor.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.garlanor.R
import jp.garlanor.databinding.ItemMyPageBinding
import jp.garlanor.presentation.widget.ItemMyPage

class MyPageAdapter(
    private val onItemClick: (pageItem: ItemMyPage) -> Unit
) : ListAdapter<ItemMyPage, MyPageAdapter.MyPageViewHolder>(
    ItemMyPageDiffUtil()
) {

    class ItemMyPageDiffUtil : DiffUtil.ItemCallback<ItemMyPage>() {
        /**
         * type serves as the row identity, so two entries with the same type are matched as the
         * same row.
         */
        override fun areItemsTheSame(oldItem: ItemMyPage, newItem: ItemMyPage): Boolean {
            return oldItem.type == newItem.type
        }

        /**
         * Compared with equals; a matched row is rebound only when this returns false.
         */
        override fun areContentsTheSame(oldItem: ItemMyPage, newItem: ItemMyPage): Boolean {
            return oldItem == newItem
        }

    }

    override fun onBindViewHolder(holder: MyPageViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPageViewHolder {
        val viewBinding = DataBindingUtil.inflate<ItemMyPageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_my_page,
            parent,
            false
        )
        return MyPageViewHolder(viewBinding, onItemClick)
    }

    override fun submitList(list: List<ItemMyPage>?) {
        // Each entry is copied, so the adapter keeps its own instances for the next diff. A null
        // list becomes an empty list and clears the rows.
        val newList = ArrayList<ItemMyPage>()
        list?.forEach {
            newList.add(it.copy())
        }
        super.submitList(newList)
    }

    class MyPageViewHolder(
        private val viewBinding: ItemMyPageBinding,
        private val onItemClick: (ItemMyPage) -> Unit
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bindData(item: ItemMyPage) {
            viewBinding.imgItem.setImageResource(item.image)
            viewBinding.txtItemName.text = item.name
            // only item types 1 and 3 show a badge
            if (item.type == 1 || item.type == 3) {
                // Counts from 0 to 20 show as digits, and anything outside that range shows "20+".
                // For example, 7 shows "7" and 25 shows "20+".
                viewBinding.badgeNumber.text = if (item.numberBadge in 0..20) {
                    item.numberBadge.toString()
                } else {
                    "20+"
                }
                // The badge is hidden when the count is 0 or lower. That means a count of 0 sets
                // the text "0" but shows nothing, and a negative count is hidden even though its
                // text is "20+".
                viewBinding.badgeNumber.visibility = if (item.numberBadge > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                // Other types always hide the badge. This also clears a VISIBLE state left on a
                // recycled view by an earlier type 1 or 3 row.
                viewBinding.badgeNumber.visibility = View.GONE
            }
            // Set again on every bind, so a recycled view reports the entry it now shows.
            viewBinding.root.setOnClickListener { handleItemClick(this, item, it) }
        }

        companion object {
            /**
             * Row click: reports the page item.
             */
            @JvmStatic fun handleItemClick(holder: MyPageViewHolder, item: ItemMyPage, view: View?) {
                holder.onItemClick(item)
            }
        }
    }
}
