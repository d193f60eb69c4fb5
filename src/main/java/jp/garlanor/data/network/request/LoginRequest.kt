/*
 * Base login body for login_version_2 that gathers device, app and ad identifiers from AppUtils,
 * AppPrefs and Build when it is constructed. The declared defaults are only placeholders, because
 * the init block runs after them and overwrites every field except appFlyerId and facebookToken.
 * Those two keep null and an empty string unless a caller sets them. Subclasses add their
 * credentials on top of these fields.
 */
package jp.garlanor.data.network.request

import android.os.Build

import com.google.gson.annotations.SerializedName

import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.presentation.utils.AppUtils

open class LoginRequest(): BaseRequest("login_version_2") {
    @SerializedName("app_flyer_id")
    var appFlyerId: String? = null
    @SerializedName("device_id")
    var deviceId: String? = ""
    @SerializedName("notify_token")
    var notifyToken: String? = ""
    @SerializedName("device_type")
    var deviceType: Int = 1
    @SerializedName("os_version")
    var osVersion: String? = ""
    @SerializedName("application_version")
    var applicationVersion: String? = ""
    @SerializedName("applicaton_type")
    var applicationType: Int = 3
    @SerializedName("ad_id")
    var adId: String? = ""
    @SerializedName("gps_adid")
    var gpsAdId: String? = ""
    @SerializedName("welcome_back")
    var welcomeBack: Boolean? = false
    @SerializedName("device_name")
    var deviceName: String? = ""
    @SerializedName("application")
    var application: String? = ""
    @SerializedName("voip_notify_token")
    var voipNotifyToken: String? = ""
    @SerializedName("remember_me")
    var rememberMe: Boolean? = false
    @SerializedName("facebook_token")
    var facebookToken: String? = ""

    /**
     * Values are read once at construction, so a request built before the prefs change keeps the
     * old tokens.
     */
    init {
        deviceId = AppUtils.getDeviceId()
        notifyToken = AppPrefs.notifyToken
        deviceType = 1
        osVersion = Build.VERSION.RELEASE.toString()
        applicationVersion = AppUtils.getAppVersion()
        applicationType = 3
        adId = AppPrefs.adId
        gpsAdId = AppPrefs.gpsAdId
        welcomeBack = false
        deviceName = AppUtils.getDeviceName()
        application = "garlanor"
        // This runs after the welcomeBack = false above, so the stored preference is the value
        // that remains.
        welcomeBack = AppPrefs.getWelcomeBack()
        voipNotifyToken = "n/a"
        rememberMe = false
    }
}
