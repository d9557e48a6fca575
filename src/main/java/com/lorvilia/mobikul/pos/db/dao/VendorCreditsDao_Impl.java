/*
 * Runs the vendor-credit sum against the Room database. It binds the customer id as the single
 * parameter and reads the first column of each row as a Double, or null where SQL gives NULL. It
 * releases the cursor and pooled statement whether reading succeeds or throws.
 */
package com.lorvilia.mobikul.pos.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation of VendorCreditsDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VendorCreditsDao_Impl implements VendorCreditsDao {
  private final RoomDatabase __db;

  public VendorCreditsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Double> getVendorCredit(final String customerId) {
    final String _sql = "SELECT SUM(CAST(due_amount AS decimal)) FROM SalesRecord WHERE customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL; since customer_id = NULL is never true, SUM sees no rows and the
    // list holds one null.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Double> _result = new ArrayList<Double>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getDouble(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
