/*
 * Handles a banner-credit response. Only on code 0 with non-null data, it may publish a
 * BannerCredit to the view model, and it then persists that data whether or not the banner was
 * published.
 */
package jp.garlanor.presentation.viewmodel

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.GetBannerCreditResponse

private class BannerCredit100JpyResponse(private val isBannerVisible: Boolean,
                                         private val viewModel: MessageDetailViewModel
) : (BaseResponse<GetBannerCreditResponse>) -> Unit {
    override fun invoke(response: BaseResponse<GetBannerCreditResponse>) {
        if (response.code == 0) {
            response.data?.apply {
                // All four checks must hold: neither transaction flag is set, the user is general,
                // and userTransType differs from the excluded CreditType code.
                if (!isUserHasCreditTrans && !isDeviceHasTrans && userTransType != GetBannerCreditResponse.CreditType.Stripe.code && isUserGeneral) {
                    viewModel.bannerCredit.value = MessageDetailViewModel.BannerCredit(userTransType, isBannerVisible)
                }
                saveData()
            }
        }
    }
}
