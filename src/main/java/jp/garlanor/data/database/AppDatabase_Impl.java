/*
 * Defines the concrete Room database behind AppDatabase: it creates, drops, validates and clears
 * two tables, message_db and purchase_confirm_db, and hands out one lazily built DAO per table.
 * createOpenHelper wires a RoomOpenHelper delegate whose callbacks run when the file is first
 * created, opened or migrated. Its schema check compares the on-disk tables against the expected
 * column lists. Each execSQL statement goes through SQLiteInstrumentation when the handle is a
 * framework SQLiteDatabase, and runs directly otherwise. The DAOs, the invalidation tracker and
 * clearAllTables all use the helper that createOpenHelper returns.
 */
package jp.garlanor.data.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.garlanor.data.database.chat.MessageDbDAO;
import jp.garlanor.data.database.chat.MessageDbDAO_Impl;
import jp.garlanor.data.database.purchase.PurchaseDbDAO;
import jp.garlanor.data.database.purchase.PurchaseDbDAO_Impl;

@Instrumented
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO, built on first use by chatDAO. It is volatile so the unlocked fast-path read in
   * that getter sees a fully constructed object published by another thread.
   */
  private volatile MessageDbDAO _messageDbDAO;

  /**
   * Cached DAO for purchase_confirm_db, built on first use by purchaseDAO under the same volatile
   * double-check as the message DAO.
   */
  private volatile PurchaseDbDAO _purchaseDbDAO;

  @NonNull
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // Version 3 is the schema version Room compares with the file's stored version to choose
    // between create, migrate or plain open. The two trailing strings are the identity hashes
    // RoomOpenHelper checks against room_master_table, and the first must stay identical to the
    // value inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both branches run the same SQL; the instanceof test only decides whether the statement
        // is routed through SQLiteInstrumentation. Any schema edit must therefore be made to both
        // strings and mirrored in onValidateSchema.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `message_db` (`msg_id` TEXT NOT NULL, `friend_id` TEXT, `content` TEXT, `msg_type` TEXT, `time_stamp` TEXT, `time_stamp_date` INTEGER NOT NULL, `has_read` INTEGER NOT NULL, `image_url` TEXT, `file_id` TEXT, `is_Free` INTEGER, `is_own` INTEGER, `is_sending` INTEGER, `is_error` INTEGER, `treatment_message` INTEGER, `treatment_point` REAL, PRIMARY KEY(`msg_id`))");
        } else {

          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `message_db` (`msg_id` TEXT NOT NULL, `friend_id` TEXT, `content` TEXT, `msg_type` TEXT, `time_stamp` TEXT, `time_stamp_date` INTEGER NOT NULL, `has_read` INTEGER NOT NULL, `image_url` TEXT, `file_id` TEXT, `is_Free` INTEGER, `is_own` INTEGER, `is_sending` INTEGER, `is_error` INTEGER, `treatment_message` INTEGER, `treatment_point` REAL, PRIMARY KEY(`msg_id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_confirm_db` (`id` TEXT NOT NULL, `pck_id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `price` REAL NOT NULL, `transaction_id` TEXT NOT NULL, `signature` TEXT NOT NULL, `purchase_data` TEXT NOT NULL, `purchase_status` INTEGER NOT NULL, `sendToAdjust` INTEGER NOT NULL, `sendToServer` INTEGER NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {

          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `purchase_confirm_db` (`id` TEXT NOT NULL, `pck_id` TEXT NOT NULL, `product_id` TEXT NOT NULL, `price` REAL NOT NULL, `transaction_id` TEXT NOT NULL, `signature` TEXT NOT NULL, `purchase_data` TEXT NOT NULL, `purchase_status` INTEGER NOT NULL, `sendToAdjust` INTEGER NOT NULL, `sendToServer` INTEGER NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        // The master table is created after the entity tables. INSERT OR REPLACE on the fixed id
        // 42 keeps a single row, overwriting any older hash already stored there.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {

          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e4764910facaa73a0e024791a0fe324c')");
        } else {

          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e4764910facaa73a0e024791a0fe324c')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables, leaving room_master_table in place, then tells each
        // registered callback that a destructive migration happened, so listeners learn that
        // stored messages and purchase records were discarded.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `message_db`");
        } else {

          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `message_db`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `purchase_confirm_db`");
        } else {

          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `purchase_confirm_db`");
        }
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this after createAllTables, so callbacks receive a database whose
        // tables already exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the invalidation tracker initialized before user callbacks
        // run, so a callback that queries or observes tables finds a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before any migration runs, so migration steps never
        // fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected TableInfo for each table and compares it with TableInfo.read on the
        // open file. The first mismatch returns an invalid result listing expected and found,
        // which makes RoomOpenHelper refuse the open. Tables are checked in order, so a message_db
        // mismatch hides any purchase_confirm_db problem.
        final HashMap<String, TableInfo.Column> _columnsMessageDb = new HashMap<String, TableInfo.Column>(15);
        // Column arguments are name, affinity, NOT NULL flag, primary-key position, default value
        // and origin. msg_id has position 1 because it alone forms the primary key; all other
        // columns use 0.
        _columnsMessageDb.put("msg_id", new TableInfo.Column("msg_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDb.put("friend_id", new TableInfo.Column("friend_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDb.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDb.put("msg_type", new TableInfo.Column("msg_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDb.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // time_stamp_date and has_read are the only NOT NULL columns besides the key, matching the
        // CREATE statement; changing one side without the other fails validation on the next open.
        _columnsMessageDb.put("time_stamp_date", new TableInfo.Column("time_stamp_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDb.put("has_read", new TableInfo.Column("has_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDb.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDb.put("file_id", new TableInfo.Column("file_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDb.put("is_Free", new TableInfo.Column("is_Free", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDb.put("is_own", new TableInfo.Column("is_own", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDb.put("is_sending", new TableInfo.Column("is_sending", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDb.put("is_error", new TableInfo.Column("is_error", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDb.put("treatment_message", new TableInfo.Column("treatment_message", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDb.put("treatment_point", new TableInfo.Column("treatment_point", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Neither table declares foreign keys or indices. TableInfo.equals compares these sets
        // too, so an added index must appear here and in the DDL.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageDb = new TableInfo("message_db", _columnsMessageDb, _foreignKeysMessageDb, _indicesMessageDb);
        final TableInfo _existingMessageDb = TableInfo.read(_db, "message_db");
        // For example, a file whose message_db lacks treatment_point reads back 14 columns against
        // the 15 expected, so the result is invalid and the open stops here.
        if (! _infoMessageDb.equals(_existingMessageDb)) {
          return new RoomOpenHelper.ValidationResult(false, "message_db(jp.garlanor.data.database.chat.MessageDb).\n"
                  + " Expected:\n" + _infoMessageDb + "\n"
                  + " Found:\n" + _existingMessageDb);
        }
        final HashMap<String, TableInfo.Column> _columnsPurchaseConfirmDb = new HashMap<String, TableInfo.Column>(11);
        // Every purchase_confirm_db column is NOT NULL, with id as the sole primary-key column at
        // position 1.
        _columnsPurchaseConfirmDb.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseConfirmDb.put("pck_id", new TableInfo.Column("pck_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseConfirmDb.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseConfirmDb.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseConfirmDb.put("transaction_id", new TableInfo.Column("transaction_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseConfirmDb.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseConfirmDb.put("purchase_data", new TableInfo.Column("purchase_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseConfirmDb.put("purchase_status", new TableInfo.Column("purchase_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseConfirmDb.put("sendToAdjust", new TableInfo.Column("sendToAdjust", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseConfirmDb.put("sendToServer", new TableInfo.Column("sendToServer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseConfirmDb.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseConfirmDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchaseConfirmDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchaseConfirmDb = new TableInfo("purchase_confirm_db", _columnsPurchaseConfirmDb, _foreignKeysPurchaseConfirmDb, _indicesPurchaseConfirmDb);
        final TableInfo _existingPurchaseConfirmDb = TableInfo.read(_db, "purchase_confirm_db");
        if (! _infoPurchaseConfirmDb.equals(_existingPurchaseConfirmDb)) {
          return new RoomOpenHelper.ValidationResult(false, "purchase_confirm_db(jp.garlanor.data.database.purchase.PurchaseDb).\n"
                  + " Expected:\n" + _infoPurchaseConfirmDb + "\n"
                  + " Found:\n" + _existingPurchaseConfirmDb);
        }
        // Reached only when both tables matched exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e4764910facaa73a0e024791a0fe324c", "10054810c52a6f50c30c064e6476c989");
    // The helper takes its context and file name from the DatabaseConfiguration and uses the
    // RoomOpenHelper above as its callback, so every create, open and migrate event flows into the
    // delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so whichever SupportSQLiteOpenHelper
    // implementation the database builder selected is the one opened here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @NonNull
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views exist. The tracker watches the two listed names, which must
    // match the entity table names exactly for observers to be notified after writes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "message_db","purchase_confirm_db");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction: either both tables are emptied or, if an exception
      // escapes, neither is.
      super.beginTransaction();
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `message_db`");
      } else {

        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `message_db`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `purchase_confirm_db`");
      } else {

        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `purchase_confirm_db`");
      }
      super.setTransactionSuccessful();
    } finally {
      // The finally block always ends the transaction, then forces a full WAL checkpoint, closing
      // the returned cursor at once, so deleted pages reach the main file before compaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so when this runs within an outer transaction
      // the file is simply left uncompacted instead of failing.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("VACUUM");
        } else {

          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        }
      }
    }
  }

  @Override
  public MessageDbDAO chatDAO() {
    // Double-checked lazy creation: the unlocked read serves later calls, and the second check
    // under the lock stops two threads that both saw null from building two instances.
    if (_messageDbDAO != null) {
      return _messageDbDAO;
    } else {
      synchronized(this) {
        if(_messageDbDAO == null) {
          _messageDbDAO = new MessageDbDAO_Impl(this);
        }
        return _messageDbDAO;
      }
    }
  }

  @Override
  public PurchaseDbDAO purchaseDAO() {
    // Same pattern as chatDAO and the same monitor, this database object, so the two getters never
    // build concurrently.
    if (_purchaseDbDAO != null) {
      return _purchaseDbDAO;
    } else {
      synchronized(this) {
        if(_purchaseDbDAO == null) {
          _purchaseDbDAO = new PurchaseDbDAO_Impl(this);
        }
        return _purchaseDbDAO;
      }
    }
  }
}
