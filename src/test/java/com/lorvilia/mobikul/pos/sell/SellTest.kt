/*
 * Robolectric tests of selling through the cart and payment screens over the shop that Sell.shop
 * seeds. The first test raises Tea to 2, takes a flat 5 off Cake and pays 125 in cash. It then
 * checks the saved order, its payment record, the stock, the cash ledger entries and the receipt
 * page. The second test checks that short cash saves nothing, and that the payment type at
 * position 1 then records the order with a balance.
 */
package com.lorvilia.mobikul.pos.sell

import android.app.Dialog
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import com.gartevel.pos.payments.PaymentActivity
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.printPreviews.WebReceiptPagePrintActivity
import com.lorvilia.mobikul.pos.utils.MCLedgerTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the dashboard's sales screen: two products into the cart, a quantity raised, a discount, paid in cash. */
@RunWith(RobolectricTestRunner::class)
class SellTest {

    @Before
    fun shop() = Sell.shop()

    @Test
    fun cashSaleSavesOrderPaymentStockLedgerAndShowsReceipt() {
        val cart = Sell.cartFromHome("Tea", "Cake")
        // The plus button raises Tea's quantity from 1 to 2.
        Sell.row(cart, "Tea").findViewById<android.view.View>(R.id.plus).performClick()
        Sell.row(cart, "Cake").findViewById<android.view.View>(R.id.discount_ll).performClick()
        val discount: Dialog = ShadowDialog.getLatestDialog()
        // Flat rather than percent, so 5 comes off Cake as an amount.
        discount.findViewById<RadioButton>(R.id.isFlatDiscount).isChecked = true
        discount.findViewById<EditText>(R.id.discount_et).setText("5")
        discount.findViewById<android.view.View>(R.id.btn_yes).performClick()
        // Polls until the cart's totals show the discount, before any payment is made.
        Sell.await { cart.binding!!.data!!.totals.totalDiscountByProduct > 0f }

        // 2 x 50 + 30 - 5
        val receiptIntent = Sell.payCash(cart, 125.0)

        val order = Sell.await { Sell.db { it.orderDao().all }.singleOrNull() }
        assertEquals(125.0, order.cartData.totals.roundTotal.toDouble(), 0.001)
        assertEquals(listOf("Tea" to 2.0, "Cake" to 1.0), order.cartData.products.map { it.productName to it.cartQty.toDouble() })
        assertEquals(0.0, order.creditBalance.toDouble(), 0.001)
        val record = Sell.await { Sell.db { it.paymentsRecordDao().getAllByInvoice(order.orderId.toString()) }.singleOrNull() }
        assertEquals(125.0, record.paidAmount.toDouble(), 0.001)
        // Seeded stock was 10 of each: 10 - 2 Tea = 8 and 10 - 1 Cake = 9.
        Sell.await { Sell.stock("Tea") == 8.0 && Sell.stock("Cake") == 9.0 }
        val ledger = Sell.await { Sell.db { it.cashLedgerDao().getAllUnderRefferenceId(order.orderId.toString()) }.takeIf { l -> l.size >= 2 } }
        assertTrue(ledger.any { it.ledger_type == MCLedgerTypes.SALE_ENTRY.toString() })
        assertTrue(ledger.any { it.ledger_type == MCLedgerTypes.SALES_PAY_IN.toString() })

        val receipt: WebReceiptPagePrintActivity = Sell.open(receiptIntent)
        // lastLoadDataWithBaseURL is null until the receipt page has loaded its HTML, so the await
        // retries until then.
        val page = Sell.await { shadowOf(receipt.findViewById<WebView>(R.id.webview1)).lastLoadDataWithBaseURL?.data }
        assertTrue(page, page.contains("125"))
    }

    @Test
    fun shortCashIsRefusedAndCreditTypeLeavesItOnCredit() {
        val cart = Sell.cartFromHome("Tea")
        cart.binding!!.proceed.performClick()
        val payment: PaymentActivity = Sell.open(Sell.nextStarted(cart))
        Sell.await { payment.tobePaid == 50.0 }
        Sell.chooseType(payment, 0)
        Sell.pay(payment, "")
        Sell.pay(payment, "20")
        // Neither the empty amount nor 20 of the 50 due saves an order.
        assertTrue(Sell.db { it.orderDao().all }.isEmpty())

        Sell.chooseType(payment, 1)
        Sell.pay(payment, "0")
        val order = Sell.await { Sell.db { it.orderDao().all }.singleOrNull() }
        // The expected 30 is the 50 due less the 20 entered before.
        assertEquals(30.0, order.creditBalance.toDouble(), 0.001)
    }
}
