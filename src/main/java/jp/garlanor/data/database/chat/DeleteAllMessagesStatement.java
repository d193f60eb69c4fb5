/*
 * Supplies Room's shared statement with SQL that removes every row from message_db, reused across
 * deleteAll calls.
 */
package jp.garlanor.data.database.chat;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllMessagesStatement extends SharedSQLiteStatement {
    public DeleteAllMessagesStatement(RoomDatabase db) {
      super(db);
    }

    @Override
    public String createQuery() {
      final String query = "DELETE FROM message_db";
      return query;
    }
  }
