/*
 * Builds the "change_email" payload from the new email, the new and old passwords and a refresh
 * token; a null oldPass gives a null old_pwd through the safe call.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

import jp.garlanor.extension.SHA1

class ChangeEmailRequest(
    newPassword: String, emailString: String, oldPass: String?, refreshToken: String
) : BaseRequest("change_email") {

    @SerializedName("new_pwd")
    var newPassword = newPassword.SHA1()

    @SerializedName("email")
    var email = emailString

    /**
     * Inside initializers the constructor parameter newPassword shadows the property, so this
     * holds the raw argument, not the SHA1 result.
     */
    @SerializedName("original_pwd")
    var originalPassword: String? = newPassword

    @SerializedName("old_pwd")
    var oldPassword = oldPass?.SHA1()

    @SerializedName("refresh_token")
    var refreshToken = refreshToken
}
