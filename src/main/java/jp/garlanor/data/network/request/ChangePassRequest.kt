/*
 * Carries a password change for "chg_pwd": new_pwd and old_pwd go through the SHA1 extension,
 * while original_pwd holds the new password as given, alongside the refresh token.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

import jp.garlanor.extension.SHA1

class ChangePassRequest(
    newPass: String,
    oldPass: String,
    refreshToken: String
) : BaseRequest("chg_pwd") {
    @SerializedName("new_pwd")
    var newPassword = newPass.SHA1()

    @SerializedName("original_pwd")
    var originalPassword: String? = newPass

    @SerializedName("old_pwd")
    var oldPassword: String? = oldPass.SHA1()

    @SerializedName("refresh_token")
    var refreshToken = refreshToken
}
