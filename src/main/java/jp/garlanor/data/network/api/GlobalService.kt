/*
 * One root-path POST that reports a push-notification click; its data is untyped Any?, leaving
 * code and message as the typed parts.
 */
package jp.garlanor.data.network.api

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.request.ClickPushNotificationRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface GlobalService {
    @POST("/")
    fun sendClickPushNotification(@Body request: ClickPushNotificationRequest): Observable<BaseResponse<Any?>>
}
