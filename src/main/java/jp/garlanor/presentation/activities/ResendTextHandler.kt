/*
 * Binds a message to the view model, so a later index-only callback resends that text message with
 * the chosen index.
 */
package jp.garlanor.presentation.activities

import jp.garlanor.presentation.uimodel.MessageUiModel
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel

class ResendTextHandler(
    private val viewModel: MessageDetailViewModel,
    private val message: MessageUiModel
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        viewModel.onResendTextMessage(index, message)
    }

}
