/*
 * Holds one sub-comment as the server sends it, and can also build a local copy for the current
 * user. getLocalSubComment takes the id, text and approval flag from the caller, fills the author
 * fields from AppPrefs, and stamps the current time after converting it to GMT. The result has the
 * same shape as a server item.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName
import java.util.Date
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.extension.convertTimeLocalToGMT

class SubComment {
    @SerializedName("is_online") var isOnline: Any? = null
    @SerializedName("user_type") var userType: Int = 0
    @SerializedName("is_app") var isApproved: Int? = 0
    @SerializedName("user_id") var userId: String? = ""
    @SerializedName("gender") var gender: Int? = 0
    @SerializedName("user_name") var userName: String? = ""
    @SerializedName("sub_comment_id") var subCommentId: String? = ""
    @SerializedName("value") var cmtVal: String? = ""
    @SerializedName("time") var cmtTime: String? = ""
    @SerializedName("ava_id") var avaId: String? = ""

    companion object {
        /**
         * userType and isOnline keep their defaults of 0 and null in the local copy.
         */
        fun getLocalSubComment(subCommentId: String, commentValue: String, isApproved: Int): SubComment {
            return SubComment().apply {
                this.subCommentId = subCommentId
                this.cmtVal = commentValue
                this.isApproved = isApproved
                this.gender = AppPrefs.gender
                this.userName = AppPrefs.username
                this.userId = AppPrefs.userId
                this.avaId = AppPrefs.avatarId
                // This gives 14 fixed-width digits with the year first, so text order matches time
                // order.
                this.cmtTime = Date().convertTimeLocalToGMT("yyyyMMddHHmmss")
            }
        }
    }

}
