/*
 * Stores and reads CashDrawerModel rows in the CashDrawerModel table of a Room database. Each row
 * holds fifteen text columns: balances and amounts with their formatted forms, an encoded item
 * list, a synced flag, a date text used for exact lookups and a date_long text used for numeric
 * range filters. Writes go through one insert-or-replace adapter, one delete-by-date adapter and
 * three reusable statements for a partial update, a full wipe and a range delete, and each write
 * runs in its own transaction. Reads bind a pooled RoomSQLiteQuery, resolve column indexes once
 * and copy every column of each row into a new CashDrawerModel. The shared DataConverter carries
 * the item list column both ways.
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

import com.lorvilia.mobikul.pos.db.converters.DataConverter;
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CashDrawerDao with hand-bound SQL. Every column name and parameter index in the
 * strings below must stay in step with the CashDrawerModel table, because the reads look columns
 * up by name and throw if one is absent.
 */
@SuppressWarnings("unchecked")
public final class CashDrawerDao_Impl implements CashDrawerDao {
  /**
   * Database that every statement and query runs against; it also opens and closes the transaction
   * each write method uses.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole CashDrawerModel objects with INSERT OR REPLACE, so inserting a model that clashes
   * with a stored row's key overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<CashDrawerModel> __insertionAdapterOfCashDrawerModel;

  /**
   * A single converter instance shared by the insert binder and all four read methods. It turns
   * the cash drawer item list into the text stored in cash_drawer_items and turns that text back
   * into a list.
   */
  private final DataConverter __dataConverter = new DataConverter();

  /**
   * Deletes a row by matching only the date column of the model passed in; every other field of
   * that model is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<CashDrawerModel> __deletionAdapterOfCashDrawerModel;

  /**
   * Reusable UPDATE statement handed out by acquire and handed back by release. It rewrites ten
   * value columns of the rows that have a given date.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCashDrawerModelByDate;

  /**
   * Reusable statement with no WHERE clause, so running it removes every row in the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement removing rows whose date_long, read as a number, lies inside an inclusive
   * range.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBetween;

  /**
   * Only stores the database and builds the adapter and statement objects. No SQL runs here; each
   * SQL string is supplied through createQuery when a method uses it.
   */
  public CashDrawerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashDrawerModel = new EntityInsertionAdapter<CashDrawerModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indexes in bind below. date is 1,
        // cash_drawer_items is 2, and so on up to date_long at 15. Adding or moving a column means
        // renumbering every bind call.
        return "INSERT OR REPLACE INTO `CashDrawerModel` (`date`,`cash_drawer_items`,`opening_balance`,`formatted_opening_balance`,`closing_balance`,`formatted_closing_balance`,`net_revenue`,`formatted_net_revenue`,`in_amount`,`purchase_cost`,`formatted_in_amount`,`out_amount`,`formatted_out_amount`,`is_synced`,`date_long`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per model during insert. Each null getter becomes SQL NULL rather than a
      // string, so an absent value is stored as NULL and read back as null by the query methods.
      @Override
      public void bind(SupportSQLiteStatement stmt, CashDrawerModel value) {
        // Index 1 is date, the value that the delete adapter, loadAllByDate and the update
        // statement match on with =. A model with a null date is stored with NULL there, and none
        // of those exact-match lookups can reach it.
        if (value.getDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDate());
        }
        final String _tmp;
        // The item list is turned into text by the converter before binding. If the converter
        // returns null, the column is stored as NULL.
        _tmp = __dataConverter.fromCashDrawerItemToString(value.getCashDrawerItems());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The insert is the only write in this class that sets opening_balance and
        // formatted_opening_balance, because the update statement leaves both columns alone.
        if (value.getOpeningBalance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOpeningBalance());
        }
        if (value.getFormattedOpeningBalance() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFormattedOpeningBalance());
        }
        if (value.getClosingBalance() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClosingBalance());
        }
        if (value.getFormattedClosingBalance() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFormattedClosingBalance());
        }
        if (value.getNetRevenue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNetRevenue());
        }
        if (value.getFormattedNetRevenue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFormattedNetRevenue());
        }
        // Here in_amount is index 9 and purchase_cost is index 10, following the column list. The
        // update statement puts purchase_cost before in_amount, so its indexes are counted
        // separately and must not be copied from here.
        if (value.getInAmount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInAmount());
        }
        if (value.getPurchaseCost() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPurchaseCost());
        }
        if (value.getFormattedInAmount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFormattedInAmount());
        }
        if (value.getOutAmount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOutAmount());
        }
        if (value.getFormattedOutAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFormattedOutAmount());
        }
        // is_synced is bound as a string like every other column; nothing in this class reads or
        // interprets its value.
        if (value.getIsSynced() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIsSynced());
        }
        // date_long is stored as text. The range methods below cast it to a number at query time,
        // and that cast is what lets them compare it numerically.
        if (value.getDateLong() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDateLong());
        }
      }
    };
    // Only the date column is bound, so two models with the same date but different amounts delete
    // the same row.
    this.__deletionAdapterOfCashDrawerModel = new EntityDeletionOrUpdateAdapter<CashDrawerModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CashDrawerModel` WHERE `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashDrawerModel value) {
        // A null date binds NULL, and date = NULL never holds in SQL, so deleting a model without
        // a date removes nothing.
        if (value.getDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDate());
        }
      }
    };
    // The eleven placeholders follow the SET order and end with the WHERE date.
    // updateCashDrawerModelByDate binds them as 1 to 10 for the values and 11 for the date, so
    // this SQL and that binding must change together. opening_balance, its formatted form,
    // is_synced and date_long are not in the SET list and keep their stored values.
    this.__preparedStmtOfUpdateCashDrawerModelByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CashDrawerModel SET closing_balance = ?, net_revenue = ?, purchase_cost = ?,in_amount = ?, out_amount = ?, cash_drawer_items = ?, formatted_closing_balance = ?, formatted_net_revenue = ?, formatted_in_amount = ?, formatted_out_amount = ? WHERE date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CashDrawerModel";
        return _query;
      }
    };
    // Both bounds are inclusive and are compared after casting date_long to a number. This is the
    // same filter that getAllBtwDate uses, so for the same bounds it deletes exactly the rows that
    // method would return.
    this.__preparedStmtOfDeleteBetween = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CashDrawerModel  WHERE CAST (date_long as decimal) >= (?) AND CAST (date_long as decimal)<=(?) ";
        return _query;
      }
    };
  }

  /**
   * Inserts all models in one transaction. If the third of three models fails, endTransaction runs
   * without setTransactionSuccessful and the first two are rolled back as well. An empty array
   * opens and commits a transaction that writes nothing.
   */
  @Override
  public void insertAll(final CashDrawerModel... cashDrawerModels) {
    // Checked before the transaction opens, so a blocking call made from a coroutine context that
    // inherited a suspending transaction fails at once instead of touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCashDrawerModel.insert(cashDrawerModels);
      // Marks the transaction for commit only after every insert has returned. An exception skips
      // this line, and the finally block then rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs form but takes a List. Both go through the one insertion adapter and share
   * its INSERT OR REPLACE behaviour.
   */
  @Override
  public void insertAll(final List<CashDrawerModel> cashDrawerModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCashDrawerModel.insert(cashDrawerModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose date equals the model's date. If no row matches, nothing changes and no
   * error is raised.
   */
  @Override
  public void delete(final CashDrawerModel cashDrawerModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model's date through the adapter's bind and runs the DELETE once.
      __deletionAdapterOfCashDrawerModel.handle(cashDrawerModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the amounts of the row identified by date and leaves its opening balance, synced flag
   * and date_long untouched. cash_drawer_items arrives already as text, so the caller must pass it
   * in the form __dataConverter produces, because the read methods decode this column with
   * fromStringToCashDrawerItem. A date that matches no row updates nothing, and the affected-row
   * count is discarded.
   */
  @Override
  public void updateCashDrawerModelByDate(final String closing_balance, final String net_revenue,
      final String purchase_cost, final String in_amount, final String out_amount,
      final String cash_drawer_items, final String formatted_closing_balance,
      final String formatted_net_revenue, final String formatted_in_amount,
      final String formatted_out_amount, final String date) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a fresh one if another call holds it. It
    // must be paired with the release in the finally block below, otherwise the shared statement
    // stays marked as in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCashDrawerModelByDate.acquire();
    // Each index must match the placeholder order of the UPDATE text. closing_balance comes first
    // there, so it goes to index 1.
    int _argIndex = 1;
    if (closing_balance == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, closing_balance);
    }
    _argIndex = 2;
    if (net_revenue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, net_revenue);
    }
    _argIndex = 3;
    if (purchase_cost == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, purchase_cost);
    }
    _argIndex = 4;
    if (in_amount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, in_amount);
    }
    _argIndex = 5;
    if (out_amount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, out_amount);
    }
    // Index 6 is cash_drawer_items, the sixth SET column, even though it is the second column in
    // the insert order.
    _argIndex = 6;
    if (cash_drawer_items == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cash_drawer_items);
    }
    _argIndex = 7;
    if (formatted_closing_balance == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formatted_closing_balance);
    }
    _argIndex = 8;
    if (formatted_net_revenue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formatted_net_revenue);
    }
    _argIndex = 9;
    if (formatted_in_amount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formatted_in_amount);
    }
    _argIndex = 10;
    if (formatted_out_amount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formatted_out_amount);
    }
    // Index 11 is the WHERE date. A null here binds NULL, which matches no row, so the call does
    // nothing.
    _argIndex = 11;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    // Parameters are bound before the transaction opens, so the transaction covers only running
    // the statement.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, including after a failure, so the next caller can
      // reuse the compiled statement.
      __preparedStmtOfUpdateCashDrawerModelByDate.release(_stmt);
    }
  }

  /**
   * Removes every row inside one transaction. On an empty table it still commits and deletes
   * nothing.
   */
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Deletes rows whose numeric date_long lies between startDate and lastDate, both ends included.
   * With startDate "1000" and lastDate "2000", rows with date_long "1000", "1500" and "2000" are
   * removed and "2001" stays. If startDate is larger than lastDate, no row can meet both bounds
   * and nothing is deleted.
   */
  @Override
  public void deleteBetween(final String startDate, final String lastDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBetween.acquire();
    int _argIndex = 1;
    // A null bound compares as NULL, so a null startDate or lastDate makes the condition unknown
    // for every row and nothing is deleted.
    if (startDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (lastDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastDate);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is not passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBetween.release(_stmt);
    }
  }

  /**
   * Returns every row, with ORDER BY date DESC sorting the date strings as text. The order is
   * chronological only when the stored date text sorts that way. An empty table gives an empty
   * list, not null.
   */
  @Override
  public List<CashDrawerModel> getAll() {
    final String _sql = "SELECT * FROM CashDrawerModel ORDER BY date DESC";
    // The argument count is zero because this SQL has no placeholders. The pooled query object
    // must be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled statement are both closed in finally, including when a column
    // lookup throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow throws if
      // any of these fifteen columns is missing, so a renamed column fails here rather than
      // quietly giving nulls.
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCashDrawerItems = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_drawer_items");
      final int _cursorIndexOfOpeningBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_balance");
      final int _cursorIndexOfFormattedOpeningBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_opening_balance");
      final int _cursorIndexOfClosingBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "closing_balance");
      final int _cursorIndexOfFormattedClosingBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_closing_balance");
      final int _cursorIndexOfNetRevenue = CursorUtil.getColumnIndexOrThrow(_cursor, "net_revenue");
      final int _cursorIndexOfFormattedNetRevenue = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_net_revenue");
      final int _cursorIndexOfInAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "in_amount");
      final int _cursorIndexOfPurchaseCost = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_cost");
      final int _cursorIndexOfFormattedInAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_in_amount");
      final int _cursorIndexOfOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "out_amount");
      final int _cursorIndexOfFormattedOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_out_amount");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      // Sized from the row count so the list does not grow while rows are added; no rows gives an
      // empty list.
      final List<CashDrawerModel> _result = new ArrayList<CashDrawerModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CashDrawerModel _item;
        _item = new CashDrawerModel();
        final String _tmpDate;
        // Each column is checked with isNull first, so a stored NULL reaches the model's setter as
        // null.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCashDrawerItems)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCashDrawerItems);
        }
        // The stored text is decoded by the same converter that encoded it on insert. A NULL
        // column is passed to the converter as null.
        _item.setCashDrawerItems(__dataConverter.fromStringToCashDrawerItem(_tmp));
        final String _tmpOpeningBalance;
        if (_cursor.isNull(_cursorIndexOfOpeningBalance)) {
          _tmpOpeningBalance = null;
        } else {
          _tmpOpeningBalance = _cursor.getString(_cursorIndexOfOpeningBalance);
        }
        _item.setOpeningBalance(_tmpOpeningBalance);
        final String _tmpFormattedOpeningBalance;
        if (_cursor.isNull(_cursorIndexOfFormattedOpeningBalance)) {
          _tmpFormattedOpeningBalance = null;
        } else {
          _tmpFormattedOpeningBalance = _cursor.getString(_cursorIndexOfFormattedOpeningBalance);
        }
        _item.setFormattedOpeningBalance(_tmpFormattedOpeningBalance);
        final String _tmpClosingBalance;
        if (_cursor.isNull(_cursorIndexOfClosingBalance)) {
          _tmpClosingBalance = null;
        } else {
          _tmpClosingBalance = _cursor.getString(_cursorIndexOfClosingBalance);
        }
        _item.setClosingBalance(_tmpClosingBalance);
        final String _tmpFormattedClosingBalance;
        if (_cursor.isNull(_cursorIndexOfFormattedClosingBalance)) {
          _tmpFormattedClosingBalance = null;
        } else {
          _tmpFormattedClosingBalance = _cursor.getString(_cursorIndexOfFormattedClosingBalance);
        }
        _item.setFormattedClosingBalance(_tmpFormattedClosingBalance);
        final String _tmpNetRevenue;
        if (_cursor.isNull(_cursorIndexOfNetRevenue)) {
          _tmpNetRevenue = null;
        } else {
          _tmpNetRevenue = _cursor.getString(_cursorIndexOfNetRevenue);
        }
        _item.setNetRevenue(_tmpNetRevenue);
        final String _tmpFormattedNetRevenue;
        if (_cursor.isNull(_cursorIndexOfFormattedNetRevenue)) {
          _tmpFormattedNetRevenue = null;
        } else {
          _tmpFormattedNetRevenue = _cursor.getString(_cursorIndexOfFormattedNetRevenue);
        }
        _item.setFormattedNetRevenue(_tmpFormattedNetRevenue);
        final String _tmpInAmount;
        if (_cursor.isNull(_cursorIndexOfInAmount)) {
          _tmpInAmount = null;
        } else {
          _tmpInAmount = _cursor.getString(_cursorIndexOfInAmount);
        }
        _item.setInAmount(_tmpInAmount);
        final String _tmpPurchaseCost;
        if (_cursor.isNull(_cursorIndexOfPurchaseCost)) {
          _tmpPurchaseCost = null;
        } else {
          _tmpPurchaseCost = _cursor.getString(_cursorIndexOfPurchaseCost);
        }
        _item.setPurchaseCost(_tmpPurchaseCost);
        final String _tmpFormattedInAmount;
        if (_cursor.isNull(_cursorIndexOfFormattedInAmount)) {
          _tmpFormattedInAmount = null;
        } else {
          _tmpFormattedInAmount = _cursor.getString(_cursorIndexOfFormattedInAmount);
        }
        _item.setFormattedInAmount(_tmpFormattedInAmount);
        final String _tmpOutAmount;
        if (_cursor.isNull(_cursorIndexOfOutAmount)) {
          _tmpOutAmount = null;
        } else {
          _tmpOutAmount = _cursor.getString(_cursorIndexOfOutAmount);
        }
        _item.setOutAmount(_tmpOutAmount);
        final String _tmpFormattedOutAmount;
        if (_cursor.isNull(_cursorIndexOfFormattedOutAmount)) {
          _tmpFormattedOutAmount = null;
        } else {
          _tmpFormattedOutAmount = _cursor.getString(_cursorIndexOfFormattedOutAmount);
        }
        _item.setFormattedOutAmount(_tmpFormattedOutAmount);
        final String _tmpIsSynced;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmpIsSynced = null;
        } else {
          _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        }
        _item.setIsSynced(_tmpIsSynced);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        _result.add(_item);
      }
      // Items are in cursor order, which is date descending as text.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * date is used as a LIKE pattern, not an exact value, so % and _ in it act as wildcards. For
   * example, a prefix followed by % returns every row whose date starts with that prefix. Without
   * wildcards the pattern must match the whole date text, and SQLite's default LIKE ignores ASCII
   * case. A null pattern matches nothing and gives an empty list.
   */
  @Override
  public List<CashDrawerModel> getAllByDate(final String date) {
    final String _sql = "SELECT * FROM CashDrawerModel WHERE date LIKE (?)  ORDER BY date DESC ";
    // One placeholder, so the query is acquired with an argument count of 1. The count must equal
    // the number of ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCashDrawerItems = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_drawer_items");
      final int _cursorIndexOfOpeningBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_balance");
      final int _cursorIndexOfFormattedOpeningBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_opening_balance");
      final int _cursorIndexOfClosingBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "closing_balance");
      final int _cursorIndexOfFormattedClosingBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_closing_balance");
      final int _cursorIndexOfNetRevenue = CursorUtil.getColumnIndexOrThrow(_cursor, "net_revenue");
      final int _cursorIndexOfFormattedNetRevenue = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_net_revenue");
      final int _cursorIndexOfInAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "in_amount");
      final int _cursorIndexOfPurchaseCost = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_cost");
      final int _cursorIndexOfFormattedInAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_in_amount");
      final int _cursorIndexOfOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "out_amount");
      final int _cursorIndexOfFormattedOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_out_amount");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final List<CashDrawerModel> _result = new ArrayList<CashDrawerModel>(_cursor.getCount());
      // Same row-to-model mapping as getAll; only the WHERE clause and the bound pattern differ.
      while(_cursor.moveToNext()) {
        final CashDrawerModel _item;
        _item = new CashDrawerModel();
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCashDrawerItems)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCashDrawerItems);
        }
        // As in getAll, the item list text goes back through __dataConverter.
        _item.setCashDrawerItems(__dataConverter.fromStringToCashDrawerItem(_tmp));
        final String _tmpOpeningBalance;
        if (_cursor.isNull(_cursorIndexOfOpeningBalance)) {
          _tmpOpeningBalance = null;
        } else {
          _tmpOpeningBalance = _cursor.getString(_cursorIndexOfOpeningBalance);
        }
        _item.setOpeningBalance(_tmpOpeningBalance);
        final String _tmpFormattedOpeningBalance;
        if (_cursor.isNull(_cursorIndexOfFormattedOpeningBalance)) {
          _tmpFormattedOpeningBalance = null;
        } else {
          _tmpFormattedOpeningBalance = _cursor.getString(_cursorIndexOfFormattedOpeningBalance);
        }
        _item.setFormattedOpeningBalance(_tmpFormattedOpeningBalance);
        final String _tmpClosingBalance;
        if (_cursor.isNull(_cursorIndexOfClosingBalance)) {
          _tmpClosingBalance = null;
        } else {
          _tmpClosingBalance = _cursor.getString(_cursorIndexOfClosingBalance);
        }
        _item.setClosingBalance(_tmpClosingBalance);
        final String _tmpFormattedClosingBalance;
        if (_cursor.isNull(_cursorIndexOfFormattedClosingBalance)) {
          _tmpFormattedClosingBalance = null;
        } else {
          _tmpFormattedClosingBalance = _cursor.getString(_cursorIndexOfFormattedClosingBalance);
        }
        _item.setFormattedClosingBalance(_tmpFormattedClosingBalance);
        final String _tmpNetRevenue;
        if (_cursor.isNull(_cursorIndexOfNetRevenue)) {
          _tmpNetRevenue = null;
        } else {
          _tmpNetRevenue = _cursor.getString(_cursorIndexOfNetRevenue);
        }
        _item.setNetRevenue(_tmpNetRevenue);
        final String _tmpFormattedNetRevenue;
        if (_cursor.isNull(_cursorIndexOfFormattedNetRevenue)) {
          _tmpFormattedNetRevenue = null;
        } else {
          _tmpFormattedNetRevenue = _cursor.getString(_cursorIndexOfFormattedNetRevenue);
        }
        _item.setFormattedNetRevenue(_tmpFormattedNetRevenue);
        final String _tmpInAmount;
        if (_cursor.isNull(_cursorIndexOfInAmount)) {
          _tmpInAmount = null;
        } else {
          _tmpInAmount = _cursor.getString(_cursorIndexOfInAmount);
        }
        _item.setInAmount(_tmpInAmount);
        final String _tmpPurchaseCost;
        if (_cursor.isNull(_cursorIndexOfPurchaseCost)) {
          _tmpPurchaseCost = null;
        } else {
          _tmpPurchaseCost = _cursor.getString(_cursorIndexOfPurchaseCost);
        }
        _item.setPurchaseCost(_tmpPurchaseCost);
        final String _tmpFormattedInAmount;
        if (_cursor.isNull(_cursorIndexOfFormattedInAmount)) {
          _tmpFormattedInAmount = null;
        } else {
          _tmpFormattedInAmount = _cursor.getString(_cursorIndexOfFormattedInAmount);
        }
        _item.setFormattedInAmount(_tmpFormattedInAmount);
        final String _tmpOutAmount;
        if (_cursor.isNull(_cursorIndexOfOutAmount)) {
          _tmpOutAmount = null;
        } else {
          _tmpOutAmount = _cursor.getString(_cursorIndexOfOutAmount);
        }
        _item.setOutAmount(_tmpOutAmount);
        final String _tmpFormattedOutAmount;
        if (_cursor.isNull(_cursorIndexOfFormattedOutAmount)) {
          _tmpFormattedOutAmount = null;
        } else {
          _tmpFormattedOutAmount = _cursor.getString(_cursorIndexOfFormattedOutAmount);
        }
        _item.setFormattedOutAmount(_tmpFormattedOutAmount);
        final String _tmpIsSynced;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmpIsSynced = null;
        } else {
          _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        }
        _item.setIsSynced(_tmpIsSynced);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose date_long, cast to a number, lies between the two bounds, both ends
   * included. The cast is what makes the comparison numeric. Compared as text, "900" would sort
   * after "1000", but against the numeric cast the bound text is converted to a number, so 900
   * falls below 1000. A row whose date_long is NULL casts to NULL and is never returned.
   */
  @Override
  public List<CashDrawerModel> getAllBtwDate(final String startDate, final String lastDate) {
    final String _sql = "SELECT * FROM CashDrawerModel WHERE CAST (date_long as decimal) >= (?) AND CAST (date_long as decimal)<=(?) ORDER BY date_long";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // startDate binds to the lower bound and lastDate to the upper. Swapping them gives an empty
    // list unless the two values are equal.
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (lastDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCashDrawerItems = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_drawer_items");
      final int _cursorIndexOfOpeningBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_balance");
      final int _cursorIndexOfFormattedOpeningBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_opening_balance");
      final int _cursorIndexOfClosingBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "closing_balance");
      final int _cursorIndexOfFormattedClosingBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_closing_balance");
      final int _cursorIndexOfNetRevenue = CursorUtil.getColumnIndexOrThrow(_cursor, "net_revenue");
      final int _cursorIndexOfFormattedNetRevenue = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_net_revenue");
      final int _cursorIndexOfInAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "in_amount");
      final int _cursorIndexOfPurchaseCost = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_cost");
      final int _cursorIndexOfFormattedInAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_in_amount");
      final int _cursorIndexOfOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "out_amount");
      final int _cursorIndexOfFormattedOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_out_amount");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final List<CashDrawerModel> _result = new ArrayList<CashDrawerModel>(_cursor.getCount());
      // Same row mapping as the other list queries.
      while(_cursor.moveToNext()) {
        final CashDrawerModel _item;
        _item = new CashDrawerModel();
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCashDrawerItems)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCashDrawerItems);
        }
        _item.setCashDrawerItems(__dataConverter.fromStringToCashDrawerItem(_tmp));
        final String _tmpOpeningBalance;
        if (_cursor.isNull(_cursorIndexOfOpeningBalance)) {
          _tmpOpeningBalance = null;
        } else {
          _tmpOpeningBalance = _cursor.getString(_cursorIndexOfOpeningBalance);
        }
        _item.setOpeningBalance(_tmpOpeningBalance);
        final String _tmpFormattedOpeningBalance;
        if (_cursor.isNull(_cursorIndexOfFormattedOpeningBalance)) {
          _tmpFormattedOpeningBalance = null;
        } else {
          _tmpFormattedOpeningBalance = _cursor.getString(_cursorIndexOfFormattedOpeningBalance);
        }
        _item.setFormattedOpeningBalance(_tmpFormattedOpeningBalance);
        final String _tmpClosingBalance;
        if (_cursor.isNull(_cursorIndexOfClosingBalance)) {
          _tmpClosingBalance = null;
        } else {
          _tmpClosingBalance = _cursor.getString(_cursorIndexOfClosingBalance);
        }
        _item.setClosingBalance(_tmpClosingBalance);
        final String _tmpFormattedClosingBalance;
        if (_cursor.isNull(_cursorIndexOfFormattedClosingBalance)) {
          _tmpFormattedClosingBalance = null;
        } else {
          _tmpFormattedClosingBalance = _cursor.getString(_cursorIndexOfFormattedClosingBalance);
        }
        _item.setFormattedClosingBalance(_tmpFormattedClosingBalance);
        final String _tmpNetRevenue;
        if (_cursor.isNull(_cursorIndexOfNetRevenue)) {
          _tmpNetRevenue = null;
        } else {
          _tmpNetRevenue = _cursor.getString(_cursorIndexOfNetRevenue);
        }
        _item.setNetRevenue(_tmpNetRevenue);
        final String _tmpFormattedNetRevenue;
        if (_cursor.isNull(_cursorIndexOfFormattedNetRevenue)) {
          _tmpFormattedNetRevenue = null;
        } else {
          _tmpFormattedNetRevenue = _cursor.getString(_cursorIndexOfFormattedNetRevenue);
        }
        _item.setFormattedNetRevenue(_tmpFormattedNetRevenue);
        final String _tmpInAmount;
        if (_cursor.isNull(_cursorIndexOfInAmount)) {
          _tmpInAmount = null;
        } else {
          _tmpInAmount = _cursor.getString(_cursorIndexOfInAmount);
        }
        _item.setInAmount(_tmpInAmount);
        final String _tmpPurchaseCost;
        if (_cursor.isNull(_cursorIndexOfPurchaseCost)) {
          _tmpPurchaseCost = null;
        } else {
          _tmpPurchaseCost = _cursor.getString(_cursorIndexOfPurchaseCost);
        }
        _item.setPurchaseCost(_tmpPurchaseCost);
        final String _tmpFormattedInAmount;
        if (_cursor.isNull(_cursorIndexOfFormattedInAmount)) {
          _tmpFormattedInAmount = null;
        } else {
          _tmpFormattedInAmount = _cursor.getString(_cursorIndexOfFormattedInAmount);
        }
        _item.setFormattedInAmount(_tmpFormattedInAmount);
        final String _tmpOutAmount;
        if (_cursor.isNull(_cursorIndexOfOutAmount)) {
          _tmpOutAmount = null;
        } else {
          _tmpOutAmount = _cursor.getString(_cursorIndexOfOutAmount);
        }
        _item.setOutAmount(_tmpOutAmount);
        final String _tmpFormattedOutAmount;
        if (_cursor.isNull(_cursorIndexOfFormattedOutAmount)) {
          _tmpFormattedOutAmount = null;
        } else {
          _tmpFormattedOutAmount = _cursor.getString(_cursorIndexOfFormattedOutAmount);
        }
        _item.setFormattedOutAmount(_tmpFormattedOutAmount);
        final String _tmpIsSynced;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmpIsSynced = null;
        } else {
          _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        }
        _item.setIsSynced(_tmpIsSynced);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        _result.add(_item);
      }
      // An empty list comes back when no row falls in range.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose date equals the argument exactly, or null if there is none, so
   * callers must handle null. Unlike getAllByDate this uses =, so a % in the argument is matched
   * as a literal character.
   */
  @Override
  public CashDrawerModel loadAllByDate(final String date) {
    final String _sql = "SELECT * FROM CashDrawerModel WHERE date =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name even though at most one row is read, so a missing column
      // throws here even when no row matches.
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCashDrawerItems = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_drawer_items");
      final int _cursorIndexOfOpeningBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_balance");
      final int _cursorIndexOfFormattedOpeningBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_opening_balance");
      final int _cursorIndexOfClosingBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "closing_balance");
      final int _cursorIndexOfFormattedClosingBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_closing_balance");
      final int _cursorIndexOfNetRevenue = CursorUtil.getColumnIndexOrThrow(_cursor, "net_revenue");
      final int _cursorIndexOfFormattedNetRevenue = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_net_revenue");
      final int _cursorIndexOfInAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "in_amount");
      final int _cursorIndexOfPurchaseCost = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_cost");
      final int _cursorIndexOfFormattedInAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_in_amount");
      final int _cursorIndexOfOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "out_amount");
      final int _cursorIndexOfFormattedOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_out_amount");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final CashDrawerModel _result;
      // Only the first row is read and any further rows with the same date are ignored. The SQL
      // has no ORDER BY, so it does not fix which matching row comes first.
      if(_cursor.moveToFirst()) {
        _result = new CashDrawerModel();
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCashDrawerItems)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCashDrawerItems);
        }
        _result.setCashDrawerItems(__dataConverter.fromStringToCashDrawerItem(_tmp));
        final String _tmpOpeningBalance;
        if (_cursor.isNull(_cursorIndexOfOpeningBalance)) {
          _tmpOpeningBalance = null;
        } else {
          _tmpOpeningBalance = _cursor.getString(_cursorIndexOfOpeningBalance);
        }
        _result.setOpeningBalance(_tmpOpeningBalance);
        final String _tmpFormattedOpeningBalance;
        if (_cursor.isNull(_cursorIndexOfFormattedOpeningBalance)) {
          _tmpFormattedOpeningBalance = null;
        } else {
          _tmpFormattedOpeningBalance = _cursor.getString(_cursorIndexOfFormattedOpeningBalance);
        }
        _result.setFormattedOpeningBalance(_tmpFormattedOpeningBalance);
        final String _tmpClosingBalance;
        if (_cursor.isNull(_cursorIndexOfClosingBalance)) {
          _tmpClosingBalance = null;
        } else {
          _tmpClosingBalance = _cursor.getString(_cursorIndexOfClosingBalance);
        }
        _result.setClosingBalance(_tmpClosingBalance);
        final String _tmpFormattedClosingBalance;
        if (_cursor.isNull(_cursorIndexOfFormattedClosingBalance)) {
          _tmpFormattedClosingBalance = null;
        } else {
          _tmpFormattedClosingBalance = _cursor.getString(_cursorIndexOfFormattedClosingBalance);
        }
        _result.setFormattedClosingBalance(_tmpFormattedClosingBalance);
        final String _tmpNetRevenue;
        if (_cursor.isNull(_cursorIndexOfNetRevenue)) {
          _tmpNetRevenue = null;
        } else {
          _tmpNetRevenue = _cursor.getString(_cursorIndexOfNetRevenue);
        }
        _result.setNetRevenue(_tmpNetRevenue);
        final String _tmpFormattedNetRevenue;
        if (_cursor.isNull(_cursorIndexOfFormattedNetRevenue)) {
          _tmpFormattedNetRevenue = null;
        } else {
          _tmpFormattedNetRevenue = _cursor.getString(_cursorIndexOfFormattedNetRevenue);
        }
        _result.setFormattedNetRevenue(_tmpFormattedNetRevenue);
        final String _tmpInAmount;
        if (_cursor.isNull(_cursorIndexOfInAmount)) {
          _tmpInAmount = null;
        } else {
          _tmpInAmount = _cursor.getString(_cursorIndexOfInAmount);
        }
        _result.setInAmount(_tmpInAmount);
        final String _tmpPurchaseCost;
        if (_cursor.isNull(_cursorIndexOfPurchaseCost)) {
          _tmpPurchaseCost = null;
        } else {
          _tmpPurchaseCost = _cursor.getString(_cursorIndexOfPurchaseCost);
        }
        _result.setPurchaseCost(_tmpPurchaseCost);
        final String _tmpFormattedInAmount;
        if (_cursor.isNull(_cursorIndexOfFormattedInAmount)) {
          _tmpFormattedInAmount = null;
        } else {
          _tmpFormattedInAmount = _cursor.getString(_cursorIndexOfFormattedInAmount);
        }
        _result.setFormattedInAmount(_tmpFormattedInAmount);
        final String _tmpOutAmount;
        if (_cursor.isNull(_cursorIndexOfOutAmount)) {
          _tmpOutAmount = null;
        } else {
          _tmpOutAmount = _cursor.getString(_cursorIndexOfOutAmount);
        }
        _result.setOutAmount(_tmpOutAmount);
        final String _tmpFormattedOutAmount;
        if (_cursor.isNull(_cursorIndexOfFormattedOutAmount)) {
          _tmpFormattedOutAmount = null;
        } else {
          _tmpFormattedOutAmount = _cursor.getString(_cursorIndexOfFormattedOutAmount);
        }
        _result.setFormattedOutAmount(_tmpFormattedOutAmount);
        final String _tmpIsSynced;
        if (_cursor.isNull(_cursorIndexOfIsSynced)) {
          _tmpIsSynced = null;
        } else {
          _tmpIsSynced = _cursor.getString(_cursorIndexOfIsSynced);
        }
        _result.setIsSynced(_tmpIsSynced);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _result.setDateLong(_tmpDateLong);
      } else {
        // Reached when no row matches, which includes a null date argument.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that the database needs to supply no type converters for this DAO; the DataConverter
   * it uses is created directly in __dataConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
