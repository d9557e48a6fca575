/*
 * Builds database rows and model objects for the backup tests. shop inserts a company record
 * through its DAO on a worker thread and waits for it. addTwo and count work on OrderEntity with
 * raw SQL through the open helper, bypassing the DAOs. invoice assembles an order in memory: one
 * product, its totals, a walk-in customer and cash data, none of it saved.
 */
package com.lorvilia.mobikul.pos.backup;

import android.content.Context;
import android.database.Cursor;

import com.lorvilia.mobikul.pos.db.AppDatabase;
import com.lorvilia.mobikul.pos.db.entity.Administrator;
import com.lorvilia.mobikul.pos.db.entity.Customer;
import com.lorvilia.mobikul.pos.db.entity.OrderEntity;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.model.CartModel;
import com.lorvilia.mobikul.pos.model.CashModel;
import com.lorvilia.mobikul.pos.model.TotalModel;

import java.util.ArrayList;
import java.util.List;

/** Test data: the shop, sales rows and an invoice. */
final class Sales {
    /**
     * Private constructor: the class holds only static helpers and is never instantiated.
     */
    private Sales() {
    }

    /** The signed-up shop the dashboard and receipts read. */
    static void shop(Context context, String name) throws InterruptedException {
        Administrator admin = new Administrator();
        admin.setCompanyName(name);
        // Room rejects database work on the main thread by default, so the insert runs on its own
        // thread. join makes the caller wait until the row is written.
        Thread writer = new Thread(() -> AppDatabase.getAppDatabase(context).administratorDao().insertAll(List.of(admin)));
        writer.start();
        writer.join();
    }

    /**
     * Inserts two sales rows with amounts 12.50 and 30.00, each quantity 1, dated 01-May-25, with
     * is_return and is_order both 0. The amount is bound as a parameter, and every call adds two
     * more rows, so two calls leave four.
     */
    static void addTwo(Context context) {
        for (String amount : new String[]{"12.50", "30.00"})
            AppDatabase.getAppDatabase(context).getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO OrderEntity (is_return, is_order, qty, date, order_amount) VALUES (0, 0, '1', '01-May-25', ?)",
                    new Object[]{amount});
    }

    /**
     * COUNT(*) always returns one row, so moveToFirst succeeds even on an empty table, where the
     * result is 0. try-with-resources closes the cursor.
     */
    static int count(Context context) {
        try (Cursor c = AppDatabase.getAppDatabase(context).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM OrderEntity")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Invoice 1001 of 05-March-24 02:30 PM: one tea, 10 plus 1.50 tax, 11.50 in all. */
    static OrderEntity invoice() {
        // The figures agree with each other. Price 10 times cart quantity 1 gives the 10.00
        // subtotal, and adding 1.50 tax gives the 11.50 grand, round and cash totals, leaving a
        // credit balance of 0.
        Product tea = new Product();
        tea.setPId(1);
        tea.setProductName("Tea");
        tea.setPrice("10");
        tea.setPurchaseCost("4");
        tea.setQuantity("20");
        tea.setCartQty("1");
        tea.setCartProductSubtotal("10.00");
        tea.setReturnCartQty("1");
        TotalModel totals = new TotalModel();
        totals.setSubTotal("10");
        totals.setTax("1.50");
        totals.setDiscount("0");
        totals.setGrandTotal("11.50");
        totals.setRoundTotal("11.50");
        totals.setFormatedRoundTotal("11.50");
        Customer customer = new Customer();
        customer.setFirstName("Walk-in");
        customer.setLastName("");
        CartModel cart = new CartModel();
        cart.setProducts(new ArrayList<>(List.of(tea)));
        cart.setTotals(totals);
        cart.setCustomer(customer);
        cart.setOderNumber("1001");
        OrderEntity order = new OrderEntity();
        // The order id matches the cart's order number, 1001.
        order.setOrderId(1001L);
        order.setCartData(cart);
        CashModel cash = new CashModel();
        cash.setTotal("11.50");
        cash.setCollectedCash("11.50");
        cash.setCreditBalance("0");
        order.setCashData(cash);
        order.setCreditBalance("0");
        order.setOrderAmount("11.50");
        order.setDate("05-March-24");
        order.setTime("02:30 PM");
        return order;
    }
}
