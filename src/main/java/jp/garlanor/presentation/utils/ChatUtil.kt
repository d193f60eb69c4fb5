/*
 * Builds the one-line preview shown for a chat's last message and picks the image for an answerer
 * avatar. Each preview is either the message text or a placeholder string read from appContext
 * resources at call time. File messages first go through getFileType, which takes the type field
 * from a pipe-separated value. getMessageByFileType then maps the first letter of that type to a
 * string.
 */
package jp.garlanor.presentation.utils

import jp.garlanor.R
import jp.garlanor.data.chat.MessageReceiveObject
import jp.garlanor.data.chat.MessageSendObject
import jp.garlanor.data.network.entity.ConversationEntity
import jp.garlanor.data.network.request.ImageRequest
import jp.garlanor.extension.appContext

object ChatUtil {
    private const val THUMBNAIL = "thumbnail"

    private const val STICKER = "stickers"

    private const val ORDER = "order"
    private const val INDEX = "index"

    const val IMG_EXTENSION = ".png"

    /**
     * Received text is shown only for PP or TEMPLATE types whose freeMessage is exactly 1; any
     * other case, including a null freeMessage, gives the default placeholder.
     */
    fun getLastNewMessage(message: MessageReceiveObject, appName: String?): String {
        return if (message.msgType == "PP" ||
            message.msgType == "TEMPLATE"
        ) {
            if (message.freeMessage != null && message.freeMessage == 1) {
                message.value
            } else {
                appContext.resources.getString(R.string.ml_default_msg)
            }
        } else {
            appContext.resources.getString(R.string.ml_default_msg)
        }
    }

    fun getLastNewMessage(message: MessageSendObject): String {
        return when (message.msgType) {
            "PP", "TEMPLATE" -> {
                message.value
            }
            "FILE" -> {
                getMessageByFileType(getFileType(message.fileType))
            }
            else -> {
                appContext.resources.getString(R.string.ml_default_msg)
            }
        }
    }

    private fun generateLastMessage(msgType: String, lastMsg: String): String {
        var lastMsgTemp = lastMsg
        if (msgType == "FILE") {
            lastMsgTemp = getMessageByFileType(getFileType(lastMsgTemp))
        } else if (msgType == "BANNER_MESSAGE") {
            lastMsgTemp = getMessageBannerMessage(lastMsgTemp)
        }

        return lastMsgTemp
    }

    private fun getMessageBannerMessage(lastMsg: String): String {
        // Keeps the text before the first "||", so "Sale||more" becomes "Sale".
        val listLastMsg = lastMsg.split("||")
        return if (listLastMsg.isNotEmpty()) {
            listLastMsg[0]
        } else {
            lastMsg
        }
    }

    /**
     * Each token is replaced in one pass, in the order shown, so "a&nlb" becomes a, newline, b;
     * the &bs replacement text is escaped for the regex replacer, so it yields a single backslash.
     */
    fun formatContent(content: String): String {
        var contentTmp = content
        contentTmp = contentTmp.replace("&dq".toRegex(), "\"")
        contentTmp = contentTmp.replace("&bs".toRegex(), "\\\\")
        contentTmp = contentTmp.replace("&nl".toRegex(), "\n")
        contentTmp = contentTmp.replace("&ob".toRegex(), "{")
        contentTmp = contentTmp.replace("&cb".toRegex(), "}")
        contentTmp = contentTmp.replace("&sc".toRegex(), ";")
        return contentTmp
    }

    /**
     * System account -> garlanor system icon
     * No avatar -> default avatar
     * Other -> avatar image URL
     */
    fun getAnswerImage(applicationName: String?, avatarId: String?): Any {
        // Returns either a drawable Int or the result of toURL, so callers must handle both; the
        // system account check wins even when an avatar id is set.
        return when {
            applicationName == "System_Account" -> R.drawable.ic_garlanor_system
            avatarId.isNullOrEmpty() -> R.drawable.ic_default_avatar
            else -> {
                val imageRequest = ImageRequest(avatarId)
                imageRequest.toURL() //return a url
            }
        }

    }

    /**
     * Returns the second pipe-separated field, so "123|photo|x" gives "photo"; a value without "|"
     * is returned as is.
     */
    fun getFileType(value: String): String {
        return if (value.contains("|")) {
            try {
                value.split("\\|".toRegex()).toTypedArray()[1]
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        } else {
            value
        }
    }

    /**
     * Branch order matters: own messages, and unlocked ones not marked free, show their text
     * first. Next, a hidden message gets the free placeholder even when freeMessage is 1; for
     * example, not own, locked, hidden and freeMessage 1 gives ml_default_msg_free.
     */
    fun getLastMessage(entity: ConversationEntity) = if (entity.isOwn || (!entity.isOwn && entity.unLock && entity.freeMessage != 1)) {
        generateLastMessage(entity.msgType, entity.lastMsg)
    } else if (!entity.isOwn && entity.hidden) {
        appContext.resources.getString(R.string.ml_default_msg_free)
    } else if (entity.appName == "System_Account") {
        generateLastMessage(entity.msgType, entity.lastMsg)
    } else if (!entity.isOwn && entity.freeMessage == 1) {
        generateLastMessage(entity.msgType, entity.lastMsg)
    } else {
        appContext.resources.getString(R.string.ml_default_msg)
    }

    /**
     * Follows the same rules as getLastMessage but has no system account branch and falls back to
     * last_msg_default instead.
     */
    fun getLastMessageTopRankConversation(entity: ConversationEntity) = if (entity.isOwn || (!entity.isOwn && entity.unLock && entity.freeMessage != 1)) {
        generateLastMessage(entity.msgType, entity.lastMsg)
    } else if (!entity.isOwn && entity.hidden) {
        appContext.resources.getString(R.string.ml_default_msg_free)
    } else if (!entity.isOwn && entity.freeMessage == 1) {
        generateLastMessage(entity.msgType, entity.lastMsg)
    } else {
        appContext.resources.getString(R.string.last_msg_default)
    }

    fun getMessageByFileType(type: String): String {
        // Only the first character is checked, case-sensitively, so "photo" maps to the picture
        // string and an empty type falls back to ml_default_msg.
        val stringId = when {
            type.startsWith("p") -> R.string.sent_a_picture       //photo
            type.startsWith("a") -> R.string.sent_a_audio       //audio
            type.startsWith("v") -> R.string.sent_a_video       //video
            else -> -1
        }

        return appContext.getString(if (stringId != -1) stringId else R.string.ml_default_msg)
    }
}
