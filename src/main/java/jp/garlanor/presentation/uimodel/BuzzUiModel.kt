/*
 * Turns a BuzzResponse into display-ready post fields and carries them between Android components
 * as a Parcelable. newInstance converts the response once: it formats the time, builds image URLs
 * and keeps only approved comments. writeToParcel and the Parcel constructor must handle the
 * twelve fields in the same order and with the same types, so adding or reordering a field means
 * changing both.
 */
package jp.garlanor.presentation.uimodel

import android.os.Parcel
import android.os.Parcelable
import jp.garlanor.data.network.entity.BuzzResponse
import jp.garlanor.data.network.request.ImageRequest
import jp.garlanor.extension.convertTimeFromGMTToLocal
import jp.garlanor.extension.convertToString

data class BuzzUiModel(
    var buzzId : String = "",
    var buzzVal : String? = "",
    var userId : String? = "",
    var userName : String? = "",
    var buzzTime : String? = "",
    var avatarUrl : String? = "",
    var buzzImageUrl : String? = "",
    var numberOfLikes: Int? = 0,
    var numberOfComments: Int? = 0,
    var commentList: MutableList<CommentUiModel> = mutableListOf(),
    var commentBuzzPoint: String? = "",
    var isLike: Boolean = false
) : Parcelable {
    /**
     * Reads back in writeToParcel's order; a null buzzId or buzzVal returns as an empty string,
     * while null like or comment counts stay null through readValue.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(CommentUiModel.CREATOR) ?: ArrayList(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * Returns at most the first four comments, or fewer when the list is shorter.
     */
    fun take4ItemCommentList(): List<CommentUiModel> {
        return this.commentList.take(4)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buzzId)
        parcel.writeString(buzzVal)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(buzzTime)
        parcel.writeString(avatarUrl)
        parcel.writeString(buzzImageUrl)
        parcel.writeValue(numberOfLikes)
        parcel.writeValue(numberOfComments)
        // Read back with CommentUiModel.CREATOR, so CommentUiModel must stay Parcelable.
        parcel.writeTypedList(commentList)
        parcel.writeString(commentBuzzPoint)
        parcel.writeByte(if (isLike) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuzzUiModel> {
        override fun createFromParcel(parcel: Parcel): BuzzUiModel {
            return BuzzUiModel(parcel)
        }

        override fun newArray(size: Int): Array<BuzzUiModel?> {
            return arrayOfNulls(size)
        }

        fun newInstance(entity: BuzzResponse) : BuzzUiModel {
            // The time is parsed as GMT yyyyMMddHHmmss, shifted to local time and shown as a
            // year-month-day date; a null anywhere in that chain leaves buzzTime null. Comments
            // are mapped first and only approved ones kept, and isLike is true only for the value
            // 1.
            return BuzzUiModel(
                buzzId =entity.buzzId,
                buzzVal =entity.buzzVal,
                userId = entity.userId,
                userName = entity.userName,
                buzzTime = entity.buzzTime?.convertTimeFromGMTToLocal("yyyyMMddHHmmss")?.convertToString("yyyy年MM月dd日"),
                avatarUrl = ImageRequest(entity.avaId).toURLStr(),
                buzzImageUrl = if (entity.buzzType == 1 && entity.buzzVal != null) {
                    // The post image URL is built from buzzVal only when buzzType is 1 and buzzVal
                    // is non-empty; otherwise it is an empty string.
                    if (entity.buzzVal?.isNotEmpty()==true)  ImageRequest(entity.buzzVal).toURLStr() else ""
                } else {
                    ""
                },
                numberOfLikes = entity.likeNum,
                numberOfComments = entity.cmtNum,
                commentList =  entity.comment?.map { CommentUiModel.newInstance(it) }?.filter { it.isApproved }?.toMutableList() ?: mutableListOf(),
                commentBuzzPoint = entity.commentBuzzPoint.toString(),
                isLike = entity.isLike == 1
            )
        }
    }
}
