/*
 * Gson-mapped result of adding a sub-comment.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class AddSubCommentResponse {

    @SerializedName("is_app")
    var isApproved: Int = 0

    @SerializedName("sub_comment_id")
    var subCommentId: String = ""

    @SerializedName("point")
    var point: Double?= 0.0

    /**
     * Copies point once at construction, so it is 0.0 unless sub_comment_point itself is present.
     */
    @SerializedName("sub_comment_point")
    var subCommentPoint: Double? = point

}
