/*
 * Retrofit endpoints that fetch the conversation list, mark all as read, delete conversations and
 * load a user's info, all posted to the root path with results in BaseResponse.
 */
package jp.garlanor.data.network.api

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.None
import jp.garlanor.data.network.entity.ConversationResponse
import jp.garlanor.data.network.entity.GetUserInfoResponse
import jp.garlanor.data.network.request.ConversationsDeleteRQ
import jp.garlanor.data.network.request.GetUserInfoRequest
import jp.garlanor.data.network.request.ListConversationRequest
import jp.garlanor.data.network.request.MarkAsReadsRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ConversationService {

    @POST("/")
    fun getListConversations(@Body request: ListConversationRequest): Observable<BaseResponse<ConversationResponse>>

    /**
     * Sends the same MarkAsReadsRequest as MessageDetailService.markAsReads, but here the payload
     * is typed None where that one is Any?, so one request class serves both.
     */
    @POST("/")
    fun markReadAll(@Body request: MarkAsReadsRequest): Observable<BaseResponse<None>>

    @POST("/")
    fun getUserInf(@Body request: GetUserInfoRequest): Observable<BaseResponse<GetUserInfoResponse>>

    @POST("/")
    fun deleteConversations(@Body request: ConversationsDeleteRQ): Observable<BaseResponse<None>>
}
