/*
 * Maps the JSON reply to a registration call onto mutable properties through Gson's SerializedName
 * keys, and stores part of it on the device. Most properties are nullable and stay null when their
 * key is missing. Gender, point, the id, name, avatar and token strings and troubleTags start from
 * non-null defaults, so a missing key leaves that default in place. saveRegisterData copies
 * selected values into AppPrefs and seeds several local settings, so it is meant to run after the
 * reply has been parsed.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName
import jp.garlanor.data.prefs.AppPrefs

class RegisterResponse {

    @SerializedName("about")
    var about: String? = null

    @SerializedName("accessed_pages")
    var accessedPages: List<Any>? = null

    @SerializedName("account_type")
    var accountType: Int? = null

    @SerializedName("advice_styles")
    var adviceStyles: Any? = null

    @SerializedName("android_upgrade_link")
    var androidUpgradeLink: String? = null

    @SerializedName("backlst")
    var backlst: List<Any>? = null

    @SerializedName("bckstg_bonus")
    var bckstgBonus: Double? = null

    @SerializedName("bckstg_pri")
    var bckstgPri: Double? = null

    @SerializedName("bckstg_time")
    var bckstgTime: Int? = null

    @SerializedName("chat_num")
    var chatNum: Int? = null

    @SerializedName("comment_buzz_pnt")
    var commentBuzzPnt: Double? = null

    @SerializedName("day_bns_pnt")
    var dayBnsPnt: Double? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("faq_setting_ios")
    var faqSettingIos: Boolean? = null

    @SerializedName("finish_register_flag")
    var finishRegisterFlag: Int? = null

    /**
     * Defaults to 0 when the key is absent, and saveRegisterData copies it to AppPrefs as is.
     */
    @SerializedName("gender")
    var gender: Int = 0

    @SerializedName("get_free_point")
    var getFreePoint: Boolean? = null

    @SerializedName("get_free_point_android")
    var getFreePointAndroid: Boolean? = null

    @SerializedName("good_image_number")
    var goodImageNumber: Int? = null

    @SerializedName("ios_upgrade_link")
    var iosUpgradeLink: String? = null

    @SerializedName("ip_account_type")
    var ipAccountType: Int? = null

    @SerializedName("is_finish_register")
    var isFinishRegister: Int? = null

    @SerializedName("is_show_popup_mission")
    var isShowPopupMission: Boolean? = null

    @SerializedName("is_verified_age")
    var isVerifiedAge: Boolean? = null

    @SerializedName("is_verify")
    var isVerify: Boolean? = null

    @SerializedName("login_bonus_img_id")
    var loginBonusImgId: String? = null

    @SerializedName("noti_num")
    var notiNum: Int? = null

    @SerializedName("onl_alt_pnt")
    var onlAltPnt: Double? = null

    @SerializedName("performer_buy_point_ios")
    var performerBuyPointIos: Boolean? = null

    /**
     * Kept as Double here but narrowed to Float when saved.
     */
    @SerializedName("point")
    var point: Double = 0.0

    @SerializedName("price_setting_ios")
    var priceSettingIos: Boolean? = null

    @SerializedName("pwd")
    var pwd: String? = null

    @SerializedName("reg_date")
    var regDate: String? = null

    @SerializedName("reg_pnt")
    var regPnt: Double? = null

    @SerializedName("review_mode_ip_ios")
    var reviewModeIpIos: Boolean? = null

    @SerializedName("save_img_pnt")
    var saveImgPnt: Double? = null

    @SerializedName("show_tutorial")
    var showTutorial: Boolean? = null
    
    @SerializedName("switch_browser_android_version")
    var switchBrowserAndroidVersion: String? = null

    @SerializedName("switch_safari_version")
    var switchSafariVersion: String? = null

    @SerializedName("term_of_use_setting_ios")
    var termOfUseSettingIos: Boolean? = null

    @SerializedName("title")
    var title: Any? = null

    @SerializedName("top_banner_android")
    var topBannerAndroid: Boolean? = null

    @SerializedName("top_banner_ios")
    var topBannerIos: Boolean? = null

    @SerializedName("top_page_point_android")
    var topPagePointAndroid: Boolean? = null

    @SerializedName("top_page_point_ios")
    var topPagePointIos: Boolean? = null

    @SerializedName("turn_off_show_news")
    var turnOffShowNews: Boolean? = null

    @SerializedName("turn_off_show_news_android")
    var turnOffShowNewsAndroid: Boolean? = null

    @SerializedName("turn_off_user_info")
    var turnOffUserInfo: Boolean? = null

    @SerializedName("turn_off_user_info_android")
    var turnOffUserInfoAndroid: Boolean? = null

    @SerializedName("twitter")
    var twitter: Any? = null

    @SerializedName("user_type")
    var userType: Int? = null

    @SerializedName("welcome_back")
    var welcomeBack: Boolean? = null

    /**
     * The empty-string defaults for userId, userName, avaId, token and refreshToken mean a missing
     * key is saved to AppPrefs as "" rather than null.
     */
    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("user_name")
    var userName: String = ""

    @SerializedName("ava_id")
    var avaId: String = ""

    @SerializedName("token")
    var token: String = ""

    /**
     * Only the first tag is read, and only by saveRegisterData to pick the stored category.
     */
    @SerializedName("trouble_tags")
    var troubleTags: List<Int> = emptyList()

    @SerializedName("refresh_token")
    var refreshToken: String = ""

    /**
     * Writes inside AppPrefs.apply, where unqualified names resolve to AppPrefs first. Right-hand
     * values that share a name with an AppPrefs property are therefore qualified with
     * this@RegisterResponse; without it, lines such as token = token would assign the preference
     * to itself.
     */
    fun saveRegisterData(){
        AppPrefs.apply {
            token = this@RegisterResponse.token
            userId = this@RegisterResponse.userId
            username = this@RegisterResponse.userName
            avatarId = avaId
            gender = this@RegisterResponse.gender
            // Double to Float narrowing can drop precision on large or very fine point values.
            point = this@RegisterResponse.point.toFloat()
            // A null bonus image id is stored as "" and marks the bonus as already shown. A
            // non-null id is stored and leaves showedLoginBonus false.
            imgIdLoginBonus = loginBonusImgId ?: ""
            showedLoginBonus = loginBonusImgId == null
            // Resets the profile-edit marker to 0 on every save of registration data.
            isEditProfileYet = 0
            // Stores the first tag as text, for example [3, 7] gives "3". An empty list falls back
            // to "1".
            category = if (troubleTags.isNotEmpty()) "${troubleTags[0]}" else "1"
            // Sound and vibration are switched on regardless of any earlier setting.
            isSoundOn = true
            isVibrationOn = true
            refreshToken = this@RegisterResponse.refreshToken
        }
    }
}
