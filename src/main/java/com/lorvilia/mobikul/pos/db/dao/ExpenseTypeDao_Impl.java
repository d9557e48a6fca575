/*
 * Implements ExpenseTypeDao on a RoomDatabase, with an insertion adapter and a deletion adapter
 * built once in the constructor. Reads acquire a pooled query, map each row through
 * __entityCursorConverter and release the query in finally. Writes run inside a transaction that
 * rolls back if the statement throws. updateById and delete() compile their statement on each call
 * and close it through __closeStatement after the transaction ends.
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

import com.lorvilia.mobikul.pos.db.entity.ExpenseType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the ExpenseType table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExpenseTypeDao_Impl implements ExpenseTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExpenseType> __insertionAdapterOfExpenseType;

  private final EntityDeletionOrUpdateAdapter<ExpenseType> __deletionAdapterOfExpenseType;

  public ExpenseTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpenseType = new EntityInsertionAdapter<ExpenseType>(__db) {
      @Override
      public String createQuery() {
        // An expenseTypeId of 0 is stored as NULL so SQLite picks a fresh key; a nonzero id that
        // already exists is replaced along with its type.
        return "INSERT OR REPLACE INTO `ExpenseType` (`expenseTypeId`,`type`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpenseType value) {
        stmt.bindLong(1, value.getExpenseTypeId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
      }
    };
    this.__deletionAdapterOfExpenseType = new EntityDeletionOrUpdateAdapter<ExpenseType>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on the key alone, so only the expenseTypeId of the passed object
        // matters; its type may differ from the stored row.
        return "DELETE FROM `ExpenseType` WHERE `expenseTypeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpenseType value) {
        stmt.bindLong(1, value.getExpenseTypeId());
      }
    };
  }

  @Override
  public List<ExpenseType> getAll() {
    final String _sql = "SELECT * FROM ExpenseType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count up front; an empty table gives an empty list, not
      // null.
      final List<ExpenseType> _result = new ArrayList<ExpenseType>(_cursor.getCount());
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
  public long insertAll(final ExpenseType expenseType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the row id of the stored row. For a new row with id 0, this is
      // the key SQLite assigned, typically one more than the largest existing id.
      final long _result = __insertionAdapterOfExpenseType.insertAndReturnId(expenseType);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ExpenseType> expenseTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExpenseType.insert(expenseTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ExpenseType expenseType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfExpenseType.handle(expenseType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateById(final String type, final int id) {
    __db.assertNotSuspendingTransaction();
    // Values bind in placeholder order, type first and then id; a null type sets the column to
    // NULL.
    final SupportSQLiteStatement _statement = __db.compileStatement("UPDATE ExpenseType SET type = ? WHERE expenseTypeId = ?");
    int _argIndex;
    _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is closed only after endTransaction, so it stays usable until the
      // transaction finishes. __closeStatement swallows a close exception so it cannot replace one
      // thrown by the update.
      __closeStatement(_statement);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _statement = __db.compileStatement("DELETE FROM ExpenseType");
    __db.beginTransaction();
    try {
      _statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __closeStatement(_statement);
    }
  }

  /**
   * Reads the current row into a new ExpenseType; a column the query did not select keeps the
   * default.
   */
  private ExpenseType __entityCursorConverter(Cursor cursor) {
    // Starts from an ExpenseType built with a null argument; both fields are then filled from the
    // row where the column exists.
    final ExpenseType _entity = new ExpenseType(null);
    final int _cursorIndexOfExpenseTypeId = CursorUtil.getColumnIndex(cursor, "expenseTypeId");
    if (_cursorIndexOfExpenseTypeId != -1) {
      _entity.setExpenseTypeId(cursor.getInt(_cursorIndexOfExpenseTypeId));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType));
    }
    return _entity;
  }

  private static void __closeStatement(SupportSQLiteStatement statement) {
    try {
      statement.close();
    } catch (IOException ignored) {
    }
  }

  // No type converter has to be supplied from outside for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
