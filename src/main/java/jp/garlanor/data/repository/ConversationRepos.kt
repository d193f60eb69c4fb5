/*
 * Declares the conversation-list data operations as an interface. Each one takes a request object
 * and returns an RxJava Observable of a BaseResponse wrapper, and ConversationReposImpl supplies
 * the implementation by forwarding to ConversationService.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.None
import jp.garlanor.data.network.entity.ConversationResponse
import jp.garlanor.data.network.entity.GetUserInfoResponse
import jp.garlanor.data.network.request.ConversationsDeleteRQ
import jp.garlanor.data.network.request.GetUserInfoRequest
import jp.garlanor.data.network.request.ListConversationRequest
import jp.garlanor.data.network.request.MarkAsReadsRequest

interface ConversationRepos {
    fun getListConversations(request: ListConversationRequest): Observable<BaseResponse<ConversationResponse>>
    fun getUserInf(request: GetUserInfoRequest): Observable<BaseResponse<GetUserInfoResponse>>
    fun deleteConversations(request: ConversationsDeleteRQ): Observable<BaseResponse<None>>
    /**
     * Takes the same MarkAsReadsRequest as MessageDetailRepos.markAsReads, but types its payload
     * as None rather than Any?.
     */
    fun markReadAll(request: MarkAsReadsRequest): Observable<BaseResponse<None>>
}
