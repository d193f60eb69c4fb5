/*
 * Sign-out request that carries the refresh_token it is built with.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class SignOutRequest(
    @SerializedName("refresh_token")
    var refreshToken: String
) : BaseRequest("sign_out")
