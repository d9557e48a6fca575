package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorvilia.mobikul.pos.db.entity.CustomerProducts;

import java.util.List;

/**
 * Room DAO for the CustomerProducts table: the latest price a customer paid for a product.
 */
@Dao
public interface CustomerProductsDao {
    @Query("SELECT * FROM CustomerProducts WHERE customer_id = :customerId AND product_id = :productId ORDER BY id DESC LIMIT 1")
    CustomerProducts getForCustomer(String customerId, String productId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CustomerProducts> customerProducts);

    @Query("DELETE FROM CustomerProducts")
    void delete();
}
