/*
 * Implements CustomerDao on Room. Each read binds its arguments into a pooled RoomSQLiteQuery,
 * runs it without copying the cursor, and turns each row into a Customer through
 * __entityCursorConverter; the cursor is closed and the query released in finally. Each write runs
 * in a transaction, either through one of three adapters built once in the constructor or through
 * a statement compiled per call and closed afterwards. The transaction commits only if
 * setTransactionSuccessful is reached before endTransaction. One DataConverter turns extras into
 * text on write and back on read. isVendor is stored as 1 or 0 and splits the table into customers
 * and vendors.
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
import com.lorvilia.mobikul.pos.db.entity.Customer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the Customer table (customers and, with isVendor, vendors).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDao_Impl implements CustomerDao {
  // Database for every query and transaction; the adapters are bound to it as well.
  private final RoomDatabase __db;

  // Backs insert and insertAll with INSERT OR REPLACE, so a Customer whose key is already stored
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer;

  // Backs updateCustomer; writes all sixteen columns of the row with the matching customerId.
  private final EntityDeletionOrUpdateAdapter<Customer> __updateAdapterOfCustomer;

  // Backs delete(Customer); reads only the key.
  private final EntityDeletionOrUpdateAdapter<Customer> __deletionAdapterOfCustomer;

  // One instance is shared by both bind methods and the row converter, so text written to extras
  // is read back through the same conversion.
  private final DataConverter __dataConverter = new DataConverter();

  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns are bound at indexes 1 to 16 in this order. nullif(?, 0) stores NULL for
        // a customerId of 0, which for an integer primary key makes SQLite choose a new key.
        return "INSERT OR REPLACE INTO `Customer` (`customerId`,`customer_first_name`,`customer_last_name`,`email`,`contact_number`,`address_line`,`city`,`state`,`country`,`postal_code`,`credit_limit`,`credit_balance`,`account_balance`,`isDefault`,`isVendor`,`extras`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        stmt.bindLong(1, value.getCustomerId());
        // bindString does not accept null, so every nullable text field is bound as NULL
        // explicitly; the same pattern repeats for each text column below.
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getContactNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactNumber());
        }
        if (value.getAddressLine() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddressLine());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getState());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountry());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPostalCode());
        }
        // Credit limit, credit balance and account balance are held as Strings and bound as text,
        // not as numbers.
        if (value.getCreditLimit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreditLimit());
        }
        if (value.getCreditBalance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreditBalance());
        }
        if (value.getAccountBalance() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAccountBalance());
        }
        // isDefault is stored as the int it holds and is not forced to 1 or 0. getDefaultCustomer
        // finds only rows where it is exactly 1, so an isDefault of 2 is stored as 2 and never
        // returned as the default.
        stmt.bindLong(14, value.getIsDefault());
        // isVendor becomes 1 or 0, the same values the isVendor = ? filters bind.
        stmt.bindLong(15, value.isVendor() ? 1 : 0);
        // A null result from the converter is bound as NULL.
        final String _tmp16 = __dataConverter.fromExtrasToString(value.getExtras());
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp16);
        }
      }
    };
    this.__updateAdapterOfCustomer = new EntityDeletionOrUpdateAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders: sixteen SET values plus the key in WHERE.
        return "UPDATE OR ABORT `Customer` SET `customerId` = ?,`customer_first_name` = ?,`customer_last_name` = ?,`email` = ?,`contact_number` = ?,`address_line` = ?,`city` = ?,`state` = ?,`country` = ?,`postal_code` = ?,`credit_limit` = ?,`credit_balance` = ?,`account_balance` = ?,`isDefault` = ?,`isVendor` = ?,`extras` = ? WHERE `customerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        stmt.bindLong(1, value.getCustomerId());
        // Same column order and null handling as the insert adapter, so the two bind methods have
        // to change together.
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getContactNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactNumber());
        }
        if (value.getAddressLine() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddressLine());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getState());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountry());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPostalCode());
        }
        if (value.getCreditLimit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreditLimit());
        }
        if (value.getCreditBalance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreditBalance());
        }
        if (value.getAccountBalance() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAccountBalance());
        }
        stmt.bindLong(14, value.getIsDefault());
        stmt.bindLong(15, value.isVendor() ? 1 : 0);
        final String _tmp16 = __dataConverter.fromExtrasToString(value.getExtras());
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp16);
        }
        // The key is bound again for WHERE. customerId is also rewritten to that same value, so
        // the key cannot move. A Customer with no stored row changes nothing and raises no error.
        stmt.bindLong(17, value.getCustomerId());
      }
    };
    this.__deletionAdapterOfCustomer = new EntityDeletionOrUpdateAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Customer` WHERE `customerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // Only the key is bound; the other fields of the passed Customer do not affect which row
        // is removed.
        stmt.bindLong(1, value.getCustomerId());
      }
    };
  }

  // Returns customers and vendors together, in no set order; an empty table gives an empty list.
  @Override
  public List<Customer> getAll() {
    final String _sql = "SELECT * FROM Customer";
    // Pooled query object for zero arguments; it is released in finally after the cursor closes
    // and must not be used after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking read inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count.
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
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
  public List<Customer> getAll(final boolean isVendor) {
    final String _sql = "SELECT * FROM Customer WHERE isVendor = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    // true binds 1 and false binds 0, matching how the adapters store isVendor.
    _statement.bindLong(_argIndex, isVendor ? 1 : 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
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
  public int getCount(final boolean isVendor) {
    final String _sql = "SELECT COUNT(*) FROM Customer WHERE isVendor = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, isVendor ? 1 : 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even when nothing matches, giving 0 then; the else branch is only
      // a fallback for a cursor with no rows.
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

  // Returns a list rather than a single Customer; an empty list means no match.
  @Override
  public List<Customer> getCustomerById(final String customerId) {
    final String _sql = "SELECT * FROM Customer WHERE customerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    // A null id binds NULL, and customerId = NULL is never true, so null gives an empty list.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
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
  public List<Customer> loadAllByIds(final String customerIds) {
    // The single placeholder in IN (?) takes the whole customerIds string as one value. The list
    // therefore holds exactly one element, and ids passed as "1,2" are not split.
    final String _sql = "SELECT * FROM Customer WHERE customerId IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (customerIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerIds);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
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
  public Customer getDefaultCustomer(final boolean isVendor) {
    final String _sql = "SELECT * FROM Customer WHERE isDefault = 1 AND isVendor = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, isVendor ? 1 : 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Customer _result;
      // moveToFirst is false when no row matches, giving null rather than an empty Customer.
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
  public List<String> getDistinctCity() {
    // NULL and empty cities are excluded in SQL, results come sorted, and each city appears once.
    final String _sql = "SELECT DISTINCT city FROM Customer WHERE city IS NOT NULL AND city != '' ORDER BY city";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Column 0 is the only selected column, city.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customer> getSearchData(final String search, final boolean isVendor) {
    // Five placeholders: isVendor at 1, then the same search text at 2 to 5 for first name, last
    // name, contact number and email. With search "%an%", a customer whose last name contains "an"
    // matches even if no other field does.
    final String _sql = "SELECT * FROM Customer WHERE isVendor = ? AND (customer_first_name LIKE ? OR customer_last_name LIKE ? OR contact_number LIKE ? OR email LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, isVendor ? 1 : 0);
    _argIndex = 2;
    // A null search binds NULL into all four LIKE tests; LIKE NULL is never true, so the result is
    // empty.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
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
  public List<Customer> getSearchData(final String search, final String city, final boolean isVendor) {
    // Six placeholders: isVendor at 1, city at 2, and search at 3 to 6. city is compared with =,
    // so a % in it is matched as a plain character, and a null city gives an empty list.
    final String _sql = "SELECT * FROM Customer WHERE isVendor = ? AND city = ? AND (customer_first_name LIKE ? OR customer_last_name LIKE ? OR contact_number LIKE ? OR email LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, isVendor ? 1 : 0);
    _argIndex = 2;
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 6;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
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
  public List<Customer> getSearchDataByCity(final String city, final boolean isVendor) {
    // city is tested with LIKE, so a caller can pass a pattern such as "New%".
    final String _sql = "SELECT * FROM Customer WHERE isVendor = ? AND city LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    _statement.bindLong(_argIndex, isVendor ? 1 : 0);
    _argIndex = 2;
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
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
  public Customer checkUserExist(final String firstName, final String lastName, final boolean isVendor) {
    // Both names are compared with =; a null name binds NULL, which never matches, so the method
    // returns null.
    final String _sql = "SELECT * FROM Customer WHERE customer_first_name = ? AND customer_last_name = ? AND isVendor = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex;
    _argIndex = 1;
    if (firstName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstName);
    }
    _argIndex = 2;
    if (lastName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, isVendor ? 1 : 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Customer _result;
      // Any one matching row is enough; LIMIT 1 keeps a single row.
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
  public long insert(final Customer customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the row id SQLite assigned. Under REPLACE a conflicting row is
      // deleted first, so none of its old column values are kept.
      final long _result = __insertionAdapterOfCustomer.insertAndReturnId(customer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Customer> customers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction; if any row throws, the rows already written
      // from this list roll back with it.
      __insertionAdapterOfCustomer.insert(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCustomer(final Customer customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which this method does not pass on.
      __updateAdapterOfCustomer.handle(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setCustomerAccountBalance(final String amount, final String customerId) {
    __db.assertNotSuspendingTransaction();
    // Compiled per call, before the transaction. amount is written as text, and only
    // account_balance changes.
    final SupportSQLiteStatement _statement = __db.compileStatement("UPDATE Customer SET account_balance = ? WHERE customerId = ?");
    int _argIndex;
    _argIndex = 1;
    if (amount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, amount);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // The update runs in its own transaction; an unknown customerId changes no row and raises no
    // error.
    __db.beginTransaction();
    try {
      _statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Closed after endTransaction, whether the update committed or rolled back.
      __closeStatement(_statement);
    }
  }

  @Override
  public void delete(final Customer customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCustomer.handle(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Removes all rows, customers and vendors alike, in one transaction.
    final SupportSQLiteStatement _statement = __db.compileStatement("DELETE FROM Customer");
    __db.beginTransaction();
    try {
      _statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __closeStatement(_statement);
    }
  }

  /**
   * Reads the current row into a new Customer; a column the query did not select keeps the
   * default.
   */
  private Customer __entityCursorConverter(Cursor cursor) {
    final Customer _entity = new Customer();
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(cursor, "customerId");
    if (_cursorIndexOfCustomerId != -1) {
      _entity.setCustomerId(cursor.getInt(_cursorIndexOfCustomerId));
    }
    final int _cursorIndexOfCustomerfirstname = CursorUtil.getColumnIndex(cursor, "customer_first_name");
    if (_cursorIndexOfCustomerfirstname != -1) {
      _entity.setFirstName(cursor.isNull(_cursorIndexOfCustomerfirstname) ? null : cursor.getString(_cursorIndexOfCustomerfirstname));
    }
    final int _cursorIndexOfCustomerlastname = CursorUtil.getColumnIndex(cursor, "customer_last_name");
    if (_cursorIndexOfCustomerlastname != -1) {
      _entity.setLastName(cursor.isNull(_cursorIndexOfCustomerlastname) ? null : cursor.getString(_cursorIndexOfCustomerlastname));
    }
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    if (_cursorIndexOfEmail != -1) {
      _entity.setEmail(cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail));
    }
    final int _cursorIndexOfContactnumber = CursorUtil.getColumnIndex(cursor, "contact_number");
    if (_cursorIndexOfContactnumber != -1) {
      _entity.setContactNumber(cursor.isNull(_cursorIndexOfContactnumber) ? null : cursor.getString(_cursorIndexOfContactnumber));
    }
    final int _cursorIndexOfAddressline = CursorUtil.getColumnIndex(cursor, "address_line");
    if (_cursorIndexOfAddressline != -1) {
      _entity.setAddressLine(cursor.isNull(_cursorIndexOfAddressline) ? null : cursor.getString(_cursorIndexOfAddressline));
    }
    final int _cursorIndexOfCity = CursorUtil.getColumnIndex(cursor, "city");
    if (_cursorIndexOfCity != -1) {
      _entity.setCity(cursor.isNull(_cursorIndexOfCity) ? null : cursor.getString(_cursorIndexOfCity));
    }
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    if (_cursorIndexOfState != -1) {
      _entity.setState(cursor.isNull(_cursorIndexOfState) ? null : cursor.getString(_cursorIndexOfState));
    }
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(cursor, "country");
    if (_cursorIndexOfCountry != -1) {
      _entity.setCountry(cursor.isNull(_cursorIndexOfCountry) ? null : cursor.getString(_cursorIndexOfCountry));
    }
    final int _cursorIndexOfPostalcode = CursorUtil.getColumnIndex(cursor, "postal_code");
    if (_cursorIndexOfPostalcode != -1) {
      _entity.setPostalCode(cursor.isNull(_cursorIndexOfPostalcode) ? null : cursor.getString(_cursorIndexOfPostalcode));
    }
    final int _cursorIndexOfCreditlimit = CursorUtil.getColumnIndex(cursor, "credit_limit");
    if (_cursorIndexOfCreditlimit != -1) {
      _entity.setCreditLimit(cursor.isNull(_cursorIndexOfCreditlimit) ? null : cursor.getString(_cursorIndexOfCreditlimit));
    }
    final int _cursorIndexOfCreditbalance = CursorUtil.getColumnIndex(cursor, "credit_balance");
    if (_cursorIndexOfCreditbalance != -1) {
      _entity.setCreditBalance(cursor.isNull(_cursorIndexOfCreditbalance) ? null : cursor.getString(_cursorIndexOfCreditbalance));
    }
    final int _cursorIndexOfAccountbalance = CursorUtil.getColumnIndex(cursor, "account_balance");
    if (_cursorIndexOfAccountbalance != -1) {
      _entity.setAccountBalance(cursor.isNull(_cursorIndexOfAccountbalance) ? null : cursor.getString(_cursorIndexOfAccountbalance));
    }
    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
    if (_cursorIndexOfIsDefault != -1) {
      // isDefault is copied as stored, so a value such as 2 survives a read.
      _entity.setIsDefault(cursor.getInt(_cursorIndexOfIsDefault));
    }
    final int _cursorIndexOfIsVendor = CursorUtil.getColumnIndex(cursor, "isVendor");
    if (_cursorIndexOfIsVendor != -1) {
      // Any nonzero stored isVendor reads as true.
      _entity.setVendor(cursor.getInt(_cursorIndexOfIsVendor) != 0);
    }
    final int _cursorIndexOfExtras = CursorUtil.getColumnIndex(cursor, "extras");
    if (_cursorIndexOfExtras != -1) {
      // A NULL extras column passes null to fromStringToExtras, and whatever it returns, null
      // included, is set on the entity.
      _entity.setExtras(__dataConverter.fromStringToExtras(cursor.isNull(_cursorIndexOfExtras) ? null : cursor.getString(_cursorIndexOfExtras)));
    }
    return _entity;
  }

  // close is declared to throw IOException. The exception is dropped, because the write has
  // already been committed or rolled back by the time this runs.
  private static void __closeStatement(SupportSQLiteStatement statement) {
    try {
      statement.close();
    } catch (IOException ignored) {
    }
  }

  // No converter classes have to be supplied to Room for this DAO; DataConverter is created
  // directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
