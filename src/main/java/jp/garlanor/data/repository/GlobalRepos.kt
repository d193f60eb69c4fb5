/*
 * Declares one app-wide operation, reporting a push-notification click, whose reply payload is
 * typed Any?.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.request.ClickPushNotificationRequest

interface GlobalRepos {
    fun sendClickPushNotification(request: ClickPushNotificationRequest): Observable<BaseResponse<Any?>>
}
