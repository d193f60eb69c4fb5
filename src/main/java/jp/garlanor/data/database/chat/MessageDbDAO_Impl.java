/*
 * Implements the message DAO over a Room database. It builds one insert adapter and two shared
 * delete statements in the constructor and reuses them on each call. Writes run inside a
 * transaction that is marked successful only after the statement returns, so an exception lets
 * endTransaction roll the change back. Reads build a pooled RoomSQLiteQuery, map each cursor row
 * to a MessageDb, and close the cursor and release the query in finally blocks. Each method first
 * asserts it is not being called inside a suspending transaction.
 */
package jp.garlanor.data.database.chat;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class MessageDbDAO_Impl implements MessageDbDAO {
  private final RoomDatabase __db;

  /**
   * Binds every MessageDb column into an INSERT OR REPLACE, so an insert that conflicts with an
   * existing row on a unique key replaces that row.
   */
  private final EntityInsertionAdapter<MessageDb> __insertionAdapterOfMessageDb;

  /**
   * Shared statements are acquired before and released after each call, so a compiled statement
   * can be reused instead of being prepared again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MessageDbDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageDb = new MessageDbInsertionAdapter(__db);
    this.__preparedStmtOfDelete = new DeleteMessageStatement(__db);
    this.__preparedStmtOfDeleteAll = new DeleteAllMessagesStatement(__db);
  }

  @Override
  public long insert(MessageDb messageList) {
    __db.assertNotSuspendingTransaction();
    // The single insert is wrapped in a transaction, so setTransactionSuccessful is reached only
    // if insertAndReturnId does not throw.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row that was written, whether it is new or replaced an
      // existing one.
      long _result = __insertionAdapterOfMessageDb.insertAndReturnId(messageList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(String msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // Position 1 fills the only ? in the msg_id query. A null id binds SQL NULL, and because
    // msg_id = NULL is never true, nothing is deleted and 0 is returned.
    int _argIndex = 1;
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, for example 1 when one message
      // matched and 0 when none did.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The release sits in finally, so the shared statement is handed back even when the delete
      // throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the count of rows removed from message_db, which is 0 when the table was already
      // empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MessageDb> getMessageList(String friendId) {
    final String _sql = "SELECT * FROM message_db WHERE friend_id = ?";
    // The second argument is the number of bind arguments, 1 for the friend_id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null friendId binds SQL NULL, which matches no row, so the method returns an empty list.
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is read directly rather than copied, and null means no
    // cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. If the result lacks one of
      // these columns, getColumnIndexOrThrow throws instead of returning -1.
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfTimeStampDate = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp_date");
      final int _cursorIndexOfHasRead = CursorUtil.getColumnIndexOrThrow(_cursor, "has_read");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Free");
      final int _cursorIndexOfOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
      final int _cursorIndexOfSending = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sending");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "is_error");
      final int _cursorIndexOfTreatmentMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "treatment_message");
      final int _cursorIndexOfTreatmentPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "treatment_point");
      // The list is presized to the row count. A friend with no messages yields an empty list,
      // never null.
      final List<MessageDb> _result = new ArrayList<MessageDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageDb _item;
        _item = new MessageDb();
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsgId(_tmpMsgId);
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        _item.setFriendId(_tmpFriendId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final String _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        final long _tmpTimeStampDate;
        _tmpTimeStampDate = _cursor.getLong(_cursorIndexOfTimeStampDate);
        _item.setTimeStampDate(_tmpTimeStampDate);
        final boolean _tmpHasRead;
        final int _tmp;
        // has_read is mapped to a plain boolean: any nonzero integer becomes true, so 1 and 2 both
        // give true, and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfHasRead);
        _tmpHasRead = _tmp != 0;
        _item.setHasRead(_tmpHasRead);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpFileId;
        _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        _item.setFileId(_tmpFileId);
        final Boolean _tmpFree;
        final Integer _tmp_1;
        // Nullable Boolean columns check isNull first, so SQL NULL stays null instead of becoming
        // false. Otherwise 0 maps to false and any other value to true.
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFree);
        }
        if (_tmp_1 == null) {
          _tmpFree = null;
        } else {
          _tmpFree = _tmp_1 != 0;
        }
        _item.setFree(_tmpFree);
        final Boolean _tmpOwn;
        final Integer _tmp_2;
        // The same null-preserving mapping as is_Free is applied to is_own, is_sending, is_error
        // and treatment_message.
        if (_cursor.isNull(_cursorIndexOfOwn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfOwn);
        }
        if (_tmp_2 == null) {
          _tmpOwn = null;
        } else {
          _tmpOwn = _tmp_2 != 0;
        }
        _item.setOwn(_tmpOwn);
        final Boolean _tmpSending;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSending)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSending);
        }
        if (_tmp_3 == null) {
          _tmpSending = null;
        } else {
          _tmpSending = _tmp_3 != 0;
        }
        _item.setSending(_tmpSending);
        final Boolean _tmpError;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfError);
        }
        if (_tmp_4 == null) {
          _tmpError = null;
        } else {
          _tmpError = _tmp_4 != 0;
        }
        _item.setError(_tmpError);
        final Boolean _tmpTreatmentMessage;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTreatmentMessage)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfTreatmentMessage);
        }
        if (_tmp_5 == null) {
          _tmpTreatmentMessage = null;
        } else {
          _tmpTreatmentMessage = _tmp_5 != 0;
        }
        _item.setTreatmentMessage(_tmpTreatmentMessage);
        final Double _tmpTreatmentPoint;
        // treatment_point is read as a nullable Double; the isNull check keeps a NULL column as
        // null rather than a number.
        if (_cursor.isNull(_cursorIndexOfTreatmentPoint)) {
          _tmpTreatmentPoint = null;
        } else {
          _tmpTreatmentPoint = _cursor.getDouble(_cursorIndexOfTreatmentPoint);
        }
        _item.setTreatmentPoint(_tmpTreatmentPoint);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
