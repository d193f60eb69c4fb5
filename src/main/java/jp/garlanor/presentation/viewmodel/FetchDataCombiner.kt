/*
 * Pairs a user-info response and a chat-history response into one MessageDetailViewModel.Data, in
 * that order. Neither response is inspected or altered.
 */
package jp.garlanor.presentation.viewmodel

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.ChatHistoryResponse
import jp.garlanor.data.network.entity.GetUserInfoResponse

private object FetchDataCombiner : (BaseResponse<GetUserInfoResponse>, BaseResponse<ChatHistoryResponse>) -> MessageDetailViewModel.Data {
    override fun invoke(first: BaseResponse<GetUserInfoResponse>, second: BaseResponse<ChatHistoryResponse>): MessageDetailViewModel.Data {
        return MessageDetailViewModel.Data(first, second)
    }
}
