/*
 * Assembles the registration body from a User plus device and stored app data. Property
 * initializers run first, so init then overwrites most of their defaults. Only adviceStyles,
 * appFlyerId, appleID, avaID, email, password and title keep null until a caller sets them.
 */
package jp.garlanor.data.network.request

import android.os.Build
import com.google.gson.annotations.SerializedName
import jp.garlanor.data.model.TargetUser
import jp.garlanor.data.model.User
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.presentation.utils.AppUtils

class RegisterRequest(
    user: User
) : BaseRequest("reg") {
    @SerializedName("advice_styles")
    var adviceStyles: Array<Int?>? = null

    @SerializedName("app_flyer_id")
    var appFlyerId: String? = null

    @SerializedName("apple_id")
    var appleID: String? = null

    @SerializedName("ava_id")
    var avaID: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("pwd")
    var password: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("gps_adid")
    var gpsAdId: String? = ""

    @SerializedName("trouble_tags")
    var troubleTags: Array<Int>? = arrayOf()

    @SerializedName("target_user")
    var targetUser: TargetUser? = TargetUser()

    @SerializedName("device_name")
    var deviceName: String? = ""

    @SerializedName("device_id")
    var deviceID: String? = null

    @SerializedName("device_type")
    var deviceType: Int? = null

    @SerializedName("os_version")
    var osVersion: String? = null

    @SerializedName("application_version")
    var applicationVersion: String? = null

    @SerializedName("applicaton_type")
    var applicationType: Int? = null

    @SerializedName("ad_id")
    var adId: String? = null

    @SerializedName("notify_token")
    var notifyToken: String? = null

    @SerializedName("application")
    var application: String? = null

    @SerializedName("user_type")
    var userType: Int? = null

    @SerializedName("user_name")
    var userName: String? = null

    @SerializedName("bir")
    var birthday: String? = null

    @SerializedName("gender")
    var gender: Int? = null

    @SerializedName("about")
    var aboutMe: String? = null

    @SerializedName("fb_id")
    var facebookID: String? = null

    init {
        // Device identity comes from AppUtils and Build for each new instance, and deviceType 1
        // and applicationType 3 are fixed codes.
        deviceID = AppUtils.getDeviceId()
        deviceType = 1
        osVersion = Build.VERSION.RELEASE.toString()
        applicationVersion = AppUtils.getAppVersion()
        applicationType = 3

        // AppPrefs values are read at construction, so a value saved later does not reach a
        // request that already exists.
        adId = AppPrefs.adId
        gpsAdId = AppPrefs.gpsAdId
        notifyToken = AppPrefs.notifyToken
        // application and userType are constants and do not come from the User.
        application = "garlanor"
        userType = 0
        // Profile fields are taken from the passed User one by one; facebookID comes from
        // anotherSystemId.
        userName = user.ownerName
        birthday = user.ownerBirthday
        gender = user.ownerGender
        aboutMe = user.aboutMe
        troubleTags = user.troubleTags
        targetUser = user.targetUser
        facebookID = user.anotherSystemId
        // deviceName is set last and replaces its empty-string default.
        deviceName = AppUtils.getDeviceName()
    }
}
