/*
 * Builds the body for deleting one sub-comment: the call name goes to BaseRequest, and Gson writes
 * each id under its SerializedName key.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class DeleteSubCommentRequest(buzzId: String, commentId: String, subCommentId: String) : BaseRequest("del_sub_comment") {
    @SerializedName("buzz_id")
    var buzzId : String? = buzzId

    @SerializedName("cmt_id")
    var cmtId : String? = commentId

    @SerializedName("sub_comment_id")
    var subCommentId : String? = subCommentId
}
