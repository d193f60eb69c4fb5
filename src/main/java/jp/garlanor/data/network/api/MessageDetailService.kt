/*
 * Retrofit endpoints for a chat thread: history, new messages, read marking, unread fee-message
 * totals, unlocking, user info, and chat and action prices. All methods but getTotalUnreadFeeMsg
 * post to the root path and decode into BaseResponse.
 */
package jp.garlanor.data.network.api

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
import retrofit2.http.Body
import retrofit2.http.POST

interface MessageDetailService {
    @POST("/")
    fun getChatHistory(@Body request: ChatHistoryRequest): Observable<BaseResponse<ChatHistoryResponse>>

    /**
     * Returns the messages as a bare List, while getChatHistory wraps its result in
     * ChatHistoryResponse.
     */
    @POST("/")
    fun getNewMessages(@Body request: NewMessageRequest): Observable<BaseResponse<List<MessageResponse>>>

    /**
     * data is typed Any?, so only code and message are usable as typed results.
     */
    @POST("/")
    fun markAsReads(@Body request: MarkAsReadsRequest): Observable<BaseResponse<Any?>>

    /**
     * Posts to /chat instead of the root and decodes directly into GetTotalUnreadFeeMsgResponse
     * without the envelope. The leading slash makes /chat host-relative, ignoring any path in the
     * base URL.
     */
    @POST("/chat")
    fun getTotalUnreadFeeMsg(@Body request: GetTotalUnreadFeeMsgRequest): Observable<GetTotalUnreadFeeMsgResponse>

    @POST("/")
    fun unlockMessage(@Body request: UnlockMessageRequest): Observable<BaseResponse<UnlockMessageResponse>>

    @POST("/")
    fun getUserInf(@Body request: GetUserInfoRequest): Observable<BaseResponse<GetUserInfoResponse>>

    @POST("/")
    fun getChatPrice(@Body request: GetChatPriceRequest): Observable<BaseResponse<GetChatPriceResponse>>

    @POST("/")
    fun getActionPrice(@Body request: GetActionPriceRequest): Observable<BaseResponse<GetActionPriceResponse>>
}
