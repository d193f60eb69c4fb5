/*
 * Posts a reply under an existing comment: the buzz id and parent comment id locate it, and
 * "value" holds the reply text.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class AddSubCommentRequest(@SerializedName("buzz_id") var buzzId: String?,
                           @SerializedName("cmt_id") var commentId: String?,
                           @SerializedName("value") var value: String?): BaseRequest("add_sub_comment")
