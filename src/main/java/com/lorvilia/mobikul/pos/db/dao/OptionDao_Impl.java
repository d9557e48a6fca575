/*
 * Implements OptionDao on top of a Room database for the Options table. Inserts and deletes go
 * through adapters built once in the constructor, and reads run fresh queries that map each cursor
 * row back into an Options object. The option_values column holds the entity's list of
 * OptionValues as one string, which DataConverter produces on the way in and turns back into a
 * list on the way out. Each write runs inside its own transaction, and each read closes its cursor
 * and releases its query in a finally block.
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

import com.lorvilia.mobikul.pos.db.converters.DataConverter;
import com.lorvilia.mobikul.pos.db.entity.OptionValues;
import com.lorvilia.mobikul.pos.db.entity.Options;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class OptionDao_Impl implements OptionDao {
  /**
   * Database that every adapter and shared statement below is bound to at construction.
   */
  private final RoomDatabase __db;

  /**
   * Turns the OptionValues list into the text stored in option_values and back again; the insert
   * binding and both read loops share this one instance.
   */
  private final DataConverter __dataConverter = new DataConverter();

  private final EntityInsertionAdapter<Options> __insertionAdapterOfOptions;

  private final EntityDeletionOrUpdateAdapter<Options> __deletionAdapterOfOptions;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOptionsById;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public OptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. nullif(?, 0) writes an option id of 0 as NULL rather than 0, and OR REPLACE
    // makes a row that clashes on a unique key overwrite the stored row instead of failing.
    this.__insertionAdapterOfOptions = new EntityInsertionAdapter<Options>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Options` (`option_id`,`option_name`,`option_type`,`option_values`,`sort_order`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Options value) {
        // Bind indexes must follow the column order in createQuery: id, name, type, values, sort
        // order.
        stmt.bindLong(1, value.getOptionId());
        if (value.getOptionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        final String _tmp;
        // The list is serialized here, and a null result from the converter is stored as SQL NULL.
        _tmp = __dataConverter.fromOptionValuesList(value.getOptionValues());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getSortOrder());
      }
    };
    // Deletes match on option_id alone, so no other field of the passed Options affects which row
    // goes.
    this.__deletionAdapterOfOptions = new EntityDeletionOrUpdateAdapter<Options>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Options` WHERE `option_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Options value) {
        stmt.bindLong(1, value.getOptionId());
      }
    };
    // Reusable update statement. It leaves sort_order untouched and binds option_values as a
    // ready-made string, so callers pass text already in the stored format rather than a list.
    this.__preparedStmtOfUpdateOptionsById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Options SET option_name = ?, option_type = ?, option_values = ? WHERE option_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Options";
        return _query;
      }
    };
  }

  @Override
  public Long[] insertAll(final Options... options) {
    // Room's guard, which throws if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row id per input, in input order. The batch commits as a whole, or rolls
      // back as a whole if anything throws before setTransactionSuccessful.
      Long[] _result = __insertionAdapterOfOptions.insertAndReturnIdsArrayBox(options);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Options> options) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch as the varargs overload, but no ids are returned.
      __insertionAdapterOfOptions.insert(options);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Options options) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row whose option_id equals the argument's id; if no row matches, nothing
      // changes and no error is raised.
      __deletionAdapterOfOptions.handle(options);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOptionsById(final String optionName, final String optionType,
      final String optionValues, final int optionId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts. It is released in
    // finally after the transaction ends, so it goes back to the pool even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOptionsById.acquire();
    int _argIndex = 1;
    if (optionName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, optionName);
    }
    _argIndex = 2;
    if (optionType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, optionType);
    }
    _argIndex = 3;
    if (optionValues == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, optionValues);
    }
    _argIndex = 4;
    // Example: updateOptionsById("Size", "select", text, 4) binds "Size" at 1, "select" at 2, text
    // at 3 and 4 at 4, and changes only the row with option_id 4; an unknown id updates nothing.
    _stmt.bindLong(_argIndex, optionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOptionsById.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Empties the whole Options table.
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
  public List<Options> getAll() {
    // Highest ids first: stored ids 3, 9 and 5 come back as 9, 5, 3.
    final String _sql = "SELECT * FROM Options ORDER BY option_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a missing column throws here instead of reading the
      // wrong data.
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "option_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "option_type");
      final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "option_values");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
      final List<Options> _result = new ArrayList<Options>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Options _item;
        _item = new Options();
        final int _tmpOptionId;
        _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
        _item.setOptionId(_tmpOptionId);
        final String _tmpOptionName;
        if (_cursor.isNull(_cursorIndexOfOptionName)) {
          _tmpOptionName = null;
        } else {
          _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
        }
        _item.setOptionName(_tmpOptionName);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOptionValues)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOptionValues);
        }
        final List<OptionValues> _tmpOptionValues;
        // A NULL column reaches the converter as null, and whatever it returns becomes the values
        // list.
        _tmpOptionValues = __dataConverter.toOptionValuesList(_tmp);
        _item.setOptionValues(_tmpOptionValues);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.setSortOrder(_tmpSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the query object goes
      // back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Options> loadAllByIds(final int[] optionsIds) {
    // Builds one placeholder per id: {3, 7} gives "IN (?,?)", with 3 bound at index 1 and 7 at
    // index 2. A null array throws NullPointerException when its length is read.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Options WHERE option_id IN (");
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
    // There is no ORDER BY, so rows come back in SQLite's order, not the order of optionsIds. A
    // repeated id still yields its row only once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "option_id");
      final int _cursorIndexOfOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "option_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "option_type");
      final int _cursorIndexOfOptionValues = CursorUtil.getColumnIndexOrThrow(_cursor, "option_values");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
      final List<Options> _result = new ArrayList<Options>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Options _item_1;
        _item_1 = new Options();
        final int _tmpOptionId;
        _tmpOptionId = _cursor.getInt(_cursorIndexOfOptionId);
        _item_1.setOptionId(_tmpOptionId);
        final String _tmpOptionName;
        if (_cursor.isNull(_cursorIndexOfOptionName)) {
          _tmpOptionName = null;
        } else {
          _tmpOptionName = _cursor.getString(_cursorIndexOfOptionName);
        }
        _item_1.setOptionName(_tmpOptionName);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item_1.setType(_tmpType);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOptionValues)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOptionValues);
        }
        final List<OptionValues> _tmpOptionValues;
        _tmpOptionValues = __dataConverter.toOptionValuesList(_tmp);
        _item_1.setOptionValues(_tmpOptionValues);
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

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM Options";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor.
      if(_cursor.moveToFirst()) {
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

  /**
   * Returns an immutable empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
