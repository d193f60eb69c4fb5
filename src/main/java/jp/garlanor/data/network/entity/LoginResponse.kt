/*
 * Wraps a login reply's status code, user data, message and terms-approval flag. saveLogin
 * persists the data and the flag to AppPrefs.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName
import jp.garlanor.data.prefs.AppPrefs

class LoginResponse {
    @SerializedName("code")
    var code = 0

    @SerializedName("data")
    var data: LoginDataResponse? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("is_approve_term")
    var isApproveTerm: Boolean? = false

    /**
     * Saves user data only when code is 0, but stores the terms flag on every call, with null
     * treated as false.
     */
    fun saveLogin() {
        if (code == 0) data?.saveDataLogin()
        AppPrefs.isApproveTerm = isApproveTerm ?: false
    }
}
