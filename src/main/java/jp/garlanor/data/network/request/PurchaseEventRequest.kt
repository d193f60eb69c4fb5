/*
 * Not a BaseRequest; token defaults to AppPrefs.token, read when each instance is built, and os
 * defaults to ANDROID.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

import jp.garlanor.data.prefs.AppPrefs

class PurchaseEventRequest(
    @SerializedName("token")
    var token: String = AppPrefs.token,
    @SerializedName("os")
    var os: String = "ANDROID",
    @SerializedName("application")
    var application: String = "garlanor"
)
