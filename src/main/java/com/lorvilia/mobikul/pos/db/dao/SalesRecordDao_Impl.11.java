package com.lorvilia.mobikul.pos.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.lorvilia.mobikul.pos.db.converters.DataConverter;
import com.lorvilia.mobikul.pos.db.entity.SalesRecord;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for SalesRecord rows. Each query borrows a pooled statement and opens a
 * cursor, and both are given back in a finally block, so nothing leaks when column lookup throws.
 */
public final class SalesRecordDao_Impl implements SalesRecordDao {
  private final RoomDatabase __db;

  /**
   * The converter is created here rather than handed in by the database, so getRequiredConverters
   * below can report none.
   */
  private final DataConverter __dataConverter = new DataConverter();

  @Override
  public SalesRecord loadAllByDate(String date) {
    // With one placeholder, IN (?) matches exactly like date = ?. A null date binds NULL, and a
    // comparison with NULL is never true in SQL, so no row matches and the method returns null.
    final String _sql = "SELECT * FROM SalesRecord WHERE date IN (?) ";
    // The second argument is the number of placeholders. The statement comes from a shared pool
    // and must be released exactly once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Room rejects a blocking query made on a thread that holds a suspending transaction, instead
    // of letting it deadlock.
    __db.assertNotSuspendingTransaction();
    // False skips copying the cursor into memory, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every lookup throws if the column is absent, so these names must match the SalesRecord
      // table exactly, including "serever_record_id".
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
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfBatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_number");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfShipmentRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment_record_id");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_balance");
      final int _cursorIndexOfAddOns = CursorUtil.getColumnIndexOrThrow(_cursor, "add_ons");
      final SalesRecord _result;
      // Only the first matching row is mapped. Any further rows for the same date are ignored, and
      // no match returns null rather than an empty object.
      if(_cursor.moveToFirst()) {
        _result = new SalesRecord();
        // recordId has no null check and is read straight as a long.
        _result.setRecordId(_cursor.getLong(_cursorIndexOfRecordId));
        final String _tmpUserId;
        // Each text column keeps SQL NULL as Java null, so callers must expect null in every
        // String field.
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
        // date_long is read as text, not as a number, to match the String setter.
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _result.setDateLong(_tmpDateLong);
        // is_active has no null check. Any non-zero integer counts as true and 0 counts as false.
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result.setActive(_tmpActive);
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
        // The raw text goes to the converter even when it is null, so fromStringToAttachments
        // decides what a missing value becomes.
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
        // Like attachments, add_ons is stored as text, and null is passed through to
        // fromStringToAddons unchanged.
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAddOns)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAddOns);
        }
        _result.setAdd_ons(__dataConverter.fromStringToAddons(_tmp_2));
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
  public double getTotalCreditByCustomer(String customerId) {
    // Amounts are stored as text, so each due_amount is cast to a number before summing. For
    // example, rows "10.5" and "4" sum to 14.5. A null customerId binds NULL, and customer_id =
    // NULL matches no row.
    final String _sql = "SELECT SUM(cast (due_amount as decimal)) FROM SalesRecord  where customer_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      // An aggregate query always returns exactly one row, so the 0 fallback is not how "no
      // matching rows" shows up. In that case SUM yields NULL, and the result depends on how the
      // cursor reads NULL as a double.
      if(_cursor.moveToFirst()) {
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
  public Cursor getRawQuery(SupportSQLiteQuery query) {
    return __db.query(query);
  }

  /**
   * Reports that no type converters have to be supplied when the database is built, since this
   * class makes its own DataConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
