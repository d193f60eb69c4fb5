/*
 * Keeps one shared WebSocket chat connection and sends every outgoing chat message through it as
 * Gson JSON. Each send first calls connect. It then writes straight to the socket when it is open,
 * or queues the message otherwise. onSocketOpen clears the connecting flag and sends an auth
 * message carrying the stored token; onAuthSuccess then flushes the queue in order and resets the
 * retry count. The public helpers differ only in the message type and value they build. The text,
 * template and file helpers return the object they sent.
 */
package jp.garlanor.data.chat

import com.google.gson.Gson
import jp.garlanor.R
import jp.garlanor.data.ServerSetting
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.extension.getAppContext
import java.net.URI

object ChatManager {

    private var mWsClient: WsClient ? = null
    /**
     * Messages written while the socket is not open; kept in order and flushed only by
     * onAuthSuccess.
     */
    private val pendingMessages = ArrayList<MessageSendObject>()
    private const val  MAX_NUMBER_OF_RETRY_AUTH_MESSAGE = 3
    /**
     * Counts auth resends since the last success; retrySendAuthMessage stops at three, and
     * onAuthSuccess resets it to zero.
     */
    private var numberOfRetryAuthMessage = 0
    private val gson = Gson()
    private var isAuthSuccess = false
    /**
     * True from starting a connection until onSocketOpen or disconnect, so connect does not open a
     * second client while one is still pending.
     */
    private var isConnecting = false

    private fun sendAuthMessage() {
        val authMessage = MessageSendObject(
            to = ChatConst.Server,
            msgType = MessageType.AUTH2,
            value = AppPrefs.token
        )
        sendMessage(authMessage)
    }

    private fun sendMessage(message: MessageSendObject) {
        // Ensures a connection attempt exists before deciding between sending now and queueing.
        connect()
        if (mWsClient ?.isOpen == true) {
            this.mWsClient?.send(gson.toJson(message))
        } else {
            this.pendingMessages.add(message)
        }
    }

    fun sendTextMessage(friendId: String, value: String): MessageSendObject {
        return MessageSendObject(
            to = friendId,
            msgType = MessageType.PP,
            value = value
        ).apply { sendMessage(this) }
    }

    /**
     * Strips the free-message sign string from the start of value when present; text without it is
     * sent unchanged.
     */
    fun sendTemplateMessage(friendId: String, value: String): MessageSendObject {
        return MessageSendObject(
            to = friendId,
            msgType = MessageType.FREE,
            value = value.removePrefix(getAppContext().getString(R.string.free_message_sign))
        ).apply { sendMessage(this) }
    }

    fun sendPreSendFileMessage(friendId: String, value: String): MessageSendObject {
        return MessageSendObject(
            to = friendId,
            msgType = MessageType.FILE,
            value = value
        ).apply { sendMessage(this) }
    }

    fun sendConfirmSentFileMessage(friendId: String, typeValue: String, fileId: String, duration: Float = 0f): MessageSendObject {
        return MessageSendObject(
            friendId,
            MessageType.FILE,
            typeValue,
            fileId,
            duration
        ).apply { sendMessage(this) }
    }

    /**
     * Marks a message as read by sending an MDS message with the read status code.
     */
    fun sendReadMessage(friendId: String, msgId: String) {
        val messageSendObject = MessageSendObject(friendId, msgId, MessageType.MDS, ChatConst.MESSAGE_STATUS_READ)
        sendMessage(messageSendObject)
    }

    /**
     * Builds a CMD value such as block&42 or unblock&42 for friend 42; messageCMDType on the
     * receiving side matches these prefixes.
     */
    fun sendBlockMessage(friendId: String, isBlock: Boolean) {
        val messageSendObject = MessageSendObject(
            to = friendId,
            msgType = MessageType.CMD,
            value = (if (isBlock) "block&" else "unblock&") + friendId
        )
        sendMessage(messageSendObject)
    }

    fun sendTypingMessage(friendId: String, value: String) {
        val message = MessageSendObject(to = friendId,msgType = MessageType.PRC, value = value)
        sendMessage(message)
    }

    fun connect() {
        // Creates a new client when none exists, or when the current one is not open and either no
        // attempt is in progress or it has closed; an attempt still in progress is left alone.
        if (mWsClient == null || (mWsClient?.isOpen != true && (!isConnecting || mWsClient?.isClosed == true))) {
            val url = URI(ServerSetting.url("wss://chat.example:9133/chat"))
            isConnecting = true
            mWsClient = WsClient(url).apply { connect() }
        }
    }

    /**
     * Clears both flags, so the next send opens a fresh client and onSocketOpen authenticates
     * again.
     */
    fun disconnect() {
        isAuthSuccess = false
        isConnecting = false
        mWsClient?.close()
    }

    fun onAuthSuccess() {
        isAuthSuccess = true
        if (mWsClient ?.isOpen == true && isAuthSuccess) {
            // Sends queued messages in insertion order, then empties the queue.
            pendingMessages.forEach { message -> mWsClient?.send(gson.toJson(message)) }
            pendingMessages.clear()
        }
        numberOfRetryAuthMessage = 0
    }

    /**
     * Resends the auth message at most three times until onAuthSuccess resets the count; further
     * calls do nothing.
     */
    fun retrySendAuthMessage() {
        if (numberOfRetryAuthMessage < MAX_NUMBER_OF_RETRY_AUTH_MESSAGE) {
            numberOfRetryAuthMessage++
            sendAuthMessage()
        }
    }

    fun onSocketOpen() {
        isConnecting = false
        sendAuthMessage()
    }
}
