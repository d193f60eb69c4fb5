/*
 * Implements ConversationRepos by handing each request unchanged to the ConversationService it was
 * built with and returning that service's Observable as is, with no caching, mapping or threading
 * added here. A companion getInstance keeps one shared instance.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.None
import jp.garlanor.data.network.api.ConversationService
import jp.garlanor.data.network.entity.ConversationResponse
import jp.garlanor.data.network.entity.GetUserInfoResponse
import jp.garlanor.data.network.request.ConversationsDeleteRQ
import jp.garlanor.data.network.request.GetUserInfoRequest
import jp.garlanor.data.network.request.ListConversationRequest
import jp.garlanor.data.network.request.MarkAsReadsRequest

/**
 * The constructor is public, so an instance created directly is separate from the one getInstance
 * caches.
 */
class ConversationReposImpl(private var service: ConversationService) :
    ConversationRepos {

    override fun getListConversations(request: ListConversationRequest): Observable<BaseResponse<ConversationResponse>> {
        return service.getListConversations(request)
    }

    override fun getUserInf(request: GetUserInfoRequest): Observable<BaseResponse<GetUserInfoResponse>> {
        return service.getUserInf(request)
    }

    override fun deleteConversations(request: ConversationsDeleteRQ): Observable<BaseResponse<None>> {
        return service.deleteConversations(request)
    }

    override fun markReadAll(request: MarkAsReadsRequest): Observable<BaseResponse<None>> {
        return service.markReadAll(request)
    }

    companion object {
        private var instance: ConversationReposImpl? = null

        /**
         * Returns the cached instance when one exists, so the service argument is only used on the
         * first call and a later call with a different service still gets the object bound to the
         * first one.
         */
        fun getInstance(service: ConversationService): ConversationReposImpl =
            instance ?: ConversationReposImpl(service).apply {
                instance = this
            }
    }
}
