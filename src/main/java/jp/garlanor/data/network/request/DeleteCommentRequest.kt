/*
 * Identifies one comment inside a buzz for del_cmt; the non-null arguments are stored in nullable
 * properties keyed buzz_id and cmt_id.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class DeleteCommentRequest(buzzId: String, commentId: String) : BaseRequest("del_cmt") {
    @SerializedName("buzz_id")
    var buzzId : String? = buzzId

    @SerializedName("cmt_id")
    var cmtId : String? = commentId
}
