/*
 * Holds a Gson-mapped user entry; some properties keep the JSON snake_case names while others use
 * camelCase.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Only ava_id has a default, so direct construction must pass every other value.
 */
class BlockUserResponse(
    @SerializedName("user_status")
    val userStatus: Int,
    @SerializedName("gender")
    val gender: Int,
    @SerializedName("user_id")
    val user_id: String,
    @SerializedName("user_name")
    val user_name: String,
    @SerializedName("about")
    val about: String,
    @SerializedName("bir")
    val bir: String,
    @SerializedName("ava_id")
    val ava_id: String? = null,
    @SerializedName("last_online")
    val last_online: Long,
    @SerializedName("application_id")
    val applicationId: String,
    @SerializedName("age")
    val age: Int
)
