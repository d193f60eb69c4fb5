/*
 * Holds one user-profile reply from the server, filled by Gson field by field through the
 * @SerializedName keys. Because the class has a no-argument constructor, JSON keys that are absent
 * keep the property initializers shown here. After parsing, saveData() copies a few of these
 * values into the shared AppPrefs store. It reads only password, e-mail, gender, name, avatar,
 * point and three first-time/purchase flags, and writes nothing back into the response.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName
import jp.garlanor.data.network.entity.LoginDataResponse.CallingSetting
import jp.garlanor.data.model.PublicImage
import jp.garlanor.data.model.Rank
import jp.garlanor.data.model.TargetUser
import jp.garlanor.data.model.Twitter
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.presentation.utils.StringUtils

/**
 * Property names often differ from their JSON keys (for example "bir" maps to birthday), so match
 * on the annotation string when you change the wire format, not on the Kotlin name.
 */
class GetUserInfoResponse {
    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("ava_id")
    var avatarId: String = ""

    @SerializedName("user_type")
    var userType: Int? = null

    @SerializedName("user_name")
    var userName: String = ""

    @SerializedName("gender")
    var gender: Int? = null

    @SerializedName("target_gender")
    var targetGender: Int? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("fb_id")
    var fbId: String? = null

    @SerializedName("twitter")
    var twitter: Twitter? = null

    @SerializedName("unlck_bckstg")
    var unlckBckstg: Int? = null

    @SerializedName("birth_time")
    var birthTime: Int? = null

    @SerializedName("target_birth_time")
    var targetBirthTime: Int? = null

    @SerializedName("bir")
    var birthday: String? = null

    @SerializedName("target_birthday")
    var targetBirthday: String? = null

    @SerializedName("reg_date")
    var regDate: String? = null

    @SerializedName("is_fav")
    var isFav: Int? = null

    @SerializedName("total_reviews")
    var totalReviews: Int? = null

    @SerializedName("total_rates")
    var totalRates: Int? = null

    @SerializedName("about")
    var about: String? = null

    @SerializedName("checkout_num")
    var checkoutNum: Int? = null

    @SerializedName("noti_num")
    var notifyNum: Int? = null

    @SerializedName("flag")
    var flag: Int? = null

    @SerializedName("chat_price")
    var chatPrice: Double? = null

    @SerializedName("advice_styles")
    var adviceStyles: List<Int> = emptyList()

    @SerializedName("special_fortune")
    var specialFortunes: List<Int> = emptyList()

    @SerializedName("user_status")
    var userStatus: Int? = null

    @SerializedName("account_type")
    var accountType: Int? = null

    /**
     * Non-null with a 0f default, so saveData can copy it straight into AppPrefs.point without a
     * null check.
     */
    @SerializedName("point")
    var point: Float = 0.toFloat()

    @SerializedName("in_call")
    var inCall: Boolean? = null

    @SerializedName("lst_public_image")
    var publicImage: List<PublicImage>? = emptyList()

    @SerializedName("memo")
    var memo: String? = null

    @SerializedName("aspiration")
    var aspiration: String? = null

    @SerializedName("buzz_number")
    var buzzNum: Int? = null

    /**
     * Unlike most counters here, this one is non-null and falls back to 0 when the key is missing.
     */
    @SerializedName("unread_num")
    var unreadNum: Int = 0

    @SerializedName("exchange_rate")
    var exchangeRate: Double? = null

    @SerializedName("bckstg_num")
    var backStageNum: Int? = null

    @SerializedName("blood_type")
    var bloodType: Int? = null

    @SerializedName("constellation")
    var constellationType: Int? = null

    @SerializedName("province")
    var province: Int? = null

    @SerializedName("marital_status")
    var maritalStatus: Int? = null

    @SerializedName("gift_num")
    var giftNum: Int? = null

    @SerializedName("fav_num")
    var favNum: Int? = null

    @SerializedName("fvt_num")
    var fvtNum: Int? = null

    @SerializedName("reviewing_avatar")
    var reviewingAvatar: String? = null


    @SerializedName("target_blood_type")
    var targetBloodType: Int? = null

    @SerializedName("target_marital_status")
    var targetMaritalStatus: Int? = null

    @SerializedName("target_province")
    var targetProvince: Int? = null

    @SerializedName("target_constellation")
    var targetConstellation: Int? = null

    @SerializedName("target_user_name")
    var targetUserName: String? = null

    @SerializedName("calling_setting")
    var callingSetting: CallingSetting? = null

    @SerializedName("target_relationship")
    var targetRelationship: String? = ""

    @SerializedName("title")
    var title: String? = null

    @SerializedName("default_template_id")
    var defaultTemplateId: String? = null

    @SerializedName("default_template")
    var defaultTemplate: String? = null

    @SerializedName("finish_register_flag")
    var finishRegFlag: Int? = null

    /**
     * Starts at 0 rather than null, so a reply without this key reads as zero unpaid messages.
     */
    @SerializedName("unpaid_fee_messages")
    var unpaidFeeMessage: Long? = 0

    @SerializedName("unlocked_msg")
    var unlockedMsg: Double = 0.0

    @SerializedName("application_name")
    var applicationType: String? = null

    @SerializedName("application_id")
    var applicationId: String? = null

    @SerializedName("certified")
    var certified: Int? = null

    @SerializedName("status_identity_card")
    var statusIdentityCard: Int? = null

    @SerializedName("is_contacted")
    var isContacted: Boolean? = null

    @SerializedName("rank")
    var rank: Rank? = null

    @SerializedName("user_role")
    var userRole: Int? = null

    /**
     * -1 is the value left when "user_level" is absent, which keeps it apart from any level the
     * server sends.
     */
    @SerializedName("user_level")
    var userLevel = -1

    @SerializedName("last_online")
    var lastOnline: Long = 0

    @SerializedName("user_lang")
    var userLang: Int? = null

    @SerializedName("is_alt")
    var isAlt: Int? = null

    @SerializedName("stealth")
    var stealth = false

    @SerializedName("premium_ava_id")
    var premiumAvatarId: String? = null

    @SerializedName("ip_account_type")
    var ipAccountType: Int? = null

    @SerializedName("pbimg_num")
    var pbimgNum: Int? = null

    /**
     * Pre-built so callers get a non-null TargetUser when the key is missing; a JSON null still
     * replaces it with null.
     */
    @SerializedName("target_user2")
    var targetUser2: TargetUser? = TargetUser()

    @SerializedName("masked_pwd")
    var maskedPass: String? = null

    /**
     * This flag and the three below default to non-null values, and saveData dereferences
     * havePurchase, isFirstSendMsg and isFirstSpendPoint with !!. A reply carrying an explicit
     * null for any of those three keys makes saveData throw.
     */
    @SerializedName("is_show_banner_bonus")
    var isShowBannerBonus: Boolean? = false

    @SerializedName("have_purchase")
    var havePurchase: Boolean? = false

    @SerializedName("is_first_send_msg")
    var isFirstSendMsg: Boolean? = true

    @SerializedName("is_first_spend_point")
    var isFirstSpendPoint: Boolean? = true

    @SerializedName("hall_fame")
    var flagHallOfFame: Boolean? = false

    @SerializedName("trouble_tags")
    var troubleTags: Array<Int>? = null

    /**
     * Derived and not serialized. It is true only when isFav equals exactly 1, so null, 0 or any
     * other number reads as not favourite.
     */
    val isFavorite: Boolean
        get() = isFav != null && isFav == 1

    @SerializedName("is_new_user")
    var isNewUser = false

    /**
     * Call this only on a fully parsed reply. It overwrites the stored point total, name, avatar,
     * gender, password and flags with this reply's values, whatever AppPrefs held before.
     */
    fun saveData() {
        val appPrefs = AppPrefs
        appPrefs.havePurchase = havePurchase!!
        appPrefs.isFirstSendMsg = isFirstSendMsg!!
        appPrefs.isFirstSpendPoint = isFirstSpendPoint!!
        appPrefs.point = point
        appPrefs.userName = userName
        appPrefs.avatarId = avatarId
        // A missing gender is stored as 0, not left at its previous value.
        appPrefs.gender = gender ?: 0
        // The masked password from the server is what gets stored, and it becomes an empty string
        // when absent.
        appPrefs.password = maskedPass.orEmpty()

        // A valid e-mail marks the profile as edited (8), otherwise not yet (0)
        if (StringUtils.isValidEmail(email)) {
            // The e-mail is written only on the valid branch. An invalid or missing address leaves
            // whatever e-mail AppPrefs already held and only resets the edit marker.
            appPrefs.email = email!!
            appPrefs.isEditProfileYet = 8
        } else {
            appPrefs.isEditProfileYet = 0
        }
    }
}
