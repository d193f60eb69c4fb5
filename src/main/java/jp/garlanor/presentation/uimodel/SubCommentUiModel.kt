/*
 * Parcelable version of the reply model that can be put in a Bundle or Intent, built by
 * newInstance from a SubComment entity. newInstance reads each entity field into a local value and
 * then calls the constructor by position.
 */
package jp.garlanor.presentation.uimodel

import android.os.Parcelable
import jp.garlanor.data.network.entity.SubComment
import jp.garlanor.data.network.request.ImageRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.extension.convertTimeFromGMTToLocal
import jp.garlanor.extension.convertToString
import kotlinx.android.parcel.Parcelize

@Parcelize
class SubCommentUiModel(
        var subCommentId: String? = "",
        var userId: String? = "",
        var userName: String? = "",
        var userType: Int = 0,
        var commentTime: String? = "",
        var avatarUrl: String? = "",
        var commentValue: String? = "",
        /**
         * true if user this element is owner.
         **/
        var canDelete: Boolean = false,
        var isApproved: Boolean = true
) : Parcelable {

    companion object {
        fun newInstance(entity: SubComment): SubCommentUiModel {
            val subCommentId = entity.subCommentId
            val userId = entity.userId
            val userName = entity.userName
            val userType = entity.userType
            // Unlike SubCommentTimeline, only the date is kept, as yyyy年MM月dd日; a null time, or a
            // conversion that returns no date, leaves commentTime null.
            val commentTime = entity.cmtTime?.let {
                val data = it.convertTimeFromGMTToLocal("yyyyMMddHHmmss")
                data?.convertToString("yyyy年MM月dd日")
            }
            val avatarUrl = ImageRequest(entity.avaId).toURLStr()
            val commentValue = entity.cmtVal
            // True only when the author id equals the user id stored in AppPrefs.
            val canDelete = entity.userId == AppPrefs.userId
            val isApproved = entity.isApproved == 1
            // Arguments are positional, so their order must match the constructor parameters
            // exactly.
            return SubCommentUiModel(subCommentId, userId, userName, userType, commentTime, avatarUrl, commentValue, canDelete, isApproved)
        }
    }
}
