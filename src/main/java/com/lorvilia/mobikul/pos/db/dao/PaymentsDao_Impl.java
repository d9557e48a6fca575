/*
 * Stores and reads Payments rows in a Room database on behalf of the PaymentsDao interface. Writes
 * go through helpers built once in the constructor: an insertion adapter, a deletion adapter keyed
 * on paymentId, and three shared statements for fixed UPDATE and DELETE texts. Each write method
 * checks the transaction state, opens a transaction, runs its statement and ends the transaction
 * in a finally block, so a failure rolls the write back. Read methods bind their arguments into a
 * pooled RoomSQLiteQuery, run it through DBUtil.query, copy each cursor row field by field into a
 * new Payments, and close the cursor and release the query in finally. The two sum queries read
 * columns by fixed position, while rawQuery uses a lenient converter that fills only the columns
 * the caller's query returns.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvilia.mobikul.pos.db.entity.Payments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The suppression silences unchecked and deprecation warnings only and changes nothing at run
 * time; the class is final and holds no mutable state beyond the database handle and the prepared
 * helpers below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentsDao_Impl implements PaymentsDao {
  // Database that every adapter and shared statement below is bound to; all queries run against
  // it, and its beginTransaction, setTransactionSuccessful and endTransaction calls wrap every
  // write method in this class.
  private final RoomDatabase __db;

  // Writes whole Payments entities with the 19-column INSERT defined in the constructor; both
  // insertAll overloads use it, one asking for the new row id and one inserting a list.
  private final EntityInsertionAdapter<Payments> __insertionAdapterOfPayments;

  // Despite the adapter type's name, it is built here only with a DELETE statement keyed on
  // paymentId, and delete(Payments) is its only user.
  private final EntityDeletionOrUpdateAdapter<Payments> __deletionAdapterOfPayments;

  // Shared compiled statement holding the fixed UPDATE text; updateExpense borrows it with acquire
  // and must hand it back with release after each call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateExpense;

  // Shared compiled statement for the DELETE by recordId; deleteRelatedLines borrows and returns
  // it around each execution.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRelatedLines;

  // Shared compiled statement for the unfiltered DELETE that empties the table; only the
  // no-argument delete() uses it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds every adapter and shared statement against the given database but compiles none of the
  // SQL yet; each createQuery text is compiled when its helper is first acquired, so a typo in a
  // query string surfaces on first use, not here.
  public PaymentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes a constraint clash, such as a paymentId that already exists, throw out
    // of the insert and back out that statement; the calling insertAll then never reaches
    // setTransactionSuccessful, so its whole transaction rolls back.
    this.__insertionAdapterOfPayments = new EntityInsertionAdapter<Payments>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of a paymentId of 0, leaving the key for SQLite to fill,
        // while any nonzero id is written as given; the 19 column names fix the order that the
        // bind indexes in bind() must follow one for one.
        return "INSERT OR ABORT INTO `Payments` (`paymentId`,`recordId`,`typeId`,`is_seperate_payment`,`type`,`date`,`invoice_id`,`customer_id`,`cash_collected`,`bill_amount`,`paid_amount`,`due_amount`,`change_amount`,`date_long`,`record_type`,`is_active`,`notes`,`time_stamp`,`previous_balance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind indexes are 1-based and match the column list above position by position; moving a
      // column in the INSERT text without moving its bind call here would write values into the
      // wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Payments value) {
        // Index 1 feeds the nullif placeholder, so an entity whose paymentId is still 0 is what
        // asks for a freshly assigned id.
        stmt.bindLong(1, value.getPaymentId());
        // Each nullable String getter is tested for null first and bound with bindNull, because
        // bindString does not take a null; the same pattern repeats for every text column that
        // follows.
        if (value.getPaymentRecordId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPaymentRecordId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypeId());
        }
        // The nullable Boolean keeps three states in the column: null becomes SQL NULL, true
        // becomes 1 and false becomes 0, which the read paths map back the same way.
        final Integer _tmp;
        _tmp = value.getIs_seperate_payment() == null ? null : (value.getIs_seperate_payment() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        if (value.getInvoiceId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInvoiceId());
        }
        if (value.getCustomer_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomer_id());
        }
        // cash_collected and the amount columns after it are bound as strings exactly as the
        // entity holds them, so no number parsing, formatting or rounding happens on the way in; a
        // value held as "12.50" is stored as "12.50".
        if (value.getCashCollected() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCashCollected());
        }
        if (value.getBillAmount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBillAmount());
        }
        if (value.getPaidAmount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPaidAmount());
        }
        if (value.getDueAmount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDueAmount());
        }
        if (value.getChangeDue() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChangeDue());
        }
        // date_long is also written as text; the two sum queries later compare this column against
        // their start and end arguments with BETWEEN.
        if (value.getDateLong() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDateLong());
        }
        if (value.getRecordType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRecordType());
        }
        // is_active comes from a primitive boolean, so it is always bound, as 1 for true and 0 for
        // false, and is never NULL from this insert path.
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        if (value.getNotes() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNotes());
        }
        if (value.getTime_stamp() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTime_stamp());
        }
        if (value.getPrevious_balance() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPrevious_balance());
        }
      }
    };
    // Matches rows only on paymentId; every other field of the passed entity is ignored, so an
    // entity with out-of-date amounts still removes its row, and one whose id matches no row
    // deletes nothing without raising an error.
    this.__deletionAdapterOfPayments = new EntityDeletionOrUpdateAdapter<Payments>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Payments` WHERE `paymentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Payments value) {
        // The id is bound as the entity holds it; an entity still carrying 0 from before insertion
        // matches only a row whose paymentId is 0, not the row it was inserted as.
        stmt.bindLong(1, value.getPaymentId());
      }
    };
    this.__preparedStmtOfUpdateExpense = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is typeId, type, paid_amount, date, due_amount, invoice_id, then the
        // paymentId filter; updateExpense binds by this order, not by its own parameter order, and
        // every other column, such as bill_amount or customer_id, keeps its stored value.
        final String _query = "UPDATE Payments SET typeId = ?, type = ?, paid_amount = ?, date = ?, due_amount = ?, invoice_id=?  WHERE paymentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRelatedLines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The IN list holds a single placeholder, so the statement behaves as recordId = ?: the
        // bound string is one value, and "a,b" matches only a recordId that is literally "a,b",
        // not rows for a and for b.
        final String _query = "DELETE  FROM Payments WHERE recordId IN (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so executing it empties the table; SQLite table names ignore case, so
        // payments names the same table as Payments in the other queries.
        final String _query = "DELETE FROM payments";
        return _query;
      }
    };
  }

  // Inserts one entity inside its own transaction and returns the row id that insertAndReturnId
  // reports for it; a constraint failure throws out of the try block, skipping
  // setTransactionSuccessful, so endTransaction rolls back and no id is returned.
  @Override
  public long insertAll(final Payments data) {
    // Throws if this thread is inside a suspending Room transaction, where blocking DAO calls like
    // this one are not allowed; every method in this class makes the same check before touching
    // the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is captured before setTransactionSuccessful, but it only becomes durable once
      // endTransaction in the finally block commits.
      long _result = __insertionAdapterOfPayments.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All rows go in one transaction: if any row aborts, the rows already inserted in this call roll
  // back too, so the list is stored whole or not at all. An empty list inserts nothing and commits
  // an empty transaction, and no generated ids are handed back to the caller.
  @Override
  public void insertAll(final List<Payments> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayments.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose paymentId equals the entity's id, inside a transaction; a missing row is
  // not an error.
  @Override
  public void delete(final Payments data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this method discards, so callers cannot
      // tell whether anything was deleted.
      __deletionAdapterOfPayments.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites six columns of the row whose paymentId equals id; if no row has that id nothing
  // changes and no error is raised. Null Strings become SQL NULL, while typeId and invoice are
  // ints and so can never be NULL here.
  @Override
  public void updateExpense(final int typeId, final String type, final String paidAmount, final String dueAmount, final int invoice, final String date,
      final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a separate one if another caller is
    // holding it; the finally block must release it so later calls can reuse it instead of
    // compiling again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExpense.acquire();
    int _argIndex = 1;
    // typeId is bound as an integer here, whereas the insert adapter binds getTypeId() as a
    // String.
    _stmt.bindLong(_argIndex, typeId);
    _argIndex = 2;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 3;
    if (paidAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paidAmount);
    }
    // Placeholder 4 is date, so the sixth parameter binds here and dueAmount, the fourth
    // parameter, binds at 5. Example: updateExpense(3, "Cash", "50", "10", 7, d, 9) sets typeId 3,
    // type "Cash", paid_amount "50", date d, due_amount "10" and invoice_id 7 on the row with
    // paymentId 9.
    _argIndex = 4;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 5;
    if (dueAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dueAmount);
    }
    _argIndex = 6;
    // invoice is an int, so invoice_id is written as an integer here, while the insert adapter
    // writes it from a String.
    _stmt.bindLong(_argIndex, invoice);
    _argIndex = 7;
    // The last placeholder is the WHERE filter; id is a long, matching the long that the read
    // paths put into setPaymentId.
    _stmt.bindLong(_argIndex, id);
    // Arguments are bound before the transaction begins; only the execution runs inside it, so a
    // failing update leaves the table unchanged.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows changed; the count is dropped, so an id that
      // matches nothing passes unnoticed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction and inside finally, so the shared statement goes back
      // for reuse even when the update throws.
      __preparedStmtOfUpdateExpense.release(_stmt);
    }
  }

  @Override
  public void deleteRelatedLines(final String record) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRelatedLines.acquire();
    int _argIndex = 1;
    if (record == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, record);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRelatedLines.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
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
  public List<Payments> getAll() {
    final String _sql = "SELECT * FROM Payments ORDER BY date DESC";
    // Borrows a pooled query object sized for zero arguments; the finally block releases it back
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on __db without copying the cursor and with no cancellation signal; the
    // cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and getColumnIndexOrThrow
      // throws IllegalArgumentException for a missing column, so a renamed column fails here
      // instead of silently leaving a field unset.
      final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
      final int _cursorIndexOfPaymentRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfIsSeperatePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_seperate_payment");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCashCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_collected");
      final int _cursorIndexOfBillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_amount");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfDueAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "due_amount");
      final int _cursorIndexOfChangeDue = CursorUtil.getColumnIndexOrThrow(_cursor, "change_amount");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfPreviousBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_balance");
      // Presized from the cursor's row count; an empty table yields an empty list, never null.
      final List<Payments> _result = new ArrayList<Payments>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop once
      // the rows run out.
      while(_cursor.moveToNext()) {
        final Payments _item;
        _item = new Payments();
        final long _tmpPaymentId;
        // paymentId is read with getLong and no null check, so the entity always gets a numeric
        // id.
        _tmpPaymentId = _cursor.getLong(_cursorIndexOfPaymentId);
        _item.setPaymentId(_tmpPaymentId);
        final String _tmpPaymentRecordId;
        // isNull is checked before getString because each of these text columns may hold NULL;
        // every String field below follows the same null-first pattern.
        if (_cursor.isNull(_cursorIndexOfPaymentRecordId)) {
          _tmpPaymentRecordId = null;
        } else {
          _tmpPaymentRecordId = _cursor.getString(_cursorIndexOfPaymentRecordId);
        }
        _item.setPaymentRecordId(_tmpPaymentRecordId);
        final String _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        }
        _item.setTypeId(_tmpTypeId);
        final Boolean _tmpIs_seperate_payment;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSeperatePayment)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSeperatePayment);
        }
        // Restores the three states written on insert: NULL gives null, 0 gives false, and any
        // other integer, such as 1 or 2, gives true.
        _tmpIs_seperate_payment = _tmp == null ? null : _tmp != 0;
        _item.setIs_seperate_payment(_tmpIs_seperate_payment);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _item.setInvoiceId(_tmpInvoiceId);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpCashCollected;
        if (_cursor.isNull(_cursorIndexOfCashCollected)) {
          _tmpCashCollected = null;
        } else {
          _tmpCashCollected = _cursor.getString(_cursorIndexOfCashCollected);
        }
        _item.setCashCollected(_tmpCashCollected);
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
        final String _tmpChangeDue;
        if (_cursor.isNull(_cursorIndexOfChangeDue)) {
          _tmpChangeDue = null;
        } else {
          _tmpChangeDue = _cursor.getString(_cursorIndexOfChangeDue);
        }
        _item.setChangeDue(_tmpChangeDue);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final String _tmpRecordType;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecordType = null;
        } else {
          _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
        }
        _item.setRecordType(_tmpRecordType);
        final boolean _tmpActive;
        final int _tmp_1;
        // is_active is read without a null check into a primitive boolean, so 0 maps to false and
        // any other integer to true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item.setActive(_tmpActive);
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
        final String _tmpPrevious_balance;
        if (_cursor.isNull(_cursorIndexOfPreviousBalance)) {
          _tmpPrevious_balance = null;
        } else {
          _tmpPrevious_balance = _cursor.getString(_cursorIndexOfPreviousBalance);
        }
        _item.setPrevious_balance(_tmpPrevious_balance);
        _result.add(_item);
      }
      // The list keeps the query's row order, so callers see the date-descending order without
      // sorting again.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // a column lookup or conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Payments> getAllByDate(final String date) {
    final String _sql = "SELECT * FROM Payments WHERE date LIKE (?)  ORDER BY paymentId DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and date LIKE NULL is never true, so the result is an empty
    // list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based lookups and field mapping as getAll; the conversion body is repeated in
      // each full-row reader, so a new column has to be added to every copy.
      final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
      final int _cursorIndexOfPaymentRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfIsSeperatePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_seperate_payment");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCashCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_collected");
      final int _cursorIndexOfBillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_amount");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfDueAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "due_amount");
      final int _cursorIndexOfChangeDue = CursorUtil.getColumnIndexOrThrow(_cursor, "change_amount");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfPreviousBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_balance");
      // Sized from the match count; no matches gives an empty list.
      final List<Payments> _result = new ArrayList<Payments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Payments _item;
        _item = new Payments();
        final long _tmpPaymentId;
        _tmpPaymentId = _cursor.getLong(_cursorIndexOfPaymentId);
        _item.setPaymentId(_tmpPaymentId);
        final String _tmpPaymentRecordId;
        if (_cursor.isNull(_cursorIndexOfPaymentRecordId)) {
          _tmpPaymentRecordId = null;
        } else {
          _tmpPaymentRecordId = _cursor.getString(_cursorIndexOfPaymentRecordId);
        }
        _item.setPaymentRecordId(_tmpPaymentRecordId);
        final String _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        }
        _item.setTypeId(_tmpTypeId);
        final Boolean _tmpIs_seperate_payment;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSeperatePayment)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSeperatePayment);
        }
        // Same null, 0 and nonzero mapping as in getAll, so a NULL flag stays null rather than
        // becoming false.
        _tmpIs_seperate_payment = _tmp == null ? null : _tmp != 0;
        _item.setIs_seperate_payment(_tmpIs_seperate_payment);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _item.setInvoiceId(_tmpInvoiceId);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpCashCollected;
        if (_cursor.isNull(_cursorIndexOfCashCollected)) {
          _tmpCashCollected = null;
        } else {
          _tmpCashCollected = _cursor.getString(_cursorIndexOfCashCollected);
        }
        _item.setCashCollected(_tmpCashCollected);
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
        final String _tmpChangeDue;
        if (_cursor.isNull(_cursorIndexOfChangeDue)) {
          _tmpChangeDue = null;
        } else {
          _tmpChangeDue = _cursor.getString(_cursorIndexOfChangeDue);
        }
        _item.setChangeDue(_tmpChangeDue);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final String _tmpRecordType;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecordType = null;
        } else {
          _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
        }
        _item.setRecordType(_tmpRecordType);
        final boolean _tmpActive;
        final int _tmp_1;
        // A NULL here cannot be told apart from 0; both end up as false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item.setActive(_tmpActive);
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
        final String _tmpPrevious_balance;
        if (_cursor.isNull(_cursorIndexOfPreviousBalance)) {
          _tmpPrevious_balance = null;
        } else {
          _tmpPrevious_balance = _cursor.getString(_cursorIndexOfPreviousBalance);
        }
        _item.setPrevious_balance(_tmpPrevious_balance);
        _result.add(_item);
      }
      // Rows come back in descending paymentId order, as set in the SQL text.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Payments> getSumOfAllByDate(final String startDate, final String endDate, final String recordType) {
    // sum converts text amounts to numbers and returns NULL when every paid_amount in a group is
    // NULL. Example: rows "10" and "2.5" of one type total 12.5, read back below as "12.5".
    final String _sql = "SELECT paymentId,type,is_active,is_seperate_payment,sum(paid_amount) as paid_amount FROM Payments WHERE record_type=? and  date_long BETWEEN (?) AND  (?)  GROUP BY type ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // recordType binds first even though it is the last parameter, because record_type is the
    // first placeholder in the WHERE clause.
    int _argIndex = 1;
    if (recordType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordType);
    }
    _argIndex = 2;
    // startDate and endDate bind as the lower and upper BETWEEN bounds, both inclusive; swapping
    // them selects no rows.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No name lookups here: the fixed positions 0 to 4 follow the SELECT list order, so
      // reordering that list requires changing each index below.
      final List<Payments> _result = new ArrayList<Payments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Payments _item;
        _item = new Payments();
        final long _tmpPaymentId;
        // Position 0 is paymentId, taken from one row of the group, so it identifies a sample row
        // rather than the total.
        _tmpPaymentId = _cursor.getLong(0);
        _item.setPaymentId(_tmpPaymentId);
        final String _tmpType;
        // Position 1 is type, the grouping key; rows with a NULL type form their own group and
        // come back with a null type.
        if (_cursor.isNull(1)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(1);
        }
        _item.setType(_tmpType);
        final boolean _tmpActive;
        final int _tmp;
        // Position 2 is is_active in this query; it reads as false for 0 and true otherwise.
        _tmp = _cursor.getInt(2);
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        final Boolean _tmpIs_seperate_payment;
        final Integer _tmp_1;
        // Position 3 is is_seperate_payment, kept three-state: NULL gives null.
        if (_cursor.isNull(3)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(3);
        }
        _tmpIs_seperate_payment = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setIs_seperate_payment(_tmpIs_seperate_payment);
        final String _tmpPaidAmount;
        // Position 4 is the sum aliased as paid_amount, read as text; a group whose amounts are
        // all NULL gives a null paidAmount.
        if (_cursor.isNull(4)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(4);
        }
        _item.setPaidAmount(_tmpPaidAmount);
        // Only the five selected fields are set; every other field stays as a new Payments leaves
        // it.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Payments> getSumOfAllByDateCustomer(final String startDate, final String endDate,
      final String recordType, final String customer) {
    // The SELECT list puts is_seperate_payment before is_active, the reverse of the other sum
    // query, so the positional reads below differ between the two methods.
    final String _sql = "SELECT paymentId,type,is_seperate_payment,is_active,sum(paid_amount) as paid_amount FROM Payments WHERE  record_type=? and customer_id=? AND date_long BETWEEN (?) AND  (?)  GROUP BY type ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Bind order follows the placeholders: recordType, customer, startDate, endDate, not the
    // parameter order; a null customer matches no row.
    int _argIndex = 1;
    if (recordType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordType);
    }
    _argIndex = 2;
    if (customer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customer);
    }
    _argIndex = 3;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 4;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Payments> _result = new ArrayList<Payments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Payments _item;
        _item = new Payments();
        final long _tmpPaymentId;
        _tmpPaymentId = _cursor.getLong(0);
        _item.setPaymentId(_tmpPaymentId);
        final String _tmpType;
        if (_cursor.isNull(1)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(1);
        }
        _item.setType(_tmpType);
        final Boolean _tmpIs_seperate_payment;
        final Integer _tmp;
        // Position 2 is is_seperate_payment in this query, mapped three-state.
        if (_cursor.isNull(2)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(2);
        }
        _tmpIs_seperate_payment = _tmp == null ? null : _tmp != 0;
        _item.setIs_seperate_payment(_tmpIs_seperate_payment);
        final boolean _tmpActive;
        final int _tmp_1;
        // Position 3 is is_active here; copying the index order from the other sum method would
        // swap the two flags.
        _tmp_1 = _cursor.getInt(3);
        _tmpActive = _tmp_1 != 0;
        _item.setActive(_tmpActive);
        final String _tmpPaidAmount;
        // Position 4 holds the summed amount as text, null when every amount in the group is NULL.
        if (_cursor.isNull(4)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(4);
        }
        _item.setPaidAmount(_tmpPaidAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Payments> getAllById(final String paymentId) {
    final String _sql = "SELECT * FROM Payments WHERE paymentId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paymentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same full-row mapping as getAll, with every column required by name.
      final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
      final int _cursorIndexOfPaymentRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfIsSeperatePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_seperate_payment");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCashCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_collected");
      final int _cursorIndexOfBillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_amount");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfDueAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "due_amount");
      final int _cursorIndexOfChangeDue = CursorUtil.getColumnIndexOrThrow(_cursor, "change_amount");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfPreviousBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_balance");
      // Sized to the match count, so no match yields an empty list rather than null.
      final List<Payments> _result = new ArrayList<Payments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Payments _item;
        _item = new Payments();
        final long _tmpPaymentId;
        _tmpPaymentId = _cursor.getLong(_cursorIndexOfPaymentId);
        _item.setPaymentId(_tmpPaymentId);
        final String _tmpPaymentRecordId;
        if (_cursor.isNull(_cursorIndexOfPaymentRecordId)) {
          _tmpPaymentRecordId = null;
        } else {
          _tmpPaymentRecordId = _cursor.getString(_cursorIndexOfPaymentRecordId);
        }
        _item.setPaymentRecordId(_tmpPaymentRecordId);
        final String _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        }
        _item.setTypeId(_tmpTypeId);
        final Boolean _tmpIs_seperate_payment;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSeperatePayment)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSeperatePayment);
        }
        _tmpIs_seperate_payment = _tmp == null ? null : _tmp != 0;
        _item.setIs_seperate_payment(_tmpIs_seperate_payment);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _item.setInvoiceId(_tmpInvoiceId);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpCashCollected;
        if (_cursor.isNull(_cursorIndexOfCashCollected)) {
          _tmpCashCollected = null;
        } else {
          _tmpCashCollected = _cursor.getString(_cursorIndexOfCashCollected);
        }
        _item.setCashCollected(_tmpCashCollected);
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
        final String _tmpChangeDue;
        if (_cursor.isNull(_cursorIndexOfChangeDue)) {
          _tmpChangeDue = null;
        } else {
          _tmpChangeDue = _cursor.getString(_cursorIndexOfChangeDue);
        }
        _item.setChangeDue(_tmpChangeDue);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final String _tmpRecordType;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecordType = null;
        } else {
          _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
        }
        _item.setRecordType(_tmpRecordType);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item.setActive(_tmpActive);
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
        final String _tmpPrevious_balance;
        if (_cursor.isNull(_cursorIndexOfPreviousBalance)) {
          _tmpPrevious_balance = null;
        } else {
          _tmpPrevious_balance = _cursor.getString(_cursorIndexOfPreviousBalance);
        }
        _item.setPrevious_balance(_tmpPrevious_balance);
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite produces, since the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Payments> getAllUnderRecord(final String recordId) {
    final String _sql = "SELECT * FROM Payments WHERE  recordId = (?)";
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
      final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
      final int _cursorIndexOfPaymentRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfIsSeperatePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_seperate_payment");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCashCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_collected");
      final int _cursorIndexOfBillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_amount");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfDueAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "due_amount");
      final int _cursorIndexOfChangeDue = CursorUtil.getColumnIndexOrThrow(_cursor, "change_amount");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfPreviousBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_balance");
      // Presized from the matches; an unknown recordId yields an empty list.
      final List<Payments> _result = new ArrayList<Payments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Payments _item;
        _item = new Payments();
        final long _tmpPaymentId;
        _tmpPaymentId = _cursor.getLong(_cursorIndexOfPaymentId);
        _item.setPaymentId(_tmpPaymentId);
        final String _tmpPaymentRecordId;
        if (_cursor.isNull(_cursorIndexOfPaymentRecordId)) {
          _tmpPaymentRecordId = null;
        } else {
          _tmpPaymentRecordId = _cursor.getString(_cursorIndexOfPaymentRecordId);
        }
        _item.setPaymentRecordId(_tmpPaymentRecordId);
        final String _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        }
        _item.setTypeId(_tmpTypeId);
        final Boolean _tmpIs_seperate_payment;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSeperatePayment)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSeperatePayment);
        }
        _tmpIs_seperate_payment = _tmp == null ? null : _tmp != 0;
        _item.setIs_seperate_payment(_tmpIs_seperate_payment);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _item.setInvoiceId(_tmpInvoiceId);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpCashCollected;
        if (_cursor.isNull(_cursorIndexOfCashCollected)) {
          _tmpCashCollected = null;
        } else {
          _tmpCashCollected = _cursor.getString(_cursorIndexOfCashCollected);
        }
        _item.setCashCollected(_tmpCashCollected);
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
        final String _tmpChangeDue;
        if (_cursor.isNull(_cursorIndexOfChangeDue)) {
          _tmpChangeDue = null;
        } else {
          _tmpChangeDue = _cursor.getString(_cursorIndexOfChangeDue);
        }
        _item.setChangeDue(_tmpChangeDue);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final String _tmpRecordType;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecordType = null;
        } else {
          _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
        }
        _item.setRecordType(_tmpRecordType);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item.setActive(_tmpActive);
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
        final String _tmpPrevious_balance;
        if (_cursor.isNull(_cursorIndexOfPreviousBalance)) {
          _tmpPrevious_balance = null;
        } else {
          _tmpPrevious_balance = _cursor.getString(_cursorIndexOfPreviousBalance);
        }
        _item.setPrevious_balance(_tmpPrevious_balance);
        _result.add(_item);
      }
      // No ORDER BY, so callers must not rely on the order of rows under one record.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Payments> getAllUnderInvoice(final String invoiceId) {
    final String _sql = "SELECT * FROM Payments WHERE  invoice_id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (invoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
      final int _cursorIndexOfPaymentRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfIsSeperatePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_seperate_payment");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCashCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_collected");
      final int _cursorIndexOfBillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_amount");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfDueAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "due_amount");
      final int _cursorIndexOfChangeDue = CursorUtil.getColumnIndexOrThrow(_cursor, "change_amount");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfPreviousBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_balance");
      // Same list building as the other full-row readers.
      final List<Payments> _result = new ArrayList<Payments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Payments _item;
        _item = new Payments();
        final long _tmpPaymentId;
        _tmpPaymentId = _cursor.getLong(_cursorIndexOfPaymentId);
        _item.setPaymentId(_tmpPaymentId);
        final String _tmpPaymentRecordId;
        if (_cursor.isNull(_cursorIndexOfPaymentRecordId)) {
          _tmpPaymentRecordId = null;
        } else {
          _tmpPaymentRecordId = _cursor.getString(_cursorIndexOfPaymentRecordId);
        }
        _item.setPaymentRecordId(_tmpPaymentRecordId);
        final String _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        }
        _item.setTypeId(_tmpTypeId);
        final Boolean _tmpIs_seperate_payment;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSeperatePayment)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSeperatePayment);
        }
        _tmpIs_seperate_payment = _tmp == null ? null : _tmp != 0;
        _item.setIs_seperate_payment(_tmpIs_seperate_payment);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _item.setInvoiceId(_tmpInvoiceId);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpCashCollected;
        if (_cursor.isNull(_cursorIndexOfCashCollected)) {
          _tmpCashCollected = null;
        } else {
          _tmpCashCollected = _cursor.getString(_cursorIndexOfCashCollected);
        }
        _item.setCashCollected(_tmpCashCollected);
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
        final String _tmpChangeDue;
        if (_cursor.isNull(_cursorIndexOfChangeDue)) {
          _tmpChangeDue = null;
        } else {
          _tmpChangeDue = _cursor.getString(_cursorIndexOfChangeDue);
        }
        _item.setChangeDue(_tmpChangeDue);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final String _tmpRecordType;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecordType = null;
        } else {
          _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
        }
        _item.setRecordType(_tmpRecordType);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item.setActive(_tmpActive);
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
        final String _tmpPrevious_balance;
        if (_cursor.isNull(_cursorIndexOfPreviousBalance)) {
          _tmpPrevious_balance = null;
        } else {
          _tmpPrevious_balance = _cursor.getString(_cursorIndexOfPreviousBalance);
        }
        _item.setPrevious_balance(_tmpPrevious_balance);
        _result.add(_item);
      }
      // An invoice with no payments gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Payments> getAllBtwDate() {
    final String _sql = "SELECT * FROM Payments ORDER BY paymentId DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
      final int _cursorIndexOfPaymentRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfIsSeperatePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_seperate_payment");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCashCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_collected");
      final int _cursorIndexOfBillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_amount");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfDueAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "due_amount");
      final int _cursorIndexOfChangeDue = CursorUtil.getColumnIndexOrThrow(_cursor, "change_amount");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfPreviousBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_balance");
      final List<Payments> _result = new ArrayList<Payments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Payments _item;
        _item = new Payments();
        final long _tmpPaymentId;
        _tmpPaymentId = _cursor.getLong(_cursorIndexOfPaymentId);
        _item.setPaymentId(_tmpPaymentId);
        final String _tmpPaymentRecordId;
        if (_cursor.isNull(_cursorIndexOfPaymentRecordId)) {
          _tmpPaymentRecordId = null;
        } else {
          _tmpPaymentRecordId = _cursor.getString(_cursorIndexOfPaymentRecordId);
        }
        _item.setPaymentRecordId(_tmpPaymentRecordId);
        final String _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        }
        _item.setTypeId(_tmpTypeId);
        final Boolean _tmpIs_seperate_payment;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSeperatePayment)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSeperatePayment);
        }
        _tmpIs_seperate_payment = _tmp == null ? null : _tmp != 0;
        _item.setIs_seperate_payment(_tmpIs_seperate_payment);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _item.setInvoiceId(_tmpInvoiceId);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomer_id(_tmpCustomer_id);
        final String _tmpCashCollected;
        if (_cursor.isNull(_cursorIndexOfCashCollected)) {
          _tmpCashCollected = null;
        } else {
          _tmpCashCollected = _cursor.getString(_cursorIndexOfCashCollected);
        }
        _item.setCashCollected(_tmpCashCollected);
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
        final String _tmpChangeDue;
        if (_cursor.isNull(_cursorIndexOfChangeDue)) {
          _tmpChangeDue = null;
        } else {
          _tmpChangeDue = _cursor.getString(_cursorIndexOfChangeDue);
        }
        _item.setChangeDue(_tmpChangeDue);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final String _tmpRecordType;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecordType = null;
        } else {
          _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
        }
        _item.setRecordType(_tmpRecordType);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item.setActive(_tmpActive);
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
        final String _tmpPrevious_balance;
        if (_cursor.isNull(_cursorIndexOfPreviousBalance)) {
          _tmpPrevious_balance = null;
        } else {
          _tmpPrevious_balance = _cursor.getString(_cursorIndexOfPreviousBalance);
        }
        _item.setPrevious_balance(_tmpPrevious_balance);
        _result.add(_item);
      }
      // The list holds the entire table, so its size grows with every stored payment.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Payments loadAllByDate(final String date) {
    final String _sql = "SELECT * FROM Payments WHERE date IN (?) ";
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
      final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
      final int _cursorIndexOfPaymentRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfIsSeperatePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_seperate_payment");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCashCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_collected");
      final int _cursorIndexOfBillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_amount");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfDueAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "due_amount");
      final int _cursorIndexOfChangeDue = CursorUtil.getColumnIndexOrThrow(_cursor, "change_amount");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfPreviousBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_balance");
      final Payments _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new Payments();
        final long _tmpPaymentId;
        _tmpPaymentId = _cursor.getLong(_cursorIndexOfPaymentId);
        _result.setPaymentId(_tmpPaymentId);
        final String _tmpPaymentRecordId;
        if (_cursor.isNull(_cursorIndexOfPaymentRecordId)) {
          _tmpPaymentRecordId = null;
        } else {
          _tmpPaymentRecordId = _cursor.getString(_cursorIndexOfPaymentRecordId);
        }
        _result.setPaymentRecordId(_tmpPaymentRecordId);
        final String _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        }
        _result.setTypeId(_tmpTypeId);
        final Boolean _tmpIs_seperate_payment;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSeperatePayment)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSeperatePayment);
        }
        _tmpIs_seperate_payment = _tmp == null ? null : _tmp != 0;
        _result.setIs_seperate_payment(_tmpIs_seperate_payment);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _result.setInvoiceId(_tmpInvoiceId);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _result.setCustomer_id(_tmpCustomer_id);
        final String _tmpCashCollected;
        if (_cursor.isNull(_cursorIndexOfCashCollected)) {
          _tmpCashCollected = null;
        } else {
          _tmpCashCollected = _cursor.getString(_cursorIndexOfCashCollected);
        }
        _result.setCashCollected(_tmpCashCollected);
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
        final String _tmpChangeDue;
        if (_cursor.isNull(_cursorIndexOfChangeDue)) {
          _tmpChangeDue = null;
        } else {
          _tmpChangeDue = _cursor.getString(_cursorIndexOfChangeDue);
        }
        _result.setChangeDue(_tmpChangeDue);
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _result.setDateLong(_tmpDateLong);
        final String _tmpRecordType;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecordType = null;
        } else {
          _tmpRecordType = _cursor.getString(_cursorIndexOfRecordType);
        }
        _result.setRecordType(_tmpRecordType);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _result.setActive(_tmpActive);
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
        final String _tmpPrevious_balance;
        if (_cursor.isNull(_cursorIndexOfPreviousBalance)) {
          _tmpPrevious_balance = null;
        } else {
          _tmpPrevious_balance = _cursor.getString(_cursorIndexOfPreviousBalance);
        }
        _result.setPrevious_balance(_tmpPrevious_balance);
      } else {
        // null, not an empty Payments, signals that no row had exactly this date string.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Payments> rawQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query object belongs to the caller, so only the cursor is closed here and nothing is
    // released back to a pool.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Payments> _result = new ArrayList<Payments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The converter looks up column indexes again for every row, unlike the fixed readers that
        // do it once.
        final Payments _item = __entityCursorConverter_comLorviliaMobikulPosDbEntityPayments(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Empty because every field maps inline to a primitive, a String or a Boolean, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one Payments from the cursor's current row. getColumnIndex returns -1 instead of
  // throwing when a column is absent, and each field is set only when its column exists. Example:
  // SELECT type, paid_amount FROM Payments fills only type and paidAmount.
  private Payments __entityCursorConverter_comLorviliaMobikulPosDbEntityPayments(
      final Cursor cursor) {
    final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndex(cursor, "paymentId");
    final int _cursorIndexOfPaymentRecordId = CursorUtil.getColumnIndex(cursor, "recordId");
    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndex(cursor, "typeId");
    final int _cursorIndexOfIsSeperatePayment = CursorUtil.getColumnIndex(cursor, "is_seperate_payment");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndex(cursor, "invoice_id");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(cursor, "customer_id");
    final int _cursorIndexOfCashCollected = CursorUtil.getColumnIndex(cursor, "cash_collected");
    final int _cursorIndexOfBillAmount = CursorUtil.getColumnIndex(cursor, "bill_amount");
    final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndex(cursor, "paid_amount");
    final int _cursorIndexOfDueAmount = CursorUtil.getColumnIndex(cursor, "due_amount");
    final int _cursorIndexOfChangeDue = CursorUtil.getColumnIndex(cursor, "change_amount");
    final int _cursorIndexOfDateLong = CursorUtil.getColumnIndex(cursor, "date_long");
    final int _cursorIndexOfRecordType = CursorUtil.getColumnIndex(cursor, "record_type");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "is_active");
    final int _cursorIndexOfNotes = CursorUtil.getColumnIndex(cursor, "notes");
    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(cursor, "time_stamp");
    final int _cursorIndexOfPreviousBalance = CursorUtil.getColumnIndex(cursor, "previous_balance");
    final Payments _entity = new Payments();
    // The -1 guard skips absent columns; a skipped field keeps whatever a new Payments holds,
    // which differs from a present column holding NULL.
    if (_cursorIndexOfPaymentId != -1) {
      final long _tmpPaymentId;
      _tmpPaymentId = cursor.getLong(_cursorIndexOfPaymentId);
      _entity.setPaymentId(_tmpPaymentId);
    }
    if (_cursorIndexOfPaymentRecordId != -1) {
      final String _tmpPaymentRecordId;
      if (cursor.isNull(_cursorIndexOfPaymentRecordId)) {
        _tmpPaymentRecordId = null;
      } else {
        _tmpPaymentRecordId = cursor.getString(_cursorIndexOfPaymentRecordId);
      }
      _entity.setPaymentRecordId(_tmpPaymentRecordId);
    }
    if (_cursorIndexOfTypeId != -1) {
      final String _tmpTypeId;
      if (cursor.isNull(_cursorIndexOfTypeId)) {
        _tmpTypeId = null;
      } else {
        _tmpTypeId = cursor.getString(_cursorIndexOfTypeId);
      }
      _entity.setTypeId(_tmpTypeId);
    }
    // When present, the flag maps three-state as elsewhere: NULL to null, 0 to false, other values
    // to true.
    if (_cursorIndexOfIsSeperatePayment != -1) {
      final Boolean _tmpIs_seperate_payment;
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfIsSeperatePayment)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfIsSeperatePayment);
      }
      _tmpIs_seperate_payment = _tmp == null ? null : _tmp != 0;
      _entity.setIs_seperate_payment(_tmpIs_seperate_payment);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfDate != -1) {
      final String _tmpDate;
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = cursor.getString(_cursorIndexOfDate);
      }
      _entity.setDate(_tmpDate);
    }
    if (_cursorIndexOfInvoiceId != -1) {
      final String _tmpInvoiceId;
      if (cursor.isNull(_cursorIndexOfInvoiceId)) {
        _tmpInvoiceId = null;
      } else {
        _tmpInvoiceId = cursor.getString(_cursorIndexOfInvoiceId);
      }
      _entity.setInvoiceId(_tmpInvoiceId);
    }
    if (_cursorIndexOfCustomerId != -1) {
      final String _tmpCustomer_id;
      if (cursor.isNull(_cursorIndexOfCustomerId)) {
        _tmpCustomer_id = null;
      } else {
        _tmpCustomer_id = cursor.getString(_cursorIndexOfCustomerId);
      }
      _entity.setCustomer_id(_tmpCustomer_id);
    }
    if (_cursorIndexOfCashCollected != -1) {
      final String _tmpCashCollected;
      if (cursor.isNull(_cursorIndexOfCashCollected)) {
        _tmpCashCollected = null;
      } else {
        _tmpCashCollected = cursor.getString(_cursorIndexOfCashCollected);
      }
      _entity.setCashCollected(_tmpCashCollected);
    }
    if (_cursorIndexOfBillAmount != -1) {
      final String _tmpBillAmount;
      if (cursor.isNull(_cursorIndexOfBillAmount)) {
        _tmpBillAmount = null;
      } else {
        _tmpBillAmount = cursor.getString(_cursorIndexOfBillAmount);
      }
      _entity.setBillAmount(_tmpBillAmount);
    }
    if (_cursorIndexOfPaidAmount != -1) {
      final String _tmpPaidAmount;
      if (cursor.isNull(_cursorIndexOfPaidAmount)) {
        _tmpPaidAmount = null;
      } else {
        _tmpPaidAmount = cursor.getString(_cursorIndexOfPaidAmount);
      }
      _entity.setPaidAmount(_tmpPaidAmount);
    }
    if (_cursorIndexOfDueAmount != -1) {
      final String _tmpDueAmount;
      if (cursor.isNull(_cursorIndexOfDueAmount)) {
        _tmpDueAmount = null;
      } else {
        _tmpDueAmount = cursor.getString(_cursorIndexOfDueAmount);
      }
      _entity.setDueAmount(_tmpDueAmount);
    }
    if (_cursorIndexOfChangeDue != -1) {
      final String _tmpChangeDue;
      if (cursor.isNull(_cursorIndexOfChangeDue)) {
        _tmpChangeDue = null;
      } else {
        _tmpChangeDue = cursor.getString(_cursorIndexOfChangeDue);
      }
      _entity.setChangeDue(_tmpChangeDue);
    }
    if (_cursorIndexOfDateLong != -1) {
      final String _tmpDateLong;
      if (cursor.isNull(_cursorIndexOfDateLong)) {
        _tmpDateLong = null;
      } else {
        _tmpDateLong = cursor.getString(_cursorIndexOfDateLong);
      }
      _entity.setDateLong(_tmpDateLong);
    }
    if (_cursorIndexOfRecordType != -1) {
      final String _tmpRecordType;
      if (cursor.isNull(_cursorIndexOfRecordType)) {
        _tmpRecordType = null;
      } else {
        _tmpRecordType = cursor.getString(_cursorIndexOfRecordType);
      }
      _entity.setRecordType(_tmpRecordType);
    }
    // When present, is_active is read without a null check, so a NULL lands as false.
    if (_cursorIndexOfActive != -1) {
      final boolean _tmpActive;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfActive);
      _tmpActive = _tmp_1 != 0;
      _entity.setActive(_tmpActive);
    }
    if (_cursorIndexOfNotes != -1) {
      final String _tmpNotes;
      if (cursor.isNull(_cursorIndexOfNotes)) {
        _tmpNotes = null;
      } else {
        _tmpNotes = cursor.getString(_cursorIndexOfNotes);
      }
      _entity.setNotes(_tmpNotes);
    }
    if (_cursorIndexOfTimeStamp != -1) {
      final String _tmpTime_stamp;
      if (cursor.isNull(_cursorIndexOfTimeStamp)) {
        _tmpTime_stamp = null;
      } else {
        _tmpTime_stamp = cursor.getString(_cursorIndexOfTimeStamp);
      }
      _entity.setTime_stamp(_tmpTime_stamp);
    }
    if (_cursorIndexOfPreviousBalance != -1) {
      final String _tmpPrevious_balance;
      if (cursor.isNull(_cursorIndexOfPreviousBalance)) {
        _tmpPrevious_balance = null;
      } else {
        _tmpPrevious_balance = cursor.getString(_cursorIndexOfPreviousBalance);
      }
      _entity.setPrevious_balance(_tmpPrevious_balance);
    }
    // The entity is returned even when no known column matched, in which case every field keeps
    // its initial value.
    return _entity;
  }
}
