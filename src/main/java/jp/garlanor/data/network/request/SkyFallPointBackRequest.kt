/*
 * Unlike its neighbours it extends nothing. token defaults to AppPrefs.token as read at
 * construction, and os and application are fixed.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName
import jp.garlanor.data.prefs.AppPrefs

class SkyFallPointBackRequest (
    @SerializedName("token")
    var token: String = AppPrefs.token,

    @SerializedName("os")
    var os: String = "ANDROID",

    @SerializedName("application")
    var application: String = "garlanor",
)
