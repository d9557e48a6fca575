/*
 * Declares the Customer queries that Room implements in CustomerDao_Impl. One table holds both
 * customers and vendors, and most queries take isVendor to pick one group. List queries return an
 * empty list when nothing matches, single-row queries return null, and inserts replace a row with
 * the same key.
 */
package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorvilia.mobikul.pos.db.entity.Customer;

import java.util.List;

/**
 * Room DAO for the Customer table. The search texts carry their own LIKE wildcards.
 */
@Dao
public interface CustomerDao {
    @Query("SELECT * FROM Customer")
    List<Customer> getAll();

    @Query("SELECT * FROM Customer WHERE isVendor = :isVendor")
    List<Customer> getAll(boolean isVendor);

    @Query("SELECT COUNT(*) FROM Customer WHERE isVendor = :isVendor")
    int getCount(boolean isVendor);

    @Query("SELECT * FROM Customer WHERE customerId = :customerId")
    List<Customer> getCustomerById(String customerId);

    /**
     * The parameter is a single String, so the IN list receives one bound value rather than one
     * per id.
     */
    @Query("SELECT * FROM Customer WHERE customerId IN (:customerIds)")
    List<Customer> loadAllByIds(String customerIds);

    /**
     * When several rows are flagged default, LIMIT 1 keeps one of them; which one is not fixed,
     * since there is no ORDER BY.
     */
    @Query("SELECT * FROM Customer WHERE isDefault = 1 AND isVendor = :isVendor LIMIT 1")
    Customer getDefaultCustomer(boolean isVendor);

    @Query("SELECT DISTINCT city FROM Customer WHERE city IS NOT NULL AND city != '' ORDER BY city")
    List<String> getDistinctCity();

    @Query("SELECT * FROM Customer WHERE isVendor = :isVendor AND (customer_first_name LIKE :search OR customer_last_name LIKE :search OR contact_number LIKE :search OR email LIKE :search)")
    List<Customer> getSearchData(String search, boolean isVendor);

    /**
     * city must match exactly here, while getSearchDataByCity compares it with LIKE.
     */
    @Query("SELECT * FROM Customer WHERE isVendor = :isVendor AND city = :city AND (customer_first_name LIKE :search OR customer_last_name LIKE :search OR contact_number LIKE :search OR email LIKE :search)")
    List<Customer> getSearchData(String search, String city, boolean isVendor);

    @Query("SELECT * FROM Customer WHERE isVendor = :isVendor AND city LIKE :city")
    List<Customer> getSearchDataByCity(String city, boolean isVendor);

    /**
     * Both names are compared with =, so a differing case or extra space gives no match.
     */
    @Query("SELECT * FROM Customer WHERE customer_first_name = :firstName AND customer_last_name = :lastName AND isVendor = :isVendor LIMIT 1")
    Customer checkUserExist(String firstName, String lastName, boolean isVendor);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Customer customer);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Customer> customers);

    @Update
    void updateCustomer(Customer customer);

    /**
     * Writes only account_balance, as text, for the given id.
     */
    @Query("UPDATE Customer SET account_balance = :amount WHERE customerId = :customerId")
    void setCustomerAccountBalance(String amount, String customerId);

    @Delete
    void delete(Customer customer);

    /**
     * Removes every row, customers and vendors alike.
     */
    @Query("DELETE FROM Customer")
    void delete();
}
