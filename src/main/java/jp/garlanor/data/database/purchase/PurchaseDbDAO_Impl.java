/*
 * Implements PurchaseDbDAO on top of a Room database by reading and writing PurchaseDb rows in the
 * purchase_confirm_db table. Writes use one insertion adapter and five shared prepared statements,
 * all built once in the constructor and reused. Each write method acquires its statement, binds
 * arguments, runs it inside its own transaction, then ends the transaction and releases the
 * statement in a finally block. Reads acquire a RoomSQLiteQuery, run it through DBUtil.query and
 * map each cursor row onto a new PurchaseDb, then close the cursor and release the query. Every
 * public method first asserts that it is not running inside a suspending transaction.
 */
package jp.garlanor.data.database.purchase;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseDbDAO_Impl implements PurchaseDbDAO {
  // Database that compiles every statement here and supplies the transactions the write methods
  // open and close.
  private final RoomDatabase __db;

  // Writes a whole PurchaseDb with INSERT OR REPLACE. If the new row conflicts with an existing
  // row on a unique or primary key constraint, SQLite removes the old row and inserts this one, so
  // insert also serves as a full overwrite.
  private final EntityInsertionAdapter<PurchaseDb> __insertionAdapterOfPurchaseDb;

  // Each SharedSQLiteStatement compiles its SQL lazily. acquire hands back the cached statement
  // when no other caller holds it, so every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAdjust;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePurchaseStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateServer;

  public PurchaseDbDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchaseDb = new EntityInsertionAdapter<PurchaseDb>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the placeholder positions, and bind below must fill
        // positions 1 to 11 in exactly this order.
        return "INSERT OR REPLACE INTO `purchase_confirm_db` (`id`,`pck_id`,`product_id`,`price`,`transaction_id`,`signature`,`purchase_data`,`purchase_status`,`sendToAdjust`,`sendToServer`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseDb value) {
        // bindString cannot take null, so each nullable String field is checked and bound as SQL
        // NULL when absent.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPckID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPckID());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductId());
        }
        // Price and the three int fields are primitives, so they are bound directly with no null
        // check.
        stmt.bindDouble(4, value.getPrice());
        if (value.getTransactionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTransactionId());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSignature());
        }
        if (value.getPurchaseData() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPurchaseData());
        }
        // int values are widened to long for bindLong, and no range is lost.
        stmt.bindLong(8, value.getPurchaseStatus());
        stmt.bindLong(9, value.getSendToAdjust());
        stmt.bindLong(10, value.getSendToServer());
        if (value.getUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserId());
        }
      }
    };
    // Removes rows by id, and delete binds the id to this statement's only placeholder.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM purchase_confirm_db WHERE id = ?";
        return _query;
      }
    };
    // Has no WHERE clause and empties the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM purchase_confirm_db";
        return _query;
      }
    };
    // Sets only the sendToAdjust column for rows with the given id and leaves every other column
    // alone.
    this.__preparedStmtOfUpdateAdjust = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE purchase_confirm_db SET sendToAdjust = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePurchaseStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is status, data, id, which differs from the parameter order of
        // updatePurchaseStatus, so its binding follows these positions.
        final String _query = "UPDATE purchase_confirm_db SET purchase_status = ?, purchase_data = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the sendToAdjust update, but it writes the sendToServer column.
        final String _query = "UPDATE purchase_confirm_db SET sendToServer = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PurchaseDb db) {
    // Fails fast if the calling thread is inside a suspending transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id reported by executeInsert for the inserted or
      // replacing row.
      final long _result = __insertionAdapterOfPurchaseDb.insertAndReturnId(db);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and given back in the finally block, even when
    // execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL is never true in SQL, so nothing is deleted and the
    // method returns 0.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed. For example, an id stored once
      // gives 1 and an unknown id gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not reused while this transaction
      // is still open.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int updateAdjust(final int sendAdjust, final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAdjust.acquire();
    int _argIndex = 1;
    // Position 1 is the new flag value and position 2 is the id, matching SET ... WHERE id = ?.
    _stmt.bindLong(_argIndex, sendAdjust);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAdjust.release(_stmt);
    }
  }

  @Override
  public int updatePurchaseStatus(final int purchaseStatus, final String id,
      final String purchaseData) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePurchaseStatus.acquire();
    int _argIndex = 1;
    // purchaseStatus goes to position 1, purchaseData to position 2 and id to position 3,
    // following the SQL placeholders rather than the parameter list.
    _stmt.bindLong(_argIndex, purchaseStatus);
    _argIndex = 2;
    // A null purchaseData writes NULL into purchase_data, clearing it while the status is still
    // updated.
    if (purchaseData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, purchaseData);
    }
    _argIndex = 3;
    // A null id matches no row, so neither column changes and the result is 0.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePurchaseStatus.release(_stmt);
    }
  }

  @Override
  public int updateServer(final int sendServ, final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServer.acquire();
    int _argIndex = 1;
    // Position 1 is the new flag value and position 2 is the id, matching the UPDATE statement's
    // placeholders.
    _stmt.bindLong(_argIndex, sendServ);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateServer.release(_stmt);
    }
  }

  @Override
  public List<PurchaseDb> getAllPurchaseConfirm() {
    final String _sql = "SELECT * FROM purchase_confirm_db";
    // The pooled query object takes 0 bind arguments and is released in the finally block after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument returns the cursor without copying it, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved once by name, so the order of columns from SELECT * does not
      // matter. A missing column makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPckID = CursorUtil.getColumnIndexOrThrow(_cursor, "pck_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfPurchaseData = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_data");
      final int _cursorIndexOfPurchaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_status");
      final int _cursorIndexOfSendToAdjust = CursorUtil.getColumnIndexOrThrow(_cursor, "sendToAdjust");
      final int _cursorIndexOfSendToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "sendToServer");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // The list is presized to the cursor's row count so adding every row does not force it to
      // grow.
      final List<PurchaseDb> _result = new ArrayList<PurchaseDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PurchaseDb _item;
        _item = new PurchaseDb();
        final String _tmpId;
        // getString returns null for a NULL column, so nullable String fields come back as null.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPckID;
        _tmpPckID = _cursor.getString(_cursorIndexOfPckID);
        _item.setPckID(_tmpPckID);
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpTransactionId;
        _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        final String _tmpPurchaseData;
        _tmpPurchaseData = _cursor.getString(_cursorIndexOfPurchaseData);
        _item.setPurchaseData(_tmpPurchaseData);
        final int _tmpPurchaseStatus;
        _tmpPurchaseStatus = _cursor.getInt(_cursorIndexOfPurchaseStatus);
        _item.setPurchaseStatus(_tmpPurchaseStatus);
        final int _tmpSendToAdjust;
        _tmpSendToAdjust = _cursor.getInt(_cursorIndexOfSendToAdjust);
        _item.setSendToAdjust(_tmpSendToAdjust);
        final int _tmpSendToServer;
        _tmpSendToServer = _cursor.getInt(_cursorIndexOfSendToServer);
        _item.setSendToServer(_tmpSendToServer);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      // The list holds one PurchaseDb per row, in the order the cursor returns them.
      return _result;
    } finally {
      // The cursor is closed before the query is released, whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PurchaseDb getPurchase(final String id) {
    final String _sql = "SELECT * FROM purchase_confirm_db WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which id = ? never matches, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPckID = CursorUtil.getColumnIndexOrThrow(_cursor, "pck_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfPurchaseData = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_data");
      final int _cursorIndexOfPurchaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_status");
      final int _cursorIndexOfSendToAdjust = CursorUtil.getColumnIndexOrThrow(_cursor, "sendToAdjust");
      final int _cursorIndexOfSendToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "sendToServer");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final PurchaseDb _result;
      // Only the first matching row is mapped, and any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new PurchaseDb();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPckID;
        _tmpPckID = _cursor.getString(_cursorIndexOfPckID);
        _result.setPckID(_tmpPckID);
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        _result.setProductId(_tmpProductId);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final String _tmpTransactionId;
        _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        _result.setTransactionId(_tmpTransactionId);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _result.setSignature(_tmpSignature);
        final String _tmpPurchaseData;
        _tmpPurchaseData = _cursor.getString(_cursorIndexOfPurchaseData);
        _result.setPurchaseData(_tmpPurchaseData);
        final int _tmpPurchaseStatus;
        _tmpPurchaseStatus = _cursor.getInt(_cursorIndexOfPurchaseStatus);
        _result.setPurchaseStatus(_tmpPurchaseStatus);
        final int _tmpSendToAdjust;
        _tmpSendToAdjust = _cursor.getInt(_cursorIndexOfSendToAdjust);
        _result.setSendToAdjust(_tmpSendToAdjust);
        final int _tmpSendToServer;
        _tmpSendToServer = _cursor.getInt(_cursorIndexOfSendToServer);
        _result.setSendToServer(_tmpSendToServer);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
      } else {
        // An empty cursor means no row has this id, so the caller receives null rather than an
        // empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PurchaseDb> getPurchasesWithSpecificStatus(final Integer purchaseStatus) {
    final String _sql = "SELECT * FROM purchase_confirm_db WHERE purchase_status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status binds NULL, and purchase_status = NULL is never true, so the list comes back
    // empty.
    if (purchaseStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and widened to long for binding.
      _statement.bindLong(_argIndex, purchaseStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPckID = CursorUtil.getColumnIndexOrThrow(_cursor, "pck_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfPurchaseData = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_data");
      final int _cursorIndexOfPurchaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_status");
      final int _cursorIndexOfSendToAdjust = CursorUtil.getColumnIndexOrThrow(_cursor, "sendToAdjust");
      final int _cursorIndexOfSendToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "sendToServer");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // The list is presized from the cursor count, and each matching row is mapped field by field
      // like the full-table read.
      final List<PurchaseDb> _result = new ArrayList<PurchaseDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PurchaseDb _item;
        _item = new PurchaseDb();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPckID;
        _tmpPckID = _cursor.getString(_cursorIndexOfPckID);
        _item.setPckID(_tmpPckID);
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpTransactionId;
        _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        final String _tmpPurchaseData;
        _tmpPurchaseData = _cursor.getString(_cursorIndexOfPurchaseData);
        _item.setPurchaseData(_tmpPurchaseData);
        final int _tmpPurchaseStatus;
        _tmpPurchaseStatus = _cursor.getInt(_cursorIndexOfPurchaseStatus);
        _item.setPurchaseStatus(_tmpPurchaseStatus);
        final int _tmpSendToAdjust;
        _tmpSendToAdjust = _cursor.getInt(_cursorIndexOfSendToAdjust);
        _item.setSendToAdjust(_tmpSendToAdjust);
        final int _tmpSendToServer;
        _tmpSendToServer = _cursor.getInt(_cursorIndexOfSendToServer);
        _item.setSendToServer(_tmpSendToServer);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      // The list is never null. When nothing matches the given status it is empty.
      return _result;
    } finally {
      // The cursor is closed and the query released in this order even when column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
