/*
 * Gson model of one user entry with profile, online and stealth fields.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class UserFollowEntity {

    @SerializedName("user_id") var id: String = ""
    /**
     * Gender defaults to 1 when the key is absent, while SubComment defaults it to 0.
     */
    @SerializedName("gender") var gender: Int = 1
    @SerializedName("about") var about: String = ""
    @SerializedName("user_name") var userName: String = ""
    @SerializedName("user_status") var userStatus: Int = 0
    @SerializedName("last_online") var lastOnline: Long = 0
    @SerializedName("stealth") var stealth: Boolean = false
    @SerializedName("ava_id") var avaId: String = ""
}
