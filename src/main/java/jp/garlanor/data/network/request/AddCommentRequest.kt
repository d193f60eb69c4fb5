/*
 * Carries a buzz id and comment text, both nullable, under the "add_cmt_version_2" api name.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class AddCommentRequest(
        @SerializedName("buzz_id")
        var buzzId: String?, @SerializedName("cmt_val")
        var commentValue: String?): BaseRequest("add_cmt_version_2") {

}
