package com.lorvilia.mobikul.pos.stock

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.db.AppDatabase
import com.lorvilia.mobikul.pos.db.entity.Product
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Runs the main looper (and lets the database and coroutine threads work) until [done] holds. */
internal fun idleUntil(what: String, timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("timed out waiting for $what", done())
}

/** Lets queued background work and its main-thread callbacks finish. */
internal fun settle(ms: Long = 400) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Reads or writes the app's database off the main thread, as Room requires. */
internal fun <T> onDb(block: (AppDatabase) -> T): T =
    Executors.newSingleThreadExecutor().submit(Callable { block(AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication())) }).get()

internal fun newProduct(name: String, cost: String, qty: String) = Product().apply {
    productName = name
    purchaseCost = cost
    price = cost
    quantity = qty
    extras = "{}"
}

/** Lays a RecyclerView out so its rows exist, and returns the row view at [position]. */
internal fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** A vendor, two products and purchase lines of 3 and 4 of them; returns (vendorId, products). */
internal fun seedVendorAndProducts(): Pair<Int, List<Product>> {
    val vendorId = onDb { db ->
        db.customerDao().insertAll(listOf(com.lorvilia.mobikul.pos.db.entity.Customer().apply { firstName = "Acme"; lastName = "Supplies"; isVendor = true }))
        db.customerDao().getAll().first { it.firstName == "Acme" }.customerId
    }
    onDb { it.productDao().insertAll(listOf(newProduct("Tea", "2.0", "10"), newProduct("Coffee", "3.0", "5"))) }
    return vendorId to onDb { it.productDao().getAll() }.sortedBy { it.pId }
}

/** Stores a record of [type] and [status] for the vendor with lines of 3 Tea and 4 Coffee (total 18). */
internal fun seedRecord(vendorId: Int, products: List<Product>, type: String, status: String, paid: String = "0.0"): Long = onDb { db ->
    val id = db.salesRecordDao().insertAll(com.lorvilia.mobikul.pos.db.entity.SalesRecord().apply {
        customerId = vendorId.toString(); userId = "0"; salesrep_id = "0"
        record_type = type; this.status = status
        total_items = "2"; total_qty = "7"; sub_total = "18.0"; total_tax = "0.0"; total_discount = "0.0"; total_amount = "18.0"
        billAmount = "18.0"; paidAmount = paid; dueAmount = (18.0 - paid.toDouble()).toString()
        dateLong = com.lorvilia.mobikul.pos.helper.Helper.getLongDatetime(); time_stamp = dateLong
        date = com.lorvilia.mobikul.pos.expenses.utils.DateUtil.getCurrentDateTime()
    })
    db.salesLinesDao().insertAll(products.zip(listOf("3.0", "4.0")).map { (p, q) ->
        com.lorvilia.mobikul.pos.db.entity.SalesLines().apply {
            sale_id = id.toString(); product_id = p.pId.toString(); product_name = p.productName
            quantity = q; actual_quantity = q; confirm_qty = q; unit_price = p.purchaseCost; product_options = "[]"; this.products = p
        }
    })
    id
}

/** The payment types the dashboard loads into PosApplication before any payment screen opens. */
internal fun loadCashPaymentType() {
    com.lorvilia.mobikul.pos.PosApplication.paymentTypes = arrayListOf(com.lorvilia.mobikul.pos.db.entity.PaymentType().apply {
        typeId = 1; type = "Cash"; isDefault = true; isActive = true
    })
}
