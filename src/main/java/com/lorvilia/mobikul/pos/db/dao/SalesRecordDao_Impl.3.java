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
 * Room data-access implementation for sales records. It reads rows into SalesRecord objects and
 * uses a DataConverter for the columns that hold serialized lists.
 */
public final class SalesRecordDao_Impl implements SalesRecordDao {
    private final DataConverter __dataConverter = new DataConverter();
    private final RoomDatabase __db;

    // Loads the sales records whose date matches the given LIKE pattern, newest first.
    @Override
    public List<SalesRecord> getAllByDate(final String date) {
        // The argument is compared with LIKE, so any wildcards must already be in the caller's
        // string. For example, "2023-05%" matches every date starting with that prefix, while a
        // bare value matches only an equal string. Ordering is by recordId, not by date, so it
        // follows insertion order only while ids keep increasing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SalesRecord WHERE date LIKE (?)  ORDER BY recordId DESC ",
                1);
        // A null argument binds SQL NULL. "date LIKE NULL" is never true, so this returns an empty
        // list rather than every row.
        if (date == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, date);
        }
        // This is a blocking read. It fails fast if a suspending (coroutine) transaction is active
        // on this database, instead of running outside that transaction.
        __db.assertNotSuspendingTransaction();
        // The cursor and the pooled query are both held until the finally block below, so the try
        // must start right after this call.
        Cursor cursor = DBUtil.query(__db, query, false, null);
        List<SalesRecord> list;
        try {
            // Column positions are looked up by name once, before the loop, so they do not depend
            // on the column order of SELECT *. A name that is no longer in the table throws here
            // before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "recordId");
            int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "customer_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "salesrep_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "sub_total");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "total_tax");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "colm_sale_type");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "disCount");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "rounding");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "line_total_discount");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "total_amount");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "total_items");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "total_qty");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "net_payable_amount");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "payment_type");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "pid_amount");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "serever_record_id");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "payment_record_id");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "total_discount");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "pricelist_id");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "record_type");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "invoice_id");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "bill_amount");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "paid_amount");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "due_amount");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, "date_long");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursor, "batch_number");
            int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(cursor, "expiry_date");
            int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(cursor, "shipment_record_id");
            int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
            int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(cursor, "credit_balance");
            int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(cursor, "add_ons");
            // The list is sized from the row count. With no matching rows the result is an empty
            // list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SalesRecord record = new SalesRecord();
                // recordId is read without a null check, so this column is expected to always hold
                // a value.
                record.setRecordId(cursor.getLong(columnIndexOrThrow));
                // Each nullable text column is checked with isNull first, so SQL NULL reaches the
                // entity as Java null. Amounts, ids and counts are all kept as strings.
                record.setUserId(cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1));
                record.setCustomerId(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                record.setCustomerName(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                record.setSalesrep_id(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                record.setSub_total(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                record.setTotal_tax(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                record.setColm_sale_type(cursor.isNull(columnIndexOrThrow7) ? null
                        : cursor.getString(columnIndexOrThrow7));
                record.setNotes(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                record.setDisCount(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                record.setRounding(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                record.setLine_total_discount(cursor.isNull(columnIndexOrThrow11) ? null
                        : cursor.getString(columnIndexOrThrow11));
                // Every block from here to the end of the row repeats the same rule. A NULL column
                // gives null, and anything else is taken through getString.
                String totalAmount;
                if (cursor.isNull(columnIndexOrThrow12)) {
                    totalAmount = null;
                } else {
                    totalAmount = cursor.getString(columnIndexOrThrow12);
                }
                record.setTotal_amount(totalAmount);
                String totalItems;
                if (cursor.isNull(columnIndexOrThrow13)) {
                    totalItems = null;
                } else {
                    totalItems = cursor.getString(columnIndexOrThrow13);
                }
                record.setTotal_items(totalItems);
                String totalQty;
                if (cursor.isNull(columnIndexOrThrow14)) {
                    totalQty = null;
                } else {
                    totalQty = cursor.getString(columnIndexOrThrow14);
                }
                record.setTotal_qty(totalQty);
                String netPayableAmount;
                if (cursor.isNull(columnIndexOrThrow15)) {
                    netPayableAmount = null;
                } else {
                    netPayableAmount = cursor.getString(columnIndexOrThrow15);
                }
                record.setNet_payable_amount(netPayableAmount);
                String status;
                if (cursor.isNull(columnIndexOrThrow16)) {
                    status = null;
                } else {
                    status = cursor.getString(columnIndexOrThrow16);
                }
                record.setStatus(status);
                String paymentType;
                if (cursor.isNull(columnIndexOrThrow17)) {
                    paymentType = null;
                } else {
                    paymentType = cursor.getString(columnIndexOrThrow17);
                }
                record.setPayment_type(paymentType);
                String pidAmount;
                if (cursor.isNull(columnIndexOrThrow18)) {
                    pidAmount = null;
                } else {
                    pidAmount = cursor.getString(columnIndexOrThrow18);
                }
                record.setPid_amount(pidAmount);
                String severerRecordId;
                if (cursor.isNull(columnIndexOrThrow19)) {
                    severerRecordId = null;
                } else {
                    severerRecordId = cursor.getString(columnIndexOrThrow19);
                }
                record.setSerever_record_id(severerRecordId);
                String paymentRecordId;
                if (cursor.isNull(columnIndexOrThrow20)) {
                    paymentRecordId = null;
                } else {
                    paymentRecordId = cursor.getString(columnIndexOrThrow20);
                }
                record.setPayment_record_id(paymentRecordId);
                String timeStamp;
                if (cursor.isNull(columnIndexOrThrow21)) {
                    timeStamp = null;
                } else {
                    timeStamp = cursor.getString(columnIndexOrThrow21);
                }
                record.setTime_stamp(timeStamp);
                String totalDiscount;
                if (cursor.isNull(columnIndexOrThrow22)) {
                    totalDiscount = null;
                } else {
                    totalDiscount = cursor.getString(columnIndexOrThrow22);
                }
                record.setTotal_discount(totalDiscount);
                String pricelistId;
                if (cursor.isNull(columnIndexOrThrow23)) {
                    pricelistId = null;
                } else {
                    pricelistId = cursor.getString(columnIndexOrThrow23);
                }
                record.setPricelist_id(pricelistId);
                String recordType;
                if (cursor.isNull(columnIndexOrThrow24)) {
                    recordType = null;
                } else {
                    recordType = cursor.getString(columnIndexOrThrow24);
                }
                record.setRecord_type(recordType);
                String invoiceId;
                if (cursor.isNull(columnIndexOrThrow25)) {
                    invoiceId = null;
                } else {
                    invoiceId = cursor.getString(columnIndexOrThrow25);
                }
                record.setInvoiceId(invoiceId);
                String billAmount;
                if (cursor.isNull(columnIndexOrThrow26)) {
                    billAmount = null;
                } else {
                    billAmount = cursor.getString(columnIndexOrThrow26);
                }
                record.setBillAmount(billAmount);
                String paidAmount;
                if (cursor.isNull(columnIndexOrThrow27)) {
                    paidAmount = null;
                } else {
                    paidAmount = cursor.getString(columnIndexOrThrow27);
                }
                record.setPaidAmount(paidAmount);
                String dueAmount;
                if (cursor.isNull(columnIndexOrThrow28)) {
                    dueAmount = null;
                } else {
                    dueAmount = cursor.getString(columnIndexOrThrow28);
                }
                record.setDueAmount(dueAmount);
                String dateValue;
                if (cursor.isNull(columnIndexOrThrow29)) {
                    dateValue = null;
                } else {
                    dateValue = cursor.getString(columnIndexOrThrow29);
                }
                // This is the same text the LIKE pattern was matched against.
                record.setDate(dateValue);
                String dateLong;
                if (cursor.isNull(columnIndexOrThrow30)) {
                    dateLong = null;
                } else {
                    dateLong = cursor.getString(columnIndexOrThrow30);
                }
                // date_long is read as text, not as a number, so callers get the stored string
                // form.
                record.setDateLong(dateLong);
                // is_active is stored as an integer and read without a null check. Any non-zero
                // value, for example 1, becomes true, and 0 becomes false.
                record.setActive(cursor.getInt(columnIndexOrThrow31) != 0);
                String batchNo;
                if (cursor.isNull(columnIndexOrThrow32)) {
                    batchNo = null;
                } else {
                    batchNo = cursor.getString(columnIndexOrThrow32);
                }
                record.setBatchNo(batchNo);
                String expiryDate;
                if (cursor.isNull(columnIndexOrThrow33)) {
                    expiryDate = null;
                } else {
                    expiryDate = cursor.getString(columnIndexOrThrow33);
                }
                record.setExpiryDate(expiryDate);
                String shipmentRecordId;
                if (cursor.isNull(columnIndexOrThrow34)) {
                    shipmentRecordId = null;
                } else {
                    shipmentRecordId = cursor.getString(columnIndexOrThrow34);
                }
                record.setShipmentRecordId(shipmentRecordId);
                String attachmentsJson;
                if (cursor.isNull(columnIndexOrThrow35)) {
                    attachmentsJson = null;
                } else {
                    attachmentsJson = cursor.getString(columnIndexOrThrow35);
                }
                // Attachments are stored as serialized text. The converter receives the raw
                // string, including null, and its result is set directly on the record.
                record.setAttachments(__dataConverter.fromStringToAttachments(attachmentsJson));
                record.setCredit_balance(cursor.isNull(columnIndexOrThrow36) ? null
                        : cursor.getString(columnIndexOrThrow36));
                String addOnsJson;
                if (cursor.isNull(columnIndexOrThrow37)) {
                    addOnsJson = null;
                } else {
                    addOnsJson = cursor.getString(columnIndexOrThrow37);
                }
                // Add-ons use the same converter pattern as attachments, with their own conversion
                // method.
                record.setAdd_ons(__dataConverter.fromStringToAddons(addOnsJson));
                list.add(record);
            }
        } finally {
            // The cursor is closed and the query is returned to Room's pool even when mapping
            // throws. The query object must not be used after release.
            cursor.close();
            query.release();
        }
        return list;
    }
}
