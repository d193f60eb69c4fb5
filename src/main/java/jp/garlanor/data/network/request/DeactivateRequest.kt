/*
 * Request for de_act carrying a read-only comment and a refresh token.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class DeactivateRequest(
    @field: SerializedName("cmt") val cmt:String,
    @field: SerializedName("refresh_token") var refreshToken: String
) : BaseRequest("de_act")
