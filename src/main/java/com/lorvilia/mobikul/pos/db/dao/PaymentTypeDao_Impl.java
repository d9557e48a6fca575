/*
 * Implements PaymentTypeDao with Room for the PaymentType table, turning entities into bound
 * SQLite statements and cursor rows back into entities. The constructor builds the SQL for every
 * write once and keeps it in adapter and shared-statement fields that all use the same database.
 * Each write method checks that no suspending transaction is open, runs its statement inside a
 * transaction and ends that transaction in a finally block, so an exception rolls the write back.
 * Booleans are written as 1 or 0 and read back as true for any nonzero value. getAll is the only
 * read, and it opens no explicit transaction.
 */
package com.lorvilia.mobikul.pos.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvilia.mobikul.pos.db.entity.PaymentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PaymentTypeDao_Impl implements PaymentTypeDao {
  /**
   * Database that every adapter and statement below is bound to; it also owns the transactions the
   * methods open.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter used by the varargs insertAll; its OR ABORT makes a key conflict throw and
   * abort the statement.
   */
  private final EntityInsertionAdapter<PaymentType> __insertionAdapterOfPaymentType;

  /**
   * Insert adapter used by the List insertAll; its OR REPLACE makes a conflicting row be replaced
   * rather than raise an error.
   */
  private final EntityInsertionAdapter<PaymentType> __insertionAdapterOfPaymentType_1;

  /**
   * Deletes the row whose typeId matches the entity; the entity's other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<PaymentType> __deletionAdapterOfPaymentType;

  /**
   * Rewrites every column of the row keyed by the entity's own typeId.
   */
  private final EntityDeletionOrUpdateAdapter<PaymentType> __updateAdapterOfPaymentType;

  /**
   * Reused compiled statement that sets is_default on a single typeId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateById;

  /**
   * Reused compiled statement that empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reused compiled statement that sets is_default on every row at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetDefaults;

  public PaymentTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentType = new EntityInsertionAdapter<PaymentType>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a typeId of 0 into NULL, so an entity whose id is still 0 is never
        // stored with the literal key 0.
        return "INSERT OR ABORT INTO `PaymentType` (`typeId`,`type`,`is_active`,`is_default`,`is_credit`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentType value) {
        stmt.bindLong(1, value.getTypeId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        final int _tmp;
        // The column gets 1 for true and 0 for false; getAll reverses this by treating any nonzero
        // value as true.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIsDefault() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getIsCredit() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
      }
    };
    this.__insertionAdapterOfPaymentType_1 = new EntityInsertionAdapter<PaymentType>(__db) {
      @Override
      public String createQuery() {
        // Same bindings as the first adapter, so the two inserts differ only in how they handle a
        // conflict.
        return "INSERT OR REPLACE INTO `PaymentType` (`typeId`,`type`,`is_active`,`is_default`,`is_credit`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentType value) {
        stmt.bindLong(1, value.getTypeId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIsDefault() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getIsCredit() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
      }
    };
    this.__deletionAdapterOfPaymentType = new EntityDeletionOrUpdateAdapter<PaymentType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PaymentType` WHERE `typeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentType value) {
        // Only the key is bound, so a PaymentType built with just the right typeId is enough to
        // delete the row.
        stmt.bindLong(1, value.getTypeId());
      }
    };
    this.__updateAdapterOfPaymentType = new EntityDeletionOrUpdateAdapter<PaymentType>(__db) {
      @Override
      public String createQuery() {
        // typeId appears both in SET and in WHERE, so the row is found and rewritten under the key
        // it already has.
        return "UPDATE OR ABORT `PaymentType` SET `typeId` = ?,`type` = ?,`is_active` = ?,`is_default` = ?,`is_credit` = ? WHERE `typeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentType value) {
        stmt.bindLong(1, value.getTypeId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIsDefault() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getIsCredit() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        // Sixth placeholder is the WHERE key and takes the same typeId as placeholder 1.
        stmt.bindLong(6, value.getTypeId());
      }
    };
    this.__preparedStmtOfUpdateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no transaction of its own; the calling method wraps each execution in one.
        final String _query = "UPDATE PaymentType SET is_default = ? WHERE typeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PaymentType";
        return _query;
      }
    };
    this.__preparedStmtOfResetDefaults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so the single bound value is applied to every row.
        final String _query = "UPDATE PaymentType SET is_default = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final PaymentType... data) {
    // Fails fast if this blocking call is made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements go in one transaction, so if one conflicts and throws, the rows already
      // inserted in this call are rolled back too.
      __insertionAdapterOfPaymentType.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction without setTransactionSuccessful rolls back, which is what happens when
      // insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PaymentType> order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, inserting [{typeId 2}, {typeId 2}] leaves one row holding the second
      // element's values.
      __insertionAdapterOfPaymentType_1.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PaymentType data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A typeId that matches no row deletes nothing and raises no error.
      __deletionAdapterOfPaymentType.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRecord(final PaymentType data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Affects only the row whose typeId equals the entity's; if no row has it, nothing changes.
      __updateAdapterOfPaymentType.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateById(final String isDefault, final long id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must be released in the finally block below so
    // later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateById.acquire();
    int _argIndex = 1;
    // A null isDefault binds NULL, which the NOT NULL column refuses.
    if (isDefault == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isDefault);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // Both values are bound before the transaction starts, so the transaction covers only the
    // execution.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement goes back to the pool even when the update
      // throws.
      __preparedStmtOfUpdateById.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table it simply affects nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void resetDefaults(final boolean type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetDefaults.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = type ? 1 : 0;
    // resetDefaults(false) binds 0 and clears the default flag on every row; resetDefaults(true)
    // marks every row as default.
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetDefaults.release(_stmt);
    }
  }

  @Override
  public List<PaymentType> getAll() {
    final String _sql = "SELECT * FROM PaymentType";
    // Pooled query object with zero bind arguments; it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws here instead
      // of producing wrong values.
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfIsCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_credit");
      // Sized from the row count in advance; an empty table gives an empty list, never null.
      final List<PaymentType> _result = new ArrayList<PaymentType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PaymentType _item;
        _item = new PaymentType();
        final long _tmpTypeId;
        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final String _tmpType;
        // A NULL type stays null on the entity rather than becoming an empty string.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        // Any nonzero stored value, for example 2, reads as true.
        _tmpIsActive = _tmp != 0;
        _item.setActive(_tmpIsActive);
        final boolean _tmpIsDefault;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_1 != 0;
        _item.setIsDefault(_tmpIsDefault);
        final boolean _tmpIsCredit;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCredit);
        _tmpIsCredit = _tmp_2 != 0;
        _item.setIsCredit(_tmpIsCredit);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are freed even if building an entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // None of these columns needs a TypeConverter, so the list is empty.
    return Collections.emptyList();
  }
}
