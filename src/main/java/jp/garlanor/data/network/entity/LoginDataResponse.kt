/*
 * Holds the user and session data that Gson maps from a login reply's JSON object. Each field is
 * bound to its JSON key by @SerializedName and keeps its initial value when that key is absent.
 * The class's only behaviour is saveDataLogin, which copies part of these fields into AppPrefs. It
 * reads the fields as they stand, so it is meaningful only after the object has been filled from
 * JSON.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName
import jp.garlanor.data.prefs.AppPrefs

/**
 * LoginResponse.saveLogin calls saveDataLogin on this object only when the response code is 0.
 */
class LoginDataResponse {
    /**
     * Maps the nested calling_setting object; received stays null when that key is missing.
     */
    class CallingSetting {
        @SerializedName("received")
        var received: Boolean? = null
    }

    /**
     * The non-null string fields start empty, so saveDataLogin writes empty strings for any of
     * them the server leaves out.
     */
    @SerializedName("user_id")
    var userId = ""

    @SerializedName("user_name")
    var userName = ""

    @SerializedName("ava_id")
    var avaId = ""

    @SerializedName("comment_buzz_pnt")
    var commentBuzzPnt: Double? = 0.0

    @SerializedName("token")
    var token = ""

    @SerializedName("refresh_token")
    var refreshToken = ""

    @SerializedName("email")
    var email: String? = null

    @SerializedName("backlst")
    var backlst: List<Any>? = null

    @SerializedName("gender")
    var gender = 0

    @SerializedName("chat_num")
    var chatNum: Int? = null

    @SerializedName("fvt_num")
    var fvtNum: Int? = null

    @SerializedName("fav_num")
    var favNum: Int? = null

    @SerializedName("checkout_num")
    var checkoutNum: Int? = null

    @SerializedName("login_bonus_img_id")
    var loginBonusImageId: String? = null

    @SerializedName("certified")
    var certified: Int? = null

    @SerializedName("good_image_number")
    var goodImageNumber: Int? = null

    /**
     * saveDataLogin converts this to Float, so digits beyond Float precision are dropped before
     * storage.
     */
    @SerializedName("point")
    var point = 0.0

    @SerializedName("reg_date")
    var regDate: String? = null

    @SerializedName("about")
    var about: String? = null

    @SerializedName("trouble_tags")
    var troubleTags: List<Int>? = null

    @SerializedName("advice_styles")
    var adviceStyles: List<Any>? = null

    @SerializedName("last_online")
    var lastOnline: Long? = null

    @SerializedName("onl_alt_pnt")
    var onlAltPnt: String? = null

    @SerializedName("reg_pnt")
    var regPnt: String? = null

    @SerializedName("save_img_pnt")
    var saveImgPnt: String? = null

    @SerializedName("bckstg_time")
    var bckstgTime: Int? = null

    @SerializedName("bckstg_pri")
    var bckstgPri: String? = null

    @SerializedName("bckstg_bonus")
    var bckstgBonus: String? = null

    @SerializedName("day_bns_pnt")
    var dayBnsPnt: String? = null

    @SerializedName("calling_setting")
    var callingSetting: CallingSetting? = null

    @SerializedName("turn_off_show_news")
    var turnOffShowNews: Boolean? = null

    @SerializedName("turn_off_show_news_android")
    var turnOffShowNewsAndroid: Boolean? = null

    @SerializedName("turn_off_user_info")
    var turnOffUserInfo: Boolean? = null

    @SerializedName("turn_off_user_info_android")
    var turnOffUserInfoAndroid: Boolean? = null

    @SerializedName("finish_register_flag")
    var finishRegisterFlag: Int? = null

    @SerializedName("application_id")
    var applicationId: String? = null

    @SerializedName("user_status")
    var userStatus: Int? = null

    @SerializedName("user_type")
    var userType: Int? = null

    @SerializedName("ip_account_type")
    var ipAccountType: Int? = null

    @SerializedName("account_type")
    var accountType: Int? = null

    @SerializedName("is_verify")
    var isVerify: Boolean? = null

    @SerializedName("noti_num")
    var notiNum: Int? = null

    @SerializedName("show_tutorial")
    var showTutorial: Boolean? = null

    @SerializedName("android_upgrade_link")
    var androidUpgradeLink: String? = null

    @SerializedName("ios_upgrade_link")
    var iosUpgradeLink: String? = null

    @SerializedName("accessed_pages")
    var accessedPages: List<Any>? = null

    @SerializedName("switch_browser_android_version")
    var switchBrowserAndroidVersion: String? = null

    @SerializedName("switch_safari_version")
    var switchSafariVersion: String? = null

    @SerializedName("is_show_popup_mission")
    var isShowPopupMission: Boolean? = null

    @SerializedName("is_verified_age")
    var isVerifiedAge: Boolean? = null

    @SerializedName("get_free_point")
    var getFreePoint: Boolean? = null

    @SerializedName("get_free_point_android")
    var getFreePointAndroid: Boolean? = null

    @SerializedName("performer_buy_point_ios")
    var performerBuyPointIos: Boolean? = null

    @SerializedName("welcome_back")
    var welcomeBack: Boolean? = null

    @SerializedName("price_setting_ios")
    var priceSettingIos: Boolean? = null

    @SerializedName("term_of_use_setting_ios")
    var termOfUseSettingIos: Boolean? = null

    @SerializedName("faq_setting_ios")
    var faqSettingIos: Boolean? = null

    @SerializedName("top_banner_ios")
    var topBannerIos: Boolean? = null

    @SerializedName("top_banner_android")
    var topBannerAndroid: Boolean? = null

    @SerializedName("top_page_point_ios")
    var topPagePointIos: Boolean? = null

    @SerializedName("top_page_point_android")
    var topPagePointAndroid: Boolean? = null

    @SerializedName("review_mode_ip_ios")
    var reviewModeIpIos: Boolean? = null

    /**
     * Overwrites token, point, name, avatar, id, gender, email and the derived flags in AppPrefs
     * on each call. Fields not named here are kept only on this object.
     */
    fun saveDataLogin() {
        AppPrefs.token = token
        // A blank refresh token leaves the stored one unchanged, and that includes the empty
        // default when the key is missing.
        if (refreshToken.isNotBlank()) {
            AppPrefs.refreshToken = refreshToken
        }
        AppPrefs.point = point.toFloat()
        AppPrefs.userName = userName
        AppPrefs.avatarId = avaId
        AppPrefs.userId = userId
        // The same user name is written to both userName and username in AppPrefs.
        AppPrefs.username = userName
        AppPrefs.gender = gender

        // A missing bonus image id is stored as an empty string and marks the bonus as already
        // shown. Any id, even an empty one, sets showedLoginBonus to false.
        AppPrefs.imgIdLoginBonus = loginBonusImageId ?: ""
        AppPrefs.showedLoginBonus = loginBonusImageId == null
        // The nullable flag is passed on unchanged, so the preference setter receives null when
        // the key is absent.
        AppPrefs.showNewAndroidFromBackEnd = turnOffShowNewsAndroid
        AppPrefs.email = email?:""

        // Category is the first trouble tag as text, with "1" for a null or empty list; for
        // example, [5, 2] gives "5".
        AppPrefs.category = troubleTags?.let {
            if (it.isNotEmpty()) {
                it[0].toString()
            } else "1"
        }?:"1"
        // 8 when a non-empty email is present, otherwise 0
        AppPrefs.isEditProfileYet = email?.let {
            if (it.isNotEmpty()) {
                8
            } else 0
        }?:0
    }
}
