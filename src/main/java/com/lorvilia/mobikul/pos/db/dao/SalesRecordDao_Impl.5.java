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

/**
 * Reads SalesRecord rows into SalesRecord objects, one setter per column. Both queries map the
 * same 38 columns in the same way, so a column added to or renamed in the table has to be changed
 * in both methods.
 */
@SuppressWarnings("unchecked")
public final class SalesRecordDao_Impl implements SalesRecordDao {
  private final RoomDatabase __db;

  /**
   * One converter instance is shared by every query in this class. It turns the text stored in
   * attachments and add_ons back into objects.
   */
  private final DataConverter __dataConverter = new DataConverter();


  /**
   * Returns the first row whose shipment_record_id equals the argument, or null when no row
   * matches. The query has no ORDER BY, so if several rows share a shipment id, which one comes
   * back is not fixed.
   */
  @Override
  public SalesRecord getRecordByshipmentId(String shipmnet) {
    final String _sql = "SELECT * FROM SalesRecord WHERE shipment_record_id = (?) ";
    // The statement comes from a pool and has room for one bound argument. It must be released in
    // the finally block below, or it never goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. In SQL, "= NULL" is never true, so a null shipment id
    // always yields a null result rather than the rows whose shipment_record_id is NULL.
    if (shipmnet == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shipmnet);
    }
    // Fails fast if a suspending transaction is open, because this blocking read would not run on
    // that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal. The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before any row is read. A column missing from
      // the result throws here, before a partly filled record is built.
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
      final int _cursorIndexOfBatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_number");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfShipmentRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment_record_id");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_balance");
      final int _cursorIndexOfAddOns = CursorUtil.getColumnIndexOrThrow(_cursor, "add_ons");
      final SalesRecord _result;
      // Only the first row is read. An empty result leaves the cursor unmoved and the method
      // returns null instead of an empty record.
      if(_cursor.moveToFirst()) {
        _result = new SalesRecord();
        // recordId is read without a NULL check. A NULL here would come back as 0 rather than
        // null.
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _result.setRecordId(_tmpRecordId);
        final String _tmpUserId;
        // Each text column is checked for SQL NULL first, so a NULL column gives a null field
        // instead of an empty string. The same pattern repeats for every String field below.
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
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _result.setCustomerName(_tmpCustomerName);
        final String _tmpSalesrep_id;
        if (_cursor.isNull(_cursorIndexOfSalesrepId)) {
          _tmpSalesrep_id = null;
        } else {
          _tmpSalesrep_id = _cursor.getString(_cursorIndexOfSalesrepId);
        }
        _result.setSalesrep_id(_tmpSalesrep_id);
        final String _tmpSub_total;
        if (_cursor.isNull(_cursorIndexOfSubTotal)) {
          _tmpSub_total = null;
        } else {
          _tmpSub_total = _cursor.getString(_cursorIndexOfSubTotal);
        }
        _result.setSub_total(_tmpSub_total);
        final String _tmpTotal_tax;
        if (_cursor.isNull(_cursorIndexOfTotalTax)) {
          _tmpTotal_tax = null;
        } else {
          _tmpTotal_tax = _cursor.getString(_cursorIndexOfTotalTax);
        }
        _result.setTotal_tax(_tmpTotal_tax);
        final String _tmpColm_sale_type;
        if (_cursor.isNull(_cursorIndexOfColmSaleType)) {
          _tmpColm_sale_type = null;
        } else {
          _tmpColm_sale_type = _cursor.getString(_cursorIndexOfColmSaleType);
        }
        _result.setColm_sale_type(_tmpColm_sale_type);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _result.setNotes(_tmpNotes);
        final String _tmpDisCount;
        if (_cursor.isNull(_cursorIndexOfDisCount)) {
          _tmpDisCount = null;
        } else {
          _tmpDisCount = _cursor.getString(_cursorIndexOfDisCount);
        }
        _result.setDisCount(_tmpDisCount);
        final String _tmpRounding;
        if (_cursor.isNull(_cursorIndexOfRounding)) {
          _tmpRounding = null;
        } else {
          _tmpRounding = _cursor.getString(_cursorIndexOfRounding);
        }
        _result.setRounding(_tmpRounding);
        final String _tmpLine_total_discount;
        if (_cursor.isNull(_cursorIndexOfLineTotalDiscount)) {
          _tmpLine_total_discount = null;
        } else {
          _tmpLine_total_discount = _cursor.getString(_cursorIndexOfLineTotalDiscount);
        }
        _result.setLine_total_discount(_tmpLine_total_discount);
        final String _tmpTotal_amount;
        if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
          _tmpTotal_amount = null;
        } else {
          _tmpTotal_amount = _cursor.getString(_cursorIndexOfTotalAmount);
        }
        _result.setTotal_amount(_tmpTotal_amount);
        final String _tmpTotal_items;
        if (_cursor.isNull(_cursorIndexOfTotalItems)) {
          _tmpTotal_items = null;
        } else {
          _tmpTotal_items = _cursor.getString(_cursorIndexOfTotalItems);
        }
        _result.setTotal_items(_tmpTotal_items);
        final String _tmpTotal_qty;
        if (_cursor.isNull(_cursorIndexOfTotalQty)) {
          _tmpTotal_qty = null;
        } else {
          _tmpTotal_qty = _cursor.getString(_cursorIndexOfTotalQty);
        }
        _result.setTotal_qty(_tmpTotal_qty);
        final String _tmpNet_payable_amount;
        if (_cursor.isNull(_cursorIndexOfNetPayableAmount)) {
          _tmpNet_payable_amount = null;
        } else {
          _tmpNet_payable_amount = _cursor.getString(_cursorIndexOfNetPayableAmount);
        }
        _result.setNet_payable_amount(_tmpNet_payable_amount);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpPayment_type;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmpPayment_type = null;
        } else {
          _tmpPayment_type = _cursor.getString(_cursorIndexOfPaymentType);
        }
        _result.setPayment_type(_tmpPayment_type);
        final String _tmpPid_amount;
        if (_cursor.isNull(_cursorIndexOfPidAmount)) {
          _tmpPid_amount = null;
        } else {
          _tmpPid_amount = _cursor.getString(_cursorIndexOfPidAmount);
        }
        _result.setPid_amount(_tmpPid_amount);
        final String _tmpSerever_record_id;
        if (_cursor.isNull(_cursorIndexOfSeverRecordId)) {
          _tmpSerever_record_id = null;
        } else {
          _tmpSerever_record_id = _cursor.getString(_cursorIndexOfSeverRecordId);
        }
        _result.setSerever_record_id(_tmpSerever_record_id);
        final String _tmpPayment_record_id;
        if (_cursor.isNull(_cursorIndexOfPaymentRecordId)) {
          _tmpPayment_record_id = null;
        } else {
          _tmpPayment_record_id = _cursor.getString(_cursorIndexOfPaymentRecordId);
        }
        _result.setPayment_record_id(_tmpPayment_record_id);
        final String _tmpTime_stamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTime_stamp = null;
        } else {
          _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _result.setTime_stamp(_tmpTime_stamp);
        final String _tmpTotal_discount;
        if (_cursor.isNull(_cursorIndexOfTotalDiscount)) {
          _tmpTotal_discount = null;
        } else {
          _tmpTotal_discount = _cursor.getString(_cursorIndexOfTotalDiscount);
        }
        _result.setTotal_discount(_tmpTotal_discount);
        final String _tmpPricelist_id;
        if (_cursor.isNull(_cursorIndexOfPricelistId)) {
          _tmpPricelist_id = null;
        } else {
          _tmpPricelist_id = _cursor.getString(_cursorIndexOfPricelistId);
        }
        _result.setPricelist_id(_tmpPricelist_id);
        final String _tmpRecord_type;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecord_type = null;
        } else {
          _tmpRecord_type = _cursor.getString(_cursorIndexOfRecordType);
        }
        _result.setRecord_type(_tmpRecord_type);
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
        // date_long is read as text, not as a number. Callers get the stored string and parse it
        // themselves if they need it.
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _result.setDateLong(_tmpDateLong);
        // is_active is stored as an integer. Any non-zero value reads as true, and 0 reads as
        // false. There is no NULL check, so a NULL also reads as 0 and so as false.
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        _result.setActive(_tmpIsActive);
        final String _tmpBatchNo;
        if (_cursor.isNull(_cursorIndexOfBatchNo)) {
          _tmpBatchNo = null;
        } else {
          _tmpBatchNo = _cursor.getString(_cursorIndexOfBatchNo);
        }
        _result.setBatchNo(_tmpBatchNo);
        final String _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _result.setExpiryDate(_tmpExpiryDate);
        final String _tmpShipmentRecordId;
        if (_cursor.isNull(_cursorIndexOfShipmentRecordId)) {
          _tmpShipmentRecordId = null;
        } else {
          _tmpShipmentRecordId = _cursor.getString(_cursorIndexOfShipmentRecordId);
        }
        _result.setShipmentRecordId(_tmpShipmentRecordId);
        // A NULL attachments column passes null to the converter. What the entity then holds
        // depends on fromStringToAttachments.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAttachments);
        }
        _result.setAttachments(__dataConverter.fromStringToAttachments(_tmp_1));
        final String _tmpCredit_balance;
        if (_cursor.isNull(_cursorIndexOfCreditBalance)) {
          _tmpCredit_balance = null;
        } else {
          _tmpCredit_balance = _cursor.getString(_cursorIndexOfCreditBalance);
        }
        _result.setCredit_balance(_tmpCredit_balance);
        // add_ons is stored as text and decoded by the converter. A NULL column passes null to
        // fromStringToAddons, as with attachments.
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAddOns)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAddOns);
        }
        _result.setAdd_ons(__dataConverter.fromStringToAddons(_tmp_2));
      } else {
        // Reached when no row matches. Callers must handle a null record.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a column lookup or a converter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose recordId equals the argument, as a list. The list is empty, never
   * null, when nothing matches. The argument is bound as text and compared with the recordId
   * column.
   */
  @Override
  public List<SalesRecord> getAllByRecord(String invoice) {
    // Every returned row has the same recordId because of the WHERE clause. The DESC ordering
    // therefore does not fix the order among them.
    final String _sql = "SELECT * FROM SalesRecord WHERE recordId = (?) ORDER BY recordId DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, which never satisfies "=", so the result is an empty list.
    if (invoice == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoice);
    }
    // Same rule as the single-row query: this blocking read must not run while a suspending
    // transaction is open.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory first, and no cancellation signal is passed. It is
    // closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved once before the loop and reused for every row, so a missing column
      // throws before any item is added.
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
      final int _cursorIndexOfBatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_number");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfShipmentRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment_record_id");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_balance");
      final int _cursorIndexOfAddOns = CursorUtil.getColumnIndexOrThrow(_cursor, "add_ons");
      // The list is presized to the row count. For example, 3 matching rows give a capacity of 3,
      // and 0 rows give an empty list.
      final List<SalesRecord> _result = new ArrayList<SalesRecord>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once, including the
      // first.
      while(_cursor.moveToNext()) {
        final SalesRecord _item;
        _item = new SalesRecord();
        final long _tmpRecordId;
        // No NULL check is made. A NULL recordId would read as 0.
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpUserId;
        // SQL NULL maps to a null field for each text column, the same as in the single-row query.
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
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _item.setDateLong(_tmpDateLong);
        // Any non-zero is_active value reads as true. 0 or NULL reads as false.
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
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
        // attachments text is decoded through the shared converter. A NULL column passes null to
        // it.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAttachments);
        }
        _item.setAttachments(__dataConverter.fromStringToAttachments(_tmp_1));
        final String _tmpCredit_balance;
        if (_cursor.isNull(_cursorIndexOfCreditBalance)) {
          _tmpCredit_balance = null;
        } else {
          _tmpCredit_balance = _cursor.getString(_cursorIndexOfCreditBalance);
        }
        _item.setCredit_balance(_tmpCredit_balance);
        // add_ons text is decoded through the shared converter. A NULL column passes null to it.
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAddOns)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAddOns);
        }
        _item.setAdd_ons(__dataConverter.fromStringToAddons(_tmp_2));
        // An item is added only after all of its fields are set. If a converter throws partway
        // through, the exception leaves the method and no partial list is returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and statement are freed on every path, including when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
