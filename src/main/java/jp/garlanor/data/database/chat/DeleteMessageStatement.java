/*
 * Supplies a reusable SQL delete that removes message_db rows whose msg_id equals the single bound
 * placeholder argument.
 */
package jp.garlanor.data.database.chat;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteMessageStatement extends SharedSQLiteStatement {
    public DeleteMessageStatement(RoomDatabase db) {
      super(db);
    }

    @Override
    public String createQuery() {
      final String query = "DELETE FROM message_db WHERE msg_id = ?";
      return query;
    }
  }
