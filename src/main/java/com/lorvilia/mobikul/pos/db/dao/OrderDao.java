/*
 * Room DAO over OrderEntity for looking up, searching, updating and deleting orders. Most reads
 * keep only rows whose order_status is pending, completed or canceled. The "Credit" variants also
 * admit any row with a nonzero refunded_order_id. Date filters apply SQLite date() to
 * order_created_at and include both ends of the range. Keyword filters use LIKE with the caller's
 * pattern exactly as passed.
 */
package com.lorvilia.mobikul.pos.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorvilia.mobikul.pos.db.entity.OrderEntity;

import java.util.List;

@Dao
public interface OrderDao {

    /**
     * Returns at most one row, or null when nothing matches. is_synced != 1 also drops rows whose
     * is_synced is NULL, because a comparison with NULL is never true.
     */
    @Query("select * from OrderEntity where (order_status = 'pending' or order_status = 'completed'  or order_status = 'canceled') and is_synced != 1 and order_id = :orderId limit 1")
    OrderEntity getInvoiceFromOrderId(String orderId);

    /**
     * Sorted by order_id descending with LIMIT 1, so the list holds either the highest-id order or
     * nothing.
     */
    @Query("SELECT * FROM OrderEntity where (order_status = 'pending' or order_status = 'completed' or order_status = 'canceled') ORDER BY order_id DESC LIMIT 1")
    List<OrderEntity> getLastRecord();

    @Query("SELECT * FROM OrderEntity where (order_status = 'pending' or order_status = 'completed' or order_status = 'canceled') and customer_id =:customerId ")
    List<OrderEntity> getSearchOrdersCustomer(String customerId);

    /**
     * LIKE adds no wildcards of its own, so callers include % themselves; "%12%" matches any id
     * containing 12.
     */
    @Query("SELECT * FROM OrderEntity where (order_status = 'pending' or order_status = 'completed' or order_status = 'canceled') and customer_id =:customerId and id like :keyword ")
    List<OrderEntity> getSearchOrdersCustomer(String customerId, String keyword);

    /**
     * Here the query wraps date in % itself, so any substring of the stored creation text matches.
     * Only pending orders are returned.
     */
    @Query("SELECT * FROM OrderEntity WHERE order_created_at LIKE '%' || :date || '%' and order_status = 'pending' ")
    List<OrderEntity> getAllByDate(String date);

    /**
     * date() cuts both sides down to a day, so an order created late on date2 still matches. A
     * timestamp SQLite cannot parse gives NULL, and that row is dropped.
     */
    @Query("SELECT * FROM OrderEntity where (order_status = 'pending' or order_status = 'completed' or order_status = 'canceled') and  date(order_created_at) >= date(:date1)  AND date(order_created_at) <= date(:date2) and id = :invoiceNo order by id desc ")
    List<OrderEntity> getAllBtwDates(String date1, String date2, Boolean invoiceNo);

    @Query("SELECT * FROM OrderEntity where (order_status = 'pending' or order_status = 'completed') and  id like :keyword order by id desc ")
    List<OrderEntity> getSearchOrders(String keyword, Boolean invoiceNo);

    /**
     * The keyword is tried against both id and increment_id.
     */
    @Query("SELECT * FROM OrderEntity where (order_status = 'pending' or order_status = 'completed') and  (id like :keyword or increment_id like :keyword) AND date(order_created_at) >= date(:date1)  AND date(order_created_at) <= date(:date2) order by order_id desc")
    List<OrderEntity> getSearchOrders(String keyword, String date1, String date2);

    /**
     * Filters on date_long cast to a number and on is_order rather than on status, and sorts by
     * orderId.
     */
    @Query("SELECT * FROM OrderEntity WHERE (orderId LIKE :keyword OR reference_number LIKE :keyword) AND CAST(date_long AS decimal) >= :date1 AND CAST(date_long AS decimal) <= :date2 AND is_order = :isOrder ORDER BY orderId DESC")
    List<OrderEntity> getSearchOrders(String keyword, String date1, String date2, Boolean isOrder);

    @Query("SELECT * FROM OrderEntity where order_id = :orderId")
    OrderEntity loadByIds(long orderId);

    @Query("SELECT * FROM OrderEntity where order_id in (:orderId)")
    List<OrderEntity> loadByIds(String orderId);

    @Query("SELECT * FROM OrderEntity")
    List<OrderEntity> getAll();

    /**
     * With no parentheses needed, a row qualifies by any of the three statuses or by a nonzero
     * refunded_order_id.
     */
    @Query("SELECT * FROM OrderEntity where order_status = 'pending' or order_status = 'completed'  or order_status = 'canceled' or refunded_order_id != 0")
    List<OrderEntity> getAllBtwDatesCredit();

    @Query("SELECT * FROM OrderEntity where (order_status = 'pending' or order_status = 'completed'  or order_status = 'canceled' or refunded_order_id != 0)  AND  date(order_created_at) >= date(:date1)  AND date(order_created_at) <= date(:date2) order by order_id desc")
    List<OrderEntity> getAllBtwDatesCredit(String date1, String date2);

    @Query("SELECT * FROM OrderEntity where (order_status = 'pending' or order_status = 'completed' or order_status = 'canceled' or refunded_order_id != 0) and id like :keyword")
    List<OrderEntity> getSearchOrdersCredit(String keyword);

    @Query("SELECT * FROM OrderEntity where (order_status = 'pending' or order_status = 'completed'  or order_status = 'canceled' or refunded_order_id != 0) and id like :keyword AND date(order_created_at) = date(:date) ")
    List<OrderEntity> getSearchOrdersCustomerCredits(String customerId, String keyword, String date);

    @Query("SELECT * FROM OrderEntity where (order_status = 'pending' or order_status = 'completed'  or order_status = 'canceled' or refunded_order_id != 0) and id like :keyword AND date(order_created_at) BETWEEN date(:date1) and date(:date2) ")
    List<OrderEntity> getSearchOrdersCustomerCredits(String customerId, String keyword, String date1, String date2);

    @Query("SELECT * FROM OrderEntity where (order_status = 'pending' or order_status = 'completed'  or order_status = 'canceled' or refunded_order_id != 0) and id like :keyword")
    List<OrderEntity> getSearchOrdersCustomerCredits(String customerId, String keyword);

    @Query("SELECT * FROM OrderEntity where (order_status = 'pending' or order_status = 'completed'  or order_status = 'canceled' or refunded_order_id != 0) and customer_id =:customerId")
    List<OrderEntity> getSearchOrdersCustomerCredits(String customerId);

    /**
     * Only order_status is written, for the row whose order_id matches.
     */
    @Query("UPDATE OrderEntity SET order_status =:status WHERE order_id =:orderId")
    void updateRelatedRecordId(String orderId, String status, String is_added_in_db_order_editing);

    /**
     * Keyed by id, not by order_id.
     */
    @Query("UPDATE OrderEntity SET refunded_order_id = :isRefund WHERE id = :invoiceNo")
    void updateRefundedOrderId(String invoiceNo, int isRefund);

    /**
     * Adds grand_total over one customer's pending orders.
     */
    @Query("select sum(grand_total) from OrderEntity where order_status = 'pending' and customer_id =:customerId")
    double getTotalCreditByCustomer(String customerId);

    /**
     * Adds grand_total over one customer's rows with a nonzero refunded_order_id, whatever their
     * status.
     */
    @Query("select sum(grand_total) from OrderEntity where refunded_order_id != 0 and customer_id =:customerId")
    double getTotalReturnByCustomer(String customerId);

    @Query("select * from OrderEntity where (order_status = 'pending' or order_status = 'completed' or order_status = 'canceled') and refunded_order_id != 0 and id = :invoiceNo")
    List<OrderEntity> getAllReturnByInvoice(String invoiceNo);


    @Query("select * from OrderEntity where (order_status = 'pending' or order_status = 'completed' or order_status = 'canceled' or refunded_order_id != 0) and customer_id =:customerId order by order_id desc")
    List<OrderEntity> getPendingInvoiceByCustomer(String customerId);

    /**
     * Deletes every row whose order_id or whose increment_id equals the argument, so one call can
     * remove more than one row.
     */
    @Query("DELETE FROM OrderEntity where order_id = :orderId OR increment_id = :orderId")

    void delete(String orderId);

    @Delete
    void updateOrderEntity(OrderEntity orderEntities);

    @Query("DELETE FROM OrderEntity")
    void delete();

    /**
     * Both bounds are inclusive and compared at day level.
     */
    @Query("DELETE FROM OrderEntity WHERE date(order_created_at) >= date(:startDate) AND date(order_created_at) <= date(:endDate)")
    void deleteBetween(String startDate, String endDate);

    /**
     * REPLACE makes an entity with an existing primary key overwrite the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<OrderEntity> orderEntities);

    /**
     * Returns one row id per entity, in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertAll(OrderEntity... orderEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(OrderEntity orderEntity);
}
