/*
 * Declares the Administrator table's reads and writes for Room; AdministratorDao_Impl carries them
 * out.
 */
package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorvilia.mobikul.pos.db.entity.Administrator;

import java.util.List;

/**
 * Room DAO for the Administrator table; getAll gives the single row, or null.
 */
@Dao
public interface AdministratorDao {
    /**
     * With no ORDER BY, if several rows exist the one returned is whichever SQLite reads first.
     */
    @Query("SELECT * FROM Administrator LIMIT 1")
    Administrator getAll();

    /**
     * A row with the same key is replaced rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Administrator administrator);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Administrator> administrators);

    @Update
    void update(Administrator administrator);

    /**
     * Removes every row.
     */
    @Query("DELETE FROM Administrator")
    void delete();
}
