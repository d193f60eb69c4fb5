/*
 * Converts a MessageDb into the 15 bound parameters of an upsert into message_db, which the DAO's
 * insert uses. Room compiles the query returned by createQuery and calls bind with each entity.
 * The parameter positions in bind must therefore line up with the column order in that query.
 */
package jp.garlanor.data.database.chat;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class MessageDbInsertionAdapter extends EntityInsertionAdapter<MessageDb> {
    public MessageDbInsertionAdapter(RoomDatabase database) {
      super(database);
    }

    @Override
    public String createQuery() {
      // OR REPLACE removes any existing row that conflicts on a unique or primary key and inserts
      // the new one, so saving the same message again rewrites it instead of failing.
      return "INSERT OR REPLACE INTO `message_db` (`msg_id`,`friend_id`,`content`,`msg_type`,`time_stamp`,`time_stamp_date`,`has_read`,`image_url`,`file_id`,`is_Free`,`is_own`,`is_sending`,`is_error`,`treatment_message`,`treatment_point`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, MessageDb entity) {
      // Nullable string fields are bound as SQL NULL when absent and as text otherwise.
      if (entity.getMsgId() == null) {
        statement.bindNull(1);
      } else {
        statement.bindString(1, entity.getMsgId());
      }
      if (entity.getFriendId() == null) {
        statement.bindNull(2);
      } else {
        statement.bindString(2, entity.getFriendId());
      }
      if (entity.getContent() == null) {
        statement.bindNull(3);
      } else {
        statement.bindString(3, entity.getContent());
      }
      if (entity.getMsgType() == null) {
        statement.bindNull(4);
      } else {
        statement.bindString(4, entity.getMsgType());
      }
      if (entity.getTimeStamp() == null) {
        statement.bindNull(5);
      } else {
        statement.bindString(5, entity.getTimeStamp());
      }
      // timeStampDate is bound directly as a long, so this column always receives a value and is
      // never NULL.
      statement.bindLong(6, entity.getTimeStampDate());
      final int _tmp;
      // hasRead is stored as the integer 1 for true and 0 for false, matching the nonzero test
      // used when reading.
      _tmp = entity.getHasRead() ? 1 : 0;
      statement.bindLong(7, _tmp);
      if (entity.getImageUrl() == null) {
        statement.bindNull(8);
      } else {
        statement.bindString(8, entity.getImageUrl());
      }
      if (entity.getFileId() == null) {
        statement.bindNull(9);
      } else {
        statement.bindString(9, entity.getFileId());
      }
      // Nullable Boolean flags go through an Integer, so null binds NULL while true and false bind
      // 1 and 0. This keeps the three states distinct when the DAO reads them back.
      final Integer _tmp_1;
      if (entity.isFree() == null) {
        _tmp_1 = null;
      } else {
        _tmp_1 = entity.isFree() ? 1 : 0;
      }
      if (_tmp_1 == null) {
        statement.bindNull(10);
      } else {
        statement.bindLong(10, _tmp_1);
      }
      final Integer _tmp_2;
      if (entity.isOwn() == null) {
        _tmp_2 = null;
      } else {
        _tmp_2 = entity.isOwn() ? 1 : 0;
      }
      if (_tmp_2 == null) {
        statement.bindNull(11);
      } else {
        statement.bindLong(11, _tmp_2);
      }
      final Integer _tmp_3;
      if (entity.isSending() == null) {
        _tmp_3 = null;
      } else {
        _tmp_3 = entity.isSending() ? 1 : 0;
      }
      if (_tmp_3 == null) {
        statement.bindNull(12);
      } else {
        statement.bindLong(12, _tmp_3);
      }
      final Integer _tmp_4;
      if (entity.isError() == null) {
        _tmp_4 = null;
      } else {
        _tmp_4 = entity.isError() ? 1 : 0;
      }
      if (_tmp_4 == null) {
        statement.bindNull(13);
      } else {
        statement.bindLong(13, _tmp_4);
      }
      final Integer _tmp_5;
      if (entity.getTreatmentMessage() == null) {
        _tmp_5 = null;
      } else {
        _tmp_5 = entity.getTreatmentMessage() ? 1 : 0;
      }
      if (_tmp_5 == null) {
        statement.bindNull(14);
      } else {
        statement.bindLong(14, _tmp_5);
      }
      // A null treatmentPoint binds NULL; otherwise the Double is bound as a floating-point value,
      // so 2.5 is stored as 2.5.
      if (entity.getTreatmentPoint() == null) {
        statement.bindNull(15);
      } else {
        statement.bindDouble(15, entity.getTreatmentPoint());
      }
    }
  }
