/*
 * Declares one operation: turning a ChatGalleryRequest into an Observable of
 * BaseResponse<ChatGalleryResponse>, which ChatGalleryReposImpl implements.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.ChatGalleryResponse
import jp.garlanor.data.network.request.ChatGalleryRequest

interface ChatGalleryRepos {
    fun getChatGallery(chatGalleryRequest: ChatGalleryRequest): Observable<BaseResponse<ChatGalleryResponse>>
}
