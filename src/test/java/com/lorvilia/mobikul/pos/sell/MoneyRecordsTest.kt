/*
 * Tests customer credit, the cash ledger and the summary report on a shop built entirely through
 * the app's forms. Before each test, shop resets shared static state and stores an admin, the Cash
 * (default) and On account (credit) payment types, Tea at 65 and Cake at 25 (cost 10, stock 20
 * each), and the customers Bob and Cy. Tests then act only through the UI: sell goes from the
 * sales home to the cart and payment, and payIn and allocate pay a customer's open invoices.
 * Results are read from the database or from rows on screen.
 */
package com.lorvilia.mobikul.pos.sell

import com.lorvilia.mobikul.pos.TestDatabase
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.gartevel.pos.payments.PaymentActivity
import com.gartevel.pos.payments.VendorPaymentActivity
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.CartActivity
import com.lorvilia.mobikul.pos.activity.CustomerActivity
import com.lorvilia.mobikul.pos.activity.MainDashActivity
import com.lorvilia.mobikul.pos.activity.ProductActivity
import com.lorvilia.mobikul.pos.activity.cashledger.ActivityCashLedgerRecord
import com.lorvilia.mobikul.pos.activity.paymentAlloc.OnetimePaymentActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.WebOrderReciptPagePrintActivity
import com.lorvilia.mobikul.pos.activity.stock.ActivityPurchaseRecords
import com.lorvilia.mobikul.pos.activity.stock.PaymentRecordTypes
import com.lorvilia.mobikul.pos.activity.stock.ShipmentCartActivity
import com.lorvilia.mobikul.pos.activity.stock.StockCartActivity
import com.lorvilia.mobikul.pos.activity.stock.StockOrderActivity
import com.lorvilia.mobikul.pos.catalog.clickRow
import com.lorvilia.mobikul.pos.catalog.openFromMore
import com.lorvilia.mobikul.pos.catalog.opened
import com.lorvilia.mobikul.pos.databinding.ItemCustomerBinding
import com.lorvilia.mobikul.pos.db.AppDatabase
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.LedgerDbController
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.PaymentType
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.fragment.AddCustomerFragment
import com.lorvilia.mobikul.pos.fragment.AddProductFragment
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.payment.AddPaymentTypeFragment
import com.lorvilia.mobikul.pos.payment.PaymentTypeActivity
import com.lorvilia.mobikul.pos.reports.ActivitySummaryReports
import com.lorvilia.mobikul.pos.utils.MCLedgerTypes
import com.ncorti.slidetoact.SlideToActView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Customer credit, the cash ledger and the summary, on a shop whose data comes from the app's forms. */
@RunWith(RobolectricTestRunner::class)
class MoneyRecordsTest {

    @Before
    fun shop() {
        // The database is closed and the static defaults and SalesInvoiceFragment instance are
        // cleared first, so nothing from an earlier test carries into this shop.
        TestDatabase.close()
        PosApplication.defaultCustomer = null
        PosApplication.defaultVendor = null
        com.lorvilia.mobikul.pos.fragment.SalesInvoiceFragment.instance = null
        val admin = Administrator().apply { firstName = "Ada"; companyName = "Ada's shop"; email = "ada@shop.test"; password = "s3cret" }
        // updateAdmin reports through its callback. done becomes true on success, a failure fails
        // the test, and await waits for done.
        var done = false
        DataBaseController.getInstanse().updateAdmin(Sell.app, admin, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) { done = true }
            override fun onFailure(errorCode: Int, errorMsg: String?) = throw AssertionError(errorMsg)
        })
        Sell.await { done }
        // Sets the signed-up and logged-in flags before any screen is opened.
        AppSharedPref.setSignedUp(Sell.app, true)
        AppSharedPref.setLoggedIn(Sell.app, true)
        // sell picks payment types by these names: Cash is marked default, On account as credit.
        paymentType("Cash") { it.isDefault.isChecked = true }
        paymentType("On account") { it.isCredit.isChecked = true }
        product("Tea", "65")
        product("Cake", "25")
        customer("Bob", "Buyer")
        customer("Cy", "Other")
    }

    @After
    fun closeDb() = TestDatabase.close()

    /** More -> the screen [id] -> its add button: the screen and the form it shows under [tag]. */
    private inline fun <reified A : FragmentActivity, F> addForm(id: Int, add: (A) -> View, tag: String): Pair<A, F> {
        // The add tap commits the form asynchronously, so the main looper is idled before the
        // lookup by tag; the activity is returned with the form so its save button can be used.
        val activity = openFromMore<A>(id)
        add(activity).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        return activity to activity.supportFragmentManager.findFragmentByTag(tag) as F
    }

    private fun paymentType(name: String, set: (com.lorvilia.mobikul.pos.databinding.FragmentAddPaymentTypeBinding) -> Unit) {
        // On the payment type screen the add button is addCategory and the name field is
        // categoryName.
        val (activity, form) = addForm<PaymentTypeActivity, AddPaymentTypeFragment>(11, { it.binding.addCategory }, "AddPaymentTypeFragment")
        form.binding.categoryName.setText(name)
        set(form.binding)
        activity.binding.save.performClick()
        Sell.await { Sell.db { it.paymentTypeDao().all }.any { it.type == name } }
    }

    /** The product form with its required fields; the optional ones stay empty. */
    private fun product(name: String, price: String) {
        val (activity, form) = addForm<ProductActivity, AddProductFragment>(7, { it.binding.addProduct }, "AddProductFragment")
        form.binding!!.apply {
            productName.setText(name); sku.setText(name.uppercase()); this.price.setText(price)
            // Each product costs 10 and starts with 20 in stock. This is why the purchase of 3
            // Cake comes to 30 to pay.
            purchaseCost.setText("10"); quantity.setText("20"); weight.setText("1")
        }
        activity.binding.saveProduct.performClick()
        Sell.await { Sell.db { it.productDao().all }.any { it.productName == name } }
    }

    /** The customer form with the names only. */
    private fun customer(first: String, last: String) {
        val (activity, form) = addForm<CustomerActivity, AddCustomerFragment>(5, { it.binding.addCustomer }, "AddCustomerFragment")
        form.binding!!.firstName.setText(first)
        form.binding!!.lastName.setText(last)
        activity.binding.saveCustomer.performClick()
        Sell.await { Sell.db { it.customerDao().all }.any { it.firstName == first } }
    }

    /**
     * Null when the customer has no creditBalance.
     */
    private fun credit(first: String) = Sell.db { d -> d.customerDao().all.first { it.firstName == first } }.creditBalance?.toDouble()

    /** Picks the named customer in the customer list a screen opened for a choice, and hands the choice back. */
    private fun choose(from: Activity, first: String) {
        // opened(from) is the customer list that from started for a choice.
        val list: CustomerActivity = opened(from)
        Sell.await { list.customerAdapter?.customers?.any { it.firstName == first } }
        list.binding.customerRv.clickRow(list.customerAdapter!!.customers.indexOfFirst { it.firstName == first })
        // receiveResult passes the list's result code and intent into from's onActivityResult,
        // which is how the choice reaches the caller.
        shadowOf(from).receiveResult(list.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
    }

    /** The sales home -> the product -> the cart, for the named customer (or the default one) -> paid [amount] by [type]. */
    private fun sell(product: String, first: String?, type: String, amount: String) {
        // The order count before the sale lets the final wait detect the new order.
        val before = Sell.db { it.orderDao().all }.size
        val cart: CartActivity = Sell.cartFromHome(product)
        if (first != null) {
            // selectCustomer opens the customer list for the cart's current customer, and choose
            // then picks the named one.
            cart.binding!!.handler!!.selectCustomer(cart.binding!!.data!!.customer)
            choose(cart, first)
            Sell.await { cart.binding!!.data!!.customer?.firstName == first }
        }
        cart.binding!!.proceed.performClick()
        val payment: PaymentActivity = Sell.open(Sell.nextStarted(cart))
        // Waits until the payment screen has loaded an amount to pay.
        Sell.await { payment.tobePaid > 0 }
        val spinner = payment.findViewById<Spinner>(R.id.payment_type_spinner)
        // Finds the spinner index whose PaymentType has the given name; first throws if there is
        // none.
        Sell.chooseType(payment, (0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as PaymentType).type == type })
        Sell.pay(payment, amount)
        // Takes the intent the payment started, so later nextStarted calls see only new ones.
        Sell.nextStarted(payment)
        // The new order is stored asynchronously, so the helper waits for the count to rise.
        Sell.await { Sell.db { it.orderDao().all }.size > before }
    }

    private fun RecyclerView.row(position: Int): View {
        // The tall exact layout binds every row before the view holder is looked up by adapter
        // position.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The customer list's "pay" on the named customer: [amount] allocated over the open invoices. */
    private fun payIn(first: String, amount: String) {
        val customers = openFromMore<CustomerActivity>(5)
        Sell.await { customers.customerAdapter?.customers?.any { it.firstName == first } }
        val row = customers.binding.customerRv.row(customers.customerAdapter!!.customers.indexOfFirst { it.firstName == first })
        // paynow on the customer's row opens the one-time payment screen.
        DataBindingUtil.getBinding<ItemCustomerBinding>(row)!!.paynow.performClick()
        val pay: OnetimePaymentActivity = opened(customers)
        allocate(pay, amount)
        // The payment screen finishing shows the allocation was saved.
        Sell.await { pay.isFinishing }
    }

    /** The summary's rows, title to value, once [ready] holds for them. */
    private fun summaryRows(summary: ActivitySummaryReports, ready: (Map<String, String>) -> Boolean = { it.isNotEmpty() }) = Sell.await {
        val list = summary.findViewById<RecyclerView>(R.id.summaryReportRecycler)
        (0 until (list.adapter?.itemCount ?: 0)).map { list.row(it) }
            .associate { it.findViewById<TextView>(R.id.tv_summary_title).text.toString().trim() to it.findViewById<TextView>(R.id.tv_summary_value).text.toString() }
            .takeIf(ready)
    }

    private fun settle() {
        // The 300 ms sleep gives work off the main thread time to finish, and idle() then runs
        // what it posted to the main looper.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun creditFollowsTwoCreditSalesAndAPartPayment() {
        // Paying 0 on account leaves the full price as credit: 65 + 25 = 90.
        sell("Tea", "Bob", "On account", "0")
        sell("Cake", "Bob", "On account", "0")
        Sell.await { credit("Bob") == 90.0 }

        // the customer list's "pay" on Bob: 80, allocated over his two open invoices
        payIn("Bob", "80")
        Sell.await { credit("Bob") == 10.0 }
        // settle checks that the balance still reads 10 once later work has run.
        settle()
        assertEquals(10.0, credit("Bob")!!, 0.001)
    }

    @Test
    fun cashLedgerDrawsASaleAndAShipmentAndFiltersByCustomer() {
        sell("Tea", "Bob", "Cash", "65")
        // A cash sale writes two ledger rows, a sale entry and a sales pay-in.
        Sell.await { Sell.db { it.cashLedgerDao().all }.size == 2 }
        settle()
        // Paid in full, so Bob owes nothing.
        assertEquals(0.0, credit("Bob")!!, 0.001)

        // a purchase order of 3 Cake, then its shipment received and paid
        val dash = Robolectric.buildActivity(MainDashActivity::class.java).setup().get()
        dash.findViewById<View>(R.id.purchase_order).performClick()
        val orders: ActivityPurchaseRecords = Sell.open(Sell.nextStarted(dash))
        orders.findViewById<View>(R.id.add_record).performClick()
        val order: StockOrderActivity = Sell.open(Sell.nextStarted(orders))
        // The order lists the two products; row 1 is used here as Cake.
        Sell.await { order.binding.lowStockProductRv.adapter?.itemCount == 2 }
        order.binding.lowStockProductRv.row(1).performClick()
        val qty = Sell.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        qty.findViewById<EditText>(R.id.qty_et).setText("3")
        qty.findViewById<View>(R.id.btn_yes).performClick()
        Sell.await { !qty.isShowing }
        settle()
        order.binding.cartViewPremium.performClick()
        val stockCart: StockCartActivity = Sell.open(Sell.nextStarted(order))
        // selectedStockRecord is read inside runCatching, so a throw counts as not ready yet.
        Sell.await { stockCart.findViewById<View>(R.id.proceed) != null && runCatching { stockCart.selectedStockRecord }.isSuccess }
        stockCart.findViewById<View>(R.id.proceed).performClick()
        Sell.nextStarted(stockCart)
        dash.findViewById<View>(R.id.purchase_order).performClick()
        val purchases: ActivityPurchaseRecords = Sell.open(Sell.nextStarted(dash))
        val list = purchases.findViewById<RecyclerView>(R.id.sales_record_recycler)
        Sell.await { list.adapter?.itemCount == 1 }
        // nextStartedActivity removes each queued intent, so the loop drains the list and the next
        // nextStarted returns the intent started by the shipment tap.
        while (shadowOf(purchases).nextStartedActivity != null) Unit
        list.row(0).findViewById<View>(R.id.ic_create_shipemnt).performClick()
        val shipmentCart: ShipmentCartActivity = Sell.open(Sell.nextStarted(purchases))
        Sell.await { runCatching { shipmentCart.selectedStockRecord.salesLines.size == 1 }.getOrDefault(false) }
        settle()
        shipmentCart.findViewById<View>(R.id.proceed).performClick()
        val pay: VendorPaymentActivity = Sell.open(Sell.nextStarted(shipmentCart))
        // 3 Cake at cost 10 gives 30 to pay to the vendor.
        Sell.await { pay.orderData != null && pay.tobePaid == 30.0 }
        settle()
        val slider = pay.findViewById<SlideToActView>(R.id.confirm_button)
        // The slider's listener is called directly instead of simulating a slide.
        slider.onSlideCompleteListener!!.onSlideComplete(slider)
        Sell.await { Sell.db { it.cashLedgerDao().all }.map { it.ledger_type }.containsAll(listOf(MCLedgerTypes.PURCHASE_ENTRY.toString(), MCLedgerTypes.WENDOR_PAY_OUT.toString())) }
        // the paid shipment's print preview
        Sell.await { shadowOf(pay).peekNextStartedActivity()?.component?.className == WebOrderReciptPagePrintActivity::class.java.name }
        // Drains the dashboard's queued intents, so the cash ledger tap's intent is the next one.
        while (shadowOf(dash).nextStartedActivity != null) Unit

        dash.findViewById<View>(R.id.cash_ledger).performClick()
        val ledger: ActivityCashLedgerRecord = Sell.open(Sell.nextStarted(dash))
        fun shown(): List<String> {
            val rows = ledger.findViewById<RecyclerView>(R.id.records_recycler)
            return (0 until (rows.adapter?.itemCount ?: 0)).map { rows.row(it).findViewById<TextView>(R.id.tvRecordType).text.toString() }
        }
        // Four ledger rows: sale entry and pay-in from the sale, purchase entry and vendor pay-out
        // from the shipment.
        Sell.await { shown().size == 4 }
        assertEquals(setOf(MCLedgerTypes.SALE_ENTRY, MCLedgerTypes.SALES_PAY_IN, MCLedgerTypes.PURCHASE_ENTRY, MCLedgerTypes.WENDOR_PAY_OUT).map { it.toString() }.toSet(), shown().toSet())

        // the filter: Bob's entries only
        ledger.findViewById<View>(R.id.customer_container).performClick()
        choose(ledger, "Bob")
        // Filtered to Bob, only the two rows from his sale remain, and the cash in is his 65.
        Sell.await { shown().size == 2 }
        assertEquals(setOf(MCLedgerTypes.SALE_ENTRY, MCLedgerTypes.SALES_PAY_IN).map { it.toString() }.toSet(), shown().toSet())
        assertEquals(View.VISIBLE, ledger.findViewById<View>(R.id.customerInfos).visibility)
        assertEquals(65.0, ledger.totalCashIn, 0.001)
    }

    @Test
    fun oneTimePaymentWithNoAmountRecordsNothing() {
        val customers = openFromMore<CustomerActivity>(5)
        Sell.await { customers.customerAdapter?.customers?.any { it.firstName == "Bob" } }
        val row = customers.binding.customerRv.row(customers.customerAdapter!!.customers.indexOfFirst { it.firstName == "Bob" })
        DataBindingUtil.getBinding<ItemCustomerBinding>(row)!!.paynow.performClick()
        val pay: OnetimePaymentActivity = opened(customers)
        Sell.await { pay.selectedPaymentTyp }
        // An empty amount is entered before sliding.
        pay.findViewById<EditText>(R.id.payment_amount).setText("")
        val slider = pay.findViewById<SlideToActView>(R.id.confirm_button)
        slider.onSlideCompleteListener!!.onSlideComplete(slider)
        settle()
        // No allocation dialog is shown under "tag", so nothing is allocated.
        assertNull(pay.supportFragmentManager.findFragmentByTag("tag"))
    }

    @Test
    fun paymentLedgerRowIsWrittenWhenItsCallbackRuns() {
        val bob = Sell.db { d -> d.customerDao().all.first { it.firstName == "Bob" } }
        val record = PaymentsRecord().apply {
            customerId = bob.customerId.toString(); recordType = PaymentRecordTypes.SALES_PAYMENT.toString(); paidAmount = "20"; recordId = 1; date = Helper.getCurrentDate()
        }
        val dash = Robolectric.buildActivity(MainDashActivity::class.java).setup().get()
        var payIns: Int? = null
        // payIns is set inside the callback, so the count shows whether the pay-in row was already
        // stored when the callback ran.
        LedgerDbController.instanse.onAddPayment(dash, record) {
            payIns = Sell.db { d -> d.cashLedgerDao().all.count { it.ledger_type == MCLedgerTypes.SALES_PAY_IN.toString() } }
        }
        // await waits until the callback has set payIns, then the count must be one.
        assertEquals(1, Sell.await { payIns })
    }

    @Test
    fun summaryCountsSaleOrdersApartFromInvoices() {
        // two sale orders in a row, each with its own line only
        for (name in listOf("Tea", "Cake")) {
            // The sale_order card makes each cart a sale order with its own single line.
            val cart = Sell.cartFromHome(name, card = R.id.sale_order)
            cart.binding!!.placeOrder.performClick()
            // The order's print preview starts once it is saved; taking its intent leaves the
            // queue clear for the next cart.
            Sell.nextStarted(cart) // the order's print, once it is saved
        }
        val orders = Sell.await { Sell.db { it.orderDao().all }.takeIf { it.size == 2 } }
        // Sorted by orderId, the orders hold Tea and Cake lines in that order, showing the second
        // cart did not keep the first one's line.
        assertEquals(listOf(listOf("Tea"), listOf("Cake")), orders.sortedBy { it.orderId }.map { o -> o.cartData.products.map { it.productName } })
        sell("Cake", "Cy", "Cash", "25")

        val dash = Robolectric.buildActivity(MainDashActivity::class.java).setup().get()
        dash.findViewById<View>(R.id.summary).performClick()
        val summary: ActivitySummaryReports = Sell.open(Sell.nextStarted(dash))
        val rows = summaryRows(summary)
        // The two sale orders total 65 + 25 = 90, while the single invoice is Cy's cash sale of
        // 25.
        assertTrue(rows.toString(), rows["2 " + Sell.app.getString(R.string.labe_sales_order)]!!.startsWith("90"))
        assertTrue(rows.toString(), rows[Sell.app.getString(R.string.text_sale_invoices) + " 1"]!!.startsWith("25"))
    }

    @Test
    fun summaryFollowsTheChosenCustomer() {
        sell("Tea", "Bob", "On account", "0")
        sell("Cake", "Cy", "On account", "0")
        payIn("Bob", "50")
        payIn("Cy", "20")
        // Cy owes 25 - 20 = 5 once her payment is stored.
        Sell.await { credit("Cy") == 5.0 }

        val dash = Robolectric.buildActivity(MainDashActivity::class.java).setup().get()
        dash.findViewById<View>(R.id.summary).performClick()
        val summary: ActivitySummaryReports = Sell.open(Sell.nextStarted(dash))
        fun title(count: Int, label: Int) = "$count " + Sell.app.getString(label)
        val all = summaryRows(summary) { title(2, R.string.text_sale_pain) in it }
        // Payments from both customers: 50 + 20 = 70.
        assertTrue(all.toString(), all[title(2, R.string.text_sale_pain)]!!.startsWith("70"))

        // the customer picker: Bob's figures only
        summary.findViewById<View>(R.id.filterCustomer).performClick()
        choose(summary, "Bob")
        val bob = summaryRows(summary) { title(1, R.string.text_sale_pain) in it }
        // For Bob only: paid 50, still to get 65 - 50 = 15, one invoice of 65.
        assertTrue(bob.toString(), bob[title(1, R.string.text_sale_pain)]!!.startsWith("50"))
        assertTrue(bob.toString(), bob[title(1, R.string.text_cash_to_get)]!!.startsWith("15"))
        assertTrue(bob.toString(), bob[Sell.app.getString(R.string.text_sale_invoices) + " 1"]!!.startsWith("65"))

        // removing the customer brings every customer's figures back
        summary.findViewById<View>(R.id.removeCustomer).performClick()
        // Waits for the title with two payments, which shows that the totals across all customers
        // are back.
        summaryRows(summary) { title(2, R.string.text_sale_pain) in it }
    }
}

/** The one-time payment screen: [amount] typed, slid to pay, and allocated over the open invoices its dialog lists. */
internal fun allocate(pay: OnetimePaymentActivity, amount: String) {
    // Waits until a payment type is selected before entering the amount.
    Sell.await { pay.selectedPaymentTyp }
    pay.findViewById<EditText>(R.id.payment_amount).setText(amount)
    val slider = pay.findViewById<SlideToActView>(R.id.confirm_button)
    slider.onSlideCompleteListener!!.onSlideComplete(slider)
    // The slide shows a DialogFragment tagged "tag" listing the open invoices.
    val dialog = Sell.await { pay.supportFragmentManager.findFragmentByTag("tag") as DialogFragment? }
    // Waits until the pending-invoice list has its adapter before allocating.
    Sell.await { dialog.view?.findViewById<android.widget.ListView>(R.id.pending_invoice)?.adapter }
    dialog.requireView().findViewById<Button>(R.id.allocate_payment).performClick()
}
