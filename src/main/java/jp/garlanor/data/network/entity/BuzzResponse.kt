/*
 * Gson-mapped buzz post with its author details, counts and embedded comments; all fields but
 * buzzId are nullable and start at zero, empty or null.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class BuzzResponse {

    companion object {
        const val STATUS_BUZZ = 0
        const val IMAGE_BUZZ = 1
    }

    @SerializedName("content")
    var content: String? = null

    /**
     * Typed Any, so Gson stores whatever JSON type arrives, for example a Boolean, a Double for
     * numbers or a map for objects; region behaves the same.
     */
    @SerializedName("is_online")
    var isOnline: Any? = null

    @SerializedName("region")
    var region: Any? = null

    @SerializedName("like_num")
    var likeNum: Int? = 0

    @SerializedName("is_app")
    var isApp: Int? = 0

    @SerializedName("gender")
    var gender: Int? = 0

    @SerializedName("user_name")
    var userName: String? = ""

    @SerializedName("is_fav")
    var isFav: Int? = 0

    @SerializedName("cmt_num")
    var cmtNum: Int? = 0

    @SerializedName("buzz_val")
    var buzzVal: String? = ""

    @SerializedName("buzz_time")
    var buzzTime: String? = ""

    @SerializedName("lst_act")
    var lstAct: Long? = 0

    @SerializedName("comment_buzz_point")
    var commentBuzzPoint: Double? = 0.0

    /**
     * Defaults to 0, equal to STATUS_BUZZ; IMAGE_BUZZ is 1.
     */
    @SerializedName("buzz_type")
    var buzzType: Int? = 0

    @SerializedName("application_name")
    var applicationName: String? = ""

    @SerializedName("user_id")
    var userId: String? = ""

    @SerializedName("is_like")
    var isLike: Int? = 0

    /**
     * Starts as an empty list; an explicit JSON null replaces it with null.
     */
    @SerializedName("comment")
    var comment: ArrayList<Comment>? = ArrayList()

    @SerializedName("ava_id")
    var avaId: String? = ""

    @SerializedName("buzz_id")
    var buzzId: String = ""

}
