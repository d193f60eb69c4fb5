/*
 * Holds one person entry from a JSON response, filled by Gson through the SerializedName keys. It
 * has no logic except toString. Its class has a no-argument constructor, so any key missing from
 * the JSON keeps the initializer shown here.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

import jp.garlanor.data.model.Rank

class MeetPeopleResponse {

    @SerializedName("about")
    var about: String? = null

    @SerializedName("advice_styles")
    var adviceStyles: List<Int> = arrayListOf()

    @SerializedName("age")
    var age: Int? = null

    @SerializedName("ava_id")
    var avaId: String? = null

    @SerializedName("bir")
    var bir: String? = null

    @SerializedName("certified")
    var certified: Int? = null

    @SerializedName("chat_price")
    var chatPrice: Double? = null

    /**
     * Nullable, but it starts as false rather than null, so a missing key reads as false.
     */
    @SerializedName("hall_fame")
    var flagHallOfFame: Boolean? = false

    @SerializedName("gender")
    var gender: Int? = null

    @SerializedName("last_chat_time")
    var lastChatTime: Long? = null

    /**
     * Stays 0L when the key is missing, so callers get a number and never null.
     */
    @SerializedName("last_online")
    var lastOnline: Long = 0L

    @SerializedName("premium_ava_id")
    var premiumAvaId: String? = null

    @SerializedName("rank")
    var rank: Rank? = null

    @SerializedName("received_reply")
    var receivedReply: Int = 0

    @SerializedName("special_fortune")
    var specialFortunes: List<Int>? = null

    @SerializedName("stealth")
    var stealth: Boolean? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("total_rates")
    var totalRates: Int? = null

    @SerializedName("total_reviews")
    var totalReviews: Int? = null

    @SerializedName("trouble_tags")
    var troubleTags: List<Int>? = null

    @SerializedName("unlocked_msg")
    var unlockMsg: Double = 0.0

    @SerializedName("unread_num")
    var unreadNum: Int? = null

    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("user_name")
    var userName: String? = null

    /**
     * -1 is what remains when the key is missing, which tells that case apart from a level the
     * server sent.
     */
    @SerializedName("user_level")
    var userLevel: Int = -1

    @SerializedName("user_status")
    var userStatus: Int? = null

    @SerializedName("verified")
    var verified: Boolean? = null

    @SerializedName("is_contacted")
    var isContacted: Boolean? = null

    @SerializedName("is_fav")
    var isFav: Int? = null

    @SerializedName("is_new_user")
    var isNewUser: Boolean = false

    /**
     * userName.toString() turns a null name into the text "null" instead of throwing.
     */
    override fun toString() = userName.toString()
}
