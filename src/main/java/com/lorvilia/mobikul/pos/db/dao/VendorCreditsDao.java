package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * Room DAO for what the shop still owes a vendor: the due amounts of the vendor's sales records.
 */
@Dao
public interface VendorCreditsDao {
    @Query("SELECT SUM(CAST(due_amount AS decimal)) FROM SalesRecord WHERE customer_id = :customerId")
    List<Double> getVendorCredit(String customerId);
}
