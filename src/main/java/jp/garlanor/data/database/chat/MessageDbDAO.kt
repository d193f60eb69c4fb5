package jp.garlanor.data.database.chat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MessageDbDAO {
    /**
     * Insert a message into database.
     * @param message, a message.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(message: MessageDb) : Long

    /**
     * Delete a message.
     * @param messageId,   The id of the chat message to be deleted.
     */
    @Query("DELETE FROM message_db WHERE msg_id = :messageId")
    fun delete(messageId: String?) : Int

    /**
     * Get all messages of a given id.
     */
    @Query("SELECT * FROM message_db WHERE friend_id = :friendId")
    fun getMessageList(friendId: String?) : List<MessageDb>

    /**
     * Delete all messages.
     */
    @Query("DELETE FROM message_db")
    fun deleteAll() : Int
}
