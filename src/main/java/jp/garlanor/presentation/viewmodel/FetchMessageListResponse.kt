/*
 * Routes a chat-history response to the view model. On code 0 the data goes on with the refresh
 * flag; any other code shows the server message.
 */
package jp.garlanor.presentation.viewmodel

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.ChatHistoryResponse

internal class FetchMessageListResponse(private val isRefresh: Boolean, private val viewModel: MessageDetailViewModel) : (BaseResponse<ChatHistoryResponse>) -> Unit {
    override fun invoke(response: BaseResponse<ChatHistoryResponse>) = when (response.code) {
        0 -> {
            response.data?.apply { viewModel.onMessageListResponse(this, isRefresh) }
            // The explicit Unit gives every branch of the when the same type, to match the
            // expression-bodied invoke.
            Unit
        }
        else -> {
            // If a failing response has a null message, nothing is shown.
            response.message?.apply { viewModel.showErrorMessage(this) }
            Unit
        }
    }
}
