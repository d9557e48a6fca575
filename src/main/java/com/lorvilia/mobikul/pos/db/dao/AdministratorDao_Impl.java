/*
 * Runs AdministratorDao against a RoomDatabase. Two adapters are built once in the constructor and
 * reused: one holds an INSERT OR REPLACE statement, the other an UPDATE statement, and each binds
 * an Administrator's fourteen columns in a fixed order. getAll and delete build their statements
 * on each call. Each write first asserts it is not inside a suspending transaction, then runs
 * inside a transaction that is marked successful only if no exception escapes, so endTransaction
 * either commits or rolls back. getAll reads at most one row and maps it through
 * __entityCursorConverter.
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

import com.lorvilia.mobikul.pos.db.entity.Administrator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the Administrator table (one row: the signed-up owner).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdministratorDao_Impl implements AdministratorDao {
  // Every method opens its transactions and statements on this database.
  private final RoomDatabase __db;

  // Compiled once from createQuery and reused; its bind fills the placeholders for each entity
  // inserted.
  private final EntityInsertionAdapter<Administrator> __insertionAdapterOfAdministrator;

  // Rewrites a whole row, which it finds by uid.
  private final EntityDeletionOrUpdateAdapter<Administrator> __updateAdapterOfAdministrator;

  public AdministratorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdministrator = new EntityInsertionAdapter<Administrator>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) passes NULL for a uid of 0, so the database picks the key for an unsaved
        // Administrator. A non-zero uid such as 3 is stored as given, and OR REPLACE then
        // overwrites any existing row 3.
        return "INSERT OR REPLACE INTO `Administrator` (`uid`,`email`,`password`,`username`,`firstName`,`lastName`,`companyName`,`companyAddress`,`companyEmail`,`companyMobile`,`image`,`printFooter`,`printSubHeader`,`extras`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Administrator value) {
        // The placeholder positions must follow the column order in createQuery: 1 uid, 2 email
        // and so on up to 14 extras.
        stmt.bindLong(1, value.getUid());
        // Each nullable String is bound with bindNull when null, since bindString is not given
        // null; a null field becomes SQL NULL.
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompanyName());
        }
        if (value.getCompanyAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompanyAddress());
        }
        if (value.getCompanyEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompanyEmail());
        }
        if (value.getCompanyMobile() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyMobile());
        }
        if (value.getImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImage());
        }
        if (value.getPrintFooter() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrintFooter());
        }
        if (value.getPrintSubHeader() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrintSubHeader());
        }
        // extras is the last column, so a new column needs both the column list and a binding
        // added after it.
        if (value.getExtras() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtras());
        }
      }
    };
    this.__updateAdapterOfAdministrator = new EntityDeletionOrUpdateAdapter<Administrator>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation end the statement with an exception. If no row has
        // the given uid, nothing changes and no error is raised.
        return "UPDATE OR ABORT `Administrator` SET `uid` = ?,`email` = ?,`password` = ?,`username` = ?,`firstName` = ?,`lastName` = ?,`companyName` = ?,`companyAddress` = ?,`companyEmail` = ?,`companyMobile` = ?,`image` = ?,`printFooter` = ?,`printSubHeader` = ?,`extras` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Administrator value) {
        // Slots 1 to 14 mirror the insert binding and set every column, uid included.
        stmt.bindLong(1, value.getUid());
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompanyName());
        }
        if (value.getCompanyAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompanyAddress());
        }
        if (value.getCompanyEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompanyEmail());
        }
        if (value.getCompanyMobile() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyMobile());
        }
        if (value.getImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImage());
        }
        if (value.getPrintFooter() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrintFooter());
        }
        if (value.getPrintSubHeader() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrintSubHeader());
        }
        if (value.getExtras() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtras());
        }
        // Slot 15 is the WHERE uid, bound to the same value as slot 1, so the row keeps its key.
        stmt.bindLong(15, value.getUid());
      }
    };
  }

  @Override
  public Administrator getAll() {
    final String _sql = "SELECT * FROM Administrator LIMIT 1";
    // Acquired with zero arguments, since the SQL has no placeholders; it must be released, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied and null means no cancellation signal; the cursor is
    // read directly and closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Administrator _result;
      // On an empty table moveToFirst is false and the result is null; callers must check for
      // null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final Administrator administrator) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row, including when OR REPLACE overwrote
      // an existing one.
      final long _result = __insertionAdapterOfAdministrator.insertAndReturnId(administrator);
      // Marked successful only after the insert returns; if it throws, endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Administrator> administrators) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so one failing element rolls back every element
      // written before it.
      __insertionAdapterOfAdministrator.insert(administrators);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Administrator administrator) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and this method drops that count, so a missing
      // uid cannot be seen by the caller.
      __updateAdapterOfAdministrator.handle(administrator);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Compiled on each call because delete has no adapter; it is closed in the finally block
    // below.
    final SupportSQLiteStatement _statement = __db.compileStatement("DELETE FROM Administrator");
    __db.beginTransaction();
    try {
      // No WHERE clause, so every row is removed.
      _statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Closing happens after endTransaction; an IOException from close is swallowed, so delete
      // itself never reports it.
      try {
        _statement.close();
      } catch (IOException ignored) {
      }
    }
  }

  /**
   * Reads the current row into a new Administrator; a column the query did not select keeps the
   * default.
   */
  private Administrator __entityCursorConverter(Cursor cursor) {
    final Administrator _entity = new Administrator();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
    if (_cursorIndexOfUid != -1) {
      // uid is read with getInt, the same width setUid accepts.
      _entity.setUid(cursor.getInt(_cursorIndexOfUid));
    }
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    if (_cursorIndexOfEmail != -1) {
      // isNull is checked first so that an SQL NULL becomes a Java null.
      _entity.setEmail(cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail));
    }
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(cursor, "password");
    if (_cursorIndexOfPassword != -1) {
      _entity.setPassword(cursor.isNull(_cursorIndexOfPassword) ? null : cursor.getString(_cursorIndexOfPassword));
    }
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(cursor, "username");
    if (_cursorIndexOfUsername != -1) {
      _entity.setUsername(cursor.isNull(_cursorIndexOfUsername) ? null : cursor.getString(_cursorIndexOfUsername));
    }
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
    if (_cursorIndexOfFirstName != -1) {
      _entity.setFirstName(cursor.isNull(_cursorIndexOfFirstName) ? null : cursor.getString(_cursorIndexOfFirstName));
    }
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    if (_cursorIndexOfLastName != -1) {
      _entity.setLastName(cursor.isNull(_cursorIndexOfLastName) ? null : cursor.getString(_cursorIndexOfLastName));
    }
    final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndex(cursor, "companyName");
    if (_cursorIndexOfCompanyName != -1) {
      _entity.setCompanyName(cursor.isNull(_cursorIndexOfCompanyName) ? null : cursor.getString(_cursorIndexOfCompanyName));
    }
    final int _cursorIndexOfCompanyAddress = CursorUtil.getColumnIndex(cursor, "companyAddress");
    if (_cursorIndexOfCompanyAddress != -1) {
      _entity.setCompanyAddress(cursor.isNull(_cursorIndexOfCompanyAddress) ? null : cursor.getString(_cursorIndexOfCompanyAddress));
    }
    final int _cursorIndexOfCompanyEmail = CursorUtil.getColumnIndex(cursor, "companyEmail");
    if (_cursorIndexOfCompanyEmail != -1) {
      _entity.setCompanyEmail(cursor.isNull(_cursorIndexOfCompanyEmail) ? null : cursor.getString(_cursorIndexOfCompanyEmail));
    }
    final int _cursorIndexOfCompanyMobile = CursorUtil.getColumnIndex(cursor, "companyMobile");
    if (_cursorIndexOfCompanyMobile != -1) {
      _entity.setCompanyMobile(cursor.isNull(_cursorIndexOfCompanyMobile) ? null : cursor.getString(_cursorIndexOfCompanyMobile));
    }
    final int _cursorIndexOfImage = CursorUtil.getColumnIndex(cursor, "image");
    if (_cursorIndexOfImage != -1) {
      _entity.setImage(cursor.isNull(_cursorIndexOfImage) ? null : cursor.getString(_cursorIndexOfImage));
    }
    final int _cursorIndexOfPrintFooter = CursorUtil.getColumnIndex(cursor, "printFooter");
    if (_cursorIndexOfPrintFooter != -1) {
      _entity.setPrintFooter(cursor.isNull(_cursorIndexOfPrintFooter) ? null : cursor.getString(_cursorIndexOfPrintFooter));
    }
    final int _cursorIndexOfPrintSubHeader = CursorUtil.getColumnIndex(cursor, "printSubHeader");
    if (_cursorIndexOfPrintSubHeader != -1) {
      _entity.setPrintSubHeader(cursor.isNull(_cursorIndexOfPrintSubHeader) ? null : cursor.getString(_cursorIndexOfPrintSubHeader));
    }
    final int _cursorIndexOfExtras = CursorUtil.getColumnIndex(cursor, "extras");
    if (_cursorIndexOfExtras != -1) {
      _entity.setExtras(cursor.isNull(_cursorIndexOfExtras) ? null : cursor.getString(_cursorIndexOfExtras));
    }
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    // Administrator needs no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
