/*
 * Single Retrofit endpoint that posts a ChatGalleryRequest to the root path and decodes the reply
 * into a BaseResponse carrying ChatGalleryResponse.
 */
package jp.garlanor.data.network.api

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.ChatGalleryResponse
import jp.garlanor.data.network.request.ChatGalleryRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatGalleryService {
    @POST("/")
    fun getChatGallery(@Body request: ChatGalleryRequest): Observable<BaseResponse<ChatGalleryResponse>>
}
