/*
 * Request carrying a nullable notification token, passing "upd_noti_token" to BaseRequest. Its
 * other three fields have defaults, so callers usually pass only the token.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class UpdateNotifyTokenRequest(
    @SerializedName("notify_token") val notifyToken: String?,
    @SerializedName("applicaton_type") val appType: Int = 3,
    @SerializedName("using_application") val usingApp: String = "garlanor",
    @SerializedName("device_type") val deviceType: Int = 1
) : BaseRequest("upd_noti_token")
