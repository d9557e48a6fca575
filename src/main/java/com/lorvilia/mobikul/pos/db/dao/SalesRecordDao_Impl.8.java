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
 * Maps SalesRecord rows to entities for getAllBtwDate. One DataConverter instance is shared by
 * every row for the attachments and add_ons columns, and every query runs against the RoomDatabase
 * held in __db.
 */
public final class SalesRecordDao_Impl implements SalesRecordDao {
    private final DataConverter __dataConverter = new DataConverter();
    private final RoomDatabase __db;

    @Override
    public List<SalesRecord> getAllBtwDate(final String start_date, final String end_date, final String recordType) {
        // date_long is read back as text, so both sides of each bound are compared after CAST to
        // decimal, which gives them numeric affinity. Under that rule the bound strings are also
        // converted to numbers. As text, "9" >= "10" would be true; as numbers 9 < 10, so ranges
        // spanning a change in digit count still work. Both bounds are inclusive.
        final String _sql = "SELECT * FROM SalesRecord WHERE  record_type=? AND  CAST (date_long as decimal) >= (?) AND CAST (date_long as decimal)<=(?) ORDER BY recordId DESC ";
        final int _argCount = 3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // The index order must follow the placeholders in _sql, not the method's parameter order:
        // 1 is record_type, 2 is the start bound and 3 is the end bound. Swapping any two silently
        // filters on the wrong value.
        int _argIndex = 1;
        // A null argument is bound as SQL NULL. Any comparison with NULL is never true, so a null
        // recordType, start_date or end_date makes the query return an empty list rather than
        // ignoring that filter.
        if (recordType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, recordType);
        }
        _argIndex = 2;
        if (start_date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, start_date);
        }
        _argIndex = 3;
        if (end_date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, end_date);
        }
        // Room's check that this blocking query is not run inside a suspending transaction. It
        // throws before any cursor is opened.
        __db.assertNotSuspendingTransaction();
        // The false flag leaves the result as a live cursor rather than copying it into memory
        // first. The null means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The try starts right after the cursor exists, so the finally block closes it and
        // releases the statement even if a column lookup or a converter throws.
        try {
            // Column positions are resolved once, before the loop, instead of per row. Each name
            // must match the table exactly, including "serever_record_id" and "disCount". A
            // missing column throws here, so no partial list is ever returned.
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
            // Sized from the row count so the list does not grow while rows are added.
            final List<SalesRecord> _result = new ArrayList<SalesRecord>(_cursor.getCount());
            // Rows arrive highest recordId first, per the ORDER BY. Each row becomes a new
            // SalesRecord, and the list keeps that order.
            while (_cursor.moveToNext()) {
                final SalesRecord _item;
                _item = new SalesRecord();
                final long _tmpRecordId;
                // recordId is read with no null check, so a NULL there would come back as 0.
                _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                _item.setRecordId(_tmpRecordId);
                final String _tmpUserId;
                // Each text column is checked for NULL before reading, so a NULL in the table
                // stays null in the entity and is never turned into an empty string. The same
                // pattern repeats for every String field below.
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
                    // date_long reaches the entity as a String, even though the query compares it
                    // as a number.
                    _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
                }
                _item.setDateLong(_tmpDateLong);
                final boolean _tmpActive;
                final int _tmp;
                // is_active is stored as an integer. Any nonzero value reads as true, and 0 or
                // NULL reads as false, because there is no null check before getInt.
                _tmp = _cursor.getInt(_cursorIndexOfActive);
                _tmpActive = _tmp != 0;
                _item.setActive(_tmpActive);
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
                // attachments is stored as one text value. The raw string, or null when the column
                // is NULL, is passed to the shared DataConverter, which builds the entity's
                // attachments value.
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
                // add_ons uses the same scheme as attachments: raw text or null goes through the
                // shared DataConverter before reaching the entity.
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAddOns)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfAddOns);
                }
                _item.setAdd_ons(__dataConverter.fromStringToAddons(_tmp_2));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first, then the statement is released. Releasing it returns the
            // RoomSQLiteQuery acquired above to Room's pool, so it must happen on every path and
            // only once. The statement must not be used after this point.
            _cursor.close();
            _statement.release();
        }
    }
}
