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
 * Room DAO for SalesRecord. It maps every column of a SalesRecord row onto the entity through its
 * setters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SalesRecordDao_Impl implements SalesRecordDao {
  private final RoomDatabase __db;

  // One converter per DAO instance, used for the attachments and add_ons columns, which are stored
  // as text.
  private final DataConverter __dataConverter = new DataConverter();

  // Returns the matching SalesRecord rows with the highest recordId first. It returns an empty
  // list, never null, when nothing matches. In SQL, a comparison or LIKE against NULL is never
  // true, so any null argument returns an empty list.
  @Override
  public List<SalesRecord> getAllBtwDateCustomerById(String startDate, String endDate,
      String searchText, String customerId, String recordType) {
    // The date bounds are inclusive at both ends. CAST(... as decimal) gives the column NUMERIC
    // affinity, so date_long and the bound text are compared as numbers, not as text: "9" <= "10"
    // holds numerically, while a text comparison would put "10" before "9". The LIKE pattern gets
    // no wildcards added here, so any % or _ must already be in the bound text.
    final String _sql = "SELECT * FROM SalesRecord WHERE  record_type=? AND recordId like (?) AND customer_id=(?) AND  CAST (date_long as decimal) >= (?) AND CAST (date_long as decimal)<=(?) ORDER BY recordId DESC ";
    // The argument count of 5 must match the number of ? placeholders in the SQL above. Adding a
    // condition without raising it leaves that placeholder unbound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Placeholder 1 is record_type. A null recordType matches no row, because record_type = NULL
    // is never true.
    if (recordType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordType);
    }
    _argIndex = 2;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex = 3;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Placeholder 4 is the lower date bound (>=) and placeholder 5 is the upper bound (<=).
    // Swapping them returns nothing for any range wider than a single value.
    _argIndex = 4;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 5;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    // Room check that this blocking query is not run while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    // The false flag reads rows straight from the cursor without copying it into memory first.
    // Null means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop. Each lookup throws if the column is
      // absent, so these names must match the table schema exactly, including "serever_record_id"
      // as it is spelled here.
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
      // Sized from the row count, so the list never grows while rows are added.
      final List<SalesRecord> _result = new ArrayList<SalesRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SalesRecord _item;
        _item = new SalesRecord();
        // recordId is read without a null check, unlike the other columns.
        _item.setRecordId(_cursor.getLong(_cursorIndexOfRecordId));
        final String _tmpUserId;
        // Each nullable text column is checked with isNull first, so SQL NULL reaches the entity
        // as Java null, not as a string.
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
        // is_active is stored as an integer. Any non-zero value is true, so 1 and 2 both read as
        // active. It has no isNull check, and a NULL reads as 0, which is false.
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
        final String _tmpAttachments;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmpAttachments = null;
        } else {
          _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        // Attachments are stored as text and rebuilt by the converter. A NULL column passes null
        // to the converter.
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
        // Add-ons go through the converter the same way as attachments, and null likewise passes
        // straight through.
        _item.setAdd_ons(__dataConverter.fromStringToAddons(_tmpAdd_ons));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column lookup or a setter throws. The cursor is closed before the
      // statement goes back to Room's shared pool, and _statement must not be touched after
      // release.
      _cursor.close();
      _statement.release();
    }
  }
}
