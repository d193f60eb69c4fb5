/*
 * Declares two web-view-related calls, skyFallPointBack and purchaseEvent, each taking one request
 * and returning an Observable of a BaseResponse around its own response entity.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.PurchaseEventResponse
import jp.garlanor.data.network.entity.SkyFallPointBackResponse
import jp.garlanor.data.network.request.PurchaseEventRequest
import jp.garlanor.data.network.request.SkyFallPointBackRequest

interface WebViewRepos {

    fun skyFallPointBack(request: SkyFallPointBackRequest): Observable<BaseResponse<SkyFallPointBackResponse>>

    fun purchaseEvent(request: PurchaseEventRequest): Observable<BaseResponse<PurchaseEventResponse>>
}
