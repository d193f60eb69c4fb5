/*
 * Carries the buzz_id and cmt_id for a list_sub_comment call, with skip and take bounding the page
 * of replies.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class ListSubCommentRequest(
    @SerializedName("buzz_id")
    var buzzId: String,
    @SerializedName("cmt_id")
    var commentId: String,
    @SerializedName("skip")
    var skip : Int,
    @SerializedName("take")
    var take : Int,
) : BaseRequest("list_sub_comment")
