/*
 * Declares the Room queries for the HoldCart table: list all rows with the highest holdCartId
 * first, insert one or many rows (a row with a conflicting key is replaced), and delete one row by
 * id or every row.
 */
package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorvilia.mobikul.pos.db.entity.HoldCart;

import java.util.List;

/**
 * Room DAO for the HoldCart table.
 */
@Dao
public interface HoldCartDao {
    @Query("SELECT * FROM HoldCart ORDER BY holdCartId DESC")
    List<HoldCart> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(HoldCart holdCart);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<HoldCart> holdCarts);

    @Query("DELETE FROM HoldCart WHERE holdCartId = :holdCartId")
    void delete(long holdCartId);

    @Query("DELETE FROM HoldCart")
    void delete();
}
