/*
 * Holds the body of a change-password reply as mapped by Gson, where each property takes the JSON
 * key named in its SerializedName annotation rather than its Kotlin name. Keys missing from the
 * reply leave the property at its default: an empty string or zero for the first four, null for
 * the rest. Only saveData acts on the data, and only after the object has been filled. It copies
 * the session token, the refresh token, the point balance, the user name and the avatar id into
 * AppPrefs, and nothing else is stored.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName
import jp.garlanor.data.network.entity.LoginDataResponse.CallingSetting
import jp.garlanor.data.model.Twitter
import jp.garlanor.data.prefs.AppPrefs

/**
 * A plain class with a no-argument constructor, so the field initializers below give the values
 * for any key absent from the JSON.
 */
class ChangePasswordResponse {

    /**
     * Non-null with an empty default; saveData stores it as AppPrefs.avatarId, so a reply without
     * this key writes an empty string there.
     */
    @SerializedName("ava_id")
    var avaId: String = ""

    /**
     * Copied to AppPrefs.token by saveData; an absent key replaces any stored token with an empty
     * string.
     */
    @SerializedName("token")
    var token: String = ""

    @SerializedName("refresh_token")
    var refreshToken: String = ""

    /**
     * Decoded as Double but kept as Float by saveData, which keeps about seven significant digits:
     * 1234.5 survives unchanged, while 12345678.9 becomes 12345679.0.
     */
    @SerializedName("point")
    var point: Double = 0.0

    /**
     * Lists such as this one stay null, not empty, when the key is absent, so readers must handle
     * null before iterating.
     */
    @SerializedName("accessed_pages")
    var accessPages: List<String>? = null

    @SerializedName("advice_styles")
    var adviceTypes: List<Int>? = null

    @SerializedName("account_type")
    var accountType: Int? = null

    @SerializedName("android_upgrade_link")
    var androidUpgradeLink: String? = null

    @SerializedName("application_id")
    var applicationId: String? = null

    @SerializedName("application_name")
    var applicationName: String? = null

    @SerializedName("backlst")
    var backList: List<String>? = null

    @SerializedName("bckstg_time")
    var backStgTime: Int? = null

    @SerializedName("bckstg_pri")
    var bckStgPnt: String? = null

    @SerializedName("bckstg_bonus")
    var bckStgBonus: String? = null

    /**
     * Reuses the nested CallingSetting type from LoginDataResponse, so this part of the reply has
     * the same JSON shape in both responses.
     */
    @SerializedName("calling_setting")
    var callSetting: CallingSetting? = null

    @SerializedName("cm_code")
    var cmCode: String? = null

    @SerializedName("comment_buzz_pnt")
    var commentBuzzPnt: String? = null

    @SerializedName("certified")
    var certificate: Int? = null

    @SerializedName("chat_num")
    var chatNum: Int? = null

    @SerializedName("chat_pnt")
    var chatPnt: String? = null

    @SerializedName("checkout_num")
    var checkOutNum: Int? = null

    @SerializedName("day_bns_pnt")
    var dayBnsPnt: String? = null

    @SerializedName("device_type")
    var deviceType: Int? = null

    @SerializedName("fav_num")
    var favNum: Int? = null

    @SerializedName("finish_register_flag")
    var finishRegisterFlag: Int? = null

    @SerializedName("fvt_num")
    var fvtNum: Int? = null

    @SerializedName("gender")
    var gender: Int? = null

    @SerializedName("get_free_point")
    var getFreePoint: Boolean? = null

    @SerializedName("get_free_point_android")
    var getFreePointAndroid: Boolean? = null

    @SerializedName("good_image_number")
    var goodImgNum: Int? = null

    @SerializedName("ios_upgrade_link")
    var iosUpgradeLink: String? = null

    @SerializedName("ip_account_type")
    var ipAccountType: String? = null

    @SerializedName("is_show_popup_mission")
    var isShowPopupMission: Boolean? = null

    @SerializedName("is_verify")
    var isVerify: Boolean? = null

    @SerializedName("rpt_num")
    var rptNum: Int? = null

    @SerializedName("save_img_pnt")
    var saveImgPnt: String? = null

    @SerializedName("show_tutorial")
    var showTutorial: Boolean? = null

    @SerializedName("user_status")
    var userStatus: Int? = null

    @SerializedName("user_type")
    var userType: Int? = null

    @SerializedName("user_lang")
    var userLang: Int? = null

    @SerializedName("trouble_tags")
    var troubleTags: List<Int>? = null

    @SerializedName("user_id")
    var userId: String? = null

    /**
     * Nullable, and saveData passes it to AppPrefs.userName without a fallback value.
     */
    @SerializedName("user_name")
    var username: String? = null

    @SerializedName("video_call_pnt")
    var videoCallPnt: String? = null

    @SerializedName("voide_call_pnt")
    var voiceCallPnt: String? = null

    @SerializedName("wink_pnt")
    var winkPnt: String? = null

    @SerializedName("reg_date")
    var regDate: String? = null

    @SerializedName("reg_pnt")
    var regPnt: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("about")
    var about: String? = null

    @SerializedName("default_template_id")
    var defaultTemplateID: String? = null

    @SerializedName("default_template")
    var defaultTemplate: String? = null

    @SerializedName("onl_alt_pnt")
    var onlAltPnt: String? = null

    @SerializedName("welcome_back")
    var welcomeBack: Boolean? = null

    @SerializedName("turn_off_user_info")
    var turnOffShowUserInfo: Boolean? = null

    @SerializedName("turn_off_show_news")
    var turnOffShowNews: Boolean? = null

    @SerializedName("turn_off_show_news_android")
    var turnOffShowNewsAndroid: Boolean? = null

    @SerializedName("turn_off_user_info_android")
    var turnOffShowNewIos: Boolean? = null

    @SerializedName("fb_id")
    var fbId: String? = null

    @SerializedName("last_online")
    var lastOnline: Long? = null

    @SerializedName("switch_browser_android_version")
    var switchBrowserAndroidVer: String? = null

    @SerializedName("switch_safari_version")
    var switchSafaryVersion: String? = null

    @SerializedName("is_verified_age")
    var isVerifyAge: Boolean? = null

    @SerializedName("noit_read_time")
    var noitReadTime: Int? = null

    @SerializedName("status_identity_card")
    var statusIdetityCard: Int? = null

    @SerializedName("email")
    var email: String? = null

    /**
     * Decoded into the Twitter model from the data.model package, and stays null when the reply
     * has no such object.
     */
    @SerializedName("twitter")
    var twitter: Twitter? = null

    @SerializedName("faq_setting_ios")
    var faqSettingIos: Boolean? = null

    @SerializedName("price_setting_ios")
    var priceSettingIos: Boolean? = null

    @SerializedName("term_of_use_setting_ios")
    var tOUSettingIos: Boolean? = null

    @SerializedName("review_mode_ip_ios")
    var reviewModeIos: Boolean? = null

    @SerializedName("performer_buy_point_ios")
    var performerBuyPointIos: Boolean? = null

    @SerializedName("top_banner_ios")
    var topBannerIos: Boolean? = null

    @SerializedName("top_page_point_ios")
    var topPagePointIos: Boolean? = null

    @SerializedName("top_banner_android")
    var topBannerAndroid: Boolean? = null

    @SerializedName("top_page_point_android")
    var topPagePointAndsroid: Boolean? = null

    /**
     * Copies five fields into AppPrefs, one assignment each, with no check that they hold real
     * values, so it overwrites whatever was stored before. It should run only after Gson has
     * filled this object; on a fresh instance it would store empty tokens, an empty avatar id,
     * zero points and a null name.
     */
    fun saveData() {
        AppPrefs.token = token
        // AppPrefs.point takes a Float, hence the narrowing described at the field.
        AppPrefs.point = point.toFloat()
        AppPrefs.userName = username
        AppPrefs.avatarId = avaId
        AppPrefs.refreshToken = refreshToken
    }

}
