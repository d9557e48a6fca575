/*
 * Declares the Room queries for the Payments table: grouped totals per type_name or invoice,
 * filters by invoice, day or date range, plus inserts, deletes and one expense update. Room
 * supplies the implementation and binds each :name to the method parameter of the same name.
 */
package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.lorvilia.mobikul.pos.db.entity.Payments;

import java.util.List;

@Dao
public interface PaymentsDao {

    /**
     * SUM(payment) AS payment gives one row per type_name, with payment holding that type's total
     * for the invoice and the other columns taken from one row of the group.
     */
    @Query("SELECT *,SUM(payment) AS payment from Payments Where invoiceId = :id GROUP BY(type_name) HAVING payment >0 order by payment desc")
    List<Payments> getAllUnderInvoice(String id);

    /**
     * Groups by type_name without summing, so payment is the value from one row in each group, not
     * a total.
     */
    @Query("SELECT *,payment from Payments  GROUP BY(type_name) HAVING payment >0 order by payment desc")
    List<Payments> getAllBtwDate();

    @Query("Delete from Payments Where paymentId = :id")
    void deleteRelatedLines(String id);

    @Query("Select * from Payments Where paymentId = :recordId")
    List<Payments> getAllUnderRecord(String recordId);

    /**
     * date() on both sides compares only the calendar day, so a timestamp matches any argument
     * that falls on the same day.
     */
    @Query("SELECT *,SUM(payment) AS payment from Payments Where date(date_time) = date(:date) GROUP BY(type_name) HAVING payment >0 order by payment desc")
    List<Payments> getAllByDate(String date);

    /**
     * BETWEEN includes both end days, so giving the same date twice covers a single day.
     */
    @Query("SELECT *,SUM(payment) AS payment from Payments Where date(date_time) between date(:date) and date(:date2) AND type = :type GROUP BY(type_name) HAVING payment >0 order by payment desc")
    List<Payments> getSumOfAllByDate(String date, String date2, String type);

    /**
     * Sums per invoice instead of per type, and has no positive-total filter, so zero or negative
     * totals are returned too.
     */
    @Query("SELECT *,SUM(payment) AS payment from Payments Where date(date_time) between date(:date) and date(:date2) AND customerId = :customerId AND type = :type GROUP BY(invoiceID) ")
    List<Payments> getSumOfAllByDateCustomer(String date, String date2, String customerId, String type);


    /**
     * Single-row return, so Room gives the first match, or null when nothing matches.
     */
    @Query("SELECT * from Payments Where date = :date  ")
    Payments loadAllByDate(String date);

    /**
     * Returns the SQLite row id of the new row.
     */
    @Insert
    long insertAll(Payments rec);

    @Insert
    void insertAll(List<Payments> rec);

    @Delete
    void delete(Payments rec);

    @Query("delete from Payments")
    void delete();


    @Query("Select * from Payments where type != 'expense'")
    List<Payments> getAll();


    /**
     * Maps type_name to the type column and amount to the payment column; only date_time, payment,
     * type and notes change, on rows whose paymentId equals id.
     */
    @Query("Update  Payments set date_time= :date_time ,payment=:amount,type=:type_name,notes=:notes Where paymentId=:id")
    void updateExpense(int id, String type_name,String notes,String date_time,int customer_id,String paymentId, long amount);

    /**
     * The caller writes the SQL, and its result columns must match the Payments fields for Room to
     * fill the entities.
     */
    @RawQuery
    List<Payments> rawQuery(SupportSQLiteQuery query);

    @Query("select * from Payments where paymentId=:id")
    List<Payments> getAllById(String id);

}
