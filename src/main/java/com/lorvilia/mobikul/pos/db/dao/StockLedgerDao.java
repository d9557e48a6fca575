/*
 * Declares the Room queries for StockLedger entries: net quantity per product up to a date,
 * entries of one record, plus inserts, update and delete. The summing queries keep only products
 * whose net quantity is positive.
 */
package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.lorvilia.mobikul.pos.db.entity.StockLedger;

import java.util.List;

@Dao
public interface StockLedgerDao {

    /**
     * Sums all entries per product up to the date: +10 and -4 give qty 6, while +3 and -3 give 0
     * and the product is left out.
     */
    @Query("SELECT *,SUM(qty) AS qty from StockLedger  Where createdOn <= date(:date_time) GROUP BY(productId) HAVING SUM(qty) >0 ORDER BY qty Desc")
    List<StockLedger> getAllByDate(String date_time);

    /**
     * Same sum for a single productId; the list is empty when its net quantity is zero or less.
     */
    @Query("SELECT *,SUM(qty) AS qty from StockLedger  Where createdOn <= date(:date2)  AND productId=:compID GROUP BY(productId) HAVING SUM(qty) >0 ORDER BY qty Desc")
    List<StockLedger> getSumOfAllByDate(String date2, String compID);


    @Query("SELECT * from StockLedger")
    List<StockLedger> getAll();

    /**
     * Groups by product without summing, so qty comes from one entry in each group.
     */
    @Query("SELECT *,qty from StockLedger GROUP BY(productId) HAVING qty >0 ORDER BY qty Desc")
    List<StockLedger> getAllBtwDate();

    @Query("Select * from StockLedger Where recordId = :recordId")
    List<StockLedger> getAllUnderRecord(String recordId);

    @Query("Select * from StockLedger Where createdOn <= date(:date)")
    List<StockLedger> loadAllByDate(String date);

    @Insert
    void insertAll(StockLedger... rec);

    @Insert
    void insertAll(List<StockLedger> rec);

    @Insert
    void insert(StockLedger rec);

    @Delete
    void delete(StockLedger rec);

    @Update
    void updateStockLedger(StockLedger rec);

    @Query("delete from StockLedger")
    void delete();

    /**
     * Removes every ledger entry of the given record.
     */
    @Query("Delete from StockLedger where recordId = :id")
    void deleteRelatedLines(String id);

    @RawQuery
    List<StockLedger> rawQuery(SupportSQLiteQuery query);
}
