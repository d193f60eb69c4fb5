/*
 * Maps one chat message to a row of message_db, keyed by msg_id and grouped by friend_id, which
 * the DAO uses to load a conversation. newInstance copies a MessageUiModel field by field and
 * attaches the friend id. It turns the model's nullable id into the non-null key and its date into
 * a millisecond Long.
 */
package jp.garlanor.data.database.chat

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import jp.garlanor.presentation.uimodel.MessageUiModel

@Entity(tableName = "message_db")
class MessageDb {
    /**
     * The DAO inserts with REPLACE, so a second message with the same msg_id overwrites the first.
     * Messages built from a model with no id all share the key "".
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "msg_id")
    var msgId : String = ""

    @ColumnInfo(name = "friend_id")
    var friendId : String? = ""

    @ColumnInfo(name = "content")
    var content : String? = ""

    @ColumnInfo(name = "msg_type")
    var msgType : String? = ""

    @ColumnInfo(name = "time_stamp")
    var timeStamp : String? = ""

    @ColumnInfo(name = "time_stamp_date")
    var timeStampDate : Long = 0

    @ColumnInfo(name = "has_read")
    var hasRead : Boolean = false

    @ColumnInfo(name = "image_url")
    var imageUrl : String? = ""

    @ColumnInfo(name = "file_id")
    var fileId : String? = ""

    @ColumnInfo(name = "is_Free")
    var isFree : Boolean? = true

    @ColumnInfo(name = "is_own")
    var isOwn : Boolean? = false

    @ColumnInfo(name = "is_sending")
    var isSending : Boolean? = false

    @ColumnInfo(name = "is_error")
    var isError : Boolean? = false

    /**
     * This column and treatment_point are the ones the 2-to-3 migration adds, with defaults 0 and
     * 0.0 for rows that already existed.
     */
    @ColumnInfo(name = "treatment_message")
    var treatmentMessage : Boolean? = false

    @ColumnInfo(name = "treatment_point")
    var treatmentPoint : Double? = 0.0

    companion object {
        fun newInstance(friendId : String?,
                        model: MessageUiModel
        ) :  MessageDb {
            val instance = MessageDb()
            instance.friendId = friendId
            instance.msgId = model.msgId ?: ""
            instance.content = model.content
            instance.msgType = model.msgType
            instance.timeStamp = model.timeStamp
            // A missing date is stored as 0.
            instance.timeStampDate = model.timeStampDate?.time ?: 0
            instance.hasRead = model.hasRead
            instance.imageUrl = model.imageUrl
            instance.fileId = model.fileId
            instance.isFree = model.isFree
            instance.isFree = model.isFree
            instance.isOwn  = model.isOwn
            instance.isSending  = model.isSending
            instance.isError  = model.isError
            instance.treatmentMessage = model.treatmentMessage
            instance.treatmentPoint  = model.treatmentPoint

            return instance
        }


    }
}
