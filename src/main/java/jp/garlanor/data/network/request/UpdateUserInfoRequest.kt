/*
 * Copies a UserProfileInfo into Gson-annotated fields, passing "upd_user_inf" to BaseRequest. The
 * constructor is the only place values are taken from the profile, and the profile itself is not
 * kept afterwards. Every field is a var, so callers can set or change any of them before the
 * request is serialized. Fields the init block does not copy keep their declared defaults.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

import jp.garlanor.data.model.TargetUser
import jp.garlanor.data.model.Twitter
import jp.garlanor.data.model.UserProfileInfo

class UpdateUserInfoRequest(userProfileInfo: UserProfileInfo) :
    BaseRequest("upd_user_inf") {

    /**
     * The init block never sets adviceStyles, title or twitter, so they stay null unless a caller
     * assigns them after construction. With Gson's default settings, null fields are left out of
     * the JSON.
     */
    @SerializedName("advice_styles")
    var adviceStyles: Array<Int>? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("twitter")
    var twitter: Twitter? = null

    /**
     * The init block replaces this TargetUser() default with the profile's targetUser2. Property
     * initializers and init blocks run in declaration order, so this default only holds until the
     * init block runs.
     */
    @SerializedName("target_user2")
    var targetUser2: TargetUser?=TargetUser()

    @SerializedName("user_name")
    var userName: String? = null

    @SerializedName("about")
    var about: String? = null

    @SerializedName("gender")
    var gender: Int? = null

    @SerializedName("bir")
    var birthday: String? = null

    @SerializedName("trouble_tags")
    var trounbleTags: Array<Int>? = null

    @SerializedName("ava_id")
    var avatarId: String? = null

    @SerializedName("province")
    var province: Int? = null

    @SerializedName("birth_time")
    var birthTime: Int? = null

    @SerializedName("constellation")
    var constellationType: Int? = null

    @SerializedName("blood_type")
    var bloodType: Int? = null

    @SerializedName("marital_status")
    var maritalStatus: Int? = null

    @SerializedName("target_province")
    var targetProvince: Int? = null

    @SerializedName("target_birth_time")
    var targetBirthTime: Int? = null

    @SerializedName("target_blood_type")
    var targetBloodType: Int? = null

    @SerializedName("target_marital_status")
    var targetMaritalStatus: Int? = null

    @SerializedName("target_user_name")
    var targetUserName: String? = null

    @SerializedName("target_gender")
    var targetGender: Int? = null

    @SerializedName("target_birthday")
    var targetBirthday: String? = null

    @SerializedName("target_constellation")
    var targetConstellation: Int? = null

    @SerializedName("target_relationship")
    var targetRelationship: String? = null

    /**
     * Copies the user's own details first, then the target details. It only reads from the
     * profile, so changing the profile after construction does not change this request.
     */
    init {
        userName = userProfileInfo.userName
        about = userProfileInfo.about
        gender = userProfileInfo.gender
        birthday = userProfileInfo.birthday
        trounbleTags = userProfileInfo.troubleTags
        avatarId = userProfileInfo.avaId
        province = userProfileInfo.province
        birthTime = userProfileInfo.birthTime
        constellationType = userProfileInfo.constellationType
        bloodType = userProfileInfo.bloodType
        maritalStatus = userProfileInfo.maritalStatus

        targetProvince = userProfileInfo.targetProvince
        targetBirthTime = userProfileInfo.targetBirthTime
        targetBloodType = userProfileInfo.targetBloodType
        targetMaritalStatus = userProfileInfo.targetMaritalStatus
        targetUserName = userProfileInfo.targetUserName
        targetGender = userProfileInfo.targetGender
        targetBirthday = userProfileInfo.targetBirthday
        targetConstellation = userProfileInfo.targetConstellation
        targetRelationship = userProfileInfo.targetRelationship
        targetUser2 = userProfileInfo.targetUser2
    }
}
