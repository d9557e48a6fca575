/*
 * Declares Room access to expenses: listing all rows or those matching a date pattern or epoch
 * range, and a per-type total over a range. It also covers single and bulk insert with replace,
 * updates, range and full deletes, and two raw queries whose SQL the caller builds.
 */
package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData;
import com.lorvilia.mobikul.pos.db.entity.Expense;

import java.util.List;

/**
 * Room DAO for the Expense table. Date ranges compare date_long (epoch milliseconds).
 */
@Dao
public interface ExpensesDao {
    @Query("SELECT * FROM Expense ORDER BY expenseId DESC")
    List<Expense> getAll();

    /**
     * The argument is used as a LIKE pattern, so a caller can match part of the date text with %
     * wildcards.
     */
    @Query("SELECT * FROM Expense WHERE date LIKE :date ORDER BY expenseId DESC")
    List<Expense> getAllByDate(String date);

    @Query("SELECT * FROM Expense WHERE CAST(date_long AS decimal) >= :startDate AND CAST(date_long AS decimal) <= :endDate ORDER BY date_long DESC")
    List<Expense> getAllBtwDate(String startDate, String endDate);

    /**
     * Rows group by type, so each type appears once with its summed amount; expenseId is taken
     * from one of the rows in that group.
     */
    @Query("SELECT expenseId, type, SUM(CAST(amount AS decimal)) AS amount FROM Expense WHERE CAST(date_long AS decimal) >= :startDate AND CAST(date_long AS decimal) <= :endDate GROUP BY type")
    List<Expense> getSumOfAllByDate(String startDate, String endDate);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertAll(Expense expense);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Expense> expenses);

    @Delete
    void delete(Expense expense);

    @Query("UPDATE Expense SET type = :type, amount = :amount, date = :date WHERE expenseId = :id")
    void updateExpense(String type, String amount, String date, int id);

    @Query("DELETE FROM Expense WHERE CAST(date_long AS decimal) >= :startDate AND CAST(date_long AS decimal) <= :endDate")
    void deleteBetween(String startDate, String endDate);

    @Query("DELETE FROM Expense")
    void delete();

    /**
     * The supplied query decides which Expense columns come back; columns it omits keep the entity
     * defaults.
     */
    @RawQuery
    List<Expense> calculatePointsSummaryInternal(SupportSQLiteQuery query);

    @RawQuery
    List<KeyValueData> calculateSummary(SupportSQLiteQuery query);
}
