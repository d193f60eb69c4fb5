/*
 * Declares two Retrofit calls posting to versioned paths under /api/v0, unlike the services that
 * use the root path; the leading slash resolves each from the host root, and each emits a
 * BaseResponse-wrapped result as an RxJava Observable.
 */
package jp.garlanor.data.network.api

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.PurchaseEventResponse
import jp.garlanor.data.network.entity.SkyFallPointBackResponse
import jp.garlanor.data.network.request.PurchaseEventRequest
import jp.garlanor.data.network.request.SkyFallPointBackRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface WebViewService {

    @POST("/api/v0/skyfallpointback/check")
    fun skyFallPointBack(@Body request: SkyFallPointBackRequest): Observable<BaseResponse<SkyFallPointBackResponse>>

    @POST("/api/v0/purchase/event")
    fun purchaseEvent(@Body request: PurchaseEventRequest): Observable<BaseResponse<PurchaseEventResponse>>
}
