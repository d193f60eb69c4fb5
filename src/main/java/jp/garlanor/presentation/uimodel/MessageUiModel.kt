/*
 * Holds the display state of one chat row and builds it from each message source: server
 * responses, sent and received socket objects, and local database rows. It can also create
 * synthetic header, typing, unread and period-expired rows. Companion factories map each source
 * onto the same mutable fields, deriving image URLs from the file id and type and ownership from
 * AppPrefs.userId. Instance methods then read those fields to produce the time label, the
 * point-cost text, the day header and a yyyyMMdd date key.
 */
package jp.garlanor.presentation.uimodel

import android.net.Uri

import java.util.Calendar
import java.util.Date
import java.util.Locale

import jp.garlanor.R
import jp.garlanor.data.chat.CallType
import jp.garlanor.data.chat.FileMessageStatus
import jp.garlanor.data.chat.MessageReceiveObject
import jp.garlanor.data.chat.MessageSendObject
import jp.garlanor.data.database.chat.MessageDb
import jp.garlanor.data.network.entity.MessageResponse
import jp.garlanor.data.network.request.ImageRequest
import jp.garlanor.data.network.request.ImageWithSizeRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.extension.appContext
import jp.garlanor.extension.convertTimeFromGMTToLocal
import jp.garlanor.extension.convertToString
import jp.garlanor.extension.countNumberOfCharacters
import jp.garlanor.extension.dayOfWeek
import jp.garlanor.presentation.utils.ChatUtil
import kotlin.math.absoluteValue

/**
 * Equality, hashCode and copy cover only these constructor parameters, so two models that differ
 * only in fileUri, tempImageUri or bannerUrl compare equal.
 */
data class MessageUiModel(
    var msgId: String? = "",
    var content: String? = "",
    var msgType: String? = "",
    var timeStamp: String? = "",
    var timeStampDate: Date? = Date(),
    var hasRead: Boolean = false,
    var imageUrl: String? = "",
    var fileId: String? = "",
    var isFree: Boolean? = true,
    var isOwn: Boolean? = false,
    var isSending: Boolean? = false,
    var isError: Boolean? = false,
    var isVideo: Boolean? = false,
    var isHeader: Boolean? = false,
    var isCallMessage: Boolean = false,
    var isAnswerCall: Boolean = false,
    var status: Int? = FileMessageStatus.Approve.value,
    var isUnlocked: Boolean = true,
    var hidden: Boolean = false,
    var textUnread: Boolean? = false,
    var chatPrice: Double = 0.0,
    var unlockedPoint: Double? = null,
    var periodExpired: Boolean? = false,
    var roleFriend: Int? = null,
    var treatmentMessage: Boolean? = false,
    var treatmentPoint: Double? = 0.0,
) {

    /**
     * These body properties are set outside the factories; duplicate carries them over, but copy
     * does not.
     */
    var fileUri: Uri? = null
    var tempImageUri: Uri? = null

    /**
     * Only the MessageResponse factory fills this, from getBannerUrl; every other source leaves it
     * empty.
     */
    var bannerUrl: String = ""

    companion object {
        /**
         * Read from resources once, when the companion first loads, and passed as the size for
         * each video thumbnail URL built below.
         */
        private val videoSize = appContext
            .resources
            .getDimensionPixelSize(R.dimen.height_image_item_chat)

        /**
         * Marker row with periodExpired true and every other field at its default.
         */
        fun periodExpired() = MessageUiModel(
            periodExpired = true
        )

        /**
         * msgId reuses the timestamp, so each date separator gets an id derived from its date;
         * getHeaderText turns that timestamp into the label.
         */
        fun headerMessage(timeStamp: String?) = MessageUiModel(
            msgId = timeStamp,
            timeStamp = timeStamp,
            isHeader = true
        )

        fun newInstance(timeStamp: String?): MessageUiModel {
            // Only the timestamp and textUnread are set; msgId stays at its empty default.
            return MessageUiModel(timeStamp = timeStamp, isHeader = false, textUnread = true)
        }

        /**
         * Image URL rule: an empty file id gives an empty string, file type v gives a sized
         * request using videoSize, the two banner types use ImageRequest with 6 as the second
         * argument, and the rest use plain ImageRequest. hasRead is true once readTime is
         * non-empty, and isFree needs freeMessage exactly 1. Only this factory maps status,
         * hidden, call flags and bannerUrl, so other sources keep defaults such as status Approve.
         */
        fun newInstance(entity: MessageResponse, isSystemUser: Boolean, chatPriceText: Double) = MessageUiModel(
            msgId = entity.msgId,
            content = if (entity.msgType == "FREE") {
                // Only FREE messages get the free_message_sign string removed through removePrefix.
                ChatUtil.formatContent(entity.getContentMsg(isSystemUser)).removePrefix(appContext.getString(R.string.free_message_sign))
            } else {
                ChatUtil.formatContent(entity.getContentMsg(isSystemUser))
            },
            msgType = entity.msgType,
            timeStamp = entity.timeStamp,
            timeStampDate = entity.timeStamp?.convertTimeFromGMTToLocal("yyyyMMddHHmmssSSS"),
            hasRead = !entity.readTime.isNullOrEmpty(),
            imageUrl = if (entity.getFileId().isEmpty()) "" else
                if (entity.getFileType() == "v")
                    ImageWithSizeRequest(entity.getFileId(), videoSize).toString()
                else if (entity.msgType != "BANNER_REGISTER" && entity.msgType != "BANNER_MESSAGE")
                    ImageRequest(entity.getFileId()).toURLStr()
                else
                    ImageRequest(entity.getFileId(), 6).toURLStr(),
            fileId = entity.getFileId(),
            isFree = entity.freeMessage == 1,
            isOwn = entity.isOwn,
            isVideo = entity.getFileType() == "v",
            isCallMessage = entity.isCallMessage(),
            isAnswerCall = run {
                // Only the video and voice answer types count, so other call messages keep
                // isAnswerCall false even when isCallMessage is true.
                val callType = entity.getCallType()
                callType == CallType.VideoCallAnswer.value || callType == CallType.VoiceCallAnswer.value
            },
            status = entity.status,
            isUnlocked = entity.unlocked,
            hidden = entity.hidden ?: false,
            chatPrice = chatPriceText,
            unlockedPoint = entity.unlockedPoint,
            treatmentMessage = entity.treatmentMessage,
            treatmentPoint = entity.treatmentPoint
        ).apply {
            // bannerUrl is not a constructor parameter, so it is assigned in apply after
            // construction.
            bannerUrl = entity.getBannerUrl()
        }

        /**
         * hasRead starts false, and isOwn compares the sender with the stored user id. Unlock,
         * price and treatment fields keep their defaults, so isUnlocked is true and chatPrice is
         * 0.
         */
        fun newInstance(entity: MessageSendObject) = MessageUiModel(
            msgId = entity.id,
            content = entity.value,
            msgType = entity.msgType,
            timeStamp = entity.timeStamp,
            timeStampDate = entity.timeStamp?.convertTimeFromGMTToLocal("yyyyMMddHHmmssSSS"),
            hasRead = false,
            imageUrl = if (entity.fileId.isNullOrEmpty())
                ""
            else
                if (entity.fileType == "v")
                    ImageWithSizeRequest(entity.fileId, videoSize).toString()
                else
                    ImageRequest(entity.fileId).toURLStr(),
            fileId = entity.fileId,
            isFree = entity.freeMessage == 1,
            isOwn = entity.from == AppPrefs.userId,
            isVideo = entity.fileType == "v"
        )

        /**
         * Unlike the response factory, no free-message prefix is stripped here. unlockedPoint is
         * the formatted content's character count times chatPriceText; for example, 12 characters
         * at 1.5 give 18.0.
         */
        fun newInstance(entity: MessageReceiveObject, isSystemUser: Boolean, chatPriceText: Double) = MessageUiModel(
            msgId = entity.msgId,
            content = ChatUtil.formatContent(entity.getContentMsg(isSystemUser)),
            msgType = entity.msgType,
            timeStamp = entity.timeStamp,
            hasRead = false,
            imageUrl = if (entity.fileId.isEmpty())
                ""
            else
                if (entity.fileType == "v")
                    ImageWithSizeRequest(entity.fileId, videoSize).toString()
                else
                    ImageRequest(entity.fileId).toURLStr(),
            fileId = entity.fileId,
            isFree = entity.freeMessage == 1,
            isOwn = entity.from == AppPrefs.userId,
            isVideo = entity.fileType == "v",
            isUnlocked = entity.unlocked,
            chatPrice = chatPriceText,
            unlockedPoint = ChatUtil.formatContent(entity.getContentMsg(isSystemUser)).countNumberOfCharacters() * chatPriceText,
            treatmentMessage = entity.treatmentMessage,
            treatmentPoint = entity.treatmentPoint
        ).apply {
            // Runs after construction on the model's own timeStamp, which holds entity.timeStamp,
            // so the result matches parsing the entity value directly.
            timeStampDate = timeStamp?.convertTimeFromGMTToLocal("yyyyMMddHHmmssSSS")
        }

        /**
         * timeStampDate is built by Date from the stored timeStampDate. isVideo, status,
         * isUnlocked, chatPrice and unlockedPoint are not restored, so they keep their defaults.
         */
        fun newInstance(entity: MessageDb) = MessageUiModel(
            msgId = entity.msgId,
            content = entity.content,
            msgType = entity.msgType,
            timeStamp = entity.timeStamp,
            timeStampDate = Date(entity.timeStampDate),
            hasRead = entity.hasRead,
            imageUrl = entity.imageUrl,
            fileId = entity.fileId,
            isFree = entity.isFree,
            isError = entity.isError,
            isSending = entity.isSending,
            isOwn = entity.isOwn,
            treatmentMessage = entity.treatmentMessage,
            treatmentPoint = entity.treatmentPoint
        )

        /**
         * The message text is replaced by the localized typing string; only the ids, type, time,
         * ownership and unlock flag come from the entity.
         */
        fun newTypingMessage(entity: MessageReceiveObject) = MessageUiModel(
            msgId = entity.msgId,
            content = appContext.getString(R.string.typing),
            msgType = entity.msgType,
            timeStamp = entity.timeStamp,
            hasRead = false,
            isOwn = entity.from == AppPrefs.userId,
            isUnlocked = entity.unlocked
        )
    }

    /**
     * Every constructor field is passed explicitly, and the three body properties are then copied
     * in also. References are shared, so both models point at the same mutable Date and Uri
     * objects.
     */
    fun duplicate(): MessageUiModel {
        return MessageUiModel(
            msgId = msgId,
            content = content,
            msgType = msgType,
            timeStamp = timeStamp,
            timeStampDate = timeStampDate,
            hasRead = hasRead,
            imageUrl = imageUrl,
            fileId = fileId,
            isFree = isFree,
            isOwn = isOwn,
            isSending = isSending,
            isError = isError,
            isVideo = isVideo,
            isHeader = isHeader,
            isCallMessage = isCallMessage,
            isAnswerCall = isAnswerCall,
            status = status,
            isUnlocked = isUnlocked,
            hidden = hidden,
            textUnread = textUnread,
            chatPrice = chatPrice,
            unlockedPoint = unlockedPoint,
            periodExpired = periodExpired,
            roleFriend = roleFriend,
            treatmentMessage = treatmentMessage,
            treatmentPoint = treatmentPoint
        ).also {
            it.tempImageUri = tempImageUri
            it.fileUri = fileUri
            it.bannerUrl = bannerUrl
        }
    }

    /**
     * These three checks require msgType FILE; a null status matches none of them.
     */
    fun isFileApproved(): Boolean {
        return msgType == "FILE" && status == FileMessageStatus.Approve.value
    }

    fun isFileDenied(): Boolean {
        return msgType == "FILE" && status == FileMessageStatus.Denied.value
    }

    fun isFilePending(): Boolean {
        return msgType == "FILE" && status == FileMessageStatus.Pending.value
    }

    /**
     * Typing rows are recognised purely by msgType PRC, not by their content.
     */
    fun isTypingMessage() = msgType == "PRC"

    /**
     * Branches are tried top down. An own, read FREE message gets the free label, the read label
     * and the time, each separated by two spaces. An own, unread FREE message gets only the free
     * label, another own read message gets the read label, and another user's free message gets
     * the answer label. Anything else, including a null isOwn, returns the bare HH:mm time.
     */
    fun getTimeStampText(): String? {
        var timeStamp = timeStampDate?.convertTimeFromGMTToLocal("HH:mm")
        when {
            isOwn == true && msgType == "FREE" && hasRead -> {
                timeStamp = String.format(
                    Locale.getDefault(),
                    "%s  %s  %s",
                    appContext.getString(R.string.template_free),
                    appContext.getString(R.string.already_read),
                    timeStamp
                )
            }
            isOwn == true && msgType == "FREE" -> {
                timeStamp = String.format(
                    Locale.getDefault(),
                    "%s  %s",
                    appContext.getString(R.string.template_free),
                    timeStamp
                )
            }

            isOwn == true && hasRead -> {
                timeStamp = String.format(
                    Locale.getDefault(),
                    "%s  %s",
                    appContext.getString(R.string.already_read),
                    timeStamp
                )
            }

            isOwn == false && isFree == true -> {
                timeStamp = String.format(
                    Locale.getDefault(),
                    "%s  %s",
                    appContext.getString(R.string.mess_free_from_answer),
                    timeStamp
                )
            }
        }
        return timeStamp
    }

    fun getPointRequire(): String {
        return getPointRequireInternal(false)
    }

    // Builds the point cost text; isButton picks the short format for treatment messages.
    private fun getPointRequireInternal(isButton: Boolean): String {
        var pointText = ""
        // A null content counts as 0 characters, which gives 0 points.
        val characterCount = content?.countNumberOfCharacters() ?: 0
        // The product is truncated to Int and then made non-negative; for example, 10 characters
        // at 2.5 give 25.
        val point = (characterCount * chatPrice).toInt().absoluteValue
        // Treatment messages ignore the character count and show treatmentPoint, in the short
        // format when isButton is true.
        if (treatmentMessage == true) {
            pointText = if (isButton)
                appContext.getString(R.string.point_text_format, treatmentPoint)
            else
                appContext.getString(R.string.text_point_require_treatment, treatmentPoint)
        }
        else if (msgType != "FREE" && isFree == false) {
            // A locked message shows the freshly computed point even when a stored unlockedPoint
            // exists.
            if (!isUnlocked && unlockedPoint != null) {
                pointText = appContext.getString(R.string.text_point_require, characterCount, point)
            } else if (isUnlocked) {
                // An unlocked message prefers the stored unlockedPoint, truncated (18.7 shows 18),
                // and falls back to the computed point when it is null.
                pointText = unlockedPoint?.let {
                    appContext.getString(R.string.text_point_require, characterCount, it.toInt().absoluteValue)
                } ?: appContext.getString(R.string.text_point_require, characterCount, point)
            } else {
                pointText = appContext.getString(R.string.text_point_require, characterCount, point)
            }
        }
        return pointText
    }

    fun getPointRequireButton(): String {
        return getPointRequireInternal(true)
    }

    /**
     * If timeStamp is null or fails to parse, someDate stays at now and the label is today.
     * Otherwise it shows month/day with the weekday from dayOfWeek; MONTH is zero-based, hence the
     * plus one, so March 5 renders as 3/5.
     */
    fun getHeaderText(): String {
        val today = Calendar.getInstance()
        val someDate = Calendar.getInstance()
        timeStamp?.convertTimeFromGMTToLocal("yyyyMMddHHmmssSSS")?.let {
            someDate.time = it
        }
        return if (someDate.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) &&
            someDate.get(Calendar.YEAR) == today.get(Calendar.YEAR)
        ) {
            appContext.getString(R.string.today)
        } else
            "${someDate.get(Calendar.MONTH) + 1}/${someDate.get(Calendar.DAY_OF_MONTH)} (${dayOfWeek(someDate.get(
                Calendar.DAY_OF_WEEK
            ))})"
    }

    /**
     * Returns the local calendar date as yyyyMMdd, or null when timeStamp is null or its
     * conversion returns null.
     */
    fun getDateString(): String? {
        timeStamp?.convertTimeFromGMTToLocal("yyyyMMddHHmmssSSS")?.let {
            return it.convertToString("yyyyMMdd")
        }
        return null
    }
}
