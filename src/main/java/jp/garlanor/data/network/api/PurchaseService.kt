/*
 * Declares Retrofit purchase endpoints: each posts its request object as the body and emits a
 * BaseResponse-wrapped result through an RxJava Observable. Three share the root path, so the body
 * alone distinguishes them.
 */
package jp.garlanor.data.network.api

import io.reactivex.Observable
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.ConfirmPurchaseEntity
import jp.garlanor.data.network.entity.LogBeforePurchaseEntity
import jp.garlanor.data.network.entity.PurchasePendingResponse
import jp.garlanor.data.network.entity.PurchaseResponse
import jp.garlanor.data.network.request.ConfirmPurchaseRQ
import jp.garlanor.data.network.request.LogBeforePurchaseRQ
import jp.garlanor.data.network.request.PendingPurchaseRQ
import jp.garlanor.data.network.request.PurchaseItemRQ
import retrofit2.http.Body
import retrofit2.http.POST

interface PurchaseService {

    @POST("/")
    fun getListItem(@Body request: PurchaseItemRQ): Observable<BaseResponse<PurchaseResponse>>

    @POST("/")
    fun confirmPurchase(@Body request: ConfirmPurchaseRQ): Observable<BaseResponse<ConfirmPurchaseEntity>>

    @POST("/")
    fun logBeforePurchase(@Body request: LogBeforePurchaseRQ): Observable<BaseResponse<LogBeforePurchaseEntity>>

    /**
     * Unlike the other three, posts to /ums; the leading slash resolves it from the host root,
     * ignoring any path in the base URL.
     */
    @POST("/ums")
    fun addPendingPurchase(@Body request: PendingPurchaseRQ): Observable<BaseResponse<PurchasePendingResponse>>
}
