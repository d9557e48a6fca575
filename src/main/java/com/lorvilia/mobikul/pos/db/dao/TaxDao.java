/*
 * Declares the Room queries for the Tax table: count, active filter, lookup by id list, inserts,
 * entity and column updates, and delete.
 */
package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lorvilia.mobikul.pos.db.entity.Tax;

import java.util.List;

@Dao
public interface TaxDao {

    @Query("SELECT COUNT(*) FROM Tax")
    int getCount();

    @Query("Delete from Tax")
    void delete();

    @Query("SELECT * from Tax")
    List<Tax> getAll();

    @Query("SELECT * from Tax where is_active=:isEnable")
    List<Tax> getEnabledTax(boolean isEnable);

    /**
     * Room expands the array into one placeholder per element; an empty array matches no rows.
     */
    @Query("SELECT * from Tax where id in (:ids)")
    List<Tax> loadAllByIds(int[] ids);

    @Insert
    void insertAll(List<Tax> tax);

    /**
     * Returns one new row id per tax, in argument order.
     */
    @Insert
    Long[] insertAll(Tax... tax);

    @Delete
    void delete(Tax tax);

    @Update
    void update(Tax tax);

    /**
     * Changes only name, is_active and calculation on the row with this id.
     */
    @Query("Update Tax set name=:s, is_active=:active, calculation=:calculation where id=:id")
    void updateTaxById(String s, boolean active, String calculation, int id);
}
