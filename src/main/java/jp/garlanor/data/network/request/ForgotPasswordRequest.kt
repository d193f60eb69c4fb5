/*
 * Sends an email to fgt_pwd_version_2 with an application field that starts as "garlanor" but
 * stays reassignable.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class ForgotPasswordRequest(email: String) : BaseRequest("fgt_pwd_version_2") {
    @SerializedName("email")
    var email: String? = email

    @SerializedName("application")
    var application: String? = "garlanor"
}
