/*
 * Stores and reads SalesRecord rows in the SalesRecord table of an Android Room database,
 * implementing SalesRecordDao with fixed SQL strings. Writes go through adapter objects built once
 * in the constructor: an insert that skips conflicting rows, an insert that replaces them, a
 * delete and an update keyed by recordId, and a shared statement that empties the table. Each
 * write runs in its own transaction on the shared RoomDatabase. Most reads take a pooled
 * RoomSQLiteQuery, bind arguments in placeholder order, copy the 38 cursor columns into new
 * SalesRecord objects, then close the cursor and release the query. One DataConverter turns
 * attachments and add_ons to and from text on both paths, and range and balance queries CAST text
 * amounts and dates to numbers inside SQL.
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

import com.lorvilia.mobikul.pos.db.converters.DataConverter;
import com.lorvilia.mobikul.pos.db.entity.SalesRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements SalesRecordDao against one RoomDatabase. Apart from pooled statements, the instance
 * keeps no state between calls, so every method works only from its arguments and the table
 * contents.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SalesRecordDao_Impl implements SalesRecordDao {
  // Every method goes through this database: writes open and close transactions on it, reads run
  // their queries on it, and every adapter and shared statement below is tied to it at
  // construction.
  private final RoomDatabase __db;

  // Insert adapter using INSERT OR IGNORE, used only by the single-record insertAll. A row whose
  // key or unique value already exists is left untouched, and the call then reports that no row
  // was added.
  private final EntityInsertionAdapter<SalesRecord> __insertionAdapterOfSalesRecord;

  // Insert adapter using INSERT OR REPLACE, used only by the list form of insertAll. An incoming
  // record whose key clashes with a stored row overwrites that row entirely.
  private final EntityInsertionAdapter<SalesRecord> __insertionAdapterOfSalesRecord_1;

  // Deletes one row by recordId. Only the id of the passed record is read; its other fields play
  // no part.
  private final EntityDeletionOrUpdateAdapter<SalesRecord> __deletionAdapterOfSalesRecord;

  // Rewrites every column of the row whose recordId equals the passed record's id.
  private final EntityDeletionOrUpdateAdapter<SalesRecord> __updateAdapterOfSalesRecord;

  // Reusable DELETE FROM SalesRecord statement for the no-argument delete. It has to be acquired
  // and released in pairs so the compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // One converter shared by all binders and readers, so attachments and add_ons are written and
  // read back through the same pair of conversions. Keeping both directions on one instance ties
  // the stored text of those two columns to this converter.
  private final DataConverter __dataConverter = new DataConverter();

  // Builds the four entity adapters and the shared delete statement once per DAO. Each adapter has
  // its own SQL string and binding order. A column added to the table therefore has to appear in
  // the column lists, the bind indexes and every cursor reader below, in the matching position.
  public SalesRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Ignore-on-conflict insert. The SQL and the binder below must name the same 38 columns in the
    // same order, because each value is bound by position, not by name.
    this.__insertionAdapterOfSalesRecord = new EntityInsertionAdapter<SalesRecord>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so a record whose recordId is 0 is
        // inserted with a NULL id instead of 0. For an integer primary key, SQLite then chooses
        // the key itself. Example: a new record with id 0 gets a database-chosen id, while a
        // record with id 12 keeps 12. OR IGNORE makes a clash on a key or unique constraint skip
        // the row without raising an error.
        return "INSERT OR IGNORE INTO `SalesRecord` (`recordId`,`user_id`,`customer_id`,`customer_name`,`salesrep_id`,`sub_total`,`total_tax`,`colm_sale_type`,`notes`,`disCount`,`rounding`,`line_total_discount`,`total_amount`,`total_items`,`total_qty`,`net_payable_amount`,`status`,`payment_type`,`pid_amount`,`serever_record_id`,`payment_record_id`,`time_stamp`,`total_discount`,`pricelist_id`,`record_type`,`invoice_id`,`bill_amount`,`paid_amount`,`due_amount`,`date`,`date_long`,`is_active`,`batch_number`,`expiry_date`,`shipment_record_id`,`attachments`,`credit_balance`,`add_ons`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one SalesRecord into the 38 placeholders. Index n here is the nth column in the
      // INSERT list above.
      @Override
      public void bind(SupportSQLiteStatement stmt, SalesRecord value) {
        // recordId is a primitive long and is always bound as a number. The SQL, not this line,
        // turns 0 into NULL.
        stmt.bindLong(1, value.getRecordId());
        // Every text field follows the same rule: a Java null becomes SQL NULL through bindNull,
        // and anything else is stored as given, including the empty string. No value is trimmed or
        // checked.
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
        if (value.getCustomerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerName());
        }
        if (value.getSalesrep_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSalesrep_id());
        }
        // Money values such as sub_total arrive as strings and are stored as text exactly as
        // passed. Nothing here checks that they parse as numbers; the queries that compare or sum
        // amounts convert them with CAST inside SQL.
        if (value.getSub_total() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSub_total());
        }
        if (value.getTotal_tax() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTotal_tax());
        }
        if (value.getColm_sale_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColm_sale_type());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotes());
        }
        // disCount is a column of its own, separate from line_total_discount at index 12 and
        // total_discount at index 23. Each of the three is bound to its own placeholder.
        if (value.getDisCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisCount());
        }
        if (value.getRounding() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRounding());
        }
        if (value.getLine_total_discount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLine_total_discount());
        }
        if (value.getTotal_amount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTotal_amount());
        }
        if (value.getTotal_items() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTotal_items());
        }
        if (value.getTotal_qty() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTotal_qty());
        }
        if (value.getNet_payable_amount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNet_payable_amount());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getPayment_type() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPayment_type());
        }
        if (value.getPid_amount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPid_amount());
        }
        if (value.getSerever_record_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSerever_record_id());
        }
        if (value.getPayment_record_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPayment_record_id());
        }
        if (value.getTime_stamp() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTime_stamp());
        }
        if (value.getTotal_discount() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTotal_discount());
        }
        if (value.getPricelist_id() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPricelist_id());
        }
        // record_type, at index 25, is the column the range and pending queries filter on with
        // exact equality. A record stored with a null type matches none of those filters.
        if (value.getRecord_type() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRecord_type());
        }
        // invoice_id, at index 26, is what getAllByInvoice matches on. A null here keeps the
        // record out of that lookup, because equality with NULL is never true.
        if (value.getInvoiceId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getInvoiceId());
        }
        if (value.getBillAmount() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBillAmount());
        }
        if (value.getPaidAmount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPaidAmount());
        }
        // due_amount, at index 29, feeds both the pending-records filter and the credit total.
        // Each of them casts this text to a number before using it.
        if (value.getDueAmount() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDueAmount());
        }
        // date and date_long are both stored as text. date is what getAll orders by and what the
        // LIKE and IN lookups match. date_long is what the range queries cast to a number.
        if (value.getDate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDate());
        }
        // Because date_long is text, the range queries convert it with CAST. In SQLite, text with
        // no leading number casts to 0, so such a row is compared as 0 rather than being skipped.
        if (value.getDateLong() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDateLong());
        }
        // is_active has no null case. The boolean is stored as 1 for true and 0 for false, and the
        // readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(32, _tmp);
        if (value.getBatchNo() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBatchNo());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getExpiryDate());
        }
        if (value.getShipmentRecordId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getShipmentRecordId());
        }
        // attachments is first turned into a single string by the converter. If the converter
        // returns null, the column is stored as NULL; otherwise it is stored as that string.
        final String _tmp_1;
        _tmp_1 = __dataConverter.fromAttachmentsToString(value.getAttachments());
        if (_tmp_1 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_1);
        }
        // credit_balance sits between the two converted columns at index 37. The index order
        // follows the INSERT column list, not any grouping of the Java fields.
        if (value.getCredit_balance() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCredit_balance());
        }
        // add_ons goes through the converter like attachments. It is the last placeholder, index
        // 38, matching the last column named in the INSERT.
        final String _tmp_2;
        _tmp_2 = __dataConverter.fromAddonsToString(value.getAdd_ons());
        if (_tmp_2 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_2);
        }
      }
    };
    // Replace-on-conflict insert with the same 38-column binding as the ignore variant. The two
    // binders are separate copies, so a change to one has to be repeated in the other, or list
    // inserts and single inserts will store different values.
    this.__insertionAdapterOfSalesRecord_1 = new EntityInsertionAdapter<SalesRecord>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any stored row that clashes on the key or on a unique constraint,
        // then inserts this one, so every column takes the new value, including those the caller
        // left null. Example: a stored row with id 9 and notes set, replaced by a record with id 9
        // and null notes, ends with NULL notes. nullif still maps id 0 to NULL, so for an integer
        // primary key such records never clash on the key and are added under a new one.
        return "INSERT OR REPLACE INTO `SalesRecord` (`recordId`,`user_id`,`customer_id`,`customer_name`,`salesrep_id`,`sub_total`,`total_tax`,`colm_sale_type`,`notes`,`disCount`,`rounding`,`line_total_discount`,`total_amount`,`total_items`,`total_qty`,`net_payable_amount`,`status`,`payment_type`,`pid_amount`,`serever_record_id`,`payment_record_id`,`time_stamp`,`total_discount`,`pricelist_id`,`record_type`,`invoice_id`,`bill_amount`,`paid_amount`,`due_amount`,`date`,`date_long`,`is_active`,`batch_number`,`expiry_date`,`shipment_record_id`,`attachments`,`credit_balance`,`add_ons`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds exactly as the ignore-variant binder does. Index 1 is recordId; indexes 2 to 31, 33
      // to 35 and 37 are text or NULL; 32 is the 1/0 flag; 36 and 38 come from the converter.
      @Override
      public void bind(SupportSQLiteStatement stmt, SalesRecord value) {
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
        if (value.getCustomerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerName());
        }
        if (value.getSalesrep_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSalesrep_id());
        }
        if (value.getSub_total() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSub_total());
        }
        if (value.getTotal_tax() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTotal_tax());
        }
        if (value.getColm_sale_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColm_sale_type());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotes());
        }
        if (value.getDisCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisCount());
        }
        if (value.getRounding() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRounding());
        }
        if (value.getLine_total_discount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLine_total_discount());
        }
        if (value.getTotal_amount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTotal_amount());
        }
        if (value.getTotal_items() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTotal_items());
        }
        if (value.getTotal_qty() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTotal_qty());
        }
        if (value.getNet_payable_amount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNet_payable_amount());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getPayment_type() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPayment_type());
        }
        if (value.getPid_amount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPid_amount());
        }
        if (value.getSerever_record_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSerever_record_id());
        }
        if (value.getPayment_record_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPayment_record_id());
        }
        if (value.getTime_stamp() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTime_stamp());
        }
        if (value.getTotal_discount() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTotal_discount());
        }
        if (value.getPricelist_id() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPricelist_id());
        }
        if (value.getRecord_type() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRecord_type());
        }
        if (value.getInvoiceId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getInvoiceId());
        }
        if (value.getBillAmount() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBillAmount());
        }
        if (value.getPaidAmount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPaidAmount());
        }
        if (value.getDueAmount() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDueAmount());
        }
        if (value.getDate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDate());
        }
        if (value.getDateLong() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDateLong());
        }
        // Same 1/0 encoding of isActive as the other binders, so a list insert and a single insert
        // store the flag identically.
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(32, _tmp);
        if (value.getBatchNo() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBatchNo());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getExpiryDate());
        }
        if (value.getShipmentRecordId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getShipmentRecordId());
        }
        // Converter output for attachments. A null from the converter keeps the column NULL rather
        // than storing some text value for it.
        final String _tmp_1;
        _tmp_1 = __dataConverter.fromAttachmentsToString(value.getAttachments());
        if (_tmp_1 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_1);
        }
        if (value.getCredit_balance() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCredit_balance());
        }
        final String _tmp_2;
        _tmp_2 = __dataConverter.fromAddonsToString(value.getAdd_ons());
        if (_tmp_2 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_2);
        }
      }
    };
    // Delete adapter. Its handle method runs the statement for the record and returns how many
    // rows were removed; the delete method below discards that count.
    this.__deletionAdapterOfSalesRecord = new EntityDeletionOrUpdateAdapter<SalesRecord>(__db) {
      @Override
      public String createQuery() {
        // Matches on recordId alone. Two records that differ in every other field but share an id
        // delete the same row.
        return "DELETE FROM `SalesRecord` WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesRecord value) {
        // Binds the key as a number. A record that was never saved still has id 0, so it matches
        // no row unless a row with id 0 exists, and the table stays unchanged.
        stmt.bindLong(1, value.getRecordId());
      }
    };
    // Update adapter. It binds the full set of 38 column values and then the key again, 39
    // placeholders in all.
    this.__updateAdapterOfSalesRecord = new EntityDeletionOrUpdateAdapter<SalesRecord>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, recordId included, from the record, and selects the row by its id in
        // the WHERE clause. With OR ABORT, a constraint violation cancels this statement and
        // raises an error. Inside the transaction opened by updateRecord, that error propagates
        // and the transaction is not marked successful. A record whose id matches no row updates
        // nothing and raises nothing.
        return "UPDATE OR ABORT `SalesRecord` SET `recordId` = ?,`user_id` = ?,`customer_id` = ?,`customer_name` = ?,`salesrep_id` = ?,`sub_total` = ?,`total_tax` = ?,`colm_sale_type` = ?,`notes` = ?,`disCount` = ?,`rounding` = ?,`line_total_discount` = ?,`total_amount` = ?,`total_items` = ?,`total_qty` = ?,`net_payable_amount` = ?,`status` = ?,`payment_type` = ?,`pid_amount` = ?,`serever_record_id` = ?,`payment_record_id` = ?,`time_stamp` = ?,`total_discount` = ?,`pricelist_id` = ?,`record_type` = ?,`invoice_id` = ?,`bill_amount` = ?,`paid_amount` = ?,`due_amount` = ?,`date` = ?,`date_long` = ?,`is_active` = ?,`batch_number` = ?,`expiry_date` = ?,`shipment_record_id` = ?,`attachments` = ?,`credit_balance` = ?,`add_ons` = ? WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesRecord value) {
        // Index 1 writes recordId back with the same value that is later bound to the WHERE clause
        // at index 39, so an update never moves a row to another key.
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
        if (value.getCustomerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerName());
        }
        if (value.getSalesrep_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSalesrep_id());
        }
        if (value.getSub_total() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSub_total());
        }
        if (value.getTotal_tax() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTotal_tax());
        }
        if (value.getColm_sale_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColm_sale_type());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotes());
        }
        if (value.getDisCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisCount());
        }
        if (value.getRounding() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRounding());
        }
        if (value.getLine_total_discount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLine_total_discount());
        }
        if (value.getTotal_amount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTotal_amount());
        }
        if (value.getTotal_items() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTotal_items());
        }
        if (value.getTotal_qty() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTotal_qty());
        }
        if (value.getNet_payable_amount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNet_payable_amount());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getPayment_type() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPayment_type());
        }
        if (value.getPid_amount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPid_amount());
        }
        if (value.getSerever_record_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSerever_record_id());
        }
        if (value.getPayment_record_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPayment_record_id());
        }
        if (value.getTime_stamp() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTime_stamp());
        }
        if (value.getTotal_discount() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTotal_discount());
        }
        if (value.getPricelist_id() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPricelist_id());
        }
        if (value.getRecord_type() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRecord_type());
        }
        if (value.getInvoiceId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getInvoiceId());
        }
        if (value.getBillAmount() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBillAmount());
        }
        if (value.getPaidAmount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPaidAmount());
        }
        if (value.getDueAmount() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDueAmount());
        }
        if (value.getDate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDate());
        }
        if (value.getDateLong() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDateLong());
        }
        // The flag is rewritten on every update. A caller changing other fields must pass the
        // record's current isActive, or the stored flag changes along with them.
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(32, _tmp);
        if (value.getBatchNo() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBatchNo());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getExpiryDate());
        }
        if (value.getShipmentRecordId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getShipmentRecordId());
        }
        // attachments and add_ons are re-encoded on every update. A record that is loaded, edited
        // and saved again passes both through the converter once more.
        final String _tmp_1;
        _tmp_1 = __dataConverter.fromAttachmentsToString(value.getAttachments());
        if (_tmp_1 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_1);
        }
        if (value.getCredit_balance() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCredit_balance());
        }
        final String _tmp_2;
        _tmp_2 = __dataConverter.fromAddonsToString(value.getAdd_ons());
        if (_tmp_2 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_2);
        }
        // Index 39 is the WHERE key. Example: a record with id 42 yields SET recordId = 42, ...
        // WHERE recordId = 42. If no row 42 exists, the statement touches zero rows.
        stmt.bindLong(39, value.getRecordId());
      }
    };
    // Shared statement that empties the table. It has no bind arguments, so it can be reused as it
    // is after each release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of SalesRecord is removed, whatever its type, customer or
        // status.
        final String _query = "DELETE FROM SalesRecord";
        return _query;
      }
    };
  }

  // Inserts one record with the ignore-on-conflict adapter and returns the new row id. The id is
  // what the insert statement reports, so a record skipped because of a conflict gives -1, not the
  // id of the row already stored.
  @Override
  public long insertAll(final SalesRecord data) {
    // Rejects a call made from inside a suspending Room transaction before any blocking database
    // work starts. Every method except getRawQuery makes the same check.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If it throws, setTransactionSuccessful is never
    // reached and endTransaction in the finally block rolls back, so nothing partial is kept.
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the record through the adapter and executes the insert. The value
      // is -1 when OR IGNORE skipped the row.
      long _result = __insertionAdapterOfSalesRecord.insertAndReturnId(data);
      // Marked successful only after the insert has returned. The commit itself happens when
      // endTransaction runs in the finally block, just before the method returns.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a whole list with the replace-on-conflict adapter in one transaction: either every
  // element is stored or, on an exception, none are. An empty list commits an empty transaction
  // and changes nothing.
  @Override
  public void insertAll(final List<SalesRecord> order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements are written in list order, so when two elements share an id the later one wins.
      // Example: records with ids 5, 5 and 0 leave one row 5 holding the second record's values,
      // plus one row under a new key for the id-0 record.
      __insertionAdapterOfSalesRecord_1.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose recordId equals data's id, inside its own transaction. A record with no
  // matching row completes without error.
  @Override
  public void delete(final SalesRecord data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so callers cannot tell a deleted row from
      // one that was never there.
      __deletionAdapterOfSalesRecord.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has data's recordId with all of data's fields. The transaction
  // rolls back if the update aborts.
  @Override
  public void updateRecord(final SalesRecord data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update once. A missing row yields a count of zero, which is ignored here.
      __updateAdapterOfSalesRecord.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction using the shared statement.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // after the transaction ends. A delete that fails still gives the statement back for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows removed; the count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing last, after endTransaction, keeps the statement held for the whole time the
      // transaction may still be using it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Loads every sales record, highest date text first, and maps each row to a new SalesRecord.
  // Returns an empty list, never null, when the table is empty.
  @Override
  public List<SalesRecord> getAll() {
    // date is compared as stored text, so the order is lexical. It is chronological only when the
    // stored format puts the most significant part first in fixed-width fields. Rows with a NULL
    // date come after all others in descending order.
    final String _sql = "SELECT * FROM SalesRecord ORDER BY date DESC";
    // Takes a pooled query object for a statement with no arguments. It must be released after
    // use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database. false asks for the live cursor rather than a copied
    // one, and null passes no cancellation signal, so the read cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, because SELECT * gives no
      // fixed order. A missing column makes getColumnIndexOrThrow throw before any row is read,
      // which exposes a table that does not match this mapping.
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
      // Sized from the cursor's row count, so the list does not grow while rows are added.
      final List<SalesRecord> _result = new ArrayList<SalesRecord>(_cursor.getCount());
      // The cursor starts before the first row, so the loop body runs exactly once per result row,
      // and not at all for an empty table.
      while(_cursor.moveToNext()) {
        final SalesRecord _item;
        _item = new SalesRecord();
        // recordId is read as a long with no null check, unlike the text columns below.
        _item.setRecordId(_cursor.getLong(_cursorIndexOfRecordId));
        final String _tmpUserId;
        // Each text column is tested with isNull first, so a SQL NULL reaches the SalesRecord as a
        // Java null, mirroring bindNull on the write side. An empty string stays an empty string.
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
        // is_active is read as an int, and any non-zero value becomes true, the reverse of the 1/0
        // written by the binders. Example: a stored 1 reads as true and 0 as false.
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
        // attachments is read as raw text (NULL as null) and only then passed to the converter.
        // The converter therefore receives null for rows stored without attachments.
        final String _tmpAttachments;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmpAttachments = null;
        } else {
          _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        // The record receives the converter's output, so its attachments field holds whatever the
        // converter builds from the stored text, not the text itself.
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
        // add_ons follows the same read-then-convert order as attachments, using the converter
        // method for that column.
        _item.setAdd_ons(__dataConverter.fromStringToAddons(_tmpAdd_ons));
        _result.add(_item);
      }
      // Returned from inside try. The finally block still closes the cursor and releases the query
      // before the caller receives the list.
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query is released. Both happen even when
      // mapping a row throws, so no cursor is left open and the query object goes back to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

    // Loads the sales records whose date matches the given LIKE pattern, newest first.
    @Override
    public List<SalesRecord> getAllByDate(final String date) {
        // date is matched with LIKE, so the argument is a pattern. The caller must supply any % or
        // _ wildcards; without them the match is exact except that ASCII case is ignored. Results
        // are ordered by recordId, highest first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SalesRecord WHERE date LIKE (?)  ORDER BY recordId DESC ",
                1);
        // A null argument binds NULL, and date LIKE NULL is never true, so the method then returns
        // an empty list.
        if (date == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, date);
        }
        __db.assertNotSuspendingTransaction();
        // Live, uncopied cursor as in the other readers. The try that follows guarantees it is
        // closed.
        Cursor cursor = DBUtil.query(__db, query, false, null);
        List<SalesRecord> list;
        try {
            // Indexes are resolved once per call by column name. The numeric suffixes follow the
            // order of these lookups, not the table's physical column order.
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
            // Capacity comes from getCount. The list is created only after every column index was
            // found, so a missing column throws before anything is allocated for rows.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SalesRecord record = new SalesRecord();
                record.setRecordId(cursor.getLong(columnIndexOrThrow));
                // These conditional expressions do the same job as the if/else blocks further
                // down: NULL becomes null, and anything else is read as a string.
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
                // From total_amount on, the null checks are written as if/else blocks; behaviour
                // is the same as the one-line form above.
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
                record.setDate(dateValue);
                String dateLong;
                if (cursor.isNull(columnIndexOrThrow30)) {
                    dateLong = null;
                } else {
                    dateLong = cursor.getString(columnIndexOrThrow30);
                }
                record.setDateLong(dateLong);
                // is_active: any non-zero integer reads as true, and 0 reads as false.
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
                // attachments text is taken as stored (NULL as null) and handed to the converter,
                // so only the converted value reaches the record.
                String attachmentsJson;
                if (cursor.isNull(columnIndexOrThrow35)) {
                    attachmentsJson = null;
                } else {
                    attachmentsJson = cursor.getString(columnIndexOrThrow35);
                }
                record.setAttachments(__dataConverter.fromStringToAttachments(attachmentsJson));
                // credit_balance stays text. Unlike attachments and add_ons, it does not pass
                // through the converter.
                record.setCredit_balance(cursor.isNull(columnIndexOrThrow36) ? null
                        : cursor.getString(columnIndexOrThrow36));
                String addOnsJson;
                if (cursor.isNull(columnIndexOrThrow37)) {
                    addOnsJson = null;
                } else {
                    addOnsJson = cursor.getString(columnIndexOrThrow37);
                }
                // add_ons is rebuilt by the converter from the raw column value, null included.
                record.setAdd_ons(__dataConverter.fromStringToAddons(addOnsJson));
                list.add(record);
            }
        } finally {
            // Closing the cursor and releasing the query happen before the return below, on both
            // normal and exceptional exit.
            cursor.close();
            query.release();
        }
        // list is assigned only inside try, and an exception skips this line, so the method either
        // returns a fully built list or throws.
        return list;
    }

  // Returns every record carrying the given invoice id, highest recordId first. Several records
  // can share one invoice id, so the result is a list.
  @Override
  public List<SalesRecord> getAllByInvoice(String invoiceId) {
    // Exact, case-sensitive equality on invoice_id text. The parentheses around the placeholder
    // only group it and change nothing.
    final String _sql = "SELECT * FROM SalesRecord WHERE invoice_id = (?) ORDER BY recordId DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Placeholders are numbered from 1, matching the single ? in the SQL.
    int _argIndex = 1;
    // A null invoice id binds NULL. invoice_id = NULL is never true, so rows without an invoice id
    // cannot be found this way, and the list comes back empty.
    if (invoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the shared database without a transaction. The try block below owns closing the
    // cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column lookups as getAll. This reader has to be kept in step with the table's column
      // names by hand.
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
      // Empty when no record has that invoice id.
      final List<SalesRecord> _result = new ArrayList<SalesRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SalesRecord _item;
        _item = new SalesRecord();
        // The key passes through a local before the setter; the value is the plain long from the
        // cursor.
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
        // The flag read turns 0 into false and anything else into true, matching how the writers
        // store 1 and 0.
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
        // attachments: raw text or null, then the converter.
        final String _tmpAttachments;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmpAttachments = null;
        } else {
          _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        _item.setAttachments(__dataConverter.fromStringToAttachments(_tmpAttachments));
        final String _tmpCredit_balance;
        if (_cursor.isNull(_cursorIndexOfCreditBalance)) {
          _tmpCredit_balance = null;
        } else {
          _tmpCredit_balance = _cursor.getString(_cursorIndexOfCreditBalance);
        }
        _item.setCredit_balance(_tmpCredit_balance);
        // add_ons: raw text or null, then the converter's add-on conversion.
        final String _tmpAddOns;
        if (_cursor.isNull(_cursorIndexOfAddOns)) {
          _tmpAddOns = null;
        } else {
          _tmpAddOns = _cursor.getString(_cursorIndexOfAddOns);
        }
        _item.setAdd_ons(__dataConverter.fromStringToAddons(_tmpAddOns));
        _result.add(_item);
      }
      // The list holds one new SalesRecord per row. The objects are created for this call and not
      // reused by any other.
      return _result;
    } finally {
      // Cleanup order matches every other reader: first the cursor, then the query object.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the record whose shipment_record_id equals the argument, or null when there is none.
  // At most one row is read.
  @Override
  public SalesRecord getRecordByshipmentId(String shipmnet) {
    // No ORDER BY: if several records share a shipment id, SQLite decides which one comes back,
    // and the rest are ignored.
    final String _sql = "SELECT * FROM SalesRecord WHERE shipment_record_id = (?) ";
    // One bind argument, the shipment id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing null binds NULL, which equals nothing, so the method returns null.
    if (shipmnet == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shipmnet);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved even when no row matches, so a table missing a column throws
      // here rather than returning null.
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
      // Declared final and assigned exactly once, in one branch or the other of the if below.
      final SalesRecord _result;
      // moveToFirst is false for an empty result, which selects the null branch. Otherwise only
      // the first row is mapped.
      if(_cursor.moveToFirst()) {
        // A new SalesRecord is built only when a row exists.
        _result = new SalesRecord();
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
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _result.setDateLong(_tmpDateLong);
        // Same 0/non-zero decoding of is_active as the list readers.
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
        // attachments text goes through the converter, null included.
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
        // add_ons text goes through the converter, null included.
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAddOns)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAddOns);
        }
        _result.setAdd_ons(__dataConverter.fromStringToAddons(_tmp_2));
      } else {
        // No matching row gives null, not an empty SalesRecord, so callers must check before use.
        _result = null;
      }
      // A single record, or null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up records by a recordId passed as a String and returns them as a list, highest id
  // first.
  @Override
  public List<SalesRecord> getAllByRecord(String invoice) {
    // The id is bound as text and compared with the recordId column under SQLite's comparison
    // rules for type affinity.
    final String _sql = "SELECT * FROM SalesRecord WHERE recordId = (?) ORDER BY recordId DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and returns an empty list.
    if (invoice == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoice);
    }
    __db.assertNotSuspendingTransaction();
    // Live cursor for the lookup; it is closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Sized from the row count; empty when no id matched.
      final List<SalesRecord> _result = new ArrayList<SalesRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesRecord _item;
        _item = new SalesRecord();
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
        // is_active to boolean: non-zero means true.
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
        // attachments decoded through the shared converter.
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
        // add_ons decoded through the shared converter.
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAddOns)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAddOns);
        }
        _item.setAdd_ons(__dataConverter.fromStringToAddons(_tmp_2));
        _result.add(_item);
      }
      // The list is returned only after the finally block has closed the cursor and released the
      // query.
      return _result;
    } finally {
      // Runs on every exit from the try, including a throw while mapping rows.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one customer's records of one type whose numeric date_long falls inside an inclusive
  // range, highest recordId first.
  @Override
  public List<SalesRecord> getAllBtwDateCustomer(String startDate, String endDate,
      String saleType, String customerId) {
    // date_long is stored as text, so both range tests CAST it to a numeric type. The bounds are
    // bound as text too, and SQLite converts them to numbers when comparing them with the cast
    // value. The order is therefore numeric, not lexical: as text '99' sorts after '100', but as
    // numbers it comes before. Both ends of the range are inclusive.
    final String _sql = "SELECT * FROM SalesRecord WHERE customer_id=(?) and record_type=? AND  (CAST (date_long as decimal) >= (?) AND CAST (date_long as decimal)<=(?)) ORDER BY recordId DESC ";
    // Four arguments, bound below in the order their placeholders appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Placeholder 1 is customer_id, even though customerId is the last method parameter. Binding
    // follows the SQL order, not the parameter order.
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // Placeholder 2 is record_type, filled from saleType.
    _argIndex = 2;
    if (saleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, saleType);
    }
    // Placeholder 3 is the lower bound. Example: start '100' and end '200' keep rows with
    // date_long '100', '150' and '200', and drop '99' and '201'.
    _argIndex = 3;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    // Placeholder 4 is the upper bound. A null here makes the <= test NULL for every row, so
    // nothing is returned; the same holds for a null in any other argument.
    _argIndex = 4;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    // Live cursor for the filtered query; it is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved once by name for the SELECT * result.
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
      // The same batch_number column as in the other readers, under a different local name.
      final int _cursorIndexOfBatchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_number");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfShipmentRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipment_record_id");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_balance");
      final int _cursorIndexOfAddOns = CursorUtil.getColumnIndexOrThrow(_cursor, "add_ons");
      // Empty list when no row passes all four filters.
      final List<SalesRecord> _result = new ArrayList<SalesRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesRecord _item;
        _item = new SalesRecord();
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
        // is_active: 0 is false, anything else true.
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        _item.setActive(_tmpIsActive);
        final String _tmpBatchNo;
        if (_cursor.isNull(_cursorIndexOfBatchNumber)) {
          _tmpBatchNo = null;
        } else {
          _tmpBatchNo = _cursor.getString(_cursorIndexOfBatchNumber);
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
        // attachments converted from stored text.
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
        // add_ons converted from stored text.
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAddOns)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAddOns);
        }
        _item.setAdd_ons(__dataConverter.fromStringToAddons(_tmp_2));
        _result.add(_item);
      }
      // The list keeps the SQL order, highest recordId first.
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the records of the given type for one customer that still have an
   * amount due, oldest first, and maps each row to a SalesRecord.
   */
  @Override
  public List<SalesRecord> getPendingRecordsOfParty(final String recordType, final String customerId) {
    // A record counts as pending when due_amount, cast to a number, is greater than 0. Example:
    // '12.50' casts to 12.5 and is kept. '0' and '0.00' are dropped. A NULL due_amount gives a
    // NULL comparison and is dropped too, as is text with no leading number, which casts to 0.
    // Rows are sorted by recordId ascending, lowest first.
    final String _sql = "SELECT * FROM SalesRecord WHERE customer_id=(?) and record_type=? and cast (due_amount as decimal)>0 ORDER BY recordId ASC ";
    // Two arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder 1 is customer_id, even though recordType is the first parameter; the order here
    // follows the SQL.
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // Placeholder 2 is record_type.
    _argIndex = 2;
    // A null type binds NULL, which matches no row, so the list is empty.
    if (recordType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordType);
    }
    __db.assertNotSuspendingTransaction();
    // Live cursor over the pending rows; it is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions by name, looked up once per call.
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
      // Sized from the number of pending rows.
      final List<SalesRecord> _result = new ArrayList<SalesRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesRecord _item;
        _item = new SalesRecord();
        // Key read as a long with no null check.
        _item.setRecordId(_cursor.getLong(_cursorIndexOfRecordId));
        // From here on each text column uses a single conditional: NULL becomes null, otherwise
        // the stored string.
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
        // A non-zero is_active becomes true.
        _item.setActive(_cursor.getInt(_cursorIndexOfIsActive) != 0);
        _item.setBatchNo(_cursor.isNull(_cursorIndexOfBatchNumber) ? null : _cursor.getString(_cursorIndexOfBatchNumber));
        _item.setExpiryDate(_cursor.isNull(_cursorIndexOfExpiryDate) ? null : _cursor.getString(_cursorIndexOfExpiryDate));
        _item.setShipmentRecordId(_cursor.isNull(_cursorIndexOfShipmentRecordId) ? null : _cursor.getString(_cursorIndexOfShipmentRecordId));
        // Raw attachments text or null, decoded by the converter.
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfAttachments) ? null : _cursor.getString(_cursorIndexOfAttachments);
        _item.setAttachments(__dataConverter.fromStringToAttachments(_tmp));
        _item.setCredit_balance(_cursor.isNull(_cursorIndexOfCreditBalance) ? null : _cursor.getString(_cursorIndexOfCreditBalance));
        // Raw add_ons text or null, decoded by the converter.
        final String _tmp_1;
        _tmp_1 = _cursor.isNull(_cursorIndexOfAddOns) ? null : _cursor.getString(_cursorIndexOfAddOns);
        _item.setAdd_ons(__dataConverter.fromStringToAddons(_tmp_1));
        _result.add(_item);
      }
      // The list keeps the SQL order, lowest recordId first.
      return _result;
    } finally {
      // Cleanup runs even if decoding a row throws.
      _cursor.close();
      _statement.release();
    }
  }

    // Returns records of one type whose numeric date_long is within an inclusive range, for all
    // customers, highest recordId first.
    @Override
    public List<SalesRecord> getAllBtwDate(final String start_date, final String end_date, final String recordType) {
        // Same numeric range test as the customer-specific query, without the customer filter. The
        // bounds are text that SQLite converts to numbers for the comparison.
        final String _sql = "SELECT * FROM SalesRecord WHERE  record_type=? AND  CAST (date_long as decimal) >= (?) AND CAST (date_long as decimal)<=(?) ORDER BY recordId DESC ";
        // Three placeholders, held in a local so the acquire call and the bind indexes agree.
        final int _argCount = 3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Placeholder 1 is record_type, even though recordType is the last parameter.
        int _argIndex = 1;
        if (recordType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, recordType);
        }
        // Placeholder 2 is the inclusive lower bound on the cast date_long.
        _argIndex = 2;
        if (start_date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, start_date);
        }
        // Placeholder 3 is the inclusive upper bound. If start is greater than end, no row can
        // pass both tests and the list is empty.
        _argIndex = 3;
        if (end_date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, end_date);
        }
        __db.assertNotSuspendingTransaction();
        // Live cursor for the range query; it is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes looked up by name once, before any row is read.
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
            // Empty list when no row of that type falls in the range.
            final List<SalesRecord> _result = new ArrayList<SalesRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SalesRecord _item;
                _item = new SalesRecord();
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
                // is_active decoded: non-zero means true.
                final boolean _tmpActive;
                final int _tmp;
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
                // attachments text, or null, goes to the converter.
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
                // add_ons text, or null, goes to the converter.
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAddOns)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfAddOns);
                }
                _item.setAdd_ons(__dataConverter.fromStringToAddons(_tmp_2));
                _result.add(_item);
            }
            // The list comes back in the SQL order, highest recordId first.
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released.
            _cursor.close();
            _statement.release();
        }
    }

  // Returns records of one type, filtered by a recordId pattern, a customer id and an inclusive
  // numeric date_long range, highest recordId first.
  @Override
  public List<SalesRecord> getAllBtwDateCustomerById(String startDate, String endDate,
      String searchText, String customerId, String recordType) {
    // recordId is matched with LIKE, so the stored number is compared as text: '12%' matches 12,
    // 120 and 1205, while '12' alone matches only 12. The two date tests cast date_long to a
    // number and include both ends.
    final String _sql = "SELECT * FROM SalesRecord WHERE  record_type=? AND recordId like (?) AND customer_id=(?) AND  CAST (date_long as decimal) >= (?) AND CAST (date_long as decimal)<=(?) ORDER BY recordId DESC ";
    // Five placeholders, in the order the SQL writes them: record_type, recordId pattern,
    // customer_id, lower bound, upper bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Placeholder 1 is record_type.
    int _argIndex = 1;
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
    // Placeholder 4 is the inclusive lower bound on the cast date_long.
    _argIndex = 4;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    // Placeholder 5 is the inclusive upper bound.
    _argIndex = 5;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    // Live cursor for the five-way filter; it is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups by name, done once.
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
      // Empty when no row passes every filter.
      final List<SalesRecord> _result = new ArrayList<SalesRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SalesRecord _item;
        _item = new SalesRecord();
        // Key read straight into the setter as a long.
        _item.setRecordId(_cursor.getLong(_cursorIndexOfRecordId));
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
        // is_active: non-zero means true.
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
        // attachments read raw, then converted.
        final String _tmpAttachments;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmpAttachments = null;
        } else {
          _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        _item.setAttachments(__dataConverter.fromStringToAttachments(_tmpAttachments));
        final String _tmpCredit_balance;
        if (_cursor.isNull(_cursorIndexOfCreditBalance)) {
          _tmpCredit_balance = null;
        } else {
          _tmpCredit_balance = _cursor.getString(_cursorIndexOfCreditBalance);
        }
        _item.setCredit_balance(_tmpCredit_balance);
        // add_ons read raw, then converted.
        final String _tmpAdd_ons;
        if (_cursor.isNull(_cursorIndexOfAddOns)) {
          _tmpAdd_ons = null;
        } else {
          _tmpAdd_ons = _cursor.getString(_cursorIndexOfAddOns);
        }
        _item.setAdd_ons(__dataConverter.fromStringToAddons(_tmpAdd_ons));
        _result.add(_item);
      }
      // The list is returned after cleanup in the finally block.
      return _result;
    } finally {
      // Runs on every exit from the try.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the sales records matching the given id whose date_long lies within the given range.
  @Override
  public List<SalesRecord> getAllBtwDateById(final String fdate, final String tdate,
      final String supId) {
    // recordId is compared by LIKE with the pattern, so an id is matched as text, and wildcards
    // must come from the caller; with no wildcard the test is an exact match. The date tests are
    // the same inclusive numeric range as in the other range queries. No record_type or customer
    // filter applies.
    final String _sql = "SELECT * FROM SalesRecord WHERE  recordId like (?) AND CAST (date_long as decimal) >= (?) AND CAST (date_long as decimal)<=(?) ORDER BY recordId DESC ";
    // Three placeholders: the id pattern, then the two bounds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholder 1 takes supId, the last parameter, because the recordId pattern comes first in
    // the SQL.
    int _argIndex = 1;
    if (supId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supId);
    }
    // Placeholder 2 is the lower bound, from fdate.
    _argIndex = 2;
    if (fdate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fdate);
    }
    // Placeholder 3 is the upper bound, from tdate.
    _argIndex = 3;
    if (tdate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tdate);
    }
    __db.assertNotSuspendingTransaction();
    // Live cursor for the id-and-range query; it is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes by name, once per call.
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
      // Empty when no id matches the pattern within the range.
      final List<SalesRecord> _result = new ArrayList<SalesRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesRecord _item;
        _item = new SalesRecord();
        // Key read as a long with no null check.
        _item.setRecordId(_cursor.getLong(_cursorIndexOfRecordId));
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
        // is_active: non-zero means true.
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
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
        // attachments read raw, then converted.
        final String _tmpAttachments;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmpAttachments = null;
        } else {
          _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
        }
        _item.setAttachments(__dataConverter.fromStringToAttachments(_tmpAttachments));
        final String _tmpCredit_balance;
        if (_cursor.isNull(_cursorIndexOfCreditBalance)) {
          _tmpCredit_balance = null;
        } else {
          _tmpCredit_balance = _cursor.getString(_cursorIndexOfCreditBalance);
        }
        _item.setCredit_balance(_tmpCredit_balance);
        // add_ons read raw, then converted.
        final String _tmpAddOns;
        if (_cursor.isNull(_cursorIndexOfAddOns)) {
          _tmpAddOns = null;
        } else {
          _tmpAddOns = _cursor.getString(_cursorIndexOfAddOns);
        }
        _item.setAdd_ons(__dataConverter.fromStringToAddons(_tmpAddOns));
        _result.add(_item);
      }
      // Records come back highest recordId first, as ordered in the SQL.
      return _result;
    } finally {
      // The cursor is closed, then the query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one record whose date equals the argument exactly, or null. Only the first matching
  // row is read.
  @Override
  public SalesRecord loadAllByDate(String date) {
    // IN with one placeholder is plain equality on the date text, so case and format must match
    // exactly. There is no ORDER BY, so when several rows share a date, which one is returned is
    // not fixed.
    final String _sql = "SELECT * FROM SalesRecord WHERE date IN (?) ";
    // One bind argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date matches no row, and the method returns null.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // Live cursor; it is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved even when nothing matches.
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
      // Assigned once, in one of the two branches below.
      final SalesRecord _result;
      // Only the first row, if there is one, is mapped.
      if(_cursor.moveToFirst()) {
        _result = new SalesRecord();
        // Key read straight into the setter.
        _result.setRecordId(_cursor.getLong(_cursorIndexOfRecordId));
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
        final String _tmpDateLong;
        if (_cursor.isNull(_cursorIndexOfDateLong)) {
          _tmpDateLong = null;
        } else {
          _tmpDateLong = _cursor.getString(_cursorIndexOfDateLong);
        }
        _result.setDateLong(_tmpDateLong);
        // is_active decoded so that non-zero means true.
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
        // attachments through the converter.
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
        // add_ons through the converter.
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAddOns)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAddOns);
        }
        _result.setAdd_ons(__dataConverter.fromStringToAddons(_tmp_2));
      } else {
        // No row for that date gives null.
        _result = null;
      }
      // A single record, or null.
      return _result;
    } finally {
      // Cleanup order as in the other readers.
      _cursor.close();
      _statement.release();
    }
  }

  // Adds up due_amount over all of one customer's records, whatever their type, and returns the
  // total as a double.
  @Override
  public double getTotalCreditByCustomer(String customerId) {
    // Each due_amount text is cast to a number before SUM. Unlike the pending query, this keeps
    // zero and negative values and skips only NULLs, which SUM ignores. Example: rows with '50',
    // '25.5', '0' and NULL give 75.5.
    final String _sql = "SELECT SUM(cast (due_amount as decimal)) FROM SalesRecord  where customer_id=?";
    // One argument, the customer id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null customer id matches no row.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    __db.assertNotSuspendingTransaction();
    // Cursor over the one-column aggregate result; it is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      // An aggregate without GROUP BY yields exactly one row, so this branch normally runs. When
      // no rows match, that row holds SQL NULL, because SUM over nothing is NULL, and the value
      // read is whatever the cursor's getDouble returns for NULL.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column: the SUM.
        _result = _cursor.getDouble(0);
      } else {
        // Fallback for a result with no row at all.
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed, then the query object is released, as in the other readers.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs any query the caller builds and hands back the open cursor.
  @Override
  public Cursor getRawQuery(SupportSQLiteQuery query) {
    // No statement is acquired or released here and no cursor is closed, so the caller owns the
    // cursor and must close it. Unlike the other methods, this call also skips the
    // suspending-transaction check.
    return __db.query(query);
  }

  // Reports that no converters need to be supplied from outside. The DataConverter this class uses
  // is created directly in its field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
