/*
 * Binds an expandable news row. The item goes into the data-bound layout, and a tap on the expand
 * button or on the label sends the item's id to expandClick. The content text is shown only while
 * isExpand is true. bindDataPayLoad does the same work as bind, and also makes links in the
 * content open through openLink. An expanded row at the last position reports that position to
 * finalItemEnable.
 */
package jp.garlanor.presentation.adapter

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.View
import jp.garlanor.databinding.ItemNotiNewBinding
import jp.garlanor.extension.gone
import jp.garlanor.extension.openLink
import jp.garlanor.extension.setupAutoLink
import jp.garlanor.extension.visible
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.NotifyNewUIMode
import jp.garlanor.presentation.utils.WebStyle

/**
 * listSize is fixed when the holder is created, so the last-row check compares against that size
 * and not the adapter's current count.
 */
class ItemNewViewHolder(
    private val viewBinding: ItemNotiNewBinding,
    val expandClick: ((String) -> Unit),
    val finalItemEnable: ((Int) -> Unit),
    private val listSize: Int
) : BaseBindingViewHolder<NotifyNewUIMode>(viewBinding) {

    override fun bind(item: NotifyNewUIMode) {
        // Calling setVariable and then executePendingBindings pushes the item into the layout at
        // once, so the visibility changes below act on views that already show this item.
        viewBinding.setVariable(12, item)
        viewBinding.executePendingBindings()

        viewBinding.btnExpand.setOnClickListener { onAvatarClick(this, item, it) }
        viewBinding.tvLabelNew.setOnClickListener { onItemClick(this, item, it) }

        if (item.isExpand) {
            // Example: with listSize 5, only an expanded row at adapter position 4 calls
            // finalItemEnable(4).
            if(adapterPosition == listSize -1) {
                finalItemEnable.invoke(adapterPosition)
            }
            viewBinding.tvContentNew.visible()
        } else {
            viewBinding.tvContentNew.gone()
        }

        // LinkMovementMethod lets link spans already in the text respond to taps.
        viewBinding.tvContentNew.movementMethod = LinkMovementMethod.getInstance()
    }

    fun bindDataPayLoad(item: NotifyNewUIMode) {
        viewBinding.setVariable(12, item)
        viewBinding.executePendingBindings()

        viewBinding.btnExpand.setOnClickListener { onPayloadAvatarClick(this, item, it) }
        viewBinding.tvLabelNew.setOnClickListener { onPayloadItemClick(this, item, it) }

        if (item.isExpand) {
            if(adapterPosition == listSize -1) {
                finalItemEnable.invoke(adapterPosition)
            }
            viewBinding.tvContentNew.visible()
        } else {
            viewBinding.tvContentNew.gone()
        }
        // setupAutoLink hands each tapped link to this lambda. The link opens only when the view's
        // context is an Activity; otherwise the tap does nothing.
        viewBinding.tvContentNew.setupAutoLink { link ->
            val context = itemView.context
            if (context is Activity) {
                context.openLink(link, WebStyle.TYPE_FROM_BACKEND)
            }
        }
    }

    companion object {

        /**
         * The expand icon of a row bound by bindDataPayLoad: expands or collapses the news item.
         */
        @JvmStatic fun onPayloadAvatarClick(holder: ItemNewViewHolder, item: NotifyNewUIMode, view: View?) {
            holder.expandClick.invoke(item.id)
        }

        /**
         * The label of a row bound by bindDataPayLoad: expands or collapses the news item.
         */
        @JvmStatic fun onPayloadItemClick(holder: ItemNewViewHolder, item: NotifyNewUIMode, view: View?) {
            holder.expandClick.invoke(item.id)
        }

        /**
         * The expand icon of a row bound by bind: expands or collapses the news item.
         */
        @JvmStatic fun onAvatarClick(holder: ItemNewViewHolder, item: NotifyNewUIMode, view: View?) {
            holder.expandClick.invoke(item.id)
        }

        /**
         * The label of a row bound by bind: expands or collapses the news item.
         */
        @JvmStatic fun onItemClick(holder: ItemNewViewHolder, item: NotifyNewUIMode, view: View?) {
            holder.expandClick.invoke(item.id)
        }
    }
}
