/*
 * Declares the Room queries for payment_record rows, fetched by exact date, record, invoice or
 * customer, with plain insert, update and delete. The two PaymentsAndLines methods return each
 * record together with its related lines.
 */
package com.lorvilia.mobikul.pos.db.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.lorvilia.mobikul.pos.db.entity.PaymentsAndLines;
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord;

import java.util.List;

@Dao
public interface PaymentsRecordDao {

    @Transaction
    @Query("Select * from payment_record Where date = :date ")
    List<PaymentsAndLines> getAllBtwDate(String date, String date2, String type);

    @Transaction
    @Query("Select * from payment_record Where date = :date AND customer_id =:customerId")
    List<PaymentsAndLines> getAllBtwDateCustomer(String date, String date2, String customerId, String type);

    @Query("Select * from payment_record Where date = :date ")
    List<PaymentsRecord> getAll(String date);


    /**
     * Returns the first record with this recordId, or null when there is none.
     */
    @Query("Select * from payment_record where recordId=:recordId")
    PaymentsRecord getByRecordId(String recordId);

    @Query("Select * from payment_record Where date = :date AND recordId = :recordId")
    List<PaymentsRecord> getAllByDate(String date, String recordId);


    @Query("Select * from payment_record Where invoiceId = :invoiceId")
    List<PaymentsRecord> getAllByInvoice(String invoiceId);



    /**
     * Orders by total descending, so the single result is the largest positive total on that date,
     * or null.
     */
    @Query("Select * from payment_record Where date = :date AND total >0 order by total desc")
    PaymentsRecord loadAllByDate(String date);


    /**
     * Returns the row id SQLite gave the inserted record.
     */
    @Insert
    long insertAll(PaymentsRecord rec);

    @Insert
    void insertAll(List<PaymentsRecord> rec);

    @Delete
    void delete(PaymentsRecord rec);

    @Update
    void updateRecord(PaymentsRecord rec);

    @Query("delete from payment_record")
    void delete();

    /**
     * Returns a raw Cursor that the caller must close; no entity mapping takes place.
     */
    @RawQuery
    Cursor getRawQuery(SupportSQLiteQuery query);
}
