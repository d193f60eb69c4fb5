/*
 * Generic holder shared by every non-empty message layout. It replaces the content of pending
 * files with a placeholder string, then sets the item and view model into whatever binding it was
 * given by variable id, and flushes the binding.
 */
package jp.garlanor.presentation.adapter.chat

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import jp.garlanor.R
import jp.garlanor.extension.getAppContext
import jp.garlanor.presentation.base.BaseBindingViewHolder
import jp.garlanor.presentation.uimodel.MessageUiModel
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel

class MessageHolder(
    private val viewDataBinding: ViewDataBinding,
    private val viewModel: MessageDetailViewModel,
    private val parentLifecycleOwner: LifecycleOwner
) :
    BaseBindingViewHolder<MessageUiModel>(viewDataBinding) {
    override fun bind(item: MessageUiModel) {
        if (item.isFilePending()) {
            // Runs before setVariable so the layout reads the replacement text in the same binding
            // pass.
            item.content = getAppContext().getString(R.string.file_pending_message)
        }
        with(viewDataBinding) {
            // Binding variable ids generated for the item model and the view model
            setVariable(11, item)
            setVariable(18, viewModel)
            lifecycleOwner = parentLifecycleOwner
            executePendingBindings()
        }
    }
}
