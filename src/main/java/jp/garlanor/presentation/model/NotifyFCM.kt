/*
 * Parcelable Gson model for a whole push notification, wrapping a required DataNotify and an
 * optional AlertNotify together with badge, sound and attachment fields. Fields without
 * SerializedName keep their property names as JSON keys. makePushChat fills the chat fields from a
 * received message.
 */
package jp.garlanor.presentation.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.garlanor.data.chat.MessageReceiveObject
import jp.garlanor.data.prefs.AppPrefs
import kotlinx.android.parcel.Parcelize

@Parcelize
class NotifyFCM(
    @SerializedName("badge") var badge: Int? = 0,
    @SerializedName("attachment-url") val atmUrl: String? = "",
    @SerializedName("data") val data: DataNotify,
    @SerializedName("alert") val alert: AlertNotify? = AlertNotify(),
    @SerializedName("sound") val sound: String? = "",
    val unLock: Boolean? = false,
    val chatValue: String? = "",
    val senderName: String? = "",
    val senderAvatar: String? = "",
    val isFav: Boolean? = false,
    @SerializedName("mutable-content") val mutableContent: String? = "",
) : Parcelable {
    companion object {
        /**
         * Builds a chat notification from a received chat message.
         */
        fun makePushChat(message: MessageReceiveObject): NotifyFCM {
            // The stored AppPrefs user id becomes ownerId and the message sender becomes userId,
            // so the data block names both sides of the chat.
            val notify = DataNotify(
                type = 11,
                ownerId = AppPrefs.userId,
                userId = message.from
            )
            return NotifyFCM(
                data = notify,
                badge = 13,
                unLock = message.unlocked,
                chatValue = message.value,
                senderName = message.senderName,
                senderAvatar = message.senderAvatar,
                isFav = message.isFav
            )
        }
    }
}
