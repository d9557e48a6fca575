/*
 * Maps Tax objects to and from the SQLite `Tax` table through Room. The constructor builds three
 * statement adapters (insert, delete, update) on the shared RoomDatabase. Each write method runs
 * its work inside a transaction that commits only if setTransactionSuccessful is reached before
 * endTransaction; otherwise the work is rolled back. Each read method acquires a pooled
 * RoomSQLiteQuery and binds its arguments. It then runs the query with DBUtil.query, turns every
 * row into a Tax with __entityCursorConverter, and closes the cursor and releases the query in a
 * finally block.
 */
package com.lorvilia.mobikul.pos.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvilia.mobikul.pos.db.entity.Tax;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the Tax table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaxDao_Impl implements TaxDao {
  // Shared database handle used by every DAO method for querying, compiling statements and opening
  // transactions.
  private final RoomDatabase __db;

  // OR ABORT makes a conflicting row, such as a duplicate key, fail the statement with an
  // exception instead of replacing the stored row.
  private final EntityInsertionAdapter<Tax> __insertionAdapterOfTax_abort;

  private final EntityDeletionOrUpdateAdapter<Tax> __deletionAdapterOfTax;

  private final EntityDeletionOrUpdateAdapter<Tax> __updateAdapterOfTax;

  public TaxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTax_abort = new EntityInsertionAdapter<Tax>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a new Tax with taxId 0 gets a key chosen by
        // the table, while taxId 7 is stored as 7.
        return "INSERT OR ABORT INTO `Tax` (`taxId`,`tax_name`,`tax_rate`,`type`,`is_enabled`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tax value) {
        // Bind indexes follow the column order of the INSERT; null strings are bound as SQL NULL,
        // and the boolean is stored as 1 or 0.
        stmt.bindLong(1, value.getTaxId());
        if (value.getTaxName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaxName());
        }
        if (value.getTaxRate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaxRate());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        stmt.bindLong(5, value.isEnabled() ? 1 : 0);
      }
    };
    // Rows are matched on taxId alone, so the other fields of the passed Tax have no effect on
    // what is deleted.
    this.__deletionAdapterOfTax = new EntityDeletionOrUpdateAdapter<Tax>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Tax` WHERE `taxId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tax value) {
        stmt.bindLong(1, value.getTaxId());
      }
    };
    this.__updateAdapterOfTax = new EntityDeletionOrUpdateAdapter<Tax>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Tax` SET `taxId` = ?,`tax_name` = ?,`tax_rate` = ?,`type` = ?,`is_enabled` = ? WHERE `taxId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tax value) {
        stmt.bindLong(1, value.getTaxId());
        if (value.getTaxName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaxName());
        }
        if (value.getTaxRate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaxRate());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        stmt.bindLong(5, value.isEnabled() ? 1 : 0);
        // Parameter 6 is the WHERE key and repeats parameter 1, so a row is found by its own id; a
        // Tax whose id is not in the table updates nothing.
        stmt.bindLong(6, value.getTaxId());
      }
    };
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM Tax";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, so this branch normally reads 0 from the
      // cursor; the else branch covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _statement = __db.compileStatement("DELETE FROM Tax");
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
  public List<Tax> getAll() {
    final String _sql = "SELECT * FROM Tax";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from the cursor's row count; an empty table gives an empty list,
      // never null.
      final List<Tax> _result = new ArrayList<Tax>(_cursor.getCount());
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
  public List<Tax> getEnabledTax(final boolean isEnable) {
    final String _sql = "SELECT * FROM Tax WHERE is_enabled = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    // The flag is bound as 1 or 0, the same encoding the adapters write, so true selects enabled
    // taxes and false selects disabled ones.
    _statement.bindLong(_argIndex, isEnable ? 1 : 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Tax> _result = new ArrayList<Tax>(_cursor.getCount());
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
  public void insertAll(final List<Tax> tax) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction; if any row aborts, the exception skips
      // setTransactionSuccessful and the rows inserted before it are rolled back. Generated ids
      // are not returned.
      __insertionAdapterOfTax_abort.insert(tax);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final Tax... tax) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row ids, boxed, in the same order as the arguments.
      final Long[] _result = __insertionAdapterOfTax_abort.insertAndReturnIdsArrayBox(tax);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Tax tax) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows reported by handle is discarded.
      __deletionAdapterOfTax.handle(tax);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Tax tax) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of updated rows reported by handle is discarded.
      __updateAdapterOfTax.handle(tax);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTaxById(final String s, final boolean active, final String calculation, final int id) {
    __db.assertNotSuspendingTransaction();
    // Only name, enabled flag and rate change; `type` keeps its stored value. The argument s is
    // written to tax_name and calculation to tax_rate, and an id with no matching row changes
    // nothing.
    final SupportSQLiteStatement _statement = __db.compileStatement("UPDATE Tax SET tax_name = ?, is_enabled = ?, tax_rate = ? WHERE taxId = ?");
    int _argIndex;
    _argIndex = 1;
    if (s == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, s);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, active ? 1 : 0);
    _argIndex = 3;
    if (calculation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calculation);
    }
    _argIndex = 4;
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
  public List<Tax> loadAllByIds(final int[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Tax WHERE taxId IN (");
    final int _inputSize = ids.length;
    // Writes one placeholder per id; for ids {3, 5} the SQL becomes "taxId IN (?,?)" with 3 bound
    // at index 1 and 5 at index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Rows come back in the order SQLite returns them, not necessarily the order of ids, and a
      // repeated id does not repeat its row.
      final List<Tax> _result = new ArrayList<Tax>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the current row into a new Tax; a column the query did not select keeps the
   * default.
   */
  private Tax __entityCursorConverter(Cursor cursor) {
    final Tax _entity = new Tax();
    // getColumnIndex returns -1 for a column missing from the result, so each setter runs only
    // when its column was selected.
    final int _cursorIndexOfTaxId = CursorUtil.getColumnIndex(cursor, "taxId");
    if (_cursorIndexOfTaxId != -1) {
      _entity.setTaxId(cursor.getInt(_cursorIndexOfTaxId));
    }
    final int _cursorIndexOfTaxname = CursorUtil.getColumnIndex(cursor, "tax_name");
    if (_cursorIndexOfTaxname != -1) {
      _entity.setTaxName(cursor.isNull(_cursorIndexOfTaxname) ? null : cursor.getString(_cursorIndexOfTaxname));
    }
    final int _cursorIndexOfTaxrate = CursorUtil.getColumnIndex(cursor, "tax_rate");
    if (_cursorIndexOfTaxrate != -1) {
      _entity.setTaxRate(cursor.isNull(_cursorIndexOfTaxrate) ? null : cursor.getString(_cursorIndexOfTaxrate));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType));
    }
    final int _cursorIndexOfIsenabled = CursorUtil.getColumnIndex(cursor, "is_enabled");
    if (_cursorIndexOfIsenabled != -1) {
      // Any nonzero stored value reads as enabled; 0 reads as disabled.
      _entity.setEnabled(cursor.getInt(_cursorIndexOfIsenabled) != 0);
    }
    return _entity;
  }

  // close is declared to throw IOException; the exception is swallowed so cleanup in a finally
  // block cannot replace the exception of the statement itself.
  private static void __closeStatement(SupportSQLiteStatement statement) {
    try {
      statement.close();
    } catch (IOException ignored) {
    }
  }

  // No type converters are needed, because every column maps directly to an int, a String or a
  // boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
