/*
 * Request for get_banner_credit_100_jpy that carries the device id under device_id.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName
import jp.garlanor.presentation.utils.AppUtils

class GetBannerCreditRQ : BaseRequest("get_banner_credit_100_jpy") {
    @SerializedName("device_id")
    var deviceId: String? = ""
    /**
     * Runs after the property initializer, so the value from AppUtils.getDeviceId() replaces the
     * starting value.
     */
    init {
        deviceId = AppUtils.getDeviceId()
    }
}
