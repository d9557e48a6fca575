/*
 * Implements FloorDao on a RoomDatabase, with insert, update and delete adapters built once in the
 * constructor. The tables field is stored as one string column. The shared DataConverter turns it
 * into text when binding and back into tables when __entityCursorConverter reads a row, so both
 * directions depend on that converter's format. Reads acquire a pooled query and release it in
 * finally, and writes run inside a transaction that rolls back if the statement throws.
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
import com.lorvilia.mobikul.pos.db.entity.FloorModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the floors table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FloorDao_Impl implements FloorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FloorModel> __insertionAdapterOfFloorModel;

  private final EntityDeletionOrUpdateAdapter<FloorModel> __updateAdapterOfFloorModel;

  private final EntityDeletionOrUpdateAdapter<FloorModel> __deletionAdapterOfFloorModel;

  // One converter instance serves all three binders and the row reader; it is created here, so
  // nothing has to be supplied from outside.
  private final DataConverter __dataConverter = new DataConverter();

  public FloorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFloorModel = new EntityInsertionAdapter<FloorModel>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL so SQLite chooses the key; a floor whose id already
        // exists is replaced whole, tables text included.
        return "INSERT OR REPLACE INTO `floors` (`id`,`floor_name`,`floor_id`,`tables`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FloorModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getFloorName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFloorName());
        }
        if (value.getFloorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFloorId());
        }
        // When the converter returns null, SQL NULL is stored in the tables column.
        final String _tmp4 = __dataConverter.fromTablesToString(value.getTables());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp4);
        }
      }
    };
    this.__updateAdapterOfFloorModel = new EntityDeletionOrUpdateAdapter<FloorModel>(__db) {
      @Override
      public String createQuery() {
        // SET also writes id, using the same value bound in WHERE, so the key never changes; OR
        // ABORT stops the statement on a constraint conflict.
        return "UPDATE OR ABORT `floors` SET `id` = ?,`floor_name` = ?,`floor_id` = ?,`tables` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FloorModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getFloorName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFloorName());
        }
        if (value.getFloorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFloorId());
        }
        final String _tmp4 = __dataConverter.fromTablesToString(value.getTables());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp4);
        }
        // The fifth placeholder is the WHERE id; a FloorModel whose id is not stored updates
        // nothing.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfFloorModel = new EntityDeletionOrUpdateAdapter<FloorModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to remove.
        return "DELETE FROM `floors` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FloorModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM floors";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table, giving 0; the else branch covers a
      // cursor with no rows.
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
  public List<FloorModel> getAll() {
    final String _sql = "SELECT * FROM floors";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty floors table gives an empty list; the tables text of each row is decoded through
      // the converter.
      final List<FloorModel> _result = new ArrayList<FloorModel>(_cursor.getCount());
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
  public long insert(final FloorModel floor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the stored floor, which is a freshly assigned key when the id was 0.
      final long _result = __insertionAdapterOfFloorModel.insertAndReturnId(floor);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FloorModel> floors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All floors go in one transaction, so one failing insert leaves none stored.
      __insertionAdapterOfFloorModel.insert(floors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FloorModel floor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, but the count is dropped here, so an id with no row
      // passes silently.
      __updateAdapterOfFloorModel.handle(floor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FloorModel floor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFloorModel.handle(floor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Removes every floor; the statement is compiled before the transaction and closed after it,
    // and a close failure is ignored.
    final SupportSQLiteStatement _statement = __db.compileStatement("DELETE FROM floors");
    __db.beginTransaction();
    try {
      _statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        _statement.close();
      } catch (IOException ignored) {
      }
    }
  }

  /**
   * Reads the current row into a new FloorModel; a column the query did not select keeps the
   * default.
   */
  private FloorModel __entityCursorConverter(Cursor cursor) {
    final FloorModel _entity = new FloorModel();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    final int _cursorIndexOfFloorname = CursorUtil.getColumnIndex(cursor, "floor_name");
    if (_cursorIndexOfFloorname != -1) {
      _entity.setFloorName(cursor.isNull(_cursorIndexOfFloorname) ? null : cursor.getString(_cursorIndexOfFloorname));
    }
    final int _cursorIndexOfFloorid = CursorUtil.getColumnIndex(cursor, "floor_id");
    if (_cursorIndexOfFloorid != -1) {
      _entity.setFloorId(cursor.isNull(_cursorIndexOfFloorid) ? null : cursor.getString(_cursorIndexOfFloorid));
    }
    final int _cursorIndexOfTables = CursorUtil.getColumnIndex(cursor, "tables");
    if (_cursorIndexOfTables != -1) {
      // A NULL tables column is passed to the converter as null, and the value set depends on what
      // DataConverter returns for it.
      _entity.setTables(__dataConverter.fromStringToTables(cursor.isNull(_cursorIndexOfTables) ? null : cursor.getString(_cursorIndexOfTables)));
    }
    return _entity;
  }

  // Empty because the converter in use is constructed inside this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
