/*
 * Holds one chat message parsed from server JSON by Gson, with JSON keys fixed by the
 * SerializedName annotations. Several kinds of message pack pipe-separated parts into value. An
 * MDS message carries the message id, then a status. A FILE message carries its file type in the
 * second part and its file id in the third. The accessors split value on demand to pull out these
 * parts, while messageCMDType tests value for the block or unblock command prefixes.
 */
package jp.garlanor.data.chat

import com.google.gson.annotations.SerializedName
import jp.garlanor.extension.convertTimeLocalToGMT
import jp.garlanor.presentation.utils.ChatUtil
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class MessageReceiveObject {
    @SerializedName("point")
    var point: Float = 0f

    @SerializedName("serverTime")
    var serverTime: Long = 0

    @SerializedName("id")
    var id: String? = ""

    @SerializedName("from")
    var from: String = ""

    @SerializedName("to")
    var to: String? = ""

    @SerializedName("msgType")
    var msgType: String = ""

    @SerializedName("value")
    var value: String = ""

    @SerializedName("unlocked")
    var unlocked: Boolean = true

    @SerializedName("freeMessage")
    var freeMessage: Int? = 0

    @SerializedName("treatmentMessage")
    var treatmentMessage: Boolean? = false

    @SerializedName("treatmentPoint")
    var treatmentPoint: Double? = 0.0

    @SerializedName("senderName")
    var senderName: String? = ""

    @SerializedName("senderAvatar")
    var senderAvatar: String? = ""

    @SerializedName("isFav")
    var isFav: Boolean? = false

    companion object {
        /**
         * Codes compared with freeMessage; only FREE is checked in this class.
         */
        const val FREE = 1
        const val FEE = 2
    }

    fun messageCMDType(): String {
        // Patterns are compiled on each call; the \A anchor matches only at the start of value, so
        // unblock&x does not count as block.
        val blockPattern = Pattern.compile(ChatConst.TYPE_BLOCK, Pattern.DOTALL)
        val unBlockPattern = Pattern.compile(ChatConst.TYPE_UN_BLOCK, Pattern.DOTALL)
        val blockMatcher = blockPattern.matcher(value)
        val unBlockMatcher = unBlockPattern.matcher(value)
        // Block is tested first; the result is the matching pattern string itself, or empty when
        // neither prefix is present.
        return if (blockMatcher.find()) ChatConst.TYPE_BLOCK else if (unBlockMatcher.find()) ChatConst.TYPE_UN_BLOCK else ""
    }

    private fun generateLastMessage(): String {
        // Picks preview text: a label derived from the file type, the banner's first part, or the
        // raw value.
        return if (msgType == MessageType.FILE.name) {
            ChatUtil.getMessageByFileType(ChatUtil.getFileType(value))
        } else if (msgType == "BANNER_MESSAGE") {
            getMessageBannerMessage()
        } else {
            value
        }
    }

    private fun getMessageBannerMessage(): String {
        // Returns the text before the first ||, so Sale||img gives Sale; without || the whole
        // value comes back.
        val safeString = this.value.split("||")
        return if (safeString.isNotEmpty()) safeString[0] else this.value
    }

    fun getContentMsg(isSystemUser: Boolean): String {
        // Free PP messages from non-system users go through a plain %s format, which yields value
        // unchanged.
        return if (msgType == MessageType.PP.name && freeMessage == FREE && !isSystemUser) {
            String.format(Locale.getDefault(), "%s", value)
        } else return value
    }

    fun status(): String {
        if (msgType == MessageType.MDS.name) {
            // For the MDS value m1|rd this returns rd; a value without | gives an empty status.
            val valuesString = value.split("|")
            return if (valuesString.size >= 2) valuesString[1] else ""
        }
        return ""
    }

    val msgId: String? get() {
        if (msgType == MessageType.MDS.name) {
            val valuesString = value.split("|")
            // Kotlin split always yields at least one part, so an MDS message gives its first
            // part, e.g. m1 from m1|rd.
            return if (valuesString.isNotEmpty()) valuesString[0] else return id
        }
        return id
    }

    /**
     * Filled by Gson when the JSON has fileId; otherwise the fileId getter derives it once from
     * value.
     */
    @SerializedName("fileId")
    private var fileIdCache: String? = null
    val fileId: String
        get() {
            // Computed only while null and then stored, so the FILE value x|p|f9 yields f9 and
            // later changes to value are not seen.
            if (fileIdCache == null) {
                fileIdCache = ""
                if (msgType == MessageType.FILE.name) {
                    val valuesString = value.split("|")
                    if (valuesString.size > 2) fileIdCache = valuesString[2]
                }
            }
            return fileIdCache!!
        }

    val fileType: String
        get() {
            // Second pipe part, e.g. p from x|p|f9; otherwise empty.
            if (msgType == MessageType.FILE.name) {
                val valuesString = value.split("|")
                if (valuesString.size > 1) return valuesString[1]
            }
            return ""
        }
    /**
     * Wraps serverTime as epoch milliseconds in a Date and formats it with a 17-digit pattern
     * running from year to millisecond.
     */
    val timeStamp: String
        get() =  convertTimeLocalToGMT(Date(serverTime),"yyyyMMddHHmmssSSS")
}
