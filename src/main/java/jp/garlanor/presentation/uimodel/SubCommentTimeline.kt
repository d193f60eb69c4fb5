/*
 * Builds a reply row model for the timeline from a SubComment entity, with every field mutable and
 * starting empty, zero or approved. init copies the entity's fields, turns its GMT time stamp into
 * a local yyyy/MM/dd HH:mm string, builds the avatar URL from the avatar id, and compares the
 * author id with AppPrefs.userId to set canDelete.
 */
package jp.garlanor.presentation.uimodel

import jp.garlanor.data.network.entity.SubComment
import jp.garlanor.data.network.request.ImageRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.extension.convertTimeFromGMTToLocal
import jp.garlanor.extension.convertToString

class SubCommentTimeline() {
    var subCommentId: String? = ""
    var userId: String? = ""
    var userName: String? = ""
    var commentTime: String? = ""
    var avatarUrl: String? = ""
    var commentValue: String? = ""
    var authorType: Int = 0
    var commentId: String? = ""
    var canDelete: Boolean = false // is author this comment is user persist.
    var gender: Int? = 0
    var isApproved: Boolean = true

    companion object {
        fun init(entity: SubComment, commentId: String?): SubCommentTimeline {
            return SubCommentTimeline().apply {
                subCommentId = entity.subCommentId
                userId = entity.userId
                userName = entity.userName
                // A null commentId is stored as an empty string, so the parent link is never null.
                this.commentId = commentId ?: ""
                authorType = entity.userType
                // Stays null when cmtTime is null or when the conversion returns no date.
                commentTime = entity.cmtTime?.let {
                    val date = it.convertTimeFromGMTToLocal("yyyyMMddHHmmss")
                    date?.convertToString("yyyy/MM/dd HH:mm")
                }
                avatarUrl = ImageRequest(entity.avaId).toURLStr()
                commentValue = entity.cmtVal
                canDelete = entity.userId == AppPrefs.userId
                // Only the value 1 counts as approved; any other value gives false.
                isApproved = entity.isApproved == 1
                gender = entity.gender
            }
        }
    }
}
