/*
 * Flattens a network Comment into mutable display fields for one comment timeline row, tagged with
 * the buzz it belongs to. Instances are normally built through init, which sets every field from
 * the entity.
 */
package jp.garlanor.presentation.uimodel

import jp.garlanor.data.network.entity.Comment
import jp.garlanor.data.network.request.ImageRequest
import jp.garlanor.extension.convertTimeFromGMTToLocal
import jp.garlanor.extension.convertToString

class CommentTimeLine {
    var commentId: String? = ""
    var userId: String? = ""
    var userName: String? = ""
    var buzzId: String? = ""
    var authorType = 0
    var commentTime: String? = ""
    var avatarUrl: String? = ""
    var commentValue: String? = ""
    var canDelete = false
    var isApproved = true
    var subCommentNumber = 0
    var subCommentPoint = 0.0
    var gender: Int? = 0

    companion object {
        /**
         * buzzId comes from the caller, not from the entity. The entity's integer flags become
         * booleans, so any value other than 1 reads as false.
         */
        fun init(entity: Comment, buzzId: String): CommentTimeLine {
            return CommentTimeLine().also {
                it.commentId = entity.cmtId
                it.userId = entity.userId
                it.userName = entity.userName
                it.buzzId = buzzId
                it.authorType = entity.userType
                // Parses the GMT string with pattern yyyyMMddHHmmss, shifts it to local time, then
                // formats it as year/month/day hour:minute. A null cmtTime leaves commentTime
                // null.
                it.commentTime = entity.cmtTime?.convertTimeFromGMTToLocal("yyyyMMddHHmmss")?.convertToString("yyyy/MM/dd HH:mm")
                it.avatarUrl = ImageRequest(entity.avaId).toURLStr()
                it.commentValue = entity.cmtVal
                it.canDelete = entity.canDelete == 1
                it.isApproved = entity.isApproved == 1
                it.subCommentNumber = entity.subCommentNumber
                it.subCommentPoint = entity.subCommentPoint
                it.gender = entity.gender
            }
        }
    }
}
