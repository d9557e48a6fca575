/*
 * Declares the Room queries for sales_record: listings filtered by date range, party, record id,
 * invoice or status, a credit total per party, and the usual insert, update and delete. Most
 * listings return only rows with total > 0, newest recordId first.
 */
package com.lorvilia.mobikul.pos.db.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.lorvilia.mobikul.pos.db.entity.SalesRecord;

import java.util.List;

@Dao
public interface SalesRecordDao {

    /**
     * Leaves out records whose total is zero or negative and lists the highest recordId first.
     */
    @Query("Select * from sales_record Where total >0 order by recordId desc")
    List<SalesRecord> getAll();

    /**
     * BETWEEN includes both end days, and type must match exactly.
     */
    @Query("Select * from sales_record Where date Between date(:date) AND date(:date2) AND type=:type AND total >0 order by recordId desc")
    List<SalesRecord> getAllBtwDate(String date, String date2, String type);

    /**
     * The customerId argument is compared with the vendorId column.
     */
    @Query("Select * from sales_record Where date Between date(:date) AND date(:date2) AND vendorId=:customerId AND type=:type AND total >0 order by recordId desc")
    List<SalesRecord> getAllBtwDateCustomer(String date, String date2, String customerId, String type);

    @Query("Select * from sales_record Where date Between date(:date) AND date(:date2) AND vendorId=:customerId AND recordId=:recordId AND total >0 order by recordId desc")
    List<SalesRecord> getAllBtwDateCustomerById(String date, String date2, String customerId, String id, String recordId);

    @Query("Select * from sales_record Where date Between date(:date) AND date(:date2) AND recordId=:id AND total >0 order by recordId DESC")
    List<SalesRecord> getAllBtwDateById(String date, String date2, String id);

    /**
     * Filters on date_added, not on the date column the other listings use.
     */
    @Query("Select * from sales_record Where date_added = date(:date) AND total >0 order by recordId desc")
    List<SalesRecord> getAllByDate(String date);

    @Query("Select * from sales_record Where recordId = :recordId")
    List<SalesRecord> getAllByRecord(String recordId);

    @Query("Select * from sales_record Where invoiceId = :invoiceId")
    List<SalesRecord> getAllByInvoice(String invoiceId);

    /**
     * Because status must already be 'Pending', REPLACE(status,'in','') yields 'Pendg', which is
     * neither NULL nor blank, so the bracketed clause holds whenever type is not 'Pendg'.
     */
    @Query("Select * from sales_record Where status = 'Pending' and vendorId = :customerId and(REPLACE(status, 'in', '') IS NULL OR TRIM(REPLACE(status, 'in', '')) = '' OR REPLACE(status, 'in', '') <> type  ) ")
    List<SalesRecord> getPendingRecordsOfParty(String customerId, String type);

    /**
     * Sorted by total descending, so the single result is the largest positive total on that date,
     * or null.
     */
    @Query("Select * from sales_record Where date = :date AND total >0 order by total desc")
    SalesRecord loadAllByDate(String date);

    /**
     * Returns the row id of the new record.
     */
    @Insert
    long insertAll(SalesRecord rec);

    @Insert
    void insertAll(List<SalesRecord> rec);

    @Delete
    void delete(SalesRecord rec);

    @Update
    void updateRecord(SalesRecord rec);

    @Query("delete from sales_record")
    void delete();

    /**
     * Returns a raw Cursor that the caller must close after reading.
     */
    @RawQuery
    Cursor getRawQuery(SupportSQLiteQuery query);

    /**
     * Looks up by invoiceId and returns the first match, or null.
     */
    @Query("Select * from sales_record Where invoiceId = :invoiceId")
    SalesRecord getRecordByshipmentId(String invoiceId);

    /**
     * Adds grand_total for the party's records outside the five listed statuses; a NULL status
     * fails every != test, so such rows are not counted.
     */
    @Query("Select sum(grand_total) from sales_record where status != 'Paid' AND status != 'Cancelled'   and status != 'Issue' and status != 'In Wait'and status != 'Waiting' And vendorId=:customerId")
    double getTotalCreditByCustomer(String customerId);

}
