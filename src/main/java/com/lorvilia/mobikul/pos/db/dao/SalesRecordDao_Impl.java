package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvilia.mobikul.pos.db.converters.DataConverter;
import com.lorvilia.mobikul.pos.db.entity.SalesRecord;

@SuppressWarnings("unchecked")
public final class SalesRecordDao_Impl implements SalesRecordDao {
  /**
   * These statements run against this database. Each adapter compiles its query once and binds a
   * new entity on every call.
   */
  private final RoomDatabase __db;

  /**
   * This adapter ignores conflicts. The adapter below with the same type replaces the conflicting
   * row instead. Both bind the same 38 columns in the same order.
   */
  private final EntityInsertionAdapter<SalesRecord> __insertionAdapterOfSalesRecord;

  /**
   * This adapter replaces conflicting rows. It differs from the adapter above only in the conflict
   * clause of its INSERT.
   */
  private final EntityInsertionAdapter<SalesRecord> __insertionAdapterOfSalesRecord_1;

  private final EntityDeletionOrUpdateAdapter<SalesRecord> __deletionAdapterOfSalesRecord;

  private final EntityDeletionOrUpdateAdapter<SalesRecord> __updateAdapterOfSalesRecord;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * There is one converter instance for all adapters in this DAO, so the attachment and add-on
   * columns are encoded the same way on insert, replace and update.
   */
  private final DataConverter __dataConverter = new DataConverter();

  public SalesRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSalesRecord = new EntityInsertionAdapter<SalesRecord>(__db) {
      @Override
      public String createQuery() {
        // A record id of 0 is sent as NULL rather than 0, so an entity that has not been given an
        // id yet does not claim key 0. If recordId is an integer primary key, SQLite then assigns
        // the next free id. Any nonzero id is stored as given.
        return "INSERT OR IGNORE INTO `SalesRecord` (`recordId`,`user_id`,`customer_id`,`customer_name`,`salesrep_id`,`sub_total`,`total_tax`,`colm_sale_type`,`notes`,`disCount`,`rounding`,`line_total_discount`,`total_amount`,`total_items`,`total_qty`,`net_payable_amount`,`status`,`payment_type`,`pid_amount`,`serever_record_id`,`payment_record_id`,`time_stamp`,`total_discount`,`pricelist_id`,`record_type`,`invoice_id`,`bill_amount`,`paid_amount`,`due_amount`,`date`,`date_long`,`is_active`,`batch_number`,`expiry_date`,`shipment_record_id`,`attachments`,`credit_balance`,`add_ons`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesRecord value) {
        // Each bind index is the position of its column in the column list above, counting from 1.
        // For example, pid_amount is the 19th column and is bound at index 19. Adding, removing or
        // reordering a column means changing the query and every index after it.
        stmt.bindLong(1, value.getRecordId());
        // A null field is bound as SQL NULL, because bindString does not accept null. Every
        // nullable text column below follows the same pattern.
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
          // Amounts and counts such as sub_total are bound as text, exactly as the entity holds
          // them. The DAO does no parsing, rounding or validation.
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
        final int _tmp;
        // SQLite has no boolean type, so is_active is stored as 1 for true and 0 for false. It is
        // never NULL.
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
        final String _tmp_1;
        // Attachments are stored as a single string produced by the shared converter. If the
        // converter returns null, the column is NULL. Reading the column back depends on the
        // matching conversion in DataConverter.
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
        // Add-ons are flattened to one string in the same way as attachments. A null result is
        // stored as NULL.
        _tmp_2 = __dataConverter.fromAddonsToString(value.getAdd_ons());
        if (_tmp_2 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfSalesRecord_1 = new EntityInsertionAdapter<SalesRecord>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that conflicts with the new one and then inserts the
        // new row. All 38 columns come from the passed entity, so a field that is null there
        // becomes NULL in the table. Nothing is merged with the old row.
        return "INSERT OR REPLACE INTO `SalesRecord` (`recordId`,`user_id`,`customer_id`,`customer_name`,`salesrep_id`,`sub_total`,`total_tax`,`colm_sale_type`,`notes`,`disCount`,`rounding`,`line_total_discount`,`total_amount`,`total_items`,`total_qty`,`net_payable_amount`,`status`,`payment_type`,`pid_amount`,`serever_record_id`,`payment_record_id`,`time_stamp`,`total_discount`,`pricelist_id`,`record_type`,`invoice_id`,`bill_amount`,`paid_amount`,`due_amount`,`date`,`date_long`,`is_active`,`batch_number`,`expiry_date`,`shipment_record_id`,`attachments`,`credit_balance`,`add_ons`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesRecord value) {
        // The binding here mirrors the ignore adapter one-for-one. Only the conflict clause in the
        // query differs, so a change to one adapter must be repeated in the other and in the
        // update adapter.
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
    this.__deletionAdapterOfSalesRecord = new EntityDeletionOrUpdateAdapter<SalesRecord>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so deletion matches on recordId alone. The other fields of the
        // passed entity play no part. An entity whose id is not in the table deletes nothing.
        return "DELETE FROM `SalesRecord` WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesRecord value) {
        // The id is bound directly with no null check. Whatever getRecordId returns is used as the
        // key.
        stmt.bindLong(1, value.getRecordId());
      }
    };
    this.__updateAdapterOfSalesRecord = new EntityDeletionOrUpdateAdapter<SalesRecord>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint violation and rolls back its
        // changes. Earlier statements in the same transaction are kept. If no row has this
        // recordId, nothing changes and no error is raised.
        return "UPDATE OR ABORT `SalesRecord` SET `recordId` = ?,`user_id` = ?,`customer_id` = ?,`customer_name` = ?,`salesrep_id` = ?,`sub_total` = ?,`total_tax` = ?,`colm_sale_type` = ?,`notes` = ?,`disCount` = ?,`rounding` = ?,`line_total_discount` = ?,`total_amount` = ?,`total_items` = ?,`total_qty` = ?,`net_payable_amount` = ?,`status` = ?,`payment_type` = ?,`pid_amount` = ?,`serever_record_id` = ?,`payment_record_id` = ?,`time_stamp` = ?,`total_discount` = ?,`pricelist_id` = ?,`record_type` = ?,`invoice_id` = ?,`bill_amount` = ?,`paid_amount` = ?,`due_amount` = ?,`date` = ?,`date_long` = ?,`is_active` = ?,`batch_number` = ?,`expiry_date` = ?,`shipment_record_id` = ?,`attachments` = ?,`credit_balance` = ?,`add_ons` = ? WHERE `recordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesRecord value) {
        // Indexes 1 to 38 follow the SET list, which has the same column order as the inserts.
        // Index 39 belongs to the WHERE clause.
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
        // Parameter 39 is the WHERE key, and it gets the same id as parameter 1 in SET. So the
        // update never moves a row to a different id: it matches by the entity's current recordId
        // and writes that same value back.
        stmt.bindLong(39, value.getRecordId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This has no WHERE clause, so every SalesRecord row is removed. The statement object is
        // shared and reused across calls rather than compiled each time.
        final String _query = "DELETE FROM SalesRecord";
        return _query;
      }
    };
  }

}
