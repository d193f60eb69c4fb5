/*
 * Drives the chat message list: getItemViewType classifies each MessageUiModel into one of the
 * view type constants, onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder hands the item to its holder. Every recognised type shares MessageHolder, which
 * receives the adapter's view model and lifecycle owner when it is created; any other type falls
 * through to EmptyMessageHolder. DiffCallback decides how a new list is matched against the old
 * one, and setData submits that list and then calls scrollToUnread once the update is applied.
 */
package jp.garlanor.presentation.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import jp.garlanor.R
import jp.garlanor.databinding.ItemEmptyMessageBindingImpl
import jp.garlanor.presentation.base.BaseBindingAdapter
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.MessageUiModel
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel

/**
 * viewModel and parentLifecycleOwner are read only when a holder is created, so reassigning them
 * later reaches newly created holders but not ones that already exist.
 */
class MessageAdapter(
    var viewModel: MessageDetailViewModel,
    var parentLifecycleOwner: LifecycleOwner,
    val scrollToUnread: () -> Unit
) :
    BaseBindingAdapter<MessageUiModel, BaseBindingViewHolder<MessageUiModel>>(DiffCallback()) {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; the two must
     * stay in step, because an id with no branch there ends up as an empty row.
     */
    companion object {
        const val TYPE_TEXT_HEADER_MESSAGE = 0
        const val TYPE_TEXT_SEND_MESSAGE = 1
        const val TYPE_TEXT_RECEIVE_MESSAGE = 2
        const val TYPE_IMAGE_SEND_MESSAGE = 3
        const val TYPE_IMAGE_RECEIVE_MESSAGE = 4
        const val TYPE_VIDEO_SEND_MESSAGE = 5
        const val TYPE_VIDEO_RECEIVE_MESSAGE = 6
        const val TYPE_CALL_SEND_MESSAGE = 7
        const val TYPE_BANNER_REGISTER_MESSAGE = 8
        const val TYPE_BANNER_MESSAGE = 9
        const val TYPE_UNREAD_MESSAGE = 10
        const val TYPE_MESSAGE_PERIOD_EXPIRED = 11
        /**
         * Has no branch of its own in onCreateViewHolder and is caught by the else case, like any
         * other unmatched id.
         */
        const val TYPE_UNDEFINED_MESSAGE = -1
    }


    class DiffCallback : DiffUtil.ItemCallback<MessageUiModel>() {
        override fun areContentsTheSame(oldItem: MessageUiModel, newItem: MessageUiModel): Boolean {
            // Only content is compared when both rows are headers, so other changed fields on a
            // header trigger no rebind; every other pair is compared as whole models with equals.
            val oldData = if (oldItem.isHeader == true && newItem.isHeader == true) oldItem.content else oldItem
            val newData = if (oldItem.isHeader == true && newItem.isHeader == true) newItem.content else newItem
            return oldData == newData
        }

        override fun areItemsTheSame(oldItem: MessageUiModel, newItem: MessageUiModel): Boolean {
            // Headers are keyed by content and everything else by msgId, with a null isHeader
            // counting as not a header. For example, old and new headers that both have content
            // "Today" match even if their msgId values are 7 and 9, and a header and a message
            // that share msgId 7 also match.
            val oldId = if (oldItem.isHeader == true && newItem.isHeader == true) oldItem.content else oldItem.msgId
            val newId = if (oldItem.isHeader == true && newItem.isHeader == true) newItem.content else newItem.msgId
            return oldId == newId
        }
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<MessageUiModel>, position: Int) {
        val item = getItem(position)
        // The !! assumes every bound position holds an item; a null here throws
        // NullPointerException.
        holder.bind(item!!)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<MessageUiModel> =
        when (viewType) {
            // Each layout is inflated with attachToRoot false because RecyclerView attaches the
            // item view itself; the cast widens the inferred binding to the plain ViewDataBinding
            // that MessageHolder takes.
            TYPE_TEXT_HEADER_MESSAGE -> MessageHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_header_message,
                    parent,
                    false
                ) as ViewDataBinding,
                viewModel,
                parentLifecycleOwner
            )

            TYPE_TEXT_SEND_MESSAGE -> MessageHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_send_message_text,
                    parent,
                    false
                ) as ViewDataBinding,
                viewModel,
                parentLifecycleOwner
            )

            TYPE_TEXT_RECEIVE_MESSAGE -> MessageHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_receive_message_text,
                    parent,
                    false
                ) as ViewDataBinding,
                viewModel,
                parentLifecycleOwner
            )

            TYPE_IMAGE_SEND_MESSAGE -> MessageHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_send_message_image,
                    parent,
                    false
                ) as ViewDataBinding,
                viewModel,
                parentLifecycleOwner
            )

            TYPE_IMAGE_RECEIVE_MESSAGE -> MessageHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_receive_message_image,
                    parent,
                    false
                ) as ViewDataBinding,
                viewModel, parentLifecycleOwner
            )

            TYPE_VIDEO_SEND_MESSAGE -> MessageHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_send_message_video,
                    parent,
                    false
                ) as ViewDataBinding,
                viewModel, parentLifecycleOwner
            )

            TYPE_VIDEO_RECEIVE_MESSAGE -> MessageHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_receive_message_video,
                    parent,
                    false
                ) as ViewDataBinding,
                viewModel, parentLifecycleOwner
            )

            TYPE_CALL_SEND_MESSAGE -> MessageHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_send_message_call,
                    parent,
                    false
                ) as ViewDataBinding,
                viewModel, parentLifecycleOwner
            )

            TYPE_BANNER_REGISTER_MESSAGE -> MessageHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_message_banner_register,
                    parent,
                    false
                ) as ViewDataBinding,
                viewModel, parentLifecycleOwner
            )

            TYPE_BANNER_MESSAGE -> MessageHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_message_banner,
                    parent,
                    false
                ) as ViewDataBinding,
                viewModel, parentLifecycleOwner
            )

            TYPE_UNREAD_MESSAGE -> MessageHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_message_unread,
                    parent,
                    false
                ) as ViewDataBinding,
                viewModel, parentLifecycleOwner
            )

            TYPE_MESSAGE_PERIOD_EXPIRED -> MessageHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_message_period_expired,
                    parent,
                    false
                ) as ViewDataBinding,
                viewModel, parentLifecycleOwner
            )

            else -> EmptyMessageHolder(
                DataBindingUtil.inflate<ItemEmptyMessageBindingImpl>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_empty_message,
                    parent,
                    false
                ),
                parentLifecycleOwner
            )
        }

    /**
     * scrollToUnread is passed as the submitList completion callback so it runs against the newly
     * committed list after diffing, rather than against the old one.
     */
    override fun setData(data: List<MessageUiModel>) {
        submitList(data) {
            scrollToUnread()
        }
    }

    /**
     * Checks run in a fixed priority order and the first match wins: expired, unread, header, the
     * two banner types, call, pending file, then msgType. For example, an item with textUnread
     * true and isHeader true gets TYPE_UNREAD_MESSAGE (10), not the header type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Comparing with == true makes a null flag behave like false, so only an explicit true
        // selects these rows.
        if (item.periodExpired == true) {
            return TYPE_MESSAGE_PERIOD_EXPIRED
        }
        if (item.textUnread == true) {
            return TYPE_UNREAD_MESSAGE
        }
        if (item.isHeader == true) {
            return TYPE_TEXT_HEADER_MESSAGE
        }
        if (item.msgType == "BANNER_REGISTER") {
            return TYPE_BANNER_REGISTER_MESSAGE
        }
        if (item.msgType == "BANNER_MESSAGE") {
            return TYPE_BANNER_MESSAGE
        }
        // Call messages always use the send layout, whatever isOwn says.
        if (item.isCallMessage) {
            return TYPE_CALL_SEND_MESSAGE
        }
        // Pending files are shown as sent text rows regardless of isOwn or isVideo; MessageHolder
        // swaps in the pending text when it binds them.
        if (item.isFilePending()) {
            return TYPE_TEXT_SEND_MESSAGE
        }
        return when (item.msgType) {
            "FILE" -> {
                // isOwn and isVideo are matched with an else branch, so null is treated like
                // false; for example, a FILE item with isOwn true and isVideo null maps to
                // TYPE_IMAGE_SEND_MESSAGE (3).
                when (item.isOwn) {
                    true -> when (item.isVideo) {
                        true -> TYPE_VIDEO_SEND_MESSAGE
                        else -> TYPE_IMAGE_SEND_MESSAGE
                    }

                    else -> when (item.isVideo) {
                        true -> TYPE_VIDEO_RECEIVE_MESSAGE
                        else -> TYPE_IMAGE_RECEIVE_MESSAGE
                    }
                }
            }
            "TEMPLATE", "PP", "PRC", "FREE" -> {
                // These four text-like msgType values share the text layouts and are split only by
                // ownership; any msgType other than FILE and these four returns
                // TYPE_UNDEFINED_MESSAGE and renders as an empty row.
                when (item.isOwn) {
                    true -> TYPE_TEXT_SEND_MESSAGE
                    else -> TYPE_TEXT_RECEIVE_MESSAGE
                }
            }
            else -> TYPE_UNDEFINED_MESSAGE
        }
    }
}
