/*
 * Represents one comment and its subcomments for display, and passes it between Android components
 * as a Parcelable. newInstance maps a network Comment by converting the time, building the avatar
 * URL and turning 0/1 flags into booleans. The parcel constructor rebuilds an instance from
 * writeToParcel's output, so both must keep the same field order. isEqual compares all twelve
 * fields, including the subcomment lists.
 */
package jp.garlanor.presentation.uimodel

import android.os.Parcel
import android.os.Parcelable

import jp.garlanor.data.network.entity.Comment
import jp.garlanor.data.network.request.ImageRequest
import jp.garlanor.extension.convertTimeFromGMTToLocal
import jp.garlanor.extension.convertToString

class CommentUiModel(
    var commentId: String? = "",
    var userId: String? = "",
    var userName: String? = "",
    var userType: Int = 0,
    var commentTime: String? = "",
    var avatarUrl: String? = "",
    var commentValue: String? = "",
    var canDelete: Boolean = false,
    var isApproved: Boolean = true,
    var subCommentNumber: Int = 0,
    var subCommentPoint: Double = 0.0,
    var subComment: List<SubCommentUiModel> = listOf(),
) : Parcelable {

    /**
     * Reads in the same sequence as writeToParcel: seven values in order, then two flag bytes, an
     * Int, a Double and the subcomment list. Changing one side alone breaks every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readDouble(),
        mutableListOf<SubCommentUiModel>().also { parcel.readList(it, SubCommentUiModel::class.java.classLoader) },
    )

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares field by field instead of overriding equals, so == between two instances still
     * compares identity.
     */
    fun isEqual(other: CommentUiModel): Boolean {
        return this.commentId == other.commentId
            && this.userId == other.userId
            && this.userName == other.userName
            && this.userType == other.userType
            && this.commentTime == other.commentTime
            && this.avatarUrl == other.avatarUrl
            && this.commentValue == other.commentValue
            && this.canDelete == other.canDelete
            && this.isApproved == other.isApproved
            && this.subComment == other.subComment
            && this.subCommentNumber == other.subCommentNumber
            && this.subCommentPoint == other.subCommentPoint
    }

    /**
     * Strings may be null here, and each boolean is written as a single 1 or 0 byte. writeList
     * stores the subcomments, which the reading side restores using SubCommentUiModel's class
     * loader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commentId)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeInt(userType)
        parcel.writeString(commentTime)
        parcel.writeString(avatarUrl)
        parcel.writeString(commentValue)
        parcel.writeByte(if (canDelete) 1 else 0)
        parcel.writeByte(if (isApproved) 1 else 0)
        parcel.writeInt(subCommentNumber)
        parcel.writeDouble(subCommentPoint)
        parcel.writeList(subComment)
    }

    companion object CREATOR : Parcelable.Creator<CommentUiModel> {
        override fun createFromParcel(parcel: Parcel): CommentUiModel {
            return CommentUiModel(parcel)
        }

        override fun newArray(size: Int): Array<CommentUiModel?> {
            return arrayOfNulls(size)
        }

        /**
         * The time is parsed as GMT with pattern yyyyMMddHHmmss, shifted to local time and
         * formatted as a Japanese-style year-month-day date with no time of day, unlike
         * CommentTimeLine's format. A null time stays null. Flags are true only when the entity
         * value is exactly 1.
         */
        fun newInstance(entity: Comment): CommentUiModel {
            return CommentUiModel(
                commentId = entity.cmtId,
                userId = entity.userId,
                userName = entity.userName,
                userType = entity.userType,
                commentTime = entity.cmtTime?.convertTimeFromGMTToLocal("yyyyMMddHHmmss")?.convertToString("yyyy年MM月dd日"),
                avatarUrl = ImageRequest(entity.avaId).toURLStr(),
                commentValue = entity.cmtVal,
                canDelete = entity.canDelete == 1,
                isApproved = entity.isApproved == 1,
                subCommentNumber = entity.subCommentNumber,
                subCommentPoint = entity.subCommentPoint,
                subComment = entity.subComment.map {
                    // Each entity subcomment is mapped in its original order.
                    SubCommentUiModel.newInstance(it)
                }
            )
        }
    }
}
