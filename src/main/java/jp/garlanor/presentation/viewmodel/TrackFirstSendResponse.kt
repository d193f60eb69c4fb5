/*
 * Logs the first-message-sent analytics event when a successful response reports the flag as
 * false. It then sets the matching local preference to true.
 */
package jp.garlanor.presentation.viewmodel

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.GetFlagEventFirebaseResponse
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.presentation.utils.FirebaseAnalyticsUtil

internal object TrackFirstSendResponse : (BaseResponse<GetFlagEventFirebaseResponse>) -> Unit {
    override fun invoke(response: BaseResponse<GetFlagEventFirebaseResponse>) {
        // Null data and a true flag both skip tracking, because only an exact false passes.
        if (response.isSuccess && response.data?.isFirstSendMsg == false) {
            FirebaseAnalyticsUtil.trackFirstMsgSend()
            AppPrefs.isFirstSendMsg = true
        }
    }
}
