/*
 * Gson model of one chat message. Its content string packs several values, split by "|" or "||"
 * depending on msgType, and the getters cut them out. getCallType and getCallDuration read call
 * messages. getContentMsg combines them to pick the text to show.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

import java.util.Locale

import jp.garlanor.R
import jp.garlanor.extension.getAppContext
import jp.garlanor.data.chat.CallType

class MessageResponse {

    @SerializedName("time_stamp")
    var timeStamp: String? = ""

    @SerializedName("read_time")
    var readTime: String? = ""

    @SerializedName("deleted_file")
    var deletedFile: Boolean? = false

    @SerializedName("freeMessage")
    var freeMessage: Int? = 0

    @SerializedName("msg_type")
    var msgType: String? = ""

    @SerializedName("msg_id")
    var msgId: String? = ""

    @SerializedName("deleted_image")
    var deletedImage: Boolean? = false

    @SerializedName("content")
    var content: String = ""

    @SerializedName("unlocked")
    var unlocked: Boolean = true

    @SerializedName("is_own")
    var isOwn: Boolean? = false

    @SerializedName("status")
    var status: Int? = 0

    @SerializedName("hidden")
    var hidden: Boolean? = false

    @SerializedName("treatment_message")
    var treatmentMessage: Boolean? = false

    @SerializedName("treatment_point")
    var treatmentPoint: Double? = 0.0

    @SerializedName("unlocked_point")
    var unlockedPoint: Double? = null

    /**
     * FILE content splits on a single "|" and yields the third piece, so "a|image|xyz" gives
     * "xyz". Both banner types split on "||" and yield the second piece. Missing pieces and other
     * types give "".
     */
    fun getFileId(): String {
        if (msgType == "FILE")
            return content.split("|").let {
                if (it.size > 2) it[2] else ""
            }
        else if (msgType == "BANNER_REGISTER")
            return content.split("||").let {
                if (it.size > 1) it[1] else ""
            }
        else if (msgType == "BANNER_MESSAGE")
            return content.split("||").let {
                if (it.size > 1) it[1] else ""
            }
        return ""
    }

    /**
     * Only BANNER_MESSAGE carries a URL, as the third "||" piece. For example, "t||id||u" gives
     * "u".
     */
    fun getBannerUrl(): String {
        if (msgType == "BANNER_MESSAGE")
            return content.split("||").let {
                if (it.size > 2) it[2] else ""
            }
        return ""
    }

    /**
     * Yields the second "|" piece, so "n|pdf|id" gives "pdf". FILE content with no "|" is returned
     * whole. Other types give "".
     */
    fun getFileType() = if (msgType == "FILE")
        content.split("|").let { if (it.size > 1) it[1] else content }
    else ""

    /**
     * Exactly these four types count as call messages. Both getCallType and getCallDuration return
     * their zero result for anything else.
     */
    fun isCallMessage(): Boolean {
        return msgType == "SVOICE" ||
                msgType == "EVOICE" ||
                msgType == "SVIDEO" ||
                msgType == "EVIDEO"
    }

    // Call messages hold "callType|...|durationSeconds"
    fun getCallType(): Int =
        if (isCallMessage()) {
            content.split("|").let {
                // String.split returns at least one element. A non-numeric or empty first piece
                // therefore reaches the catch and maps to CallType.None.
                if (it.isNotEmpty()) {
                    try {
                        it[0].toInt()
                    } catch (e: Exception) {
                        CallType.None.value
                    }
                } else {
                    CallType.None.value
                }
            }
        } else {
            CallType.None.value
        }

    /**
     * Turns seconds into clock text. The minutes are taken modulo 60 so hours don't spill into
     * them. 75 gives "01:15", 3725 gives "01:02:05", and 360000 gives h=100, which uses unpadded
     * hours: "100:00:00".
     */
    private fun formatDuration(duration: Int): String {
        val h = duration / 3600
        val m = (duration / 60) % 60
        val s = duration % 60
        return if (h <= 0) {
            String.format(Locale.US, "%02d:%02d", m, s)
        } else if (h <= 99) {
            String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
        } else {
            String.format(Locale.US, "%d:%02d:%02d", h, m, s)
        }
    }

    /**
     * Reads the third "|" piece as seconds. It gives 0 when the piece is missing or is not an
     * integer.
     */
    private fun getCallDuration(): Int =
        if (isCallMessage()) {
            val parms = content.split("|")
            if (parms.size > 2) {
                try {
                    parms[2].toInt()
                } catch (e: Exception) {
                    0
                }
            } else {
                0
            }
        } else {
            0
        }

    /**
     * Only the call type changes the text. An answered call whose duration piece is 75 shows
     * "01:15", and a busy or refused call shows the cancel string. Each later branch returns
     * content unchanged.
     */
    fun getContentMsg(isSystemUser: Boolean): String {
        val callType = getCallType()
        return if (callType == CallType.VideoCallAnswer.value || callType == CallType.VoiceCallAnswer.value) {
            formatDuration(getCallDuration())
        } else if (callType == CallType.VideoCallBusy.value
            || callType == CallType.VoiceCallBusy.value
            || callType == CallType.VideoCallRefuse.value
            || callType == CallType.VoiceCallRefuse.value
        ) {
            // Reads the string resource through the application context, so the text follows the
            // app's locale.
            getAppContext().getString(R.string.cancel)
        } else if (msgType == "BANNER_REGISTER" || msgType == "BANNER_MESSAGE" || isSystemUser || msgType == "PP" && isOwn == true || msgType == "FREE" && isOwn == true || msgType == "TEMPLATE" && isOwn == true) {
            content
        } else if (freeMessage != null && freeMessage == 1) {
            content
        } else {
            content
        }
    }
}
