/*
 * Gson model of one conversation list entry: the other party's id, name, avatar and level, the
 * last message and its time, unread counts split into free and paid, and ranking, visibility and
 * unlock flags; fields absent from the JSON keep the defaults below.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class ConversationEntity{
    @SerializedName("frd_id")
    var id: String = ""
    @SerializedName("msg_id")
    var msgId: String = ""
    @SerializedName("frd_name")
    var fromName: String = ""
    /**
     * Defaults to 1 when the reply has no gender.
     */
    @SerializedName("gender")
    var gender: Int = 1
    @SerializedName("ava_id")
    var avaId: String? = null
    @SerializedName("last_msg")
    var lastMsg: String = ""
    @SerializedName("sent_time")
    var sentTime: String? = ""
    @SerializedName("unread_num")
    var unRead: Int = 0

    /**
     * Defaults to -1 when the reply has no user_level.
     */
    @SerializedName("user_level")
    var userLevel: Int = -1

    @SerializedName("application_name")
    var appName: String = ""

    @SerializedName("msg_type")
    var msgType: String = ""
    @SerializedName("last_login")
    var lastLogin: Long = 0

    @SerializedName("rank")
    var rank: Int = 0

    @SerializedName("stealth")
    var stealth: Boolean = false

    @SerializedName("hidden")
    var hidden: Boolean = false

    @SerializedName("freeMessage")
    var freeMessage: Int = 0

    @SerializedName("free_unread_num")
    var freeUnreadNum: Int = 0

    @SerializedName("paid_unread_num")
    var paidUnreadNum: Int = 0

    @SerializedName("hall_fame")
    var flagHallOfFame: Boolean? = false


    @SerializedName("rank_type")
    var rankType : Int = 0


    @SerializedName("is_own")
    var isOwn : Boolean = false

    /**
     * Nullable with a null default, so a missing value differs from false.
     */
    @SerializedName("certified")
    var certified: Boolean? = null

    @SerializedName("unlocked")
    var unLock: Boolean = false
}
