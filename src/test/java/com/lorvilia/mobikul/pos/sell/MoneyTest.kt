/*
 * Robolectric tests of customer money flows, each starting from the fresh shop that Sell.shop
 * builds before every test. One test sells Tea and Cake on credit to the walk-in customer,
 * allocates 80 through the one-time payment screen, and expects both invoices cleared under a
 * single sales-payment record. The other tests cover three more flows. One deletes the only
 * payment of a cash sale from the payment records screen and expects the invoice back on credit.
 * One checks the cash ledger's cash-in total after a sale, and one sends an invoice for Bob's
 * order to a local SMTP server on 127.0.0.1. Screens are driven through Sell's helpers, which poll
 * the main looper until a condition holds.
 */
package com.lorvilia.mobikul.pos.sell

import android.content.Intent
import android.view.View
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.ViewOrderDetails
import com.lorvilia.mobikul.pos.activity.stock.PaymentRecordTypes
import com.lorvilia.mobikul.pos.activity.paymentAlloc.OnetimePaymentActivity
import com.lorvilia.mobikul.pos.constants.BundleConstants
import com.lorvilia.mobikul.pos.payments.ActivityPaymetnRecord
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Customer payments: bulk allocation over open invoices, deleting a payment record, mailing an invoice. */
@RunWith(RobolectricTestRunner::class)
class MoneyTest {

    /**
     * Rebuilt before each test: Tea at 50 and Cake at 30 with ten of each in stock, the Walk-in
     * and Bob customers, and the Cash and Credit payment types.
     */
    @Before
    fun shop() = Sell.shop()

    /**
     * Reads the customer afresh on Sell.db's worker thread, so each call sees the balances stored
     * at that moment.
     */
    private fun walkIn() = Sell.db { d -> d.customerDao().all.first { it.firstName == "Walk-in" } }

    @Test
    fun bulkPaymentIsAllocatedOverTwoOpenInvoices() {
        // With credit = true, Sell.sale picks spinner position 1 and pays 0, so each invoice stays
        // open for its full price: 50 for Tea and 30 for Cake.
        val tea = Sell.sale("Tea", credit = true, amount = "0")
        val cake = Sell.sale("Cake", credit = true, amount = "0")
        val pay = Robolectric.buildActivity(OnetimePaymentActivity::class.java,
            Intent(Sell.app, OnetimePaymentActivity::class.java).putExtra("data", walkIn())).setup().get()
        // 80 is the sum of the two open balances, 50 plus 30.
        allocate(pay, "80")
        Sell.nextStarted(pay)
        Sell.await { Sell.db { d -> d.orderDao().all }.all { it.creditBalance.toDouble() == 0.0 } }
        // The range from 0 to Long.MAX_VALUE admits every date, so only the customer and the
        // payment type narrow the search.
        val record = Sell.await { Sell.db { d -> d.paymentsRecordDao().getAllBtwDateCustomer("0", Long.MAX_VALUE.toString(), walkIn().customerId.toString(), PaymentRecordTypes.SALES_PAYMENT.toString()) }.firstOrNull() }
        // One record is expected to carry an allocation for each of the two invoices.
        assertEquals(setOf(tea.orderId.toString(), cake.orderId.toString()), record.payments.map { it.invoiceId }.toSet())
    }

    @Test
    fun paymentRecordIsDeleted() {
        Sell.sale("Tea")
        val before = Sell.db { d -> d.paymentDao().getAllUnderInvoice(Sell.db { it.orderDao().all }.single().orderId.toString()) }
        assertEquals(1, before.size)
        val records = Robolectric.buildActivity(ActivityPaymetnRecord::class.java,
            Intent(Sell.app, ActivityPaymetnRecord::class.java).putExtra("date1", com.lorvilia.mobikul.pos.helper.Helper.getCurrentDate())
                .putExtra("date2", com.lorvilia.mobikul.pos.helper.Helper.getCurrentDate())).setup().get()
        // takeIf yields null until the adapter holds exactly one record, which keeps Sell.await
        // polling.
        val list = Sell.await { records.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.paymentRecordRecycler)?.takeIf { (it.adapter?.itemCount ?: 0) == 1 } }
        // Without a measure and layout the list creates no child views, and getChildAt(0) would
        // return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<View>(R.id.ic_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        Sell.await { Sell.db { d -> d.paymentDao().getAllUnderInvoice(before.single().invoiceId) }.isEmpty() }
        // its payment is reversed: the invoice is back on credit
        Sell.await { Sell.db { d -> d.orderDao().all }.single().creditBalance.toDouble() == 50.0 }
    }

    @Test
    fun cashLedgerListsTheDaysSale() {
        Sell.sale("Tea")
        val dash = Robolectric.buildActivity(com.lorvilia.mobikul.pos.activity.MainDashActivity::class.java).setup().get()
        dash.findViewById<View>(R.id.cash_ledger).performClick()
        val ledger: com.lorvilia.mobikul.pos.activity.cashledger.ActivityCashLedgerRecord = Sell.open(Sell.nextStarted(dash))
        // A cash sale writes a sale entry and a pay-in entry, as the cash sale test checks, so two
        // rows are awaited.
        Sell.await { ledger.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.records_recycler)?.adapter?.takeIf { it.itemCount >= 2 } }
        assertEquals(50.0, ledger.totalCashIn, 0.001)
    }

    @Test
    fun invoiceIsMailedToTheShopsSmtpServer() {
        // use closes the local server when the block ends, also when an assertion fails.
        LocalSmtp().use { smtp ->
            Prefs.putString("smtp_host", "127.0.0.1")
            Prefs.putInt("smtp_port", smtp.port)
            val cart = Sell.cartFromHome("Tea")
            cart.binding!!.data!!.customer = Sell.db { d -> d.customerDao().all.first { it.firstName == "Bob" } }
            com.lorvilia.mobikul.pos.helper.AppSharedPref.setCartData(cart, com.lorvilia.mobikul.pos.helper.Helper.fromCartModelToString(cart.binding!!.data))
            cart.setupCart()
            cart.binding!!.proceed.performClick()
            val payment: com.gartevel.pos.payments.PaymentActivity = Sell.open(Sell.nextStarted(cart))
            Sell.await { payment.tobePaid > 0 }
            Sell.pay(payment, "50")
            val order = Sell.await { Sell.db { it.orderDao().all }.singleOrNull() }
            shadowOf(Sell.app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
            val view = Robolectric.buildActivity(ViewOrderDetails::class.java,
                Intent(Sell.app, ViewOrderDetails::class.java).putExtra(BundleConstants.BUNDLE_ORDER_DATA, order)).setup().get()
            view.binding.sendInvoice.performClick()
            val mail = smtp.awaitMessage()
            // The received mail is the assertion message, so a failure shows what actually
            // arrived.
            assertTrue(mail, mail!!.contains("bob@buyer.test") && mail.contains("Tea"))
        }
    }
}
