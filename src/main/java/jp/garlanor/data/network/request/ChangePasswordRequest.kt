/*
 * Builds the "chg_pwd_fgt_version_2" payload from a verification code, the email and the new
 * password, and adds device and app details. The device id and app version are read from AppUtils
 * once, when the object is constructed.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

import jp.garlanor.extension.SHA1
import jp.garlanor.presentation.utils.AppUtils

class ChangePasswordRequest(code: String, originalPass: String, email: String): BaseRequest("chg_pwd_fgt_version_2") {
    /**
     * Left null, since the constructor never sets it.
     */
    @SerializedName("allow_send_gift")
    var allowSendGift: Boolean? = null
    @SerializedName("device_id")
    var deviceId: String? = AppUtils.getDeviceId()
    @SerializedName("application")
    var application: String? = "garlanor"
    @SerializedName("application_version")
    var applicationVer: String? = AppUtils.getAppVersion()
    /**
     * Fixed codes: device type 1 and application type 3, where ChatHistoryRequest sends device
     * type as the string "1".
     */
    @SerializedName("device_type")
    var deviceType: Int? = 1
    @SerializedName("applicaton_type")
    var applicationType: Int? = 3
    @SerializedName("email")
    var email: String? = email
    @SerializedName("vrf_code")
    var verifyCode: String? = code

    /**
     * The constructor parameter originalPass shadows the property here, so the SHA1 extension runs
     * on the argument itself.
     */
    @SerializedName("new_pwd")
    var newPass: String? = originalPass.SHA1()

    @SerializedName("original_pwd")
    var originalPass: String? = originalPass
}
