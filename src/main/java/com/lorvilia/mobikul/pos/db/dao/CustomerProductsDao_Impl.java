/*
 * Implements CustomerProductsDao on a RoomDatabase. The constructor prepares an insertion adapter
 * once. getForCustomer runs a parameterized query and maps its first row through
 * __entityCursorConverter, while insertAll and delete write inside a transaction. Each method
 * first checks it is not inside a suspending transaction. It then either acquires a pooled query
 * and releases it in a finally block, or compiles a statement and closes it after the transaction
 * ends. The instance holds only the database and the adapter, so one object serves repeated calls.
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

import com.lorvilia.mobikul.pos.db.entity.CustomerProducts;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the CustomerProducts table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerProductsDao_Impl implements CustomerProductsDao {
  private final RoomDatabase __db;

  // Holds the prepared INSERT OR REPLACE statement; insertAll hands it the whole list, so every
  // row goes through this one binder.
  private final EntityInsertionAdapter<CustomerProducts> __insertionAdapterOfCustomerProducts;

  public CustomerProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerProducts = new EntityInsertionAdapter<CustomerProducts>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a row not yet saved gets a key chosen by SQLite
        // instead of being written as id 0. REPLACE makes a row whose id already exists take the
        // place of the old one.
        return "INSERT OR REPLACE INTO `CustomerProducts` (`id`,`customer_id`,`sale_id`,`product_id`,`price`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerProducts value) {
        // Placeholders are bound in the column order of the INSERT above; a null string field is
        // bound as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getCustomer_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomer_id());
        }
        if (value.getSale_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSale_id());
        }
        if (value.getProduct_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProduct_id());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrice());
        }
      }
    };
  }

  @Override
  public CustomerProducts getForCustomer(final String customerId, final String productId) {
    final String _sql = "SELECT * FROM CustomerProducts WHERE customer_id = ? AND product_id = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    // With a null customerId the test customer_id = NULL is never true in SQL, so no row matches
    // and the method returns null.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CustomerProducts _result;
      // ORDER BY id DESC LIMIT 1 leaves at most one row, the highest id for the pair; for example,
      // ids 3 and 7 for the same customer and product yield row 7. With no match, moveToFirst
      // fails and the result is null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if the row
      // conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<CustomerProducts> customerProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction. If any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls the whole list back.
      __insertionAdapterOfCustomerProducts.insert(customerProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Empties the table with no WHERE clause. The statement is compiled before the transaction and
    // closed after it, and a failure to close is ignored.
    final SupportSQLiteStatement _statement = __db.compileStatement("DELETE FROM CustomerProducts");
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
   * Reads the current row into a new CustomerProducts; a column the query did not select keeps the
   * default.
   */
  private CustomerProducts __entityCursorConverter(Cursor cursor) {
    final CustomerProducts _entity = new CustomerProducts();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    final int _cursorIndexOfCustomerid = CursorUtil.getColumnIndex(cursor, "customer_id");
    if (_cursorIndexOfCustomerid != -1) {
      _entity.setCustomer_id(cursor.isNull(_cursorIndexOfCustomerid) ? null : cursor.getString(_cursorIndexOfCustomerid));
    }
    final int _cursorIndexOfSaleid = CursorUtil.getColumnIndex(cursor, "sale_id");
    if (_cursorIndexOfSaleid != -1) {
      _entity.setSale_id(cursor.isNull(_cursorIndexOfSaleid) ? null : cursor.getString(_cursorIndexOfSaleid));
    }
    final int _cursorIndexOfProductid = CursorUtil.getColumnIndex(cursor, "product_id");
    if (_cursorIndexOfProductid != -1) {
      _entity.setProduct_id(cursor.isNull(_cursorIndexOfProductid) ? null : cursor.getString(_cursorIndexOfProductid));
    }
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(cursor, "price");
    if (_cursorIndexOfPrice != -1) {
      _entity.setPrice(cursor.isNull(_cursorIndexOfPrice) ? null : cursor.getString(_cursorIndexOfPrice));
    }
    return _entity;
  }

  // Empty because this DAO needs no type converter supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
