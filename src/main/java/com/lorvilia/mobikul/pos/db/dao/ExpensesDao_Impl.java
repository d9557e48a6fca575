/*
 * Implements ExpensesDao on a RoomDatabase, with insertion and deletion adapters built once. Fixed
 * queries acquire a pooled RoomSQLiteQuery, bind string arguments and map rows through
 * __entityCursorConverter. Writes run in a transaction that commits only when the statement
 * completes. Range methods compare the numeric value of date_long with the bound strings, so the
 * same start and end strings select, total or delete the same rows. The two raw-query methods run
 * caller-built SQL and map rows either to Expense or, by the id and label columns, to
 * KeyValueData.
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

import com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData;
import com.lorvilia.mobikul.pos.db.entity.Expense;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the Expense table; the raw queries also serve the summary
 * reports.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExpensesDao_Impl implements ExpensesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Expense> __insertionAdapterOfExpense;

  private final EntityDeletionOrUpdateAdapter<Expense> __deletionAdapterOfExpense;

  public ExpensesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpense = new EntityInsertionAdapter<Expense>(__db) {
      @Override
      public String createQuery() {
        // An expenseId of 0 becomes NULL through nullif, letting SQLite assign the key; amount,
        // date and date_long are stored as the text given.
        return "INSERT OR REPLACE INTO `Expense` (`expenseId`,`amount`,`type`,`date`,`date_long`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Expense value) {
        // Every field but the id is a string: null strings bind as SQL NULL, and the id binds as a
        // number.
        stmt.bindLong(1, value.getExpenseId());
        if (value.getAmount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAmount());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getDateLong() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateLong());
        }
      }
    };
    this.__deletionAdapterOfExpense = new EntityDeletionOrUpdateAdapter<Expense>(__db) {
      @Override
      public String createQuery() {
        // Removes by expenseId only; the other fields of the passed Expense are not compared.
        return "DELETE FROM `Expense` WHERE `expenseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Expense value) {
        stmt.bindLong(1, value.getExpenseId());
      }
    };
  }

  @Override
  public List<Expense> getAll() {
    final String _sql = "SELECT * FROM Expense ORDER BY expenseId DESC";
    // The query object comes from a shared pool; it is returned by release in finally and must not
    // be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from the cursor count; with no rows the list stays empty rather than null.
      final List<Expense> _result = new ArrayList<Expense>(_cursor.getCount());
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
  public List<Expense> getAllByDate(final String date) {
    final String _sql = "SELECT * FROM Expense WHERE date LIKE ? ORDER BY expenseId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    // A null pattern makes date LIKE NULL evaluate to NULL, so no row matches and the list is
    // empty.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Expense> _result = new ArrayList<Expense>(_cursor.getCount());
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
  public List<Expense> getAllBtwDate(final String startDate, final String endDate) {
    // CAST gives the left side numeric affinity, so SQLite turns each bound string into a number
    // before comparing, and both bounds are inclusive. For example, a date_long of '999' falls
    // outside the range 1000 to 2000, even though as text it sorts after '1000'.
    final String _sql = "SELECT * FROM Expense WHERE CAST(date_long AS decimal) >= ? AND CAST(date_long AS decimal) <= ? ORDER BY date_long DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Expense> _result = new ArrayList<Expense>(_cursor.getCount());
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
  public List<Expense> getSumOfAllByDate(final String startDate, final String endDate) {
    // Each result row holds only expenseId, type and the summed amount, so dateLong and date stay
    // unset. For example, amounts '10' and '2.5' for one type total 12.5.
    final String _sql = "SELECT expenseId, type, SUM(CAST(amount AS decimal)) AS amount FROM Expense WHERE CAST(date_long AS decimal) >= ? AND CAST(date_long AS decimal) <= ? GROUP BY type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Expense> _result = new ArrayList<Expense>(_cursor.getCount());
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
  public long insertAll(final Expense expense) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row; the transaction rolls back if the
      // insert throws.
      final long _result = __insertionAdapterOfExpense.insertAndReturnId(expense);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Expense> expenses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway through leaves none of
      // it stored.
      __insertionAdapterOfExpense.insert(expenses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Expense expense) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the expenseId of the entity; an id with no row deletes nothing and raises no
      // error.
      __deletionAdapterOfExpense.handle(expense);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateExpense(final String type, final String amount, final String date, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _statement = __db.compileStatement("UPDATE Expense SET type = ?, amount = ?, date = ? WHERE expenseId = ?");
    int _argIndex;
    _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (amount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, amount);
    }
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 4;
    // The int id binds as a long; with no matching expenseId the update changes no row.
    _statement.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __closeStatement(_statement);
    }
  }

  @Override
  public void deleteBetween(final String startDate, final String endDate) {
    __db.assertNotSuspendingTransaction();
    // Uses the same inclusive numeric comparison as getAllBtwDate, so the same bounds remove
    // exactly the rows that query would list.
    final SupportSQLiteStatement _statement = __db.compileStatement("DELETE FROM Expense WHERE CAST(date_long AS decimal) >= ? AND CAST(date_long AS decimal) <= ?");
    int _argIndex;
    _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.beginTransaction();
    try {
      _statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Closed after the transaction ends; __closeStatement ignores a close failure so it cannot
      // replace an exception from the delete.
      __closeStatement(_statement);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Removes every expense with no WHERE clause; if the statement throws, the transaction rolls
    // back and the table is left as it was.
    final SupportSQLiteStatement _statement = __db.compileStatement("DELETE FROM Expense");
    __db.beginTransaction();
    try {
      _statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __closeStatement(_statement);
    }
  }

  @Override
  public List<Expense> calculatePointsSummaryInternal(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Rows map by column name, so the caller's SQL may select any subset of Expense columns.
      final List<Expense> _result = new ArrayList<Expense>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the raw query belongs to the caller and is not released.
      _cursor.close();
    }
  }

  @Override
  public List<KeyValueData> calculateSummary(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<KeyValueData> _result = new ArrayList<KeyValueData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each row needs columns named id and label for its values to reach KeyValueData; columns
        // with other names are ignored.
        _result.add(__keyValueCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reads a summary row: its id and label columns (a count and an amount).
   */
  private KeyValueData __keyValueCursorConverter(Cursor cursor) {
    final KeyValueData _entity = new KeyValueData();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      // Both values are read as text, so a numeric count or amount arrives in string form; for
      // example, 3 becomes "3".
      _entity.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId));
    }
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(cursor, "label");
    if (_cursorIndexOfLabel != -1) {
      _entity.setLabel(cursor.isNull(_cursorIndexOfLabel) ? null : cursor.getString(_cursorIndexOfLabel));
    }
    return _entity;
  }

  /**
   * Reads the current row into a new Expense; a column the query did not select keeps the
   * default.
   */
  private Expense __entityCursorConverter(Cursor cursor) {
    final Expense _entity = new Expense();
    final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndex(cursor, "expenseId");
    if (_cursorIndexOfExpenseId != -1) {
      _entity.setExpenseId(cursor.getInt(_cursorIndexOfExpenseId));
    }
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(cursor, "amount");
    if (_cursorIndexOfAmount != -1) {
      _entity.setAmount(cursor.isNull(_cursorIndexOfAmount) ? null : cursor.getString(_cursorIndexOfAmount));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType));
    }
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    if (_cursorIndexOfDate != -1) {
      _entity.setDate(cursor.isNull(_cursorIndexOfDate) ? null : cursor.getString(_cursorIndexOfDate));
    }
    final int _cursorIndexOfDatelong = CursorUtil.getColumnIndex(cursor, "date_long");
    if (_cursorIndexOfDatelong != -1) {
      _entity.setDateLong(cursor.isNull(_cursorIndexOfDatelong) ? null : cursor.getString(_cursorIndexOfDatelong));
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
