/*
 * Implements OrderDao on a RoomDatabase. Read methods bind their arguments into a pooled query,
 * turn each row into an OrderEntity with __entityCursorConverter, and then close the cursor and
 * release the query. Write methods compile a statement and run it inside a transaction that
 * commits only if the statement finishes. Two adapters built in the constructor share one
 * nineteen-column bind layout: an INSERT OR REPLACE for new or overwriting rows, and an UPDATE
 * keyed by orderId. Range filters wrap date_long and credit_balance in CAST(... AS decimal) so
 * SQLite compares them as numbers, and keyword filters pass the caller's LIKE pattern through
 * unchanged.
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
import com.lorvilia.mobikul.pos.db.entity.OrderEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the OrderEntity table (sales, returns and, with is_order, sale
 * orders). Date ranges compare date_long (epoch milliseconds); credit_balance is what is still due.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

  // Rewrites every column of an existing row, matched by its orderId; used only by
  // updateOrderEntity.
  private final EntityDeletionOrUpdateAdapter<OrderEntity> __updateAdapterOfOrderEntity;

  // Writes new rows, or replaces a row whose key conflicts; shared by insert and both insertAll
  // forms.
  private final EntityInsertionAdapter<OrderEntity> __insertionAdapterOfOrderEntity;

  // Converts cart_data and cash_data to strings on write and rebuilds the models on read, in both
  // adapters and in the row reader.
  private final DataConverter __dataConverter = new DataConverter();

  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfOrderEntity = new EntityDeletionOrUpdateAdapter<OrderEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: if a constraint fails, this statement stops, its changes are undone and an
        // exception is thrown. Positions 1 to 19 hold the new values and position 20 is the WHERE
        // key, so orderId is bound twice.
        return "UPDATE OR ABORT `OrderEntity` SET `orderId` = ?,`customerId` = ?,`cart_data` = ?,`cash_data` = ?,`qty` = ?,`date` = ?,`time` = ?,`date_long` = ?,`is_return` = ?,`is_order` = ?,`is_synced` = ?,`refunded_order_id` = ?,`reference_number` = ?,`related_record` = ?,`credit_balance` = ?,`dinning_table` = ?,`extras` = ?,`allocatedAmount` = ?,`order_amount` = ? WHERE `orderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        // bindLong and bindString need a value, so each nullable field is checked first and a null
        // becomes SQL NULL.
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrderId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCustomerId());
        }
        // A null result from either converter is stored as NULL.
        final String _tmp3 = __dataConverter.fromCartModelToString(value.getCartData());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
        final String _tmp4 = __dataConverter.fromCashModelToString(value.getCashData());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp4);
        }
        if (value.getQty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQty());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime());
        }
        if (value.getDateLong() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateLong());
        }
        // Flags are stored as 1 or 0, which is what the is_return = 1 and is_order = ? filters in
        // the queries compare against.
        stmt.bindLong(9, value.getIsReturn() ? 1 : 0);
        stmt.bindLong(10, value.isOrder() ? 1 : 0);
        if (value.getIsSynced() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsSynced());
        }
        if (value.getRefundedOrderId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRefundedOrderId());
        }
        if (value.getReferenceNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReferenceNumber());
        }
        if (value.getRelatedRecord() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRelatedRecord());
        }
        if (value.getCreditBalance() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreditBalance());
        }
        if (value.getDinnigTable() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDinnigTable());
        }
        if (value.getExtras() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExtras());
        }
        if (value.getAllocatedAmount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAllocatedAmount());
        }
        if (value.getOrderAmount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOrderAmount());
        }
        // With a null orderId, the WHERE clause compares with NULL, which is never true, so no row
        // is updated.
        if (value.getOrderId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getOrderId());
        }
      }
    };
    this.__insertionAdapterOfOrderEntity = new EntityInsertionAdapter<OrderEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column order and bind positions 1 to 19 as the update, without the trailing key.
        return "INSERT OR REPLACE INTO `OrderEntity` (`orderId`,`customerId`,`cart_data`,`cash_data`,`qty`,`date`,`time`,`date_long`,`is_return`,`is_order`,`is_synced`,`refunded_order_id`,`reference_number`,`related_record`,`credit_balance`,`dinning_table`,`extras`,`allocatedAmount`,`order_amount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrderId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCustomerId());
        }
        final String _tmp3 = __dataConverter.fromCartModelToString(value.getCartData());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
        final String _tmp4 = __dataConverter.fromCashModelToString(value.getCashData());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp4);
        }
        if (value.getQty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQty());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime());
        }
        if (value.getDateLong() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateLong());
        }
        stmt.bindLong(9, value.getIsReturn() ? 1 : 0);
        stmt.bindLong(10, value.isOrder() ? 1 : 0);
        if (value.getIsSynced() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsSynced());
        }
        if (value.getRefundedOrderId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRefundedOrderId());
        }
        if (value.getReferenceNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReferenceNumber());
        }
        if (value.getRelatedRecord() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRelatedRecord());
        }
        if (value.getCreditBalance() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreditBalance());
        }
        if (value.getDinnigTable() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDinnigTable());
        }
        if (value.getExtras() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExtras());
        }
        if (value.getAllocatedAmount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAllocatedAmount());
        }
        if (value.getOrderAmount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOrderAmount());
        }
      }
    };
  }

  @Override
  public OrderEntity getInvoiceFromOrderId(final String orderId) {
    // Looks for the first non-order row (is_order = 0) whose related_record equals the given id.
    // There is no ORDER BY, so if several rows match, LIMIT 1 keeps whichever one SQLite returns
    // first.
    final String _sql = "SELECT * FROM OrderEntity WHERE related_record = ? AND is_order = 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    // A null argument binds NULL, and related_record = NULL matches no row, so the method returns
    // null.
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    // Throws if a suspending transaction is active, because this blocking read would run outside
    // that transaction.
    __db.assertNotSuspendingTransaction();
    // false turns off copying the result into memory; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OrderEntity _result;
      // moveToFirst is false on an empty result, so a miss returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's pool; it runs even when reading a row throws.
      _statement.release();
    }
  }

  @Override
  public List<OrderEntity> getLastRecord() {
    // Returns a list of at most one entity, the row with the highest orderId; an empty table gives
    // an empty list.
    final String _sql = "SELECT * FROM OrderEntity ORDER BY orderId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count so the list never grows while it fills.
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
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
  public List<OrderEntity> getSearchOrdersCustomer(final String customerId) {
    // Every row for one customer, highest orderId first; a null customerId matches no row.
    final String _sql = "SELECT * FROM OrderEntity WHERE customerId = ? ORDER BY orderId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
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
  public List<OrderEntity> getSearchOrdersCustomer(final String customerId, final String keyword) {
    // keyword is bound unchanged, so the caller supplies any % wildcards. For example, "%12%"
    // matches orderIds 120 and 512, while "12" matches only 12.
    final String _sql = "SELECT * FROM OrderEntity WHERE customerId = ? AND orderId LIKE ? ORDER BY orderId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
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
  public List<OrderEntity> getAllByDate(final String date) {
    // Filters on the text date column with LIKE, not on date_long; the caller's pattern decides
    // whether this is an exact or a partial match.
    final String _sql = "SELECT * FROM OrderEntity WHERE date LIKE ? ORDER BY orderId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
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
  public List<OrderEntity> getAllBtwDates(final String date1, final String date2, final Boolean isOrder) {
    // Both bounds are inclusive. The CAST gives the left side numeric affinity, so SQLite converts
    // the bound text to a number as well. For example, 99 <= 100 holds, whereas as strings "99"
    // would sort after "100".
    final String _sql = "SELECT * FROM OrderEntity WHERE CAST(date_long AS decimal) >= ? AND CAST(date_long AS decimal) <= ? AND is_order = ? ORDER BY orderId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex;
    _argIndex = 1;
    if (date1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date1);
    }
    _argIndex = 2;
    if (date2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date2);
    }
    _argIndex = 3;
    // A null isOrder binds NULL, and is_order = NULL is never true, so the list comes back empty.
    if (isOrder == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, isOrder ? 1 : 0);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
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
  public List<OrderEntity> getSearchOrders(final String keyword, final Boolean isOrder) {
    // The same keyword is tested against orderId and reference_number. Each ? is its own slot, so
    // keyword is bound at both position 1 and position 2.
    final String _sql = "SELECT * FROM OrderEntity WHERE (orderId LIKE ? OR reference_number LIKE ?) AND is_order = ? ORDER BY orderId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex;
    _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (isOrder == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, isOrder ? 1 : 0);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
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
  public List<OrderEntity> getSearchOrders(final String keyword, final String date1, final String date2) {
    // No is_order filter here: every row whose keyword matches and whose date_long falls in the
    // inclusive range is returned.
    final String _sql = "SELECT * FROM OrderEntity WHERE (orderId LIKE ? OR reference_number LIKE ?) AND CAST(date_long AS decimal) >= ? AND CAST(date_long AS decimal) <= ? ORDER BY orderId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex;
    _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (date1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date1);
    }
    _argIndex = 4;
    if (date2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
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
  public List<OrderEntity> getSearchOrders(final String keyword, final String date1, final String date2, final Boolean isOrder) {
    // A row is returned only if all five conditions hold: keyword on either column, both date
    // bounds and the is_order flag.
    final String _sql = "SELECT * FROM OrderEntity WHERE (orderId LIKE ? OR reference_number LIKE ?) AND CAST(date_long AS decimal) >= ? AND CAST(date_long AS decimal) <= ? AND is_order = ? ORDER BY orderId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex;
    _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (date1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date1);
    }
    _argIndex = 4;
    if (date2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date2);
    }
    _argIndex = 5;
    if (isOrder == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, isOrder ? 1 : 0);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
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
  public OrderEntity loadByIds(final long orderId) {
    // Lookup on the exact id; returns null when no row has that id.
    final String _sql = "SELECT * FROM OrderEntity WHERE orderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OrderEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderEntity> loadByIds(final String orderId) {
    // The single ? receives the whole string as one value in the IN list, so only rows whose
    // orderId equals that one value are returned.
    final String _sql = "SELECT * FROM OrderEntity WHERE orderId IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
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
  public List<OrderEntity> getAll() {
    // Every row in the table, highest orderId first.
    final String _sql = "SELECT * FROM OrderEntity ORDER BY orderId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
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
  public List<OrderEntity> getAllBtwDatesCredit() {
    // Every row with a positive balance, with no date filter. For example, "12.50" casts to 12.5
    // and is kept, while "0", "0.00", NULL, and text that casts to 0 are left out.
    final String _sql = "SELECT * FROM OrderEntity WHERE CAST(credit_balance AS decimal) > 0 ORDER BY orderId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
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
  public List<OrderEntity> getAllBtwDatesCredit(final String date1, final String date2) {
    // A positive balance and a date_long inside the inclusive range, both compared as numbers; a
    // null bound matches no row.
    final String _sql = "SELECT * FROM OrderEntity WHERE CAST(credit_balance AS decimal) > 0 AND CAST(date_long AS decimal) >= ? AND CAST(date_long AS decimal) <= ? ORDER BY orderId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (date1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date1);
    }
    _argIndex = 2;
    if (date2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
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
  public List<OrderEntity> getSearchOrdersCredit(final String keyword) {
    // A positive balance plus a LIKE match on orderId, across all customers.
    final String _sql = "SELECT * FROM OrderEntity WHERE CAST(credit_balance AS decimal) > 0 AND orderId LIKE ? ORDER BY orderId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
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
  public List<OrderEntity> getSearchOrdersCustomerCredits(final String customerId, final String keyword, final String date) {
    // Unlike the four-argument form, this one filters with a LIKE pattern on the text date column
    // instead of a date_long range.
    final String _sql = "SELECT * FROM OrderEntity WHERE CAST(credit_balance AS decimal) > 0 AND customerId = ? AND orderId LIKE ? AND date LIKE ? ORDER BY orderId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex;
    _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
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
  public List<OrderEntity> getSearchOrdersCustomerCredits(final String customerId, final String keyword, final String date1, final String date2) {
    // Four conditions joined with AND: positive balance, the given customer, the orderId pattern,
    // and the inclusive date_long range.
    final String _sql = "SELECT * FROM OrderEntity WHERE CAST(credit_balance AS decimal) > 0 AND customerId = ? AND orderId LIKE ? AND CAST(date_long AS decimal) >= ? AND CAST(date_long AS decimal) <= ? ORDER BY orderId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex;
    _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (date1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date1);
    }
    _argIndex = 4;
    if (date2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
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
  public List<OrderEntity> getSearchOrdersCustomerCredits(final String customerId, final String keyword) {
    // Customer plus orderId pattern, limited to rows that still have a positive balance.
    final String _sql = "SELECT * FROM OrderEntity WHERE CAST(credit_balance AS decimal) > 0 AND customerId = ? AND orderId LIKE ? ORDER BY orderId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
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
  public List<OrderEntity> getSearchOrdersCustomerCredits(final String customerId) {
    // All of one customer's rows that still carry a positive balance, highest orderId first.
    final String _sql = "SELECT * FROM OrderEntity WHERE CAST(credit_balance AS decimal) > 0 AND customerId = ? ORDER BY orderId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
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
  public void updateRelatedRecordId(final String orderId, final String status, final String is_added_in_db_order_editing) {
    __db.assertNotSuspendingTransaction();
    // The second argument (status) goes into related_record and the third into is_synced. orderId
    // selects the row and is bound last, at position 3.
    final SupportSQLiteStatement _statement = __db.compileStatement("UPDATE OrderEntity SET related_record = ?, is_synced = ? WHERE orderId = ?");
    int _argIndex;
    _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (is_added_in_db_order_editing == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, is_added_in_db_order_editing);
    }
    _argIndex = 3;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the update back.
    __db.beginTransaction();
    try {
      _statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is closed after the transaction ends; an IOException from close is ignored.
      __closeStatement(_statement);
    }
  }

  @Override
  public void updateRefundedOrderId(final String invoiceNo, final int isRefund) {
    __db.assertNotSuspendingTransaction();
    // The int isRefund becomes the row's refunded_order_id, and invoiceNo picks the row by
    // orderId; a null invoiceNo updates nothing.
    final SupportSQLiteStatement _statement = __db.compileStatement("UPDATE OrderEntity SET refunded_order_id = ? WHERE orderId = ?");
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, isRefund);
    _argIndex = 2;
    if (invoiceNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceNo);
    }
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
  public double getTotalCreditByCustomer(final String customerId) {
    // An aggregate without GROUP BY always yields exactly one row, which holds NULL when no row
    // matches. For example, non-return balances "10" and "5.5" sum to 15.5.
    final String _sql = "SELECT SUM(CAST(credit_balance AS decimal)) FROM OrderEntity WHERE is_return = 0 AND customerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      // moveToFirst fails only on an empty result, and in that case 0 is returned.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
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
  public double getTotalReturnByCustomer(final String customerId) {
    // The same sum as getTotalCreditByCustomer, but taken over return rows (is_return = 1) only.
    final String _sql = "SELECT SUM(CAST(credit_balance AS decimal)) FROM OrderEntity WHERE is_return = 1 AND customerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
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
  public List<OrderEntity> getAllReturnByInvoice(final String invoiceNo) {
    // Return rows whose refunded_order_id equals the given invoice number, highest orderId first.
    final String _sql = "SELECT * FROM OrderEntity WHERE is_return = 1 AND refunded_order_id = ? ORDER BY orderId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (invoiceNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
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
  public List<OrderEntity> getPendingInvoiceByCustomer(final String customerId) {
    // Open sales for one customer: not a return, not an order, and a positive balance. Sorted
    // ascending (lowest orderId first), unlike the other list queries.
    final String _sql = "SELECT * FROM OrderEntity WHERE is_return = 0 AND is_order = 0 AND CAST(credit_balance AS decimal) > 0 AND customerId = ? ORDER BY orderId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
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
  public void delete(final String orderId) {
    __db.assertNotSuspendingTransaction();
    // Removes the rows with this orderId; an unknown id, or null (which compares as NULL), deletes
    // nothing.
    final SupportSQLiteStatement _statement = __db.compileStatement("DELETE FROM OrderEntity WHERE orderId = ?");
    int _argIndex;
    _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    __db.beginTransaction();
    try {
      _statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is closed, so the delete is already committed or
      // rolled back when close runs.
      __db.endTransaction();
      __closeStatement(_statement);
    }
  }

  @Override
  public void updateOrderEntity(final OrderEntity orderEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE. The row count it returns is dropped, so an
      // entity whose id has no row changes nothing and throws nothing.
      __updateAdapterOfOrderEntity.handle(orderEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Empties the whole table in one statement inside a transaction.
    final SupportSQLiteStatement _statement = __db.compileStatement("DELETE FROM OrderEntity");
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
    // Removes rows whose date_long is inside the inclusive range, compared as numbers. A null
    // bound makes the comparison NULL, so nothing is deleted.
    final SupportSQLiteStatement _statement = __db.compileStatement("DELETE FROM OrderEntity WHERE CAST(date_long AS decimal) >= ? AND CAST(date_long AS decimal) <= ?");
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
      __closeStatement(_statement);
    }
  }

  @Override
  public void insertAll(final List<OrderEntity> orderEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any row commits none of
      // them.
      __insertionAdapterOfOrderEntity.insert(orderEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final OrderEntity... orderEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row ids come back in the same order as the arguments.
      final long[] _result = __insertionAdapterOfOrderEntity.insertAndReturnIdsArray(orderEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final OrderEntity orderEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; if the insert throws, the transaction is
      // rolled back.
      final long _result = __insertionAdapterOfOrderEntity.insertAndReturnId(orderEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads the current row into a new OrderEntity; a column the query did not select keeps the
   * default.
   */
  private OrderEntity __entityCursorConverter(Cursor cursor) {
    final OrderEntity _entity = new OrderEntity();
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(cursor, "orderId");
    if (_cursorIndexOfOrderId != -1) {
      // isNull is checked first so that a NULL orderId reaches the entity as null.
      _entity.setOrderId(cursor.isNull(_cursorIndexOfOrderId) ? null : cursor.getLong(_cursorIndexOfOrderId));
    }
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(cursor, "customerId");
    if (_cursorIndexOfCustomerId != -1) {
      _entity.setCustomerId(cursor.isNull(_cursorIndexOfCustomerId) ? null : cursor.getInt(_cursorIndexOfCustomerId));
    }
    final int _cursorIndexOfCartdata = CursorUtil.getColumnIndex(cursor, "cart_data");
    if (_cursorIndexOfCartdata != -1) {
      // The stored string, or null, goes through the converter to rebuild the cart model;
      // cash_data below takes the same path with the cash converter.
      _entity.setCartData(__dataConverter.fromStringToCartModel(cursor.isNull(_cursorIndexOfCartdata) ? null : cursor.getString(_cursorIndexOfCartdata)));
    }
    final int _cursorIndexOfCashdata = CursorUtil.getColumnIndex(cursor, "cash_data");
    if (_cursorIndexOfCashdata != -1) {
      _entity.setCashData(__dataConverter.fromStringToCashModel(cursor.isNull(_cursorIndexOfCashdata) ? null : cursor.getString(_cursorIndexOfCashdata)));
    }
    final int _cursorIndexOfQty = CursorUtil.getColumnIndex(cursor, "qty");
    if (_cursorIndexOfQty != -1) {
      _entity.setQty(cursor.isNull(_cursorIndexOfQty) ? null : cursor.getString(_cursorIndexOfQty));
    }
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    if (_cursorIndexOfDate != -1) {
      _entity.setDate(cursor.isNull(_cursorIndexOfDate) ? null : cursor.getString(_cursorIndexOfDate));
    }
    final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    if (_cursorIndexOfTime != -1) {
      _entity.setTime(cursor.isNull(_cursorIndexOfTime) ? null : cursor.getString(_cursorIndexOfTime));
    }
    final int _cursorIndexOfDatelong = CursorUtil.getColumnIndex(cursor, "date_long");
    if (_cursorIndexOfDatelong != -1) {
      _entity.setDateLong(cursor.isNull(_cursorIndexOfDatelong) ? null : cursor.getString(_cursorIndexOfDatelong));
    }
    final int _cursorIndexOfIsreturn = CursorUtil.getColumnIndex(cursor, "is_return");
    if (_cursorIndexOfIsreturn != -1) {
      // The flag columns have no null check: any non-zero value reads as true and zero reads as
      // false.
      _entity.setIsReturn(cursor.getInt(_cursorIndexOfIsreturn) != 0);
    }
    final int _cursorIndexOfIsorder = CursorUtil.getColumnIndex(cursor, "is_order");
    if (_cursorIndexOfIsorder != -1) {
      _entity.setOrder(cursor.getInt(_cursorIndexOfIsorder) != 0);
    }
    final int _cursorIndexOfIssynced = CursorUtil.getColumnIndex(cursor, "is_synced");
    if (_cursorIndexOfIssynced != -1) {
      _entity.setIsSynced(cursor.isNull(_cursorIndexOfIssynced) ? null : cursor.getString(_cursorIndexOfIssynced));
    }
    final int _cursorIndexOfRefundedorderid = CursorUtil.getColumnIndex(cursor, "refunded_order_id");
    if (_cursorIndexOfRefundedorderid != -1) {
      _entity.setRefundedOrderId(cursor.isNull(_cursorIndexOfRefundedorderid) ? null : cursor.getString(_cursorIndexOfRefundedorderid));
    }
    final int _cursorIndexOfReferencenumber = CursorUtil.getColumnIndex(cursor, "reference_number");
    if (_cursorIndexOfReferencenumber != -1) {
      _entity.setReferenceNumber(cursor.isNull(_cursorIndexOfReferencenumber) ? null : cursor.getString(_cursorIndexOfReferencenumber));
    }
    final int _cursorIndexOfRelatedrecord = CursorUtil.getColumnIndex(cursor, "related_record");
    if (_cursorIndexOfRelatedrecord != -1) {
      _entity.setRelatedRecord(cursor.isNull(_cursorIndexOfRelatedrecord) ? null : cursor.getString(_cursorIndexOfRelatedrecord));
    }
    final int _cursorIndexOfCreditbalance = CursorUtil.getColumnIndex(cursor, "credit_balance");
    if (_cursorIndexOfCreditbalance != -1) {
      _entity.setCreditBalance(cursor.isNull(_cursorIndexOfCreditbalance) ? null : cursor.getString(_cursorIndexOfCreditbalance));
    }
    final int _cursorIndexOfDinningtable = CursorUtil.getColumnIndex(cursor, "dinning_table");
    if (_cursorIndexOfDinningtable != -1) {
      _entity.setDinnigTable(cursor.isNull(_cursorIndexOfDinningtable) ? null : cursor.getString(_cursorIndexOfDinningtable));
    }
    final int _cursorIndexOfExtras = CursorUtil.getColumnIndex(cursor, "extras");
    if (_cursorIndexOfExtras != -1) {
      _entity.setExtras(cursor.isNull(_cursorIndexOfExtras) ? null : cursor.getString(_cursorIndexOfExtras));
    }
    final int _cursorIndexOfAllocatedAmount = CursorUtil.getColumnIndex(cursor, "allocatedAmount");
    if (_cursorIndexOfAllocatedAmount != -1) {
      _entity.setAllocatedAmount(cursor.isNull(_cursorIndexOfAllocatedAmount) ? null : cursor.getString(_cursorIndexOfAllocatedAmount));
    }
    final int _cursorIndexOfOrderamount = CursorUtil.getColumnIndex(cursor, "order_amount");
    if (_cursorIndexOfOrderamount != -1) {
      _entity.setOrderAmount(cursor.isNull(_cursorIndexOfOrderamount) ? null : cursor.getString(_cursorIndexOfOrderamount));
    }
    return _entity;
  }

  // Closing the statement can throw IOException; it is ignored so the caller sees only the outcome
  // of the write itself.
  private static void __closeStatement(SupportSQLiteStatement statement) {
    try {
      statement.close();
    } catch (IOException ignored) {
    }
  }

  // Returns an empty list: DataConverter is created by this class's own field, so no converter
  // instance has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
