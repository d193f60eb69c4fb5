/*
 * Adds email and password.SHA1() to the inherited login fields, so the raw password is never kept
 * in a field.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

import jp.garlanor.extension.SHA1

class LoginByEmailRequest(email: String, password: String) : LoginRequest() {

    @SerializedName("email")
    var email: String? = email

    @SerializedName("pwd")
    var password: String? = password.SHA1()
}
