/*
 * Implements OptionValuesDao for the OptionValues table using Room. A reusable insert adapter, a
 * delete adapter keyed on optionValueId and a shared delete-all statement handle the writes, each
 * inside its own transaction. The two reads map cursor rows into OptionValues objects column by
 * column. Rows point to their parent option through option_id, which is the column loadAllByIds
 * filters on. No type converter is involved, since each column is read and written as a plain
 * integer or string.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvilia.mobikul.pos.db.entity.OptionValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class OptionValuesDao_Impl implements OptionValuesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OptionValues> __insertionAdapterOfOptionValues;

  private final EntityDeletionOrUpdateAdapter<OptionValues> __deletionAdapterOfOptionValues;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public OptionValuesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) writes an optionValueId of 0 as NULL, and OR REPLACE lets a row that clashes on
    // a unique key overwrite the stored one.
    this.__insertionAdapterOfOptionValues = new EntityInsertionAdapter<OptionValues>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OptionValues` (`optionValueId`,`option_id`,`option_value_name`,`option_value_price`,`option_value_sort_order`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptionValues value) {
        // Bind order follows the column list: value id, option id, name, price, sort order. The
        // price is bound as text, and a null price is stored as SQL NULL.
        stmt.bindLong(1, value.getOptionValueId());
        stmt.bindLong(2, value.getOptionId());
        if (value.getOptionValueName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOptionValueName());
        }
        if (value.getOptionValuePrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOptionValuePrice());
        }
        stmt.bindLong(5, value.getSortOrder());
      }
    };
    // Only optionValueId is bound, so deletion ignores every other field.
    this.__deletionAdapterOfOptionValues = new EntityDeletionOrUpdateAdapter<OptionValues>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OptionValues` WHERE `optionValueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptionValues value) {
        stmt.bindLong(1, value.getOptionValueId());
      }
    };
    // Shared statement that empties the whole table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OptionValues";
        return _query;
      }
    };
  }

  @Override
  public Long[] insertAll(final OptionValues... optionValues) {
    // Room's guard, which throws if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row id per input, in order. The batch commits together or rolls back
      // together if anything throws first.
      Long[] _result = __insertionAdapterOfOptionValues.insertAndReturnIdsArrayBox(optionValues);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<OptionValues> optionValues) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same batch insert without returned ids; an empty list just commits an empty transaction.
      __insertionAdapterOfOptionValues.insert(optionValues);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OptionValues optionValue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Affects at most the row with the matching optionValueId; with no match, nothing changes.
      __deletionAdapterOfOptionValues.handle(optionValue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the pooled statement is returned
    // even if the delete throws.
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

  @Override
  public List<OptionValues> getAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields.
    final String _sql = "SELECT * FROM OptionValues";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOptionValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValueId");
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      final int _cursorIndexOfOptionValueName = CursorUtil.getColumnIndexOrThrow(_cursor, "option_value_name");
      final int _cursorIndexOfOptionValuePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "option_value_price");
      // The entity's sort order maps to column option_value_sort_order, not sort_order.
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "option_value_sort_order");
      final List<OptionValues> _result = new ArrayList<OptionValues>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OptionValues _item;
        _item = new OptionValues();
        final int _tmpOptionValueId;
        _tmpOptionValueId = _cursor.getInt(_cursorIndexOfOptionValueId);
        _item.setOptionValueId(_tmpOptionValueId);
        final int _tmpOptionId;
        _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
        _item.setOptionId(_tmpOptionId);
        final String _tmpOptionValueName;
        if (_cursor.isNull(_cursorIndexOfOptionValueName)) {
          _tmpOptionValueName = null;
        } else {
          _tmpOptionValueName = _cursor.getString(_cursorIndexOfOptionValueName);
        }
        _item.setOptionValueName(_tmpOptionValueName);
        final String _tmpOptionValuePrice;
        if (_cursor.isNull(_cursorIndexOfOptionValuePrice)) {
          _tmpOptionValuePrice = null;
        } else {
          // The price stays text exactly as stored; nothing is parsed into a number here.
          _tmpOptionValuePrice = _cursor.getString(_cursorIndexOfOptionValuePrice);
        }
        _item.setOptionValuePrice(_tmpOptionValuePrice);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on failure, closing the cursor and returning the query to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OptionValues> loadAllByIds(final int[] optionsIds) {
    // Matches parent option ids, not optionValueId: passing {2, 5} binds 2 at index 1 and 5 at
    // index 2 and returns every value row whose option_id is 2 or 5.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM OptionValues WHERE option_id IN (");
    final int _inputSize = optionsIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : optionsIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query at once and blocks the calling thread until the cursor is ready.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOptionValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValueId");
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      final int _cursorIndexOfOptionValueName = CursorUtil.getColumnIndexOrThrow(_cursor, "option_value_name");
      final int _cursorIndexOfOptionValuePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "option_value_price");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "option_value_sort_order");
      final List<OptionValues> _result = new ArrayList<OptionValues>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OptionValues _item_1;
        _item_1 = new OptionValues();
        final int _tmpOptionValueId;
        _tmpOptionValueId = _cursor.getInt(_cursorIndexOfOptionValueId);
        _item_1.setOptionValueId(_tmpOptionValueId);
        final int _tmpOptionId;
        _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
        _item_1.setOptionId(_tmpOptionId);
        final String _tmpOptionValueName;
        if (_cursor.isNull(_cursorIndexOfOptionValueName)) {
          _tmpOptionValueName = null;
        } else {
          _tmpOptionValueName = _cursor.getString(_cursorIndexOfOptionValueName);
        }
        _item_1.setOptionValueName(_tmpOptionValueName);
        final String _tmpOptionValuePrice;
        if (_cursor.isNull(_cursorIndexOfOptionValuePrice)) {
          _tmpOptionValuePrice = null;
        } else {
          _tmpOptionValuePrice = _cursor.getString(_cursorIndexOfOptionValuePrice);
        }
        _item_1.setOptionValuePrice(_tmpOptionValuePrice);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item_1.setSortOrder(_tmpSortOrder);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an immutable empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
