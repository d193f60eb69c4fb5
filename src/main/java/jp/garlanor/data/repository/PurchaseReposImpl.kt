/*
 * Implements PurchaseRepos by handing each request straight to the injected PurchaseService and
 * returning its Observable unchanged, with no caching, mapping or threading added here. A
 * companion object keeps one shared instance, created on the first getInstance call.
 */
package jp.garlanor.data.repository

import io.reactivex.Observable

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.api.PurchaseService
import jp.garlanor.data.network.entity.ConfirmPurchaseEntity
import jp.garlanor.data.network.entity.LogBeforePurchaseEntity
import jp.garlanor.data.network.entity.PurchasePendingResponse
import jp.garlanor.data.network.entity.PurchaseResponse
import jp.garlanor.data.network.request.ConfirmPurchaseRQ
import jp.garlanor.data.network.request.LogBeforePurchaseRQ
import jp.garlanor.data.network.request.PendingPurchaseRQ
import jp.garlanor.data.network.request.PurchaseItemRQ

/**
 * The constructor is public, so code can also build separate instances that the companion's cached
 * INSTANCE never sees.
 */
class PurchaseReposImpl(private var service: PurchaseService) : PurchaseRepos {
    override fun logBeforePurchase(request: LogBeforePurchaseRQ): Observable<BaseResponse<LogBeforePurchaseEntity>> {
        return service.logBeforePurchase(request)
    }

    override fun getListItem(request: PurchaseItemRQ): Observable<BaseResponse<PurchaseResponse>> {
        return service.getListItem(request)
    }

    override fun addPendingPurchase(request: PendingPurchaseRQ): Observable<BaseResponse<PurchasePendingResponse>> {
        return service.addPendingPurchase(request)
    }

    override fun confirmPurchase(request: ConfirmPurchaseRQ): Observable<BaseResponse<ConfirmPurchaseEntity>> {
        return service.confirmPurchase(request)
    }

    companion object {
        private var INSTANCE: PurchaseReposImpl? = null
        /**
         * Returns the cached instance when one exists and ignores the service passed in, so only
         * the first call's service is kept: getInstance(a) then getInstance(b) both yield the
         * object wrapping a.
         */
        fun getInstance(service: PurchaseService): PurchaseReposImpl {
            return INSTANCE ?: PurchaseReposImpl(service).also {
                INSTANCE = it
            }
        }
    }
}
