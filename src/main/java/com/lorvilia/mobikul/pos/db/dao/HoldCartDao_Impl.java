/*
 * Implements HoldCartDao on a RoomDatabase. Each read acquires a pooled query, runs it through
 * DBUtil, turns every cursor row into a HoldCart with __entityCursorConverter, then closes the
 * cursor and releases the query. Each write runs inside a database transaction that is marked
 * successful only after the statement finishes, so an exception leaves nothing committed. Both
 * insert methods share one insertion adapter that binds the six columns. That adapter converts the
 * cart model to a string with the same DataConverter instance the row reader uses to convert it
 * back.
 */
package com.lorvilia.mobikul.pos.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvilia.mobikul.pos.db.converters.DataConverter;
import com.lorvilia.mobikul.pos.db.entity.HoldCart;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the HoldCart table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HoldCartDao_Impl implements HoldCartDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert and insertAll; it compiles the INSERT OR
  // REPLACE statement and calls bind once for each entity.
  private final EntityInsertionAdapter<HoldCart> __insertionAdapterOfHoldCart;

  // Shared by the insert binder and the row reader, so cart_data is written and read back through
  // the same conversion.
  private final DataConverter __dataConverter = new DataConverter();

  public HoldCartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHoldCart = new EntityInsertionAdapter<HoldCart>(__db) {
      @Override
      public String createQuery() {
        // On a key or unique conflict, SQLite deletes the existing row and writes this one, so an
        // insert also works as an overwrite. The column order here fixes bind positions 1 to 6
        // below.
        return "INSERT OR REPLACE INTO `HoldCart` (`holdCartId`,`cart_data`,`qty`,`date`,`time`,`is_synced`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HoldCart value) {
        // bindLong and bindString need a value, so a null id is bound as SQL NULL; every nullable
        // field below is checked the same way.
        if (value.getHoldCartId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getHoldCartId());
        }
        // A null result from the converter is stored as NULL rather than as a string.
        final String _tmp2 = __dataConverter.fromCartModelToString(value.getCartData());
        if (_tmp2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp2);
        }
        if (value.getQty() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQty());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
        if (value.getIsSynced() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsSynced());
        }
      }
    };
  }

  @Override
  public List<HoldCart> getAll() {
    final String _sql = "SELECT * FROM HoldCart ORDER BY holdCartId DESC";
    // Pooled query with zero argument slots; it must be released in the finally block to return it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if a suspending transaction is active, because this blocking read would run outside
    // that transaction.
    __db.assertNotSuspendingTransaction();
    // false turns off copying the result into memory; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count so the list never grows while it fills; an empty table gives an
      // empty list, never null.
      final List<HoldCart> _result = new ArrayList<HoldCart>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final HoldCart holdCart) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row. If the statement throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfHoldCart.insertAndReturnId(holdCart);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<HoldCart> holdCarts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any row leaves none of the
      // list committed.
      __insertionAdapterOfHoldCart.insert(holdCarts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long holdCartId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _statement = __db.compileStatement("DELETE FROM HoldCart WHERE holdCartId = ?");
    int _argIndex;
    _argIndex = 1;
    // An id with no matching row deletes nothing and raises no error.
    _statement.bindLong(_argIndex, holdCartId);
    __db.beginTransaction();
    try {
      _statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The statement is closed before the transaction ends; __closeStatement ignores a failure to
      // close.
      __closeStatement(_statement);
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _statement = __db.compileStatement("DELETE FROM HoldCart");
    __db.beginTransaction();
    try {
      _statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __closeStatement(_statement);
      __db.endTransaction();
    }
  }

  /**
   * Reads the current row into a new HoldCart; a column the query did not select keeps the
   * default.
   */
  private HoldCart __entityCursorConverter(Cursor cursor) {
    final HoldCart _entity = new HoldCart();
    final int _cursorIndexOfHoldCartId = CursorUtil.getColumnIndex(cursor, "holdCartId");
    if (_cursorIndexOfHoldCartId != -1) {
      _entity.setHoldCartId(cursor.isNull(_cursorIndexOfHoldCartId) ? null : cursor.getLong(_cursorIndexOfHoldCartId));
    }
    final int _cursorIndexOfCartdata = CursorUtil.getColumnIndex(cursor, "cart_data");
    if (_cursorIndexOfCartdata != -1) {
      // The stored string, or null for a NULL column, is passed to the converter, which rebuilds
      // the cart model.
      _entity.setCartData(__dataConverter.fromStringToCartModel(cursor.isNull(_cursorIndexOfCartdata) ? null : cursor.getString(_cursorIndexOfCartdata)));
    }
    final int _cursorIndexOfQty = CursorUtil.getColumnIndex(cursor, "qty");
    if (_cursorIndexOfQty != -1) {
      _entity.setQty(cursor.isNull(_cursorIndexOfQty) ? null : cursor.getString(_cursorIndexOfQty));
    }
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    if (_cursorIndexOfDate != -1) {
      _entity.setDate(cursor.isNull(_cursorIndexOfDate) ? null : cursor.getString(_cursorIndexOfDate));
    }
    final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    if (_cursorIndexOfTime != -1) {
      _entity.setTime(cursor.isNull(_cursorIndexOfTime) ? null : cursor.getString(_cursorIndexOfTime));
    }
    final int _cursorIndexOfIssynced = CursorUtil.getColumnIndex(cursor, "is_synced");
    if (_cursorIndexOfIssynced != -1) {
      _entity.setIsSynced(cursor.isNull(_cursorIndexOfIssynced) ? null : cursor.getString(_cursorIndexOfIssynced));
    }
    return _entity;
  }

  // The statement is Closeable and close can throw IOException; the exception is ignored so
  // cleanup does not replace the outcome of the write.
  private static void __closeStatement(SupportSQLiteStatement statement) {
    try {
      statement.close();
    } catch (IOException ignored) {
    }
  }

  // Returns an empty list: the DataConverter used here is created by this class's own field, so no
  // converter instance has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
