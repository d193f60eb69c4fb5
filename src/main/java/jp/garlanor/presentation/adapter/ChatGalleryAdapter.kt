/*
 * Shows a list of ChatGalleryUiModel items through data binding, inflating one item_chat_gallery
 * row per item. Each holder gets its item, the shared ChatGalleryViewModel and the parent
 * lifecycle owner, so bound expressions can reach the view model and follow LiveData. setData
 * hands the list to the diffing base adapter and then redraws every row.
 */
package jp.garlanor.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import jp.garlanor.R
import jp.garlanor.databinding.ItemChatGalleryBinding
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.ChatGalleryUiModel
import jp.garlanor.presentation.viewmodel.ChatGalleryViewModel

class ChatGalleryAdapter(
    var viewModel: ChatGalleryViewModel,
    var parentLifecycleOwner: LifecycleOwner,
) : BaseBindingAdapter<ChatGalleryUiModel, ChatGalleryAdapter.ChatGalleryHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatGalleryHolder {
        return ChatGalleryHolder(
            viewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_chat_gallery,
                parent,
                false
            ),
        )
    }

    override fun onBindViewHolder(holder: ChatGalleryHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun setData(data: List<ChatGalleryUiModel>) {
        submitList(data)
        // Needed because DiffCallback compares only imageId, so an item whose other fields changed
        // would otherwise look unchanged.
        notifyDataSetChanged()
    }

    inner class ChatGalleryHolder(
        var viewDataBinding: ItemChatGalleryBinding,
    ) : BaseBindingViewHolder<ChatGalleryUiModel>(viewDataBinding) {
        override fun bind(item: ChatGalleryUiModel) {
            viewDataBinding.apply {
                // Generated binding variable ids
                setVariable(3, item)
                setVariable(18, this@ChatGalleryAdapter.viewModel)
                // Lets LiveData used in the layout update the row while the parent is active.
                lifecycleOwner = parentLifecycleOwner
                // Fills the views now instead of on the next frame, so a recycled row never shows
                // the old item.
                executePendingBindings()
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ChatGalleryUiModel>() {
        override fun areItemsTheSame(oldItem: ChatGalleryUiModel, newItem: ChatGalleryUiModel) = oldItem.imageId == newItem.imageId

        /**
         * Contents count as equal whenever imageId matches, even if other fields differ.
         */
        override fun areContentsTheSame(oldItem: ChatGalleryUiModel, newItem: ChatGalleryUiModel) = oldItem.imageId == newItem.imageId
    }
}
