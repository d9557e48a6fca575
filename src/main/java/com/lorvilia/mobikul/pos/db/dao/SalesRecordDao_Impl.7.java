package com.lorvilia.mobikul.pos.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lorvilia.mobikul.pos.db.converters.DataConverter;
import com.lorvilia.mobikul.pos.db.entity.SalesRecord;

import java.util.ArrayList;
import java.util.List;

public final class SalesRecordDao_Impl implements SalesRecordDao {
  /**
   * One converter instance is shared by every row this DAO maps.
   */
  private final DataConverter __dataConverter = new DataConverter();

  private final RoomDatabase __db;

  /**
   * Reads the records of the given type for one customer that still have an
   * amount due, oldest first, and maps each row to a SalesRecord.
   */
  @Override
  public List<SalesRecord> getPendingRecordsOfParty(final String recordType, final String customerId) {
    // Amounts are stored as text, so due_amount is cast before comparing. '12.50' becomes 12.5 and
    // the row is kept. '0' and '0.00' become 0 and are dropped. Text that does not start with a
    // number also casts to 0 and is dropped, and a NULL due_amount never passes the test.
    final String _sql = "SELECT * FROM SalesRecord WHERE customer_id=(?) and record_type=? and cast (due_amount as decimal)>0 ORDER BY recordId ASC ";
    // The argument count of 2 must match the number of ? placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are numbered from 1 in the order they appear in the SQL. That is why
    // customerId, the second parameter, is bound to index 1 and recordType to index 2. Reordering
    // the WHERE clause means swapping these indexes too.
    int _argIndex = 1;
    // A null id binds SQL NULL. customer_id = NULL is never true, so a null customerId or
    // recordType returns an empty list rather than matching rows with NULL in that column.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 2;
    if (recordType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordType);
    }
    // Throws if called on a thread that is inside a suspending transaction. This query runs
    // blocking on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent, so every name here must match the table
      // exactly, including the spelling "serever_record_id".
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
      final int _cursorIndexOfBatchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_number");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfShipmentRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment_record_id");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_balance");
      final int _cursorIndexOfAddOns = CursorUtil.getColumnIndexOrThrow(_cursor, "add_ons");
      // The row count sizes the list up front. No matching rows gives an empty list, never null.
      final List<SalesRecord> _result = new ArrayList<SalesRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesRecord _item;
        _item = new SalesRecord();
        // recordId and is_active are read without a null check. A NULL in either reads as 0, which
        // gives id 0 and inactive.
        _item.setRecordId(_cursor.getLong(_cursorIndexOfRecordId));
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
        _item.setCustomerId(_cursor.isNull(_cursorIndexOfCustomerId) ? null : _cursor.getString(_cursorIndexOfCustomerId));
        _item.setCustomerName(_cursor.isNull(_cursorIndexOfCustomerName) ? null : _cursor.getString(_cursorIndexOfCustomerName));
        _item.setSalesrep_id(_cursor.isNull(_cursorIndexOfSalesrepId) ? null : _cursor.getString(_cursorIndexOfSalesrepId));
        _item.setSub_total(_cursor.isNull(_cursorIndexOfSubTotal) ? null : _cursor.getString(_cursorIndexOfSubTotal));
        _item.setTotal_tax(_cursor.isNull(_cursorIndexOfTotalTax) ? null : _cursor.getString(_cursorIndexOfTotalTax));
        _item.setColm_sale_type(_cursor.isNull(_cursorIndexOfColmSaleType) ? null : _cursor.getString(_cursorIndexOfColmSaleType));
        _item.setNotes(_cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes));
        _item.setDisCount(_cursor.isNull(_cursorIndexOfDisCount) ? null : _cursor.getString(_cursorIndexOfDisCount));
        _item.setRounding(_cursor.isNull(_cursorIndexOfRounding) ? null : _cursor.getString(_cursorIndexOfRounding));
        _item.setLine_total_discount(_cursor.isNull(_cursorIndexOfLineTotalDiscount) ? null : _cursor.getString(_cursorIndexOfLineTotalDiscount));
        _item.setTotal_amount(_cursor.isNull(_cursorIndexOfTotalAmount) ? null : _cursor.getString(_cursorIndexOfTotalAmount));
        _item.setTotal_items(_cursor.isNull(_cursorIndexOfTotalItems) ? null : _cursor.getString(_cursorIndexOfTotalItems));
        _item.setTotal_qty(_cursor.isNull(_cursorIndexOfTotalQty) ? null : _cursor.getString(_cursorIndexOfTotalQty));
        _item.setNet_payable_amount(_cursor.isNull(_cursorIndexOfNetPayableAmount) ? null : _cursor.getString(_cursorIndexOfNetPayableAmount));
        _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _item.setPayment_type(_cursor.isNull(_cursorIndexOfPaymentType) ? null : _cursor.getString(_cursorIndexOfPaymentType));
        _item.setPid_amount(_cursor.isNull(_cursorIndexOfPidAmount) ? null : _cursor.getString(_cursorIndexOfPidAmount));
        _item.setSerever_record_id(_cursor.isNull(_cursorIndexOfSeverRecordId) ? null : _cursor.getString(_cursorIndexOfSeverRecordId));
        _item.setPayment_record_id(_cursor.isNull(_cursorIndexOfPaymentRecordId) ? null : _cursor.getString(_cursorIndexOfPaymentRecordId));
        _item.setTime_stamp(_cursor.isNull(_cursorIndexOfTimeStamp) ? null : _cursor.getString(_cursorIndexOfTimeStamp));
        _item.setTotal_discount(_cursor.isNull(_cursorIndexOfTotalDiscount) ? null : _cursor.getString(_cursorIndexOfTotalDiscount));
        _item.setPricelist_id(_cursor.isNull(_cursorIndexOfPricelistId) ? null : _cursor.getString(_cursorIndexOfPricelistId));
        _item.setRecord_type(_cursor.isNull(_cursorIndexOfRecordType) ? null : _cursor.getString(_cursorIndexOfRecordType));
        _item.setInvoiceId(_cursor.isNull(_cursorIndexOfInvoiceId) ? null : _cursor.getString(_cursorIndexOfInvoiceId));
        _item.setBillAmount(_cursor.isNull(_cursorIndexOfBillAmount) ? null : _cursor.getString(_cursorIndexOfBillAmount));
        _item.setPaidAmount(_cursor.isNull(_cursorIndexOfPaidAmount) ? null : _cursor.getString(_cursorIndexOfPaidAmount));
        _item.setDueAmount(_cursor.isNull(_cursorIndexOfDueAmount) ? null : _cursor.getString(_cursorIndexOfDueAmount));
        _item.setDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate));
        _item.setDateLong(_cursor.isNull(_cursorIndexOfDateLong) ? null : _cursor.getString(_cursorIndexOfDateLong));
        _item.setActive(_cursor.getInt(_cursorIndexOfIsActive) != 0);
        _item.setBatchNo(_cursor.isNull(_cursorIndexOfBatchNumber) ? null : _cursor.getString(_cursorIndexOfBatchNumber));
        _item.setExpiryDate(_cursor.isNull(_cursorIndexOfExpiryDate) ? null : _cursor.getString(_cursorIndexOfExpiryDate));
        _item.setShipmentRecordId(_cursor.isNull(_cursorIndexOfShipmentRecordId) ? null : _cursor.getString(_cursorIndexOfShipmentRecordId));
        // Attachments and add-ons are kept as single text columns and rebuilt by the converter. A
        // NULL column passes null to the converter, and the converter decides what the record
        // gets.
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfAttachments) ? null : _cursor.getString(_cursorIndexOfAttachments);
        _item.setAttachments(__dataConverter.fromStringToAttachments(_tmp));
        _item.setCredit_balance(_cursor.isNull(_cursorIndexOfCreditBalance) ? null : _cursor.getString(_cursorIndexOfCreditBalance));
        final String _tmp_1;
        _tmp_1 = _cursor.isNull(_cursorIndexOfAddOns) ? null : _cursor.getString(_cursorIndexOfAddOns);
        _item.setAdd_ons(__dataConverter.fromStringToAddons(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
