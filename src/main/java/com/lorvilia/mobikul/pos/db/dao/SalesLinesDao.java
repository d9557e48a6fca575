/*
 * Declares the Room queries for sales_lines: lines up to a date, optionally joined with their
 * products, lines of one record, a per-product count, plus inserts, update and delete.
 * deleteRelatedLines removes every line of a record in one statement.
 */
package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.lorvilia.mobikul.pos.db.entity.SalesLines;
import com.lorvilia.mobikul.pos.db.entity.SalesLinesAndProducts;

import java.util.List;

@Dao
public interface SalesLinesDao {

    @Transaction
    @Query("Select * from sales_lines Where createdOn <= date(:date)")
    List<SalesLinesAndProducts> getAllUnderRecordWihProdcut(String date);

    @Query("Select * from sales_lines Where createdOn <= date(:date)")
    List<SalesLines> loadAllByDate(String date);

    @Query("Select * from sales_lines Where recordId = :recordId")
    List<SalesLines> getAllUnderRecord(String recordId);

    /**
     * Despite its name, this filters produt_name with LIKE, so the argument is a name pattern, not
     * a date.
     */
    @Query("Select * from sales_lines Where produt_name  LIKE :date")
    List<SalesLines> getAllByDate(String date);

    /**
     * COUNT(product_id) counts lines, not quantities: three lines of a product give unit 3, and
     * the most frequent product comes first.
     */
    @Query("Select *, COUNT(product_id) AS unit from sales_lines Group by(product_id)  order by unit desc")
    List<SalesLines> getAllBtwDate();

    /**
     * Removes every line whose recordId equals id; an unknown id removes nothing.
     */
    @Query("Delete from sales_lines Where recordId = :id")
    void deleteRelatedLines(String id);

    @Query("Select * from sales_lines")
    List<SalesLines> getAll();

    @Insert
    void insertAll(SalesLines... rec);

    @Insert
    void insertAll(List<SalesLines> rec);

    @Insert
    void insert(SalesLines rec);

    @Delete
    void delete(SalesLines rec);

    /**
     * Matches the row by the entity's primary key and writes all of its columns.
     */
    @Update
    void updateSalesLines(SalesLines rec);

    @Query("delete from sales_lines")
    void delete();

    @RawQuery
    List<SalesLines> rawQuery(SupportSQLiteQuery query);
}
