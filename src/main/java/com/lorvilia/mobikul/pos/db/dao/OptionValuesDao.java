/*
 * Room DAO for OptionValues rows. Inserts replace rows whose keys clash, and the other methods
 * delete one row or all rows, or read every row or the rows of chosen parent options.
 */
package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorvilia.mobikul.pos.db.entity.OptionValues;

import java.util.List;

@Dao
public interface OptionValuesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertAll(OptionValues... optionValues);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<OptionValues> optionValues);

    @Delete
    void delete(OptionValues optionValue);

    @Query("DELETE FROM OptionValues")
    void delete();

    @Query("SELECT * FROM OptionValues")
    List<OptionValues> getAll();

    /**
     * Filters on the parent option_id, not on each value's own id.
     */
    @Query("SELECT * FROM OptionValues WHERE option_id IN (:optionsIds)")
    List<OptionValues> loadAllByIds(int[] optionsIds);
}
