package com.lorvilia.mobikul.pos.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvilia.mobikul.pos.db.converters.DataConverter;
import com.lorvilia.mobikul.pos.db.entity.SalesRecord;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SalesRecordDao_Impl implements SalesRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SalesRecord> __insertionAdapterOfSalesRecord;

  private final EntityInsertionAdapter<SalesRecord> __insertionAdapterOfSalesRecord_1;

  private final EntityDeletionOrUpdateAdapter<SalesRecord> __deletionAdapterOfSalesRecord;

  private final EntityDeletionOrUpdateAdapter<SalesRecord> __updateAdapterOfSalesRecord;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * One converter instance serves every read; it turns the stored attachments and add_ons text
   * into their object forms.
   */
  private final DataConverter __dataConverter = new DataConverter();

  @Override
  public long insertAll(final SalesRecord data) {
    // Throws if called inside a suspending (coroutine) transaction, where this blocking call could
    // run on the wrong thread or connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    try {
      // Returns the SQLite row id the insert produced for this record.
      long _result = __insertionAdapterOfSalesRecord.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SalesRecord> order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // All rows commit together: if any row fails, the whole batch rolls back. An empty list
    // commits with no change.
    try {
      // Batch inserts use the second insertion adapter, not the one for single records, so a
      // change to conflict handling has to be made in both.
      __insertionAdapterOfSalesRecord_1.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SalesRecord data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches the row by the record's primary key. A record with no stored row deletes nothing
      // and raises no error.
      __deletionAdapterOfSalesRecord.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRecord(final SalesRecord data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by primary key like delete. A record that was never inserted updates nothing, and
      // no row is added.
      __updateAdapterOfSalesRecord.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins and handed back only after it
    // ends, so no other caller can use it mid-run.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in finally, so the statement goes back to the pool even when the delete
      // throws. It must not be used after this.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<SalesRecord> getAll() {
    // Sorting uses SQLite's comparison of the stored date values. If they are stored as text, the
    // order is lexical: "9" sorts after "10".
    final String _sql = "SELECT * FROM SalesRecord ORDER BY date DESC";
    // Zero bind arguments. The pooled query object is returned in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means there is no cancellation
    // signal, so the cursor has to stay open while rows are read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is looked up by name up front. A renamed or dropped column makes the whole
      // read throw rather than return partial records.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfSalesrepId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesrep_id");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfTotalTax = CursorUtil.getColumnIndexOrThrow(_cursor, "total_tax");
      final int _cursorIndexOfColmSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "colm_sale_type");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDisCount = CursorUtil.getColumnIndexOrThrow(_cursor, "disCount");
      final int _cursorIndexOfRounding = CursorUtil.getColumnIndexOrThrow(_cursor, "rounding");
      final int _cursorIndexOfLineTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "line_total_discount");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
      final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "total_items");
      final int _cursorIndexOfTotalQty = CursorUtil.getColumnIndexOrThrow(_cursor, "total_qty");
      final int _cursorIndexOfNetPayableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "net_payable_amount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
      final int _cursorIndexOfPidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pid_amount");
      // The column name has to match the schema exactly as spelled here, even though the index
      // variable's name differs.
      final int _cursorIndexOfSeverRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "serever_record_id");
      final int _cursorIndexOfPaymentRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_record_id");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_discount");
      final int _cursorIndexOfPricelistId = CursorUtil.getColumnIndexOrThrow(_cursor, "pricelist_id");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_id");
      final int _cursorIndexOfBillAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_amount");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfDueAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "due_amount");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateLong = CursorUtil.getColumnIndexOrThrow(_cursor, "date_long");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfBatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_number");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfShipmentRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment_record_id");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_balance");
      final int _cursorIndexOfAddOns = CursorUtil.getColumnIndexOrThrow(_cursor, "add_ons");
      // Presized to the row count, so an empty table gives an empty list, never null.
      final List<SalesRecord> _result = new ArrayList<SalesRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesRecord _item;
        _item = new SalesRecord();
        // No null check here: a NULL recordId reads as 0.
        _item.setRecordId(_cursor.getLong(_cursorIndexOfRecordId));
        final String _tmpUserId;
        // Nullable text columns map SQL NULL to a null field, the same way in every block below.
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
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpSalesrep_id;
        if (_cursor.isNull(_cursorIndexOfSalesrepId)) {
          _tmpSalesrep_id = null;
        } else {
          _tmpSalesrep_id = _cursor.getString(_cursorIndexOfSalesrepId);
        }
        _item.setSalesrep_id(_tmpSalesrep_id);
        final String _tmpSub_total;
        if (_cursor.isNull(_cursorIndexOfSubTotal)) {
          _tmpSub_total = null;
        } else {
          _tmpSub_total = _cursor.getString(_cursorIndexOfSubTotal);
        }
        _item.setSub_total(_tmpSub_total);
        final String _tmpTotal_tax;
        if (_cursor.isNull(_cursorIndexOfTotalTax)) {
          _tmpTotal_tax = null;
        } else {
          _tmpTotal_tax = _cursor.getString(_cursorIndexOfTotalTax);
        }
        _item.setTotal_tax(_tmpTotal_tax);
        final String _tmpColm_sale_type;
        if (_cursor.isNull(_cursorIndexOfColmSaleType)) {
          _tmpColm_sale_type = null;
        } else {
          _tmpColm_sale_type = _cursor.getString(_cursorIndexOfColmSaleType);
        }
        _item.setColm_sale_type(_tmpColm_sale_type);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        final String _tmpDisCount;
        if (_cursor.isNull(_cursorIndexOfDisCount)) {
          _tmpDisCount = null;
        } else {
          _tmpDisCount = _cursor.getString(_cursorIndexOfDisCount);
        }
        _item.setDisCount(_tmpDisCount);
        final String _tmpRounding;
        if (_cursor.isNull(_cursorIndexOfRounding)) {
          _tmpRounding = null;
        } else {
          _tmpRounding = _cursor.getString(_cursorIndexOfRounding);
        }
        _item.setRounding(_tmpRounding);
        final String _tmpLine_total_discount;
        if (_cursor.isNull(_cursorIndexOfLineTotalDiscount)) {
          _tmpLine_total_discount = null;
        } else {
          _tmpLine_total_discount = _cursor.getString(_cursorIndexOfLineTotalDiscount);
        }
        _item.setLine_total_discount(_tmpLine_total_discount);
        final String _tmpTotal_amount;
        if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
          _tmpTotal_amount = null;
        } else {
          _tmpTotal_amount = _cursor.getString(_cursorIndexOfTotalAmount);
        }
        _item.setTotal_amount(_tmpTotal_amount);
        final String _tmpTotal_items;
        if (_cursor.isNull(_cursorIndexOfTotalItems)) {
          _tmpTotal_items = null;
        } else {
          _tmpTotal_items = _cursor.getString(_cursorIndexOfTotalItems);
        }
        _item.setTotal_items(_tmpTotal_items);
        final String _tmpTotal_qty;
        if (_cursor.isNull(_cursorIndexOfTotalQty)) {
          _tmpTotal_qty = null;
        } else {
          _tmpTotal_qty = _cursor.getString(_cursorIndexOfTotalQty);
        }
        _item.setTotal_qty(_tmpTotal_qty);
        final String _tmpNet_payable_amount;
        if (_cursor.isNull(_cursorIndexOfNetPayableAmount)) {
          _tmpNet_payable_amount = null;
        } else {
          _tmpNet_payable_amount = _cursor.getString(_cursorIndexOfNetPayableAmount);
        }
        _item.setNet_payable_amount(_tmpNet_payable_amount);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpPayment_type;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmpPayment_type = null;
        } else {
          _tmpPayment_type = _cursor.getString(_cursorIndexOfPaymentType);
        }
        _item.setPayment_type(_tmpPayment_type);
        final String _tmpPid_amount;
        if (_cursor.isNull(_cursorIndexOfPidAmount)) {
          _tmpPid_amount = null;
        } else {
          _tmpPid_amount = _cursor.getString(_cursorIndexOfPidAmount);
        }
        _item.setPid_amount(_tmpPid_amount);
        final String _tmpSerever_record_id;
        if (_cursor.isNull(_cursorIndexOfSeverRecordId)) {
          _tmpSerever_record_id = null;
        } else {
          _tmpSerever_record_id = _cursor.getString(_cursorIndexOfSeverRecordId);
        }
        _item.setSerever_record_id(_tmpSerever_record_id);
        final String _tmpPayment_record_id;
        if (_cursor.isNull(_cursorIndexOfPaymentRecordId)) {
          _tmpPayment_record_id = null;
        } else {
          _tmpPayment_record_id = _cursor.getString(_cursorIndexOfPaymentRecordId);
        }
        _item.setPayment_record_id(_tmpPayment_record_id);
        final String _tmpTime_stamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTime_stamp = null;
        } else {
          _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTime_stamp(_tmpTime_stamp);
        final String _tmpTotal_discount;
        if (_cursor.isNull(_cursorIndexOfTotalDiscount)) {
          _tmpTotal_discount = null;
        } else {
          _tmpTotal_discount = _cursor.getString(_cursorIndexOfTotalDiscount);
        }
        _item.setTotal_discount(_tmpTotal_discount);
        final String _tmpPricelist_id;
        if (_cursor.isNull(_cursorIndexOfPricelistId)) {
          _tmpPricelist_id = null;
        } else {
          _tmpPricelist_id = _cursor.getString(_cursorIndexOfPricelistId);
        }
        _item.setPricelist_id(_tmpPricelist_id);
        final String _tmpRecord_type;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecord_type = null;
        } else {
          _tmpRecord_type = _cursor.getString(_cursorIndexOfRecordType);
        }
        _item.setRecord_type(_tmpRecord_type);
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
          // date_long is read and stored as text, like the other columns, not as a number.
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        final boolean _tmpIsActive;
        final int _tmp;
        // No null check: a NULL is_active reads as 0, so the record comes back inactive.
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        // Any nonzero stored value counts as active, e.g. 1 or 2 both give true.
        _tmpIsActive = _tmp != 0;
        _item.setActive(_tmpIsActive);
        final String _tmpBatchNo;
        if (_cursor.isNull(_cursorIndexOfBatchNo)) {
          _tmpBatchNo = null;
        } else {
          _tmpBatchNo = _cursor.getString(_cursorIndexOfBatchNo);
        }
        _item.setBatchNo(_tmpBatchNo);
        final String _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _item.setExpiryDate(_tmpExpiryDate);
        final String _tmpShipmentRecordId;
        if (_cursor.isNull(_cursorIndexOfShipmentRecordId)) {
          _tmpShipmentRecordId = null;
        } else {
          _tmpShipmentRecordId = _cursor.getString(_cursorIndexOfShipmentRecordId);
        }
        _item.setShipmentRecordId(_tmpShipmentRecordId);
        final String _tmpAttachments;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmpAttachments = null;
        } else {
          _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        // The converter is called even when the column is NULL, so fromStringToAttachments has to
        // accept a null argument.
        _item.setAttachments(__dataConverter.fromStringToAttachments(_tmpAttachments));
        final String _tmpCredit_balance;
        if (_cursor.isNull(_cursorIndexOfCreditBalance)) {
          _tmpCredit_balance = null;
        } else {
          _tmpCredit_balance = _cursor.getString(_cursorIndexOfCreditBalance);
        }
        _item.setCredit_balance(_tmpCredit_balance);
        final String _tmpAdd_ons;
        if (_cursor.isNull(_cursorIndexOfAddOns)) {
          _tmpAdd_ons = null;
        } else {
          _tmpAdd_ons = _cursor.getString(_cursorIndexOfAddOns);
        }
        // As with attachments, fromStringToAddons gets null for a NULL add_ons column and must
        // handle it.
        _item.setAdd_ons(__dataConverter.fromStringToAddons(_tmpAdd_ons));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned even if mapping a row throws; the
      // cursor is closed first because it was opened from that query.
      _cursor.close();
      _statement.release();
    }
  }
}
