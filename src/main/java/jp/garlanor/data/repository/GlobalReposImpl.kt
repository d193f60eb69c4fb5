/*
 * Implements GlobalRepos by forwarding the click report to GlobalService unchanged. The private
 * constructor makes getInstance the only way to obtain one, and it hands back the same object on
 * every call after the first.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.api.GlobalService
import jp.garlanor.data.network.request.ClickPushNotificationRequest

class GlobalReposImpl private constructor(private val service: GlobalService) : GlobalRepos {

    override fun sendClickPushNotification(request: ClickPushNotificationRequest): Observable<BaseResponse<Any?>> {
        return service.sendClickPushNotification(request)
    }

    companion object {
        private var instance: GlobalReposImpl? = null

        fun getInstance(service: GlobalService): GlobalReposImpl =
            instance ?: GlobalReposImpl(service).apply {
                instance = this
            }
    }
}
