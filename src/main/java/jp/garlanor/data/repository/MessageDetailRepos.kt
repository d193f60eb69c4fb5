/*
 * Declares the message-detail data operations: marking as read, fetching new messages and chat
 * history, reading chat and action prices, unlocking a message, getting the total of unread fee
 * messages, and loading user info. MessageDetailReposImpl implements it by delegating to
 * MessageDetailService.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.ChatHistoryResponse
import jp.garlanor.data.network.entity.GetActionPriceResponse
import jp.garlanor.data.network.entity.GetChatPriceResponse
import jp.garlanor.data.network.entity.GetTotalUnreadFeeMsgResponse
import jp.garlanor.data.network.entity.GetUserInfoResponse
import jp.garlanor.data.network.entity.MessageResponse
import jp.garlanor.data.network.entity.UnlockMessageResponse
import jp.garlanor.data.network.request.ChatHistoryRequest
import jp.garlanor.data.network.request.GetActionPriceRequest
import jp.garlanor.data.network.request.GetChatPriceRequest
import jp.garlanor.data.network.request.GetTotalUnreadFeeMsgRequest
import jp.garlanor.data.network.request.GetUserInfoRequest
import jp.garlanor.data.network.request.MarkAsReadsRequest
import jp.garlanor.data.network.request.NewMessageRequest
import jp.garlanor.data.network.request.UnlockMessageRequest

interface MessageDetailRepos {
    fun markAsReads(request: MarkAsReadsRequest): Observable<BaseResponse<Any?>>
    fun getNewMessages(newMessageRequest: NewMessageRequest): Observable<BaseResponse<List<MessageResponse>>>
    fun getChatHistory(chatHistoryRequest: ChatHistoryRequest): Observable<BaseResponse<ChatHistoryResponse>>
    fun getChatPrice(request: GetChatPriceRequest): Observable<BaseResponse<GetChatPriceResponse>>
    fun getActionPrice(request: GetActionPriceRequest): Observable<BaseResponse<GetActionPriceResponse>>
    fun unlockMessage(request: UnlockMessageRequest): Observable<BaseResponse<UnlockMessageResponse>>
    /**
     * Unlike the other methods, this returns the response type directly rather than inside
     * BaseResponse, so callers cannot unwrap it the same way.
     */
    fun getTotalUnreadFeeMsg(request: GetTotalUnreadFeeMsgRequest): Observable<GetTotalUnreadFeeMsgResponse>
    /**
     * Same signature as ConversationRepos.getUserInf, so both repositories expose the same user
     * lookup.
     */
    fun getUserInf(request: GetUserInfoRequest): Observable<BaseResponse<GetUserInfoResponse>>
}
