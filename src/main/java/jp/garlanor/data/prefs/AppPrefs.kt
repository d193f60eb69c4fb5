/*
 * Keeps the app's settings and session values in two encrypted SharedPreferences files held by a
 * single object. Each value is exposed as a typed property that reads with a fallback default and
 * writes straight back. init must run first: it opens both files and, if opening throws, wipes
 * both files and a keystore entry and then opens them again. Most properties use prefs, which
 * clear() empties. The login date list and the install event flag use persistentPrefs, which
 * clear() leaves alone.
 */
package jp.garlanor.data.prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.security.KeyStore
import jp.garlanor.data.model.Gender
import jp.garlanor.data.model.LoginUserDate
import jp.garlanor.extension.PreferenceHelper
import jp.garlanor.extension.get
import jp.garlanor.extension.set

object AppPrefs {
    private const val KEY_WELCOME_BACK = "key_welcome_back"

    /**
     * Passes null as the default, so the result stays nullable rather than being turned into
     * false.
     */
    fun getWelcomeBack(): Boolean? =
            prefs.get(KEY_WELCOME_BACK, null)

    /**
     * Changes the flag to true only when it reads back as false. A null result is left as it is,
     * and true stays true.
     */
    fun setWelcomeBack() {
        if (getWelcomeBack() == false) {
            this.setWelcomeBack(true)
        }
    }

    /**
     * A null argument is stored as false, so after setWelcomeBack(null) the getter gives false
     * rather than null.
     */
    fun setWelcomeBack(welcomeBack: Boolean?) =
            prefs.set(KEY_WELCOME_BACK, welcomeBack ?: false)

    /**
     *  Clear shared prefs and delete key from KeyStore if shared prefs can't be decrypted
     */
    private fun clearAndDeleteKey(context: Context, aliasKey: String) {
        // This clears the preference file named by aliasKey.
        context.getSharedPreferences(aliasKey, Context.MODE_PRIVATE).edit().clear().commit()
        // Also removes the backing XML file in the shared_prefs folder beside the app's files
        // directory, so the next open starts from no file rather than an emptied one.
        File("${context.filesDir.parent}/shared_prefs/$aliasKey.xml").delete()
        // The alias deleted here is fixed and does not depend on aliasKey, so every call removes
        // the same keystore entry.
        KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
            deleteEntry("_androidx_security_master_key_")
        }
    }

    /**
     * The main store, set by init. It is lateinit, so reading or writing any property that uses it
     * before init throws.
     */
    private lateinit var prefs: SharedPreferences

    // persistentPrefs save app preferences which are not cleared by clear()
    private lateinit var persistentPrefs: SharedPreferences

    /**
     * Must be called before any property is used. Later calls see isInitialized and return without
     * taking LOCK or reopening files.
     */
    fun init(context: Context) {
        if (!AppPrefs::prefs.isInitialized) {
            synchronized(LOCK) {
                try {
                    prefs = PreferenceHelper.newEncryptPrefs(context, PREFERENCE_FILE_NAME)
                    persistentPrefs = PreferenceHelper.newEncryptPrefs(context, PERSISTENT_PREFERENCE_FILE_NAME)
                } catch (e: Exception) {
                    // Any exception from either open lands here. Both files are wiped even if only
                    // one open failed, because both wipes remove the same keystore entry.
                    clearAndDeleteKey(context, PREFERENCE_FILE_NAME)
                    clearAndDeleteKey(context, PERSISTENT_PREFERENCE_FILE_NAME)
                    // This time the encrypted preferences won't be broken because we have just
                    // deleted the shared prefs and recreated its key.
                    prefs = PreferenceHelper.newEncryptPrefs(context, PREFERENCE_FILE_NAME)
                    // These retries sit outside the try, so if opening fails again the exception
                    // propagates to the caller of init.
                    persistentPrefs = PreferenceHelper.newEncryptPrefs(context, PERSISTENT_PREFERENCE_FILE_NAME)
                }
            }
        }
    }

    /**
     * Created on first use and then shared by the getter and setter of userLoginDateList.
     */
    val gson: Gson by lazy { Gson() }

    fun clear() {
        // Empties only the main file, and apply writes to disk in the background. For example,
        // after clear() token reads "" while userLoginDateList and isSentInstallEvent keep their
        // values.
        prefs.edit().clear().apply()
    }

    /**
     * Falls back to the value of Gender.GENDER_NONE when nothing is stored.
     */
    var gender: Int
        get() = prefs.get(KEY_GENDER, null) ?: Gender.GENDER_NONE.value
        set(value) {
            prefs.set(KEY_GENDER, value)
        }

    var token: String
        get() = prefs.get(KEY_TOKEN, null) ?: ""
        set(value) {
            prefs.set(KEY_TOKEN, value)
        }

    var refreshToken: String
        get() = prefs.get(KEY_REFRESH_TOKEN, null) ?: ""
        set(value) {
            prefs.set(KEY_REFRESH_TOKEN, value)
        }

    /**
     * The setter stores null as an empty string, so after notifyToken = null the getter returns ""
     * rather than null. adId, gpsAdId and userName below behave the same way.
     */
    var notifyToken: String?
        get() = prefs.get(KEY_NOTIFY_TOKEN, null)
        set(value) = prefs.set(KEY_NOTIFY_TOKEN, value ?: "")

    var ignoreToken: Boolean
        get() = prefs.get(KEY_IGNORE_TOKEN, null) ?: false
        set(value) {
            prefs.set(KEY_IGNORE_TOKEN, value)
        }

    var adId: String?
        get() = prefs.get(KEY_AD_ID, null)
        set(value) = prefs.set(KEY_AD_ID, value ?: "")

    var gpsAdId: String?
        get() = prefs.get(KEY_GPS_AD_ID, null)
        set(value) = prefs.set(KEY_GPS_AD_ID, value ?: "")

       var username: String
        get() = prefs.get(KEY_USERNAME, null) ?: ""
        set(value) {
            prefs.set(KEY_USERNAME, value)
        }


    var userId: String
        get() = prefs.get(KEY_USER_ID, null) ?: ""
        set(value) {
            prefs.set(KEY_USER_ID, value)
        }

    var password: String
        get() = prefs.get(KEY_PASSWORD, null) ?: ""
        set(value) {
            prefs.set(KEY_PASSWORD, value)
        }

    var email: String
        get() = prefs.get(KEY_EMAIL_ID, null) ?: ""
        set(value) = prefs.set(KEY_EMAIL_ID, value)

    var userName: String?
        get() = prefs.get(KEY_USER_NAME, null)
        set(value) = prefs.set(KEY_USER_NAME, value ?: "")

    /**
     * Defaults to "1" rather than empty when no category has been saved.
     */
    var category: String
        get() = prefs.get(CATEGORY, null) ?: "1"
        set(value) = prefs.set(CATEGORY, value)

    var avatarId: String
        get() = prefs.get(AVATAR_ID, null) ?: ""
        set(value) = prefs.set(AVATAR_ID, value)

    /**
     * Stored as a Float and read as 0.0F when unset.
     */
    var point: Float
        get() = prefs.get(KEY_POINT, null) ?: 0.0F
        set(value) = prefs.set(KEY_POINT, value)

    var unreadCount: Int
        get() = prefs.get(KEY_UNREAD_COUNT, null) ?: 0
        set(value) = prefs.set(KEY_UNREAD_COUNT, value)

    var isApproveTerm: Boolean
        get() = prefs.get(SHOW_TRANSACTION_TERM, null) ?: false
        set(value) = prefs.set(SHOW_TRANSACTION_TERM, value)

    /**
     * Reads as 2 when nothing has been stored.
     */
    var userTransType: Int
        get() = prefs.get(USER_TRANS_TYPE, null) ?: 2
        set(value) = prefs.set(USER_TRANS_TYPE, value)

    /**
     * The default 1 is passed both to get and after the elvis, so an unset value reads as 1 either
     * way.
     */
    var stateSettingMessage: Int
        get() = prefs.get(STATE_SETTING_MESSAGE, 1) ?: 1
        set(value) = prefs.set(STATE_SETTING_MESSAGE, value)


    var isSoundOn: Boolean
        get() = prefs.get(SOUND_STATE, true) ?: true
        set(value) = prefs.set(SOUND_STATE, value)


    var isVibrationOn: Boolean
        get() = prefs.get(VIBRATION_STATE, true) ?: true
        set(value) = prefs.set(VIBRATION_STATE, value)

    var isSystemMailOn: Boolean
        get() = prefs.get(SYSTEM_EMAIL_STATE, true) ?: true
        set(value) = prefs.set(SYSTEM_EMAIL_STATE, value)

    /**
     * Reads a JSON array from persistentPrefs. Missing or empty text gives an empty list;
     * otherwise Gson parses the text into an ArrayList of LoginUserDate through a TypeToken,
     * because the element type is erased at runtime. The setter replaces the whole stored list
     * with its JSON.
     */
    private var userLoginDateList: List<LoginUserDate>
        get() {
            val loginDateList =
                    persistentPrefs.getString(KEY_USERS_LOGIN_DATE, "")
            return if (loginDateList.isNullOrEmpty()) {
                listOf()
            } else
                gson.fromJson(loginDateList, object : TypeToken<ArrayList<LoginUserDate>>() {
                }.type)
        }
        set(loginDateList) = persistentPrefs.set(
                KEY_USERS_LOGIN_DATE,
                gson.toJson(loginDateList)
        )

    var imgIdLoginBonus: String
        get() = prefs.get(IMG_ID_LOGIN_BONUS, null) ?: ""
        set(value) = prefs.set(IMG_ID_LOGIN_BONUS, value)

    /**
     * Calls SharedPreferences.getBoolean directly with true as the default, so a read before any
     * write gives true.
     */
    var isFirstSpendPoint: Boolean
        get() = prefs.getBoolean(IS_FIRST_SPEND_POINT, true)
        set(value) = prefs.set(IS_FIRST_SPEND_POINT, value)

    var urlPointBack: String
        get() = prefs.get(URL_POINT_BACK, null) ?: ""
        set(value) = prefs.set(URL_POINT_BACK, value)

    /**
     * Reads -1 when unset, which keeps "never set" apart from a stored 0.
     */
    var getPointSetting: Int
        get() = prefs.get(GET_POINT_SETTING, null) ?: -1
        set(value) = prefs.set(GET_POINT_SETTING, value)

    var isDeviceHasTrans: Boolean
        get() = prefs.getBoolean(IS_DEVICE_HAS_TRANS, false)
        set(value) = prefs.set(IS_DEVICE_HAS_TRANS, value)

    var isUserGeneral: Boolean
        get() = prefs.getBoolean(IS_USER_GENERAL, true)
        set(value) = prefs.set(IS_USER_GENERAL, value)

    var isUserHasCreditTrans: Boolean
        get() = prefs.getBoolean(IS_USER_HAS_CREDIT_TRANS, false)
        set(value) = prefs.set(IS_USER_HAS_CREDIT_TRANS, value)

    var buyLimitedPointPackage: Int
        get() = prefs.get(BUY_LIMIT_POINT_PACKAGE, null) ?: 0
        set(value) = prefs.set(BUY_LIMIT_POINT_PACKAGE, value)

    var isClosePopupNews: Boolean
        get() = prefs.get(IS_CLOSE_POPUP_NEWS, null) ?: false
        set(value) = prefs.set(IS_CLOSE_POPUP_NEWS, value)

    var isFirstSendMsg: Boolean
        get() = prefs.getBoolean(IS_FIRST_SEND_MSG, true)
        set(value) = prefs.set(IS_FIRST_SEND_MSG, value)

    var isEditProfileYet: Int
        get() = prefs.get(EDIT_PROFILE_YET, null) ?: 0
        set(value) = prefs.set(EDIT_PROFILE_YET, value)

    /**
     * Reads false both through the default passed to get and through the elvis.
     */
    var isAutoUnlockFeeMsg: Boolean
        get() = prefs.get(SYSTEM_AUTO_UNLOCK_FEE_MSG, false) ?: false
        set(value) = prefs.set(SYSTEM_AUTO_UNLOCK_FEE_MSG, value)

    var havePurchase: Boolean
        get() = prefs.getBoolean(HAVE_PURCHASE, false)
        set(value) = prefs.set(HAVE_PURCHASE, value)

    /**
     * Reads true until a value is written.
     */
    var notShowOverlayToday: Boolean
    get() = prefs.get(OVERLAY_TODAY, true) ?: true
        set(value) = prefs.set(OVERLAY_TODAY, value)

    var acceptPushOnlineAlert: Boolean
        get() = prefs.get(PUSH_FROM_ONLINE_ALERT, true) ?: true
        set(onLineAlert) = prefs.set(PUSH_FROM_ONLINE_ALERT, onLineAlert)

    var acceptPushUserFollow: Boolean
        get() = prefs.get(PUSH_FROM_USER_FOLLOW, true) ?: true
        set(userFollow) = prefs.set(PUSH_FROM_USER_FOLLOW, userFollow)

    /**
     * Stored in persistentPrefs, so clear() does not reset it.
     */
    var isSentInstallEvent: Boolean
        get() = persistentPrefs.get(SEND_INSTALL_EVENT, false) ?: true
        set(value) = persistentPrefs.set(SEND_INSTALL_EVENT, value)

    /**
     * Reads and writes the same KEY_WELCOME_BACK entry as getWelcomeBack and setWelcomeBack, so a
     * write through either one is seen by the other. Null is stored as false.
     */
    var showNewAndroidFromBackEnd: Boolean?
    get() = prefs.get(KEY_WELCOME_BACK, null)
    set(value) = prefs.set(KEY_WELCOME_BACK, value ?: false)

    var showedLoginBonus: Boolean
        get() = prefs.get(SHOWED_LOGIN_BONUS, null) ?: false
        set(value) = prefs.set(SHOWED_LOGIN_BONUS, value)

    var showedNew: Boolean
        get() = prefs.get(SHOWED_NEW, null) ?: false
        set(value) = prefs.set(SHOWED_NEW, value)

    /**
     * Reads -1L when no time has been stored.
     */
    var timeShowNewTemplate: Long
        get() = prefs.get(TIME_SHOW_NEW_TEMPLATE, null) ?: -1L
        set(value) = prefs.set(TIME_SHOW_NEW_TEMPLATE, value)

    /**
     * Calls getBoolean directly, so a read before any write gives true.
     */
    var showLoggedInUsers: Boolean
        get() = prefs.getBoolean(SHOW_LOGGED_IN_USERS, true)
        set(value) = prefs.set(SHOW_LOGGED_IN_USERS, value)

    /**
     * Serves both as the main file's name and, in init's recovery path, as the aliasKey of the
     * file that clearAndDeleteKey wipes.
     */
    private const val PREFERENCE_FILE_NAME = "live_two_prefs"

    /**
     * The file behind persistentPrefs. clear() never touches it; only the recovery path in init
     * wipes it.
     */
    private const val PERSISTENT_PREFERENCE_FILE_NAME = "live_two_persistent_prefs"
    private const val KEY_USERNAME = "key_username"
    private const val KEY_USER_ID = "key_user_id"
    private const val KEY_USER_NAME = "key_user_name"
    private const val KEY_USERS_LOGIN_DATE = "key_user_login_date"
    private const val KEY_TOKEN = "key_token"
    private const val KEY_REFRESH_TOKEN = "key_refresh_token"
    private const val KEY_NOTIFY_TOKEN = "key_notify_token"
    private const val KEY_IGNORE_TOKEN = "key_ignore_token"
    private const val KEY_PASSWORD = "key_password"
    private const val KEY_AD_ID = "key_ad_id"
    private const val KEY_GPS_AD_ID = "key_gps_ad_id"
    private const val KEY_POINT = "key_point"
    private const val KEY_GENDER = "key_gender"
    private const val KEY_UNREAD_COUNT = "key_unread_count"
    private const val AVATAR_ID = "avatar_id"
    private const val KEY_EMAIL_ID = "key_email_id"
    private const val SHOW_TRANSACTION_TERM = "SHOW_TRANSACTION_TERM"
    private const val USER_TRANS_TYPE = "user_trans_type"
    private const val STATE_SETTING_MESSAGE = "state_setting_message"
    private const val SOUND_STATE = "sound_state"
    private const val VIBRATION_STATE = "vibration_state"
    private const val SYSTEM_EMAIL_STATE = "system_email_state"
    private const val IMG_ID_LOGIN_BONUS = "img_id_login_bonus"
    private const val URL_POINT_BACK = "url_point_back"
    private const val IS_FIRST_SPEND_POINT = "is_first_spend_point"
    private const val IS_DEVICE_HAS_TRANS = "is_device_has_trans"
    private const val IS_USER_GENERAL = "is_user_general"
    private const val IS_USER_HAS_CREDIT_TRANS = "is_user_has_credit_trans"
    private const val IS_CLOSE_POPUP_NEWS = "is_close_popup_news"
    private const val IS_FIRST_SEND_MSG = "is_first_send_msg"
    private const val BUY_LIMIT_POINT_PACKAGE = "buy_limit_point_package"
    private const val GET_POINT_SETTING = "get_point_setting"
    private const val EDIT_PROFILE_YET = "edit_profile_yet"
    private const val SYSTEM_AUTO_UNLOCK_FEE_MSG = "system_auto_unlock_fee_msg"
    private const val HAVE_PURCHASE = "have_purchase"
    private const val PUSH_FROM_ONLINE_ALERT = "push_from_online_alert"
    private const val PUSH_FROM_USER_FOLLOW = "push_from_user_follow"
    private const val PUSH_FROM_APP = "push_from_app"
    private const val PUSH_FROM_IS_BEST_ANSWER = "push_from_is_best_answer"
    private const val OVERLAY_TODAY = "overlay_today"
    private const val SEND_INSTALL_EVENT = "key_send_install_event_finished"
    private const val SHOWED_LOGIN_BONUS = "showed_login_bonus"
    private const val SHOWED_NEW = "showed_new"
    private const val TIME_SHOW_NEW_TEMPLATE = "time_show_new_template"
    private const val IS_FIRST_LOGIN_TODAY = "is_first_login_today"
    private const val SHOW_LOGGED_IN_USERS = "show_logged_in_users"
    private const val CATEGORY = "category_id"

    /**
     * Guards the creation of both stores inside init.
     */
    private val LOCK = Any()
}
