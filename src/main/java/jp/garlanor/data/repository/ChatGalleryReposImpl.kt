/*
 * Implements ChatGalleryRepos by forwarding each gallery request unchanged to a ChatGalleryService
 * and returning its stream as is. The constructor is private, so getInstance is the only entry
 * point; it caches the first instance, and later calls reuse it and ignore their service argument.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.api.ChatGalleryService
import jp.garlanor.data.network.entity.ChatGalleryResponse
import jp.garlanor.data.network.request.ChatGalleryRequest

class ChatGalleryReposImpl private constructor(private val service: ChatGalleryService)
    : ChatGalleryRepos {
    override fun getChatGallery(chatGalleryRequest: ChatGalleryRequest): Observable<BaseResponse<ChatGalleryResponse>> {
        return service.getChatGallery(chatGalleryRequest)
    }

    companion object {
        private var INSTANCE: ChatGalleryReposImpl? = null

        fun getInstance(service: ChatGalleryService): ChatGalleryReposImpl {
            return INSTANCE ?: ChatGalleryReposImpl(service = service).also {
                INSTANCE = it
            }
        }
    }
}
