/*
 * Fallback row holder that sets no message data and only attaches the parent lifecycle owner to
 * the empty layout.
 */
package jp.garlanor.presentation.adapter.chat

import androidx.lifecycle.LifecycleOwner
import jp.garlanor.databinding.ItemEmptyMessageBindingImpl
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.MessageUiModel

class EmptyMessageHolder(
    private val viewDataBinding: ItemEmptyMessageBindingImpl,
    private val parentLifecycleOwner: LifecycleOwner
) :
    BaseBindingViewHolder<MessageUiModel>(viewDataBinding) {
    override fun bind(item: MessageUiModel) {
        with(viewDataBinding) {
            lifecycleOwner = parentLifecycleOwner
            // Flushes the binding now so the row is laid out before it is displayed.
            executePendingBindings()
        }
    }
}
