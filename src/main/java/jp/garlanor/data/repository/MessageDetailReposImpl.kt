/*
 * Implements MessageDetailRepos by passing every request unchanged to MessageDetailService and
 * returning its Observable as is. Unlike ImageReposImpl, it adds no token itself. The private
 * constructor leaves getInstance as the only entry point, and the companion caches the first
 * instance created.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.api.MessageDetailService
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

class MessageDetailReposImpl private constructor(private val service: MessageDetailService) : MessageDetailRepos {

    override fun markAsReads(request: MarkAsReadsRequest): Observable<BaseResponse<Any?>> {
        return service.markAsReads(request)
    }

    /**
     * Fetches new messages as a plain list inside the wrapper, while getChatHistory below returns
     * a ChatHistoryResponse object.
     */
    override fun getNewMessages(newMessageRequest: NewMessageRequest): Observable<BaseResponse<List<MessageResponse>>> {
        return service.getNewMessages(newMessageRequest)
    }

    override fun getChatHistory(chatHistoryRequest: ChatHistoryRequest): Observable<BaseResponse<ChatHistoryResponse>> {
        return service.getChatHistory(chatHistoryRequest)
    }

    override fun getChatPrice(request: GetChatPriceRequest): Observable<BaseResponse<GetChatPriceResponse>> {
        return service.getChatPrice(request)
    }

    override fun getActionPrice(request: GetActionPriceRequest): Observable<BaseResponse<GetActionPriceResponse>> {
        return service.getActionPrice(request)
    }

    override fun unlockMessage(request: UnlockMessageRequest): Observable<BaseResponse<UnlockMessageResponse>> {
        return service.unlockMessage(request)
    }

    override fun getTotalUnreadFeeMsg(request: GetTotalUnreadFeeMsgRequest): Observable<GetTotalUnreadFeeMsgResponse> {
        // Passes through the unwrapped GetTotalUnreadFeeMsgResponse, the one result in this class
        // that is not inside BaseResponse.
        return service.getTotalUnreadFeeMsg(request)
    }

    /**
     * Matches ConversationReposImpl.getUserInf but goes through MessageDetailService, so the two
     * lookups reach the server through different service interfaces.
     */
    override fun getUserInf(request: GetUserInfoRequest): Observable<BaseResponse<GetUserInfoResponse>> {
        return service.getUserInf(request)
    }

    companion object {
        private var instance: MessageDetailReposImpl? = null

        /**
         * For example, getInstance(a) then getInstance(b) both return the object built with a,
         * because instance is only assigned inside apply on the first call and the elvis operator
         * returns it from then on.
         */
        fun getInstance(service: MessageDetailService): MessageDetailReposImpl =
            instance ?: MessageDetailReposImpl(service).apply {
                instance = this
            }
    }
}
