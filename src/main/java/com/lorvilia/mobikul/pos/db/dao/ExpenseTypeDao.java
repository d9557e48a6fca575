/*
 * Declares Room access to expense types: reading all rows, inserting one (returning its row id) or
 * many with replace on conflict, deleting one or all, and renaming a type by id.
 */
package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorvilia.mobikul.pos.db.entity.ExpenseType;

import java.util.List;

/**
 * Room DAO for the ExpenseType table.
 */
@Dao
public interface ExpenseTypeDao {
    @Query("SELECT * FROM ExpenseType")
    List<ExpenseType> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertAll(ExpenseType expenseType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ExpenseType> expenseTypes);

    @Delete
    void delete(ExpenseType expenseType);

    /**
     * An id with no matching row changes nothing and raises no error.
     */
    @Query("UPDATE ExpenseType SET type = :type WHERE expenseTypeId = :id")
    void updateById(String type, int id);

    @Query("DELETE FROM ExpenseType")
    void delete();
}
