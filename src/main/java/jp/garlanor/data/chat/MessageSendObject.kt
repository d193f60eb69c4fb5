/*
 * Builds the outgoing chat message that Gson turns into JSON, with each wire key given by its
 * @SerializedName annotation. All three constructors stamp a GMT timestamp, take the sender's id,
 * name and avatar from AppPrefs, and build id as from&to&timestamp. They differ in how value is
 * filled: the first stores it as given, while the other two pack a pipe-separated record. For FILE
 * messages, fileType reads the second segment of that record back.
 */
package jp.garlanor.data.chat

import com.google.gson.annotations.SerializedName
import java.util.Date
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.extension.convertTimeLocalToGMT
import jp.garlanor.presentation.utils.AppUtils

class MessageSendObject {
    companion object {
        /**
         * Flag values for freeMessage and versionConnection; both fields default to FREE (1).
         */
        const val FREE = 1
        const val FEE = 2
    }
    @SerializedName("tempalteId")
    var templateId: String? = ""

    @SerializedName("fileId")
    var fileId: String? = ""

    @SerializedName("freeMessage")
    var freeMessage: Int? = FREE

    @SerializedName("versionConnection")
    var versionConnection: Int = FREE

    @SerializedName("appVer")
    var applicationVer: String = AppUtils.getAppVersion()

    @SerializedName("deviceType")
    var deviceType: String? = "1"

    @SerializedName("senderName")
    var senderName: String? = ""

    @SerializedName("senderAvatar")
    var senderAvatar: String? = ""

    var timeStamp: String? = ""

    @SerializedName("from")
    var from: String? = null

    @SerializedName("to")
    var to: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("msgType")
    var msgType: String? = null

    @SerializedName("value")
    var value: String = ""

    /**
     * For FILE with a piped value it returns the second segment, so "m1|jpg|f9|0.0" gives "jpg".
     * Otherwise it returns value only when value is exactly one character, so "2" gives "2" and
     * "abc" gives "".
     */
    val fileType: String get() {
        if (msgType == "FILE") {
            val s = value.split("|")
            if (s.size > 1) return s[1]
        }
        return if (value.length == 1) value else ""
    }

    constructor(
        to: String?,
        msgType: MessageType,
        value: String = "",
        freeMessage: Int? = FREE,
        versionConnection: Int = FREE,
        appVer: String = AppUtils.getAppVersion(),
        deviceType: String = "1",
    ) {
        // Millisecond-precision GMT time, and it is also the last part of id.
        timeStamp = convertTimeLocalToGMT(Date(), "yyyyMMddHHmmssSSS")
        from = AppPrefs.userId
        // to must be set before id is built from this.to; a null from or to becomes the text
        // "null", giving e.g. "u1&null&<timestamp>".
        this.to = to
        id = from+"&" + this.to+"&"+timeStamp
        this.msgType = msgType.name
        this.value = value
        this.freeMessage = freeMessage
        this.versionConnection = versionConnection
        this.applicationVer = appVer
        this.deviceType = deviceType
        this.senderName = AppPrefs.userName
        this.senderAvatar = AppPrefs.avatarId
    }

    constructor(
        to: String?,
        msgId: String?,
        msgType: MessageType,
        typeValue: String,
        fileId: String = "",
        duration: Float = 0f,
        freeMessage: Int? = FREE,
        appVer: String = AppUtils.getAppVersion(),
        deviceType: String = "1",
    ) {
        timeStamp = convertTimeLocalToGMT(Date(), "yyyyMMddHHmmssSSS")
        from = AppPrefs.userId
        this.to = to
        id = from + "&" + this.to + "&" + timeStamp
        this.msgType = msgType.name
        // Builds the layout fileType parses: msgId "m1", typeValue "jpg", fileId "f9" and the
        // default duration give "m1|jpg|f9|0.0"; a null msgId is written as "null".
        this.value = msgId + "|" + typeValue + "|" + fileId + "|" + duration
        // versionConnection is not a parameter in this constructor, so it keeps its default FREE.
        this.freeMessage = freeMessage
        this.fileId = fileId
        this.applicationVer = appVer
        this.deviceType = deviceType
        this.senderName = AppPrefs.userName
        this.senderAvatar = AppPrefs.avatarId
    }

    constructor(
        to: String?,
        msgType: MessageType,
        typeValue: String,
        fileId: String = "",
        duration: Float = 0f,
        freeMessage: Int? = FREE,
        appVer: String = AppUtils.getAppVersion(),
        deviceType: String = "1",
    ) {
        timeStamp = convertTimeLocalToGMT(Date(), "yyyyMMddHHmmssSSS")
        from = AppPrefs.userId
        this.to = to
        id = from + "&" + this.to + "&" + timeStamp
        this.msgType = msgType.name
        // Same layout as the constructor taking msgId, but the first segment is the id built just
        // above, so id must be assigned before value.
        this.value = id + "|" + typeValue + "|" + fileId + "|" + duration
        this.freeMessage = freeMessage
        this.fileId = fileId
        this.applicationVer = appVer
        this.deviceType = deviceType
        this.senderName = AppPrefs.userName
        this.senderAvatar = AppPrefs.avatarId
    }
}
