/*
 * Stores and reads payment records in the SQLite table PaymentRecord through Room, and can attach
 * each record's Payments rows to it. Writes go through adapters built once in the constructor: a
 * single insert uses INSERT OR ABORT and returns the new row id, a list insert uses INSERT OR
 * REPLACE, and delete and update match rows by recordId. Each write runs in its own transaction,
 * which is committed only if the statement finishes without throwing. The typed reads bind their
 * arguments in placeholder order and copy each column into a fresh PaymentsRecord. The two
 * date-range reads first collect the recordIds of the matched rows, load the matching Payments
 * rows in batches through __fetchRelationshipPayments, and then pair each record with its list.
 */
package com.lorvilia.mobikul.pos.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvilia.mobikul.pos.db.entity.Payments;
import com.lorvilia.mobikul.pos.db.entity.PaymentsAndLines;
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * All database work goes through the one RoomDatabase given to the constructor. The adapters and
 * the shared statement below are bound to that database and reused across calls, so an instance
 * belongs with that database.
 */
@SuppressWarnings("unchecked")
public final class PaymentsRecordDao_Impl implements PaymentsRecordDao {
  /**
   * Database that every query, transaction and statement here runs against; it is also passed to
   * each adapter, so their compiled statements come from it.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for single-record inserts; its INSERT OR ABORT makes the statement fail on a
   * conflicting row instead of overwriting that row.
   */
  private final EntityInsertionAdapter<PaymentsRecord> __insertionAdapterOfPaymentsRecord;

  /**
   * Adapter for list inserts; INSERT OR REPLACE deletes any row that conflicts on a unique or
   * primary key and then writes the new one, so re-inserting an existing record overwrites it.
   */
  private final EntityInsertionAdapter<PaymentsRecord> __insertionAdapterOfPaymentsRecord_1;

  /**
   * Deletes one row per entity, matched only by recordId; the other fields of the passed object
   * play no part.
   */
  private final EntityDeletionOrUpdateAdapter<PaymentsRecord> __deletionAdapterOfPaymentsRecord;

  /**
   * Rewrites every column of the row whose recordId equals the entity's recordId.
   */
  private final EntityDeletionOrUpdateAdapter<PaymentsRecord> __updateAdapterOfPaymentsRecord;

  /**
   * Pooled, reusable statement that clears the whole table; it is acquired and released around
   * each call to delete().
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only builds the statement adapters; no SQL runs here. Each adapter compiles its SQL from
   * createQuery when it is first acquired.
   */
  public PaymentsRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentsRecord = new EntityInsertionAdapter<PaymentsRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a recordId of 0 into NULL, so a record with no id yet is written with
        // a NULL key, which SQLite replaces with a new id when recordId is the table's integer
        // primary key. A recordId of 7 is written as 7.
        return "INSERT OR ABORT INTO `PaymentRecord` (`recordId`,`user_id`,`customer_id`,`invoice_id`,`bill_amount`,`paid_amount`,`due_amount`,`date`,`date_long`,`is_active`,`record_type`,`notes`,`time_stamp`,`previous_bal`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentsRecord value) {
        // Placeholder numbers follow the column list in createQuery: 1 is recordId, 2 is user_id
        // and so on up to 14 for previous_bal. Reordering either side would put values into the
        // wrong columns.
        stmt.bindLong(1, value.getRecordId());
        // Each nullable String is bound as SQL NULL when absent, because the platform statement
        // rejects a Java null passed to bindString.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getInvoiceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInvoiceId());
        }
        if (value.getBillAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBillAmount());
        }
        if (value.getPaidAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPaidAmount());
        }
        if (value.getDueAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDueAmount());
        }
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        if (value.getDateLong() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateLong());
        }
        final int _tmp;
        // SQLite has no boolean type, so isActive is stored as 1 for true and 0 for false; the
        // readers below turn any non-zero value back into true.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getRecordType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRecordType());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotes());
        }
        if (value.getTime_stamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTime_stamp());
        }
        if (value.getPrevious_bal() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrevious_bal());
        }
      }
    };
    // Same column list and bindings as the adapter above; only the conflict clause differs, so any
    // change to the columns has to be made in both.
    this.__insertionAdapterOfPaymentsRecord_1 = new EntityInsertionAdapter<PaymentsRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PaymentRecord` (`recordId`,`user_id`,`customer_id`,`invoice_id`,`bill_amount`,`paid_amount`,`due_amount`,`date`,`date_long`,`is_active`,`record_type`,`notes`,`time_stamp`,`previous_bal`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentsRecord value) {
        stmt.bindLong(1, value.getRecordId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getInvoiceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInvoiceId());
        }
        if (value.getBillAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBillAmount());
        }
        if (value.getPaidAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPaidAmount());
        }
        if (value.getDueAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDueAmount());
        }
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        if (value.getDateLong() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateLong());
        }
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getRecordType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRecordType());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotes());
        }
        if (value.getTime_stamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTime_stamp());
        }
        if (value.getPrevious_bal() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrevious_bal());
        }
      }
    };
    // Binds only the key, so rows are removed by recordId alone.
    this.__deletionAdapterOfPaymentsRecord = new EntityDeletionOrUpdateAdapter<PaymentsRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PaymentRecord` WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentsRecord value) {
        stmt.bindLong(1, value.getRecordId());
      }
    };
    // UPDATE OR ABORT stops and undoes the statement on a constraint conflict, such as setting
    // recordId to an id that another row already uses.
    this.__updateAdapterOfPaymentsRecord = new EntityDeletionOrUpdateAdapter<PaymentsRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PaymentRecord` SET `recordId` = ?,`user_id` = ?,`customer_id` = ?,`invoice_id` = ?,`bill_amount` = ?,`paid_amount` = ?,`due_amount` = ?,`date` = ?,`date_long` = ?,`is_active` = ?,`record_type` = ?,`notes` = ?,`time_stamp` = ?,`previous_bal` = ? WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentsRecord value) {
        // Placeholder 1 sets recordId to the entity's own value, and placeholder 15, bound last,
        // selects the row. Both carry the same id, so the key does not change.
        stmt.bindLong(1, value.getRecordId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getInvoiceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInvoiceId());
        }
        if (value.getBillAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBillAmount());
        }
        if (value.getPaidAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPaidAmount());
        }
        if (value.getDueAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDueAmount());
        }
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        if (value.getDateLong() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateLong());
        }
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getRecordType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRecordType());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotes());
        }
        if (value.getTime_stamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTime_stamp());
        }
        if (value.getPrevious_bal() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrevious_bal());
        }
        // WHERE argument; if no row has this recordId, the update changes nothing and does not
        // fail.
        stmt.bindLong(15, value.getRecordId());
      }
    };
    // The statement text has no placeholders, so nothing is bound before it runs, and it removes
    // every row of PaymentRecord.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PaymentRecord";
        return _query;
      }
    };
  }

  /**
   * Inserts one record and returns SQLite's last inserted row id; for a new record saved with
   * recordId 0, this is the id SQLite assigned. On a conflict the ABORT insert throws, the
   * transaction ends without being marked successful, and nothing is kept.
   */
  @Override
  public long insertAll(final PaymentsRecord data) {
    // Room's guard against running this blocking call while a suspending transaction is open; it
    // runs before the transaction begins, so a failed check leaves no transaction to close.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPaymentsRecord.insertAndReturnId(data);
      // Marking success before endTransaction is what commits. If insertAndReturnId throws, this
      // line is skipped and endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction with the REPLACE adapter, so either every row is
   * written or, if any statement throws, none is kept. An empty list commits an empty transaction.
   * Unlike the single-record overload, no ids are returned.
   */
  @Override
  public void insertAll(final List<PaymentsRecord> order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentsRecord_1.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose recordId equals that of data; a record that is not in the table is not
   * an error and changes nothing.
   */
  @Override
  public void delete(final PaymentsRecord data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPaymentsRecord.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites all fourteen columns of the stored row with the values in data, nulls included, so
   * a field left null on the object becomes NULL in the table.
   */
  @Override
  public void updateRecord(final PaymentsRecord data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPaymentsRecord.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Checked before the pooled statement is taken, so a failed check leaves nothing to release.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in finally only after
    // endTransaction, so the pooled statement is handed back even when the delete throws.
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

  /**
   * Returns every record whose record_type equals type, sorted by date in descending order, or an
   * empty list when none match. record_type=NULL is never true in SQL, so passing null returns an
   * empty list, not the rows that have no type.
   */
  @Override
  public List<PaymentsRecord> getAll(final String type) {
    final String _sql = "SELECT * FROM PaymentRecord where record_type=? ORDER BY date DESC";
    // Takes a query object from Room's shared pool, sized for one argument; it must be released
    // after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read as returned, without first being copied into memory, since it
    // is walked only once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the result lacks a column this mapping expects.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfBillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_amount");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfDueAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "due_amount");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfPreviousBal = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_bal");
      // Sized from the row count, so the list holds every row without growing.
      final List<PaymentsRecord> _result = new ArrayList<PaymentsRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentsRecord _item;
        _item = new PaymentsRecord();
        final long _tmpRecordId;
        // recordId is read with getLong and no null check because the entity keeps it as a
        // primitive long.
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpUserId;
        // Nullable text columns are checked with isNull first, so a missing value becomes a Java
        // null rather than being read as text; the same check repeats for each String field.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomerId(_tmpCustomerId);
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _item.setInvoiceId(_tmpInvoiceId);
        final String _tmpBillAmount;
        if (_cursor.isNull(_cursorIndexOfBillAmount)) {
          _tmpBillAmount = null;
        } else {
          _tmpBillAmount = _cursor.getString(_cursorIndexOfBillAmount);
        }
        _item.setBillAmount(_tmpBillAmount);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
        }
        _item.setPaidAmount(_tmpPaidAmount);
        final String _tmpDueAmount;
        if (_cursor.isNull(_cursorIndexOfDueAmount)) {
          _tmpDueAmount = null;
        } else {
          _tmpDueAmount = _cursor.getString(_cursorIndexOfDueAmount);
        }
        _item.setDueAmount(_tmpDueAmount);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final boolean _tmpIsActive;
        final int _tmp;
        // Reads the stored integer back into a boolean; any non-zero value becomes true.
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        _item.setActive(_tmpIsActive);
        final String _tmpRecordType;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecordType = null;
        } else {
          _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
        }
        _item.setRecordType(_tmpRecordType);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        final String _tmpTime_stamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTime_stamp = null;
        } else {
          _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTime_stamp(_tmpTime_stamp);
        final String _tmpPrevious_bal;
        if (_cursor.isNull(_cursorIndexOfPreviousBal)) {
          _tmpPrevious_bal = null;
        } else {
          _tmpPrevious_bal = _cursor.getString(_cursorIndexOfPreviousBal);
        }
        _item.setPrevious_bal(_tmpPrevious_bal);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released whether mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds records of one type whose date matches a LIKE pattern, highest recordId first. The
   * caller's date string is the pattern as given: % and _ in it act as wildcards, and without them
   * it has to equal the stored text, with case ignored only for ASCII letters.
   */
  @Override
  public List<PaymentsRecord> getAllByDate(final String date, final String type) {
    final String _sql = "SELECT * FROM PaymentRecord WHERE record_type=? and date LIKE (?)  ORDER BY recordId DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The SQL's first placeholder is record_type, so type is bound to ?1 and date to ?2, even
    // though date comes first in the method's parameters.
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Second placeholder is the LIKE pattern; a null pattern makes LIKE yield NULL, so no rows are
    // returned.
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name, so unlike the relation loader below, this mapping does not
      // depend on the column order that SELECT * produces.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfBillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_amount");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfDueAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "due_amount");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfPreviousBal = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_bal");
      final List<PaymentsRecord> _result = new ArrayList<PaymentsRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentsRecord _item;
        _item = new PaymentsRecord();
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomerId(_tmpCustomerId);
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _item.setInvoiceId(_tmpInvoiceId);
        final String _tmpBillAmount;
        if (_cursor.isNull(_cursorIndexOfBillAmount)) {
          _tmpBillAmount = null;
        } else {
          _tmpBillAmount = _cursor.getString(_cursorIndexOfBillAmount);
        }
        _item.setBillAmount(_tmpBillAmount);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
        }
        _item.setPaidAmount(_tmpPaidAmount);
        final String _tmpDueAmount;
        if (_cursor.isNull(_cursorIndexOfDueAmount)) {
          _tmpDueAmount = null;
        } else {
          _tmpDueAmount = _cursor.getString(_cursorIndexOfDueAmount);
        }
        _item.setDueAmount(_tmpDueAmount);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        _item.setActive(_tmpIsActive);
        final String _tmpRecordType;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecordType = null;
        } else {
          _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
        }
        _item.setRecordType(_tmpRecordType);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        final String _tmpTime_stamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTime_stamp = null;
        } else {
          _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTime_stamp(_tmpTime_stamp);
        final String _tmpPrevious_bal;
        if (_cursor.isNull(_cursorIndexOfPreviousBal)) {
          _tmpPrevious_bal = null;
        } else {
          _tmpPrevious_bal = _cursor.getString(_cursorIndexOfPreviousBal);
        }
        _item.setPrevious_bal(_tmpPrevious_bal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all records tied to one invoice, highest recordId first, with no filter on record_type
   * or is_active, so inactive records are included too.
   */
  @Override
  public List<PaymentsRecord> getAllByInvoice(final String invoice) {
    // The parentheses around the placeholder do not change the test; it is plain equality, so a
    // null invoice matches no rows.
    final String _sql = "SELECT * FROM PaymentRecord WHERE invoice_id = (?) ORDER BY recordId DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (invoice == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoice);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfBillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_amount");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfDueAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "due_amount");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfPreviousBal = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_bal");
      // An empty result gives an empty list, never null.
      final List<PaymentsRecord> _result = new ArrayList<PaymentsRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentsRecord _item;
        _item = new PaymentsRecord();
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomerId(_tmpCustomerId);
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _item.setInvoiceId(_tmpInvoiceId);
        final String _tmpBillAmount;
        if (_cursor.isNull(_cursorIndexOfBillAmount)) {
          _tmpBillAmount = null;
        } else {
          _tmpBillAmount = _cursor.getString(_cursorIndexOfBillAmount);
        }
        _item.setBillAmount(_tmpBillAmount);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
        }
        _item.setPaidAmount(_tmpPaidAmount);
        final String _tmpDueAmount;
        if (_cursor.isNull(_cursorIndexOfDueAmount)) {
          _tmpDueAmount = null;
        } else {
          _tmpDueAmount = _cursor.getString(_cursorIndexOfDueAmount);
        }
        _item.setDueAmount(_tmpDueAmount);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        _item.setActive(_tmpIsActive);
        final String _tmpRecordType;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecordType = null;
        } else {
          _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
        }
        _item.setRecordType(_tmpRecordType);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        final String _tmpTime_stamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTime_stamp = null;
        } else {
          _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTime_stamp(_tmpTime_stamp);
        final String _tmpPrevious_bal;
        if (_cursor.isNull(_cursorIndexOfPreviousBal)) {
          _tmpPrevious_bal = null;
        } else {
          _tmpPrevious_bal = _cursor.getString(_cursorIndexOfPreviousBal);
        }
        _item.setPrevious_bal(_tmpPrevious_bal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one PaymentsAndLines for each record of the given type for one customer whose
   * date_long lies between start_date and end_date, both ends included, each paired with its
   * Payments rows, highest recordId first. The same cursor is walked twice: once to collect keys,
   * then again to build results after the related rows are loaded.
   */
  @Override
  public List<PaymentsAndLines> getAllBtwDateCustomer(final String start_date,
      final String end_date, final String customer_id, final String type) {
    // CAST(date_long AS decimal) gives the expression numeric affinity, so SQLite converts the
    // bound text bounds to numbers before comparing. With bounds "200" and "5000", a stored "1000"
    // is included because 200 <= 1000 <= 5000, whereas a plain text comparison would sort "1000"
    // before "200" and drop it.
    final String _sql = "SELECT * FROM PaymentRecord WHERE record_type=? AND customer_id=(?) AND (CAST (date_long as decimal) >= (?) AND CAST (date_long as decimal)<= (?)) ORDER BY recordId DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Arguments are bound in the order the placeholders appear in the SQL (type, customer, start,
    // end), not in the order of the method's parameters.
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (customer_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer_id);
    }
    _argIndex = 3;
    if (start_date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start_date);
    }
    _argIndex = 4;
    if (end_date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end_date);
    }
    __db.assertNotSuspendingTransaction();
    // true lets DBUtil copy the result into memory when it is large, which suits this method,
    // because it rewinds the cursor and reads it a second time.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Name-based indexes stay valid for both passes, since the same cursor is reused.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfBillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_amount");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfDueAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "due_amount");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfPreviousBal = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_bal");
      // Maps each record's recordId, as text, to the list its Payments rows will be added to;
      // ArrayMap keeps one entry per distinct key.
      final ArrayMap<String, ArrayList<Payments>> _collectionPayments = new ArrayMap<String, ArrayList<Payments>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpKey = null;
        } else {
          // recordId is read as a string so it can be matched against the Payments rows' recordId,
          // which the relation loader also reads as text; an integer 42 becomes "42".
          _tmpKey = _cursor.getString(_cursorIndexOfRecordId);
        }
        if (_tmpKey != null) {
          // A list is added only the first time a key is seen, so a repeated id shares one list.
          if (_collectionPayments.get(_tmpKey) == null) {
            _collectionPayments.put(_tmpKey, new ArrayList<Payments>());
          }
        }
      }
      // Rewinds to before the first row, so the second loop's moveToNext starts again at row 0.
      _cursor.moveToPosition(-1);
      // Fills every list in the map before the records are built; afterwards, a key with no
      // Payments rows still maps to an empty list.
      __fetchRelationshipPayments(_collectionPayments);
      // Sized from the cursor's row count, which the first pass has already walked.
      final List<PaymentsAndLines> _result = new ArrayList<PaymentsAndLines>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentsAndLines _item;
        final PaymentsRecord _tmpPaymentRecord;
        // A record object is built unless every column of the row is NULL; in that case
        // paymentsRecord is left null while a payments list is still attached.
        if (! (_cursor.isNull(_cursorIndexOfRecordId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfBillAmount) && _cursor.isNull(_cursorIndexOfPaidAmount) && _cursor.isNull(_cursorIndexOfDueAmount) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDateLong) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfTimeStamp) && _cursor.isNull(_cursorIndexOfPreviousBal))) {
          _tmpPaymentRecord = new PaymentsRecord();
          final long _tmpRecordId;
          _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
          _tmpPaymentRecord.setRecordId(_tmpRecordId);
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          _tmpPaymentRecord.setUserId(_tmpUserId);
          final String _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          }
          _tmpPaymentRecord.setCustomerId(_tmpCustomerId);
          final String _tmpInvoiceId;
          if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
            _tmpInvoiceId = null;
          } else {
            _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
          }
          _tmpPaymentRecord.setInvoiceId(_tmpInvoiceId);
          final String _tmpBillAmount;
          if (_cursor.isNull(_cursorIndexOfBillAmount)) {
            _tmpBillAmount = null;
          } else {
            _tmpBillAmount = _cursor.getString(_cursorIndexOfBillAmount);
          }
          _tmpPaymentRecord.setBillAmount(_tmpBillAmount);
          final String _tmpPaidAmount;
          if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
            _tmpPaidAmount = null;
          } else {
            _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
          }
          _tmpPaymentRecord.setPaidAmount(_tmpPaidAmount);
          final String _tmpDueAmount;
          if (_cursor.isNull(_cursorIndexOfDueAmount)) {
            _tmpDueAmount = null;
          } else {
            _tmpDueAmount = _cursor.getString(_cursorIndexOfDueAmount);
          }
          _tmpPaymentRecord.setDueAmount(_tmpDueAmount);
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          _tmpPaymentRecord.setDate(_tmpDate);
          final String _tmpDateLong;
          if (_cursor.isNull(_cursorIndexOfDateLong)) {
            _tmpDateLong = null;
          } else {
            _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
          }
          _tmpPaymentRecord.setDateLong(_tmpDateLong);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp != 0;
          _tmpPaymentRecord.setActive(_tmpIsActive);
          final String _tmpRecordType;
          if (_cursor.isNull(_cursorIndexOfRecordType)) {
            _tmpRecordType = null;
          } else {
            _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
          }
          _tmpPaymentRecord.setRecordType(_tmpRecordType);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          _tmpPaymentRecord.setNotes(_tmpNotes);
          final String _tmpTime_stamp;
          if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
            _tmpTime_stamp = null;
          } else {
            _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
          }
          _tmpPaymentRecord.setTime_stamp(_tmpTime_stamp);
          final String _tmpPrevious_bal;
          if (_cursor.isNull(_cursorIndexOfPreviousBal)) {
            _tmpPrevious_bal = null;
          } else {
            _tmpPrevious_bal = _cursor.getString(_cursorIndexOfPreviousBal);
          }
          _tmpPaymentRecord.setPrevious_bal(_tmpPrevious_bal);
        }  else  {
          _tmpPaymentRecord = null;
        }
        final ArrayList<Payments> _tmpPaymentsCollection;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfRecordId);
        }
        if (_tmpKey_1 != null) {
          // Looks the list up by the same text key used in the first pass; the cursor value is
          // read again here and gives the same string as _tmpKey_1.
          _tmpPaymentsCollection = _collectionPayments.get(_cursor.getString(_cursorIndexOfRecordId));
        } else {
          _tmpPaymentsCollection = null;
        }
        final ArrayList<Payments> _tmpPaymentsList;
        // Falls back to a new empty list when the row has no key, so payments is never null on a
        // returned item.
        if (_tmpPaymentsCollection == null) {
          _tmpPaymentsList = new ArrayList<Payments>();
        } else {
          _tmpPaymentsList = _tmpPaymentsCollection;
        }
        _item = new PaymentsAndLines();
        _item.paymentsRecord = _tmpPaymentRecord;
        _item.payments = _tmpPaymentsList;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as the customer query without the customer filter: all records of one type whose numeric
   * date_long lies within the inclusive range, each with its Payments rows, highest recordId
   * first. Here the SQL lists the range before record_type, so the bounds take ?1 and ?2 and type
   * takes ?3.
   */
  @Override
  public List<PaymentsAndLines> getAllBtwDate(final String start_date, final String end_date,
      final String type) {
    // If start_date is larger than end_date as numbers, no value passes both comparisons and the
    // result is empty; a null bound also gives an empty result, since a comparison with NULL is
    // never true.
    final String _sql = "SELECT * FROM PaymentRecord WHERE (CAST (date_long as decimal) >= (?) AND  CAST (date_long as decimal)<= (?)) AND record_type=?   ORDER BY recordId DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (start_date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start_date);
    }
    _argIndex = 2;
    if (end_date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end_date);
    }
    _argIndex = 3;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // Copy-capable query, as in the customer variant, because the cursor is read twice.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfBillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_amount");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfDueAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "due_amount");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfPreviousBal = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_bal");
      final ArrayMap<String, ArrayList<Payments>> _collectionPayments = new ArrayMap<String, ArrayList<Payments>>();
      // First pass: gathers the distinct recordIds of the matched rows as text keys for the
      // relation lookup.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfRecordId);
        }
        if (_tmpKey != null) {
          if (_collectionPayments.get(_tmpKey) == null) {
            _collectionPayments.put(_tmpKey, new ArrayList<Payments>());
          }
        }
      }
      // Without this rewind, the next loop would start past the last row and return an empty list.
      _cursor.moveToPosition(-1);
      // Loads the related Payments into the map's lists; these list objects are later placed on
      // the results as they are, with nothing copied.
      __fetchRelationshipPayments(_collectionPayments);
      // One result per matched row; the size is known from the cursor.
      final List<PaymentsAndLines> _result = new ArrayList<PaymentsAndLines>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentsAndLines _item;
        final PaymentsRecord _tmpPaymentRecord;
        // Mapping a row to a record is skipped only when all fourteen columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfRecordId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfBillAmount) && _cursor.isNull(_cursorIndexOfPaidAmount) && _cursor.isNull(_cursorIndexOfDueAmount) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDateLong) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfRecordType) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfTimeStamp) && _cursor.isNull(_cursorIndexOfPreviousBal))) {
          _tmpPaymentRecord = new PaymentsRecord();
          final long _tmpRecordId;
          // recordId comes back as a long here, while the same column was read as text for the map
          // key.
          _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
          _tmpPaymentRecord.setRecordId(_tmpRecordId);
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          _tmpPaymentRecord.setUserId(_tmpUserId);
          final String _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          }
          _tmpPaymentRecord.setCustomerId(_tmpCustomerId);
          final String _tmpInvoiceId;
          if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
            _tmpInvoiceId = null;
          } else {
            _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
          }
          _tmpPaymentRecord.setInvoiceId(_tmpInvoiceId);
          final String _tmpBillAmount;
          if (_cursor.isNull(_cursorIndexOfBillAmount)) {
            _tmpBillAmount = null;
          } else {
            _tmpBillAmount = _cursor.getString(_cursorIndexOfBillAmount);
          }
          _tmpPaymentRecord.setBillAmount(_tmpBillAmount);
          final String _tmpPaidAmount;
          if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
            _tmpPaidAmount = null;
          } else {
            _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
          }
          _tmpPaymentRecord.setPaidAmount(_tmpPaidAmount);
          final String _tmpDueAmount;
          if (_cursor.isNull(_cursorIndexOfDueAmount)) {
            _tmpDueAmount = null;
          } else {
            _tmpDueAmount = _cursor.getString(_cursorIndexOfDueAmount);
          }
          _tmpPaymentRecord.setDueAmount(_tmpDueAmount);
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          _tmpPaymentRecord.setDate(_tmpDate);
          final String _tmpDateLong;
          if (_cursor.isNull(_cursorIndexOfDateLong)) {
            _tmpDateLong = null;
          } else {
            _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
          }
          _tmpPaymentRecord.setDateLong(_tmpDateLong);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp != 0;
          _tmpPaymentRecord.setActive(_tmpIsActive);
          final String _tmpRecordType;
          if (_cursor.isNull(_cursorIndexOfRecordType)) {
            _tmpRecordType = null;
          } else {
            _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
          }
          _tmpPaymentRecord.setRecordType(_tmpRecordType);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          _tmpPaymentRecord.setNotes(_tmpNotes);
          final String _tmpTime_stamp;
          if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
            _tmpTime_stamp = null;
          } else {
            _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
          }
          _tmpPaymentRecord.setTime_stamp(_tmpTime_stamp);
          final String _tmpPrevious_bal;
          if (_cursor.isNull(_cursorIndexOfPreviousBal)) {
            _tmpPrevious_bal = null;
          } else {
            _tmpPrevious_bal = _cursor.getString(_cursorIndexOfPreviousBal);
          }
          _tmpPaymentRecord.setPrevious_bal(_tmpPrevious_bal);
        }  else  {
          _tmpPaymentRecord = null;
        }
        final ArrayList<Payments> _tmpPaymentsCollection;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfRecordId);
        }
        if (_tmpKey_1 != null) {
          _tmpPaymentsCollection = _collectionPayments.get(_cursor.getString(_cursorIndexOfRecordId));
        } else {
          _tmpPaymentsCollection = null;
        }
        final ArrayList<Payments> _tmpPaymentsList;
        if (_tmpPaymentsCollection == null) {
          _tmpPaymentsList = new ArrayList<Payments>();
        } else {
          _tmpPaymentsList = _tmpPaymentsCollection;
        }
        // Each result pairs one record with its list, and items follow the cursor's
        // recordId-descending order.
        _item = new PaymentsAndLines();
        _item.paymentsRecord = _tmpPaymentRecord;
        _item.payments = _tmpPaymentsList;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose date equals the given string exactly, or null when none does. IN
   * with a single placeholder is the same test as equality, so no wildcards apply. The query has
   * no ORDER BY, so when several records share the date, which one comes back is up to SQLite.
   */
  @Override
  public PaymentsRecord loadAllByDate(final String date) {
    final String _sql = "SELECT * FROM PaymentRecord WHERE date IN (?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up even when no row matches, so a missing column throws before null
      // could be returned.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfBillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_amount");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfDueAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "due_amount");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfPreviousBal = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_bal");
      final PaymentsRecord _result;
      // moveToFirst returns false on an empty result, which yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new PaymentsRecord();
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _result.setRecordId(_tmpRecordId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _result.setCustomerId(_tmpCustomerId);
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _result.setInvoiceId(_tmpInvoiceId);
        final String _tmpBillAmount;
        if (_cursor.isNull(_cursorIndexOfBillAmount)) {
          _tmpBillAmount = null;
        } else {
          _tmpBillAmount = _cursor.getString(_cursorIndexOfBillAmount);
        }
        _result.setBillAmount(_tmpBillAmount);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
        }
        _result.setPaidAmount(_tmpPaidAmount);
        final String _tmpDueAmount;
        if (_cursor.isNull(_cursorIndexOfDueAmount)) {
          _tmpDueAmount = null;
        } else {
          _tmpDueAmount = _cursor.getString(_cursorIndexOfDueAmount);
        }
        _result.setDueAmount(_tmpDueAmount);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _result.setDateLong(_tmpDateLong);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        _result.setActive(_tmpIsActive);
        final String _tmpRecordType;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecordType = null;
        } else {
          _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
        }
        _result.setRecordType(_tmpRecordType);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _result.setNotes(_tmpNotes);
        final String _tmpTime_stamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTime_stamp = null;
        } else {
          _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _result.setTime_stamp(_tmpTime_stamp);
        final String _tmpPrevious_bal;
        if (_cursor.isNull(_cursorIndexOfPreviousBal)) {
          _tmpPrevious_bal = null;
        } else {
          _tmpPrevious_bal = _cursor.getString(_cursorIndexOfPreviousBal);
        }
        _result.setPrevious_bal(_tmpPrevious_bal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches at most one record by recordId, or null when no row has it; the id arrives as a String
   * and is bound as text.
   */
  @Override
  public PaymentsRecord getByRecordId(final String recordId) {
    final String _sql = "SELECT * FROM PaymentRecord WHERE recordId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (recordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfBillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_amount");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfDueAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "due_amount");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfPreviousBal = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_bal");
      final PaymentsRecord _result;
      // Only the first row is read; LIMIT 1 means there is never a second.
      if(_cursor.moveToFirst()) {
        _result = new PaymentsRecord();
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _result.setRecordId(_tmpRecordId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _result.setCustomerId(_tmpCustomerId);
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _result.setInvoiceId(_tmpInvoiceId);
        final String _tmpBillAmount;
        if (_cursor.isNull(_cursorIndexOfBillAmount)) {
          _tmpBillAmount = null;
        } else {
          _tmpBillAmount = _cursor.getString(_cursorIndexOfBillAmount);
        }
        _result.setBillAmount(_tmpBillAmount);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
        }
        _result.setPaidAmount(_tmpPaidAmount);
        final String _tmpDueAmount;
        if (_cursor.isNull(_cursorIndexOfDueAmount)) {
          _tmpDueAmount = null;
        } else {
          _tmpDueAmount = _cursor.getString(_cursorIndexOfDueAmount);
        }
        _result.setDueAmount(_tmpDueAmount);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _result.setDateLong(_tmpDateLong);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        _result.setActive(_tmpIsActive);
        final String _tmpRecordType;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecordType = null;
        } else {
          _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
        }
        _result.setRecordType(_tmpRecordType);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _result.setNotes(_tmpNotes);
        final String _tmpTime_stamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTime_stamp = null;
        } else {
          _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _result.setTime_stamp(_tmpTime_stamp);
        final String _tmpPrevious_bal;
        if (_cursor.isNull(_cursorIndexOfPreviousBal)) {
          _tmpPrevious_bal = null;
        } else {
          _tmpPrevious_bal = _cursor.getString(_cursorIndexOfPreviousBal);
        }
        _result.setPrevious_bal(_tmpPrevious_bal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query built by the caller directly on the database and returns the open cursor without
   * mapping it; the caller reads whichever columns it asked for and must close the cursor.
   */
  @Override
  public Cursor getRawQuery(final SupportSQLiteQuery sql) {
    return __db.query(sql);
  }

  /**
   * Lists the type converter classes this DAO needs; the list is empty because every field is
   * bound directly as a String, a long or a 0/1 integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the lists in _map with the Payments rows whose recordId equals a map key, matched as
   * text. An empty map returns at once with nothing to look up. Rows whose key is not in the map
   * are skipped, and a key with no rows keeps its empty list. The lists are changed in place, so
   * the caller sees the results without anything being returned.
   */
  private void __fetchRelationshipPayments(
      final ArrayMap<String, ArrayList<Payments>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks so each query stays within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch holds at most MAX_BIND_PARAMETER_CNT keys. With 2100 keys and a limit of 999,
      // batches of 999, 999 and 102 keys are each passed back into this method, where they fall
      // under the limit and take the query path below.
      ArrayMap<String, ArrayList<Payments>> __tmpInnerMap = new ArrayMap<String, ArrayList<Payments>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        // The batch map holds the very same ArrayList objects as _map, so rows added while a batch
        // is handled land in the caller's lists.
        __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPayments(__tmpInnerMap);
          // A new map is started for the next batch once the recursive call has finished with the
          // current one.
          __tmpInnerMap = new ArrayMap<String, ArrayList<Payments>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpIndex = 0;
        }
      }
      // Sends the last partial batch; when the key count is an exact multiple of the limit,
      // __tmpIndex is 0 here and nothing is left to send.
      if (__tmpIndex > 0) {
        __fetchRelationshipPayments(__tmpInnerMap);
      }
      // Returns so the full key set is not queried again in one oversized statement below.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named in a fixed order because the loop below reads them by position, 0 to 18,
    // not by name; adding or moving a column here means shifting those indexes.
    _stringBuilder.append("SELECT `paymentId`,`recordId`,`typeId`,`is_seperate_payment`,`type`,`date`,`invoice_id`,`customer_id`,`cash_collected`,`bill_amount`,`paid_amount`,`due_amount`,`change_amount`,`date_long`,`record_type`,`is_active`,`notes`,`time_stamp`,`previous_balance` FROM `Payments` WHERE `recordId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, separated by commas; 3 keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key; no other placeholders come before the IN list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's iteration order; for IN, order does not matter, only that each
    // placeholder gets one value.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Read in a single pass, so no in-memory copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the key column by name; -1 means it is absent and nothing can be matched, so the
      // method returns with the lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "recordId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions mirror the SELECT list; index 1 is the same recordId column that serves as
      // the match key.
      final int _cursorIndexOfPaymentId = 0;
      final int _cursorIndexOfPaymentRecordId = 1;
      final int _cursorIndexOfTypeId = 2;
      final int _cursorIndexOfIsSeperatePayment = 3;
      final int _cursorIndexOfType = 4;
      final int _cursorIndexOfDate = 5;
      final int _cursorIndexOfInvoiceId = 6;
      final int _cursorIndexOfCustomerId = 7;
      final int _cursorIndexOfCashCollected = 8;
      final int _cursorIndexOfBillAmount = 9;
      final int _cursorIndexOfPaidAmount = 10;
      final int _cursorIndexOfDueAmount = 11;
      final int _cursorIndexOfChangeDue = 12;
      final int _cursorIndexOfDateLong = 13;
      final int _cursorIndexOfRecordType = 14;
      final int _cursorIndexOfIsActive = 15;
      final int _cursorIndexOfNotes = 16;
      final int _cursorIndexOfTimeStamp = 17;
      final int _cursorIndexOfPreviousBalance = 18;
      while(_cursor.moveToNext()) {
        // Rows with a NULL recordId belong to no record and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Payments> _tmpRelation = _map.get(_tmpKey);
          // A row whose key text is not in the map is not added to any list.
          if (_tmpRelation != null) {
            final Payments _item_1;
            _item_1 = new Payments();
            final long _tmpPaymentId;
            _tmpPaymentId = _cursor.getLong(_cursorIndexOfPaymentId);
            _item_1.setPaymentId(_tmpPaymentId);
            final String _tmpPaymentRecordId;
            if (_cursor.isNull(_cursorIndexOfPaymentRecordId)) {
              _tmpPaymentRecordId = null;
            } else {
              _tmpPaymentRecordId = _cursor.getString(_cursorIndexOfPaymentRecordId);
            }
            _item_1.setPaymentRecordId(_tmpPaymentRecordId);
            final String _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
            }
            _item_1.setTypeId(_tmpTypeId);
            final Boolean _tmpIs_seperate_payment;
            final Integer _tmp;
            // is_seperate_payment is a nullable Boolean: NULL stays null, 0 becomes false and any
            // other value becomes true.
            if (_cursor.isNull(_cursorIndexOfIsSeperatePayment)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSeperatePayment);
            }
            if (_tmp == null) {
              _tmpIs_seperate_payment = null;
            } else {
              _tmpIs_seperate_payment = _tmp != 0;
            }
            _item_1.setIs_seperate_payment(_tmpIs_seperate_payment);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item_1.setType(_tmpType);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item_1.setDate(_tmpDate);
            final String _tmpInvoiceId;
            if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
              _tmpInvoiceId = null;
            } else {
              _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
            }
            _item_1.setInvoiceId(_tmpInvoiceId);
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            _item_1.setCustomer_id(_tmpCustomerId);
            final String _tmpCashCollected;
            if (_cursor.isNull(_cursorIndexOfCashCollected)) {
              _tmpCashCollected = null;
            } else {
              _tmpCashCollected = _cursor.getString(_cursorIndexOfCashCollected);
            }
            _item_1.setCashCollected(_tmpCashCollected);
            final String _tmpBillAmount;
            if (_cursor.isNull(_cursorIndexOfBillAmount)) {
              _tmpBillAmount = null;
            } else {
              _tmpBillAmount = _cursor.getString(_cursorIndexOfBillAmount);
            }
            _item_1.setBillAmount(_tmpBillAmount);
            final String _tmpPaidAmount;
            if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
              _tmpPaidAmount = null;
            } else {
              _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
            }
            _item_1.setPaidAmount(_tmpPaidAmount);
            final String _tmpDueAmount;
            if (_cursor.isNull(_cursorIndexOfDueAmount)) {
              _tmpDueAmount = null;
            } else {
              _tmpDueAmount = _cursor.getString(_cursorIndexOfDueAmount);
            }
            _item_1.setDueAmount(_tmpDueAmount);
            final String _tmpChangeDue;
            if (_cursor.isNull(_cursorIndexOfChangeDue)) {
              _tmpChangeDue = null;
            } else {
              _tmpChangeDue = _cursor.getString(_cursorIndexOfChangeDue);
            }
            _item_1.setChangeDue(_tmpChangeDue);
            final String _tmpDateLong;
            if (_cursor.isNull(_cursorIndexOfDateLong)) {
              _tmpDateLong = null;
            } else {
              _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
            }
            _item_1.setDateLong(_tmpDateLong);
            final String _tmpRecordType;
            if (_cursor.isNull(_cursorIndexOfRecordType)) {
              _tmpRecordType = null;
            } else {
              _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
            }
            _item_1.setRecordType(_tmpRecordType);
            final boolean _tmpIsActive;
            final int _tmp_1;
            // is_active has no null check and goes into a primitive boolean, unlike
            // is_seperate_payment above.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            _item_1.setActive(_tmpIsActive);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _item_1.setNotes(_tmpNotes);
            final String _tmpTime_stamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTime_stamp = null;
            } else {
              _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
            }
            _item_1.setTime_stamp(_tmpTime_stamp);
            final String _tmpPrevious_balance;
            if (_cursor.isNull(_cursorIndexOfPreviousBalance)) {
              _tmpPrevious_balance = null;
            } else {
              _tmpPrevious_balance = _cursor.getString(_cursorIndexOfPreviousBalance);
            }
            _item_1.setPrevious_balance(_tmpPrevious_balance);
            // Appends to the list shared with the caller's map; rows arrive in whatever order
            // SQLite returns them, since this query has no ORDER BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
}
