/*
 * Room DAO for PaymentType rows: insert, delete, read, and setting the is_default flag on one row
 * or on all rows.
 */
package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorvilia.mobikul.pos.db.entity.PaymentType;

import java.util.List;

@Dao
public interface PaymentTypeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PaymentType> paymentTypes);

    /**
     * Uses Room's default ABORT strategy, so a key clash throws, unlike the list overload, which
     * replaces.
     */
    @Insert
    void insertAll(PaymentType... paymentTypes);

    @Delete
    void delete(PaymentType paymentType);

    @Query("DELETE FROM PaymentType")
    void delete();

    @Query("select * from PaymentType")
    List<PaymentType> getAll();

    @Query("update paymenttype set is_default = :isDefault where payment_type_id = :paymentTypeId")
    void updateById(String isDefault, long paymentTypeId);

    @Update
    void updateRecord(PaymentType paymentType);

    /**
     * Writes is_default on every row, so calling it after updateById overwrites that row's value
     * as well.
     */
    @Query("update paymenttype set is_default = :isDefault")
    void resetDefaults(boolean isDefault);
}
