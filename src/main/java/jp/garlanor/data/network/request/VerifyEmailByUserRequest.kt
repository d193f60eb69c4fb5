/*
 * Request carrying an email and a password, passing "verify_email_by_user" to BaseRequest. The
 * password field stores a hashed value.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

import jp.garlanor.extension.SHA1

class VerifyEmailByUserRequest(email: String, password: String) :
    BaseRequest("verify_email_by_user") {
    @SerializedName("pwd")
    var password: String? = ""

    @SerializedName("email")
    var email: String? = null

    init {
        this.email = email
        // Stores the SHA1 result, sent under the pwd key, never the given password text itself.
        this.password = password.SHA1()
    }
}
