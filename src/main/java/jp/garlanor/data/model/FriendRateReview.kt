/*
 * Gson model of a review a friend left with a rating. The class has a no-argument constructor, so
 * absent keys keep their defaults: 0 or an empty string, and only bir may stay null. friendName is
 * read from the key spelled "firend_name".
 */
package jp.garlanor.data.model

import com.google.gson.annotations.SerializedName

class FriendRateReview {
    @SerializedName("created_at")
    var createAt: Long = 0

    @SerializedName("rate")
    var rate = 0

    @SerializedName("friend_id")
    var friendId: String = ""

    @SerializedName("firend_name")
    var friendName: String = ""

    @SerializedName("gender")
    var gender: Int = 0

    @SerializedName("bir")
    var bir: String? = null

    @SerializedName("content")
    var content: String = ""

    @SerializedName("ava_id")
    var avaId: String = ""
}
