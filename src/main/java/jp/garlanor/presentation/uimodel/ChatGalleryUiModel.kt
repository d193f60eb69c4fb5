/*
 * Holds one gallery image for the chat screen and passes it between Android components as a
 * Parcelable. A network GalleryImage is mapped through the secondary constructor, which builds the
 * image URL from the image id. The parcel constructor and writeToParcel must handle the same four
 * values in the same order.
 */
package jp.garlanor.presentation.uimodel

import android.os.Parcel
import android.os.Parcelable

import jp.garlanor.data.network.entity.ChatGalleryResponse
import jp.garlanor.data.network.request.ImageRequest

class ChatGalleryUiModel(
    var imageId: String = "",
    var imageUrl: String = "",
    var isUnlock: Boolean = false,
    var isOwn: Boolean = false
) : Parcelable {

    /**
     * Reads back in writeToParcel's order. A null string becomes "", and any nonzero byte reads as
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    constructor(entity: ChatGalleryResponse.GalleryImage) : this(
        imageId = entity.imageId,
        imageUrl = ImageRequest(entity.imageId).toURLStr(),
        isUnlock = entity.isUnlock,
        isOwn = entity.isOwn
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageId)
        parcel.writeString(imageUrl)
        parcel.writeByte(if (isUnlock) 1 else 0)
        parcel.writeByte(if (isOwn) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatGalleryUiModel> {
        override fun createFromParcel(parcel: Parcel): ChatGalleryUiModel {
            return ChatGalleryUiModel(parcel)
        }

        override fun newArray(size: Int): Array<ChatGalleryUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
