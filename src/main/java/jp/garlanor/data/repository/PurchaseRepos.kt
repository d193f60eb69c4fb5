/*
 * Declares the purchase calls the data layer exposes. Each takes one request object and returns an
 * RxJava Observable of a BaseResponse wrapping that call's entity. Callers depend on this
 * interface, and PurchaseReposImpl supplies the implementation by forwarding each call to
 * PurchaseService.
 */
package jp.garlanor.data.repository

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

interface PurchaseRepos {

    /**
     * Nothing here fixes an order among these calls; any sequencing of log, pending and confirm is
     * left to the caller.
     */
    fun logBeforePurchase(request: LogBeforePurchaseRQ): Observable<BaseResponse<LogBeforePurchaseEntity>>

    fun confirmPurchase(request: ConfirmPurchaseRQ): Observable<BaseResponse<ConfirmPurchaseEntity>>

    fun addPendingPurchase(request: PendingPurchaseRQ): Observable<BaseResponse<PurchasePendingResponse>>

    fun getListItem(request: PurchaseItemRQ): Observable<BaseResponse<PurchaseResponse>>
}
