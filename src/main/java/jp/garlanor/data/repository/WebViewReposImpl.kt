/*
 * Passes both WebViewRepos calls unchanged to the injected WebViewService. Its private constructor
 * allows instances only through the companion's getInstance, which caches the first one created.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.api.WebViewService
import jp.garlanor.data.network.entity.PurchaseEventResponse
import jp.garlanor.data.network.entity.SkyFallPointBackResponse
import jp.garlanor.data.network.request.PurchaseEventRequest
import jp.garlanor.data.network.request.SkyFallPointBackRequest

class WebViewReposImpl private constructor(private val service: WebViewService) : WebViewRepos {

    override fun skyFallPointBack(request: SkyFallPointBackRequest)
            : Observable<BaseResponse<SkyFallPointBackResponse>> {
        return service.skyFallPointBack(request)
    }

    override fun purchaseEvent(request: PurchaseEventRequest)
            : Observable<BaseResponse<PurchaseEventResponse>> {
        return service.purchaseEvent(request)
    }

    companion object {
        private var INSTANCE: WebViewReposImpl? = null
        /**
         * Once INSTANCE is set, later calls return it whatever service they pass, so the first
         * caller's service handles every request.
         */
        fun getInstance(service: WebViewService): WebViewReposImpl {
            return INSTANCE ?: WebViewReposImpl(service).also {
                INSTANCE = it
            }
        }
    }
}
