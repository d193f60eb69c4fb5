/*
 * Gson-mapped result of adding a comment; fields absent from the JSON keep their zero or empty
 * defaults.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class AddCommentResponse {
    @SerializedName("is_app")
    var isApproved: Int = 0

    @SerializedName("cmt_id")
    var cmtId: String = ""

    @SerializedName("point")
    var point: Float? = 0f

    @SerializedName("comment_buzz_point")
    var commentBuzzPoint: Double?=0.0

}
