/*
 * Persists banner-credit data only when the response code is 0 and the data is non-null; otherwise
 * it does nothing.
 */
package jp.garlanor.presentation.viewmodel

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.GetBannerCreditResponse

private object SaveBannerCreditResponse : (BaseResponse<GetBannerCreditResponse>) -> Unit {
    override fun invoke(response: BaseResponse<GetBannerCreditResponse>) {
        if (response.code == 0) {
            response.data?.saveData()
        }
    }
}
