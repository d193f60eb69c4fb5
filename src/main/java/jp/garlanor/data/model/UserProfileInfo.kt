/*
 * Models a user's profile alongside a second set of target fields describing another person, all
 * nullable and mutable. It is Parcelable so it can pass between Android components, and the
 * companion factory builds it from a network GetUserInfoResponse by copying each field straight
 * across.
 */
package jp.garlanor.data.model

import android.os.Parcel
import android.os.Parcelable
import jp.garlanor.data.network.entity.GetUserInfoResponse
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and the CREATOR from the primary constructor, so every
 * parameter, including the Int array and TargetUser, is saved and restored.
 */
@Parcelize
class UserProfileInfo(
    var userId: String?,
    var avaId: String? = null,
    var gender: Int? = null,
    var userName: String? = null,
    var about: String? = null,
    var birthday: String? = null,
    var province: Int? = null,
    var troubleTags: Array<Int>? = null,
    var birthTime: Int? = null,
    var maritalStatus: Int? = null,
    var bloodType: Int? = null,
    var constellationType: Int? = null,
    var targetUserName: String? = null,
    var targetGender: Int? = null,
    var targetBirthday: String? = null,
    var targetConstellation: Int? = null,
    var targetProvince: Int? = null,
    var targetBirthTime: Int? = null,
    var targetMaritalStatus: Int? = null,
    var targetBloodType: Int? = null,
    var targetRelationship: String? = null,
    var targetUser2: TargetUser? = null
) : Parcelable {

    companion object {
        fun createUserInfo(userResponse: GetUserInfoResponse): UserProfileInfo {
            // Arguments are positional, so their order must match the constructor's; swapping two
            // Int? values such as gender and province would still compile but mix the data. The
            // response's avatarId fills avaId.
            return UserProfileInfo(
                userResponse.userId, userResponse.avatarId, userResponse.gender,
                userResponse.userName, userResponse.about, userResponse.birthday,
                userResponse.province, userResponse.troubleTags,
                userResponse.birthTime, userResponse.maritalStatus, userResponse.bloodType,
                userResponse.constellationType, userResponse.targetUserName,
                userResponse.targetGender, userResponse.targetBirthday,
                userResponse.targetConstellation, userResponse.targetProvince,
                userResponse.targetBirthTime, userResponse.targetMaritalStatus,
                userResponse.targetBloodType, userResponse.targetRelationship, userResponse.targetUser2
            )
        }
    }
}
