/*
 * Implements CategoryDao on Room. Each read acquires a pooled RoomSQLiteQuery, runs it without
 * copying the cursor, and maps each row to a Category through __entityCursorConverter; the cursor
 * is closed and the query released in finally. Each write goes through one of three adapters built
 * once in the constructor, or through a statement compiled per call. Every write runs inside a
 * transaction that commits only if setTransactionSuccessful is reached before endTransaction. The
 * insert and update adapters bind the same eight columns in the same order, so a new column has to
 * be added to both SQL strings, both bind methods and the converter.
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

import com.lorvilia.mobikul.pos.db.entity.Category;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the Category table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  // Database used by every method; the three adapters below are bound to it as well.
  private final RoomDatabase __db;

  // Backs insert and insertAll. Its SQL uses INSERT OR REPLACE, so a Category whose key is already
  // stored replaces that row instead of raising a conflict.
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  // Backs update; writes every column of the row whose cId matches the entity.
  private final EntityDeletionOrUpdateAdapter<Category> __updateAdapterOfCategory;

  // Backs delete(Category); only the entity's cId is read.
  private final EntityDeletionOrUpdateAdapter<Category> __deletionAdapterOfCategory;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL for a cId of 0, which for an integer primary key lets SQLite
        // choose a new key. A Category that was never stored can therefore keep cId 0. Bind
        // indexes 1 to 8 follow this column list in order.
        return "INSERT OR REPLACE INTO `Category` (`cId`,`categoryName`,`active`,`icon`,`includeInDrawerMenu`,`level`,`parentId`,`path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.getCId());
        // bindString does not accept null, so each nullable text column is bound as NULL
        // explicitly.
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        // Booleans are stored as 1 or 0, matching the "= 1" tests in getIncludedInDrawer and the
        // "!= 0" reads in the converter.
        stmt.bindLong(3, value.isActive() ? 1 : 0);
        stmt.bindLong(4, value.getIcon());
        stmt.bindLong(5, value.isIncludeInDrawerMenu() ? 1 : 0);
        stmt.bindLong(6, value.getLevel());
        stmt.bindLong(7, value.getParentId());
        if (value.getPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPath());
        }
      }
    };
    this.__updateAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: eight SET values plus the key in WHERE. cId is set to the same value
        // it is matched on, so the key never moves.
        return "UPDATE OR ABORT `Category` SET `cId` = ?,`categoryName` = ?,`active` = ?,`icon` = ?,`includeInDrawerMenu` = ?,`level` = ?,`parentId` = ?,`path` = ? WHERE `cId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.getCId());
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        stmt.bindLong(3, value.isActive() ? 1 : 0);
        stmt.bindLong(4, value.getIcon());
        stmt.bindLong(5, value.isIncludeInDrawerMenu() ? 1 : 0);
        stmt.bindLong(6, value.getLevel());
        stmt.bindLong(7, value.getParentId());
        if (value.getPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPath());
        }
        // The key is bound a second time for WHERE; a Category with no stored row updates nothing
        // and raises no error.
        stmt.bindLong(9, value.getCId());
      }
    };
    this.__deletionAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Category` WHERE `cId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Only the key is bound, so the other fields of the passed Category do not affect which
        // row is removed.
        stmt.bindLong(1, value.getCId());
      }
    };
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM Category";
    // Takes a pooled query object sized for zero arguments; it must be released after use, as the
    // finally does, and not touched afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking read inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even on an empty table, giving 0 there; the else branch is only a
      // fallback for a cursor with no rows.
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
  public List<Category> getAll() {
    final String _sql = "SELECT * FROM Category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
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
  public List<Category> getIncludedInDrawer() {
    // Only rows with both flags stored as 1 qualify. With no ORDER BY, the order of the result is
    // not fixed.
    final String _sql = "SELECT * FROM Category WHERE includeInDrawerMenu = 1 AND active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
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
  public long insert(final Category category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the row id SQLite assigned; for a Category with cId 0 this is the
      // newly generated key.
      final long _result = __insertionAdapterOfCategory.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Category> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so if any insert throws, the rows already written
      // from this list roll back with it.
      __insertionAdapterOfCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Category category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which this method does not pass on.
      __updateAdapterOfCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Category category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Compiled before the transaction and closed in finally after endTransaction. An IOException
    // from close is ignored, because by then the delete has already been committed or rolled back.
    final SupportSQLiteStatement _statement = __db.compileStatement("DELETE FROM Category");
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
   * Reads the current row into a new Category; a column the query did not select keeps the
   * default.
   */
  private Category __entityCursorConverter(Cursor cursor) {
    final Category _entity = new Category();
    // getColumnIndex returns -1 for a column absent from the result.
    final int _cursorIndexOfCId = CursorUtil.getColumnIndex(cursor, "cId");
    if (_cursorIndexOfCId != -1) {
      _entity.setCId(cursor.getInt(_cursorIndexOfCId));
    }
    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndex(cursor, "categoryName");
    if (_cursorIndexOfCategoryName != -1) {
      // A NULL column maps to a null name, not an empty string.
      _entity.setCategoryName(cursor.isNull(_cursorIndexOfCategoryName) ? null : cursor.getString(_cursorIndexOfCategoryName));
    }
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "active");
    if (_cursorIndexOfActive != -1) {
      // Any nonzero stored value reads as true; for example, 2 gives true.
      _entity.setActive(cursor.getInt(_cursorIndexOfActive) != 0);
    }
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(cursor, "icon");
    if (_cursorIndexOfIcon != -1) {
      _entity.setIcon(cursor.getInt(_cursorIndexOfIcon));
    }
    final int _cursorIndexOfIncludeInDrawerMenu = CursorUtil.getColumnIndex(cursor, "includeInDrawerMenu");
    if (_cursorIndexOfIncludeInDrawerMenu != -1) {
      _entity.setIncludeInDrawerMenu(cursor.getInt(_cursorIndexOfIncludeInDrawerMenu) != 0);
    }
    final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(cursor, "level");
    if (_cursorIndexOfLevel != -1) {
      _entity.setLevel(cursor.getInt(_cursorIndexOfLevel));
    }
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parentId");
    if (_cursorIndexOfParentId != -1) {
      _entity.setParentId(cursor.getInt(_cursorIndexOfParentId));
    }
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    if (_cursorIndexOfPath != -1) {
      _entity.setPath(cursor.isNull(_cursorIndexOfPath) ? null : cursor.getString(_cursorIndexOfPath));
    }
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converter classes have to be supplied to Room for this DAO.
    return Collections.emptyList();
  }
}
