package jp.garlanor.data.database.chat

import android.app.Application
import jp.garlanor.data.database.AppDatabase

class MessageDbRepository(
    application: Application) {

    /**
     * Chat database DAO.
     */
    private val chatDbDAO : MessageDbDAO


    /**
     * Throws if getInstance returns null, so a repository never holds a missing DAO.
     */
    init {
        val db = AppDatabase.getInstance(application)
        this.chatDbDAO = db!!.chatDAO()

    }

    /**
     * Inserts a new item.
     * @param message message.
     * @return The row ID of the newly inserted item.
     */
    fun insertMessage(message : MessageDb): Long {
        // Runs synchronously on the caller's thread.
        return chatDbDAO.insert(message)
    }

    /**
     * Delete a message.
     * @param messageId.
     */
    fun deleteMessage(messageId : String?) : Int {
        // Returns the number of rows removed, 0 when the id is unknown or null.
        return chatDbDAO.delete(messageId)
    }

    /**
     * Get the list of all messages of a given id.
     * @param friendId, The id of the friend whose conversation will be shown.
     */
    fun getMessageList(friendId: String?) : List<MessageDb> {
        return chatDbDAO.getMessageList(friendId)
    }

    /**
     * Delete all data.
     */
    fun deleteAllMessages() : Int {
        return chatDbDAO.deleteAll()
    }



}
