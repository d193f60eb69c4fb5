/*
 * Nullable profile fields for a target user, mapped from JSON by Gson keys and made Parcelable
 * through Parcelize so it can be passed in Bundles.
 */
package jp.garlanor.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Gender, maritalStatus, bloodType, province and constellationType are stored as Int codes, and
 * null means no value was supplied.
 */
@Parcelize
class TargetUser(
    @SerializedName("user_name") var userName: String? = null,
    @SerializedName("birthday") var birthday: String? = null,
    @SerializedName("gender") var gender: Int? = null,
    @SerializedName("relationship") var relationship: String? = null,
    @SerializedName("marital_status") var maritalStatus: Int? = null,
    @SerializedName("blood_type") var bloodType: Int? = null,
    @SerializedName("province") var province: Int? = null,
    @SerializedName("birth_time") var birthTime: Int? = null,
    @SerializedName("constellation") var constellationType: Int? = null
):Parcelable
