/*
 * Declares Room access to floor rows: counting and listing them, inserting one or many with
 * replace on conflict, updating or deleting one, and clearing the table.
 */
package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorvilia.mobikul.pos.db.entity.FloorModel;

import java.util.List;

/**
 * Room DAO for the floors table (floors and their tables).
 */
@Dao
public interface FloorDao {
    @Query("SELECT COUNT(*) FROM floors")
    int getCount();

    @Query("SELECT * FROM floors")
    List<FloorModel> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(FloorModel floor);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<FloorModel> floors);

    /**
     * Update and single delete find the row by its id.
     */
    @Update
    void update(FloorModel floor);

    @Delete
    void delete(FloorModel floor);

    @Query("DELETE FROM floors")
    void delete();
}
