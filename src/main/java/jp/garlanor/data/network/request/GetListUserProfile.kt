/*
 * Request body for list_user_profile, carrying an age range, coordinates, distance, paging, a
 * region list, a filter and a sort type. Every field is mutable with a default, so a caller can
 * build one empty and fill in only what it needs before sending.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class GetListUserProfile(
    @SerializedName("is_new_login") var isNewLogin: Boolean = false,
    @SerializedName("lower_age") var lowerAge: Int = 0,
    @SerializedName("upper_age") var upperAge: Int = 0,
    @SerializedName("long") var long: Double = 0.0,
    @SerializedName("lat") var lat: Double = 0.0,
    @SerializedName("distance") var distance: Int = 0,
    @SerializedName("skip") var skip: Int = 0,
    @SerializedName("take") var take: Int = 0,
    @SerializedName("region") var region: ArrayList<String> = ArrayList(),
    @SerializedName("filter") var filter: Int = 0,
    @SerializedName("sort_type") var sortType: Int = 0,
    @SerializedName("gender") var gender: Int = 9
) : BaseRequest("list_user_profile")
