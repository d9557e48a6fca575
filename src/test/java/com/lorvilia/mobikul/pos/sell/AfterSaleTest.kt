/*
 * Drives sold invoices through the app's own screens under Robolectric and checks the database
 * afterwards: a cart held and resumed, a return refunded and restocked, an invoice deleted or
 * edited, and a credit sale settled later. Each test starts from the shop that Sell.shop sets up,
 * makes a sale through Sell, and opens the order's details screen with details. It then presses
 * that screen's buttons and follows each started activity with Sell.nextStarted and Sell.open.
 * Database effects are polled through Sell.await rather than read once right after a click.
 */
package com.lorvilia.mobikul.pos.sell

import android.content.Intent
import android.view.View
import com.gartevel.pos.payments.PaymentActivity
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.CartActivity
import com.lorvilia.mobikul.pos.activity.ViewOrderDetails
import com.lorvilia.mobikul.pos.constants.BundleConstants
import com.lorvilia.mobikul.pos.db.entity.Tax
import com.lorvilia.mobikul.pos.utils.MCLedgerTypes
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** What happens to a sold invoice: held carts, a return, a deletion, paying it later. */
@RunWith(RobolectricTestRunner::class)
class AfterSaleTest {

    @Before
    fun shop() = Sell.shop()

    /**
     * Loads the order by id and passes it in the BUNDLE_ORDER_DATA extra, which is where the
     * details screen reads its order from; setup takes the activity through create, start and
     * resume, so its binding is ready to click.
     */
    private fun details(orderId: Long): ViewOrderDetails {
        val order = Sell.db { it.orderDao().loadByIds(orderId) }
        val intent = Intent(Sell.app, ViewOrderDetails::class.java).putExtra(BundleConstants.BUNDLE_ORDER_DATA, order)
        return Robolectric.buildActivity(ViewOrderDetails::class.java, intent).setup().get()
    }

    /**
     * Presses the confirm button on the most recently shown dialog, which is the yes/no step that
     * delete and edit show before they act.
     */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()

    @Test
    fun heldCartResumesFromTheHoldList() {
        val cart = Sell.cartFromHome("Tea")
        // Holding saves the cart as a hold-cart row; singleOrNull makes await wait until there is
        // exactly one such row.
        cart.binding!!.hold.performClick()
        val held = Sell.await { Sell.db { it.holdCartDao().all }.singleOrNull() }
        assertEquals("Tea", held.cartData.products.single().productName)

        // The main screen opened with the menu extra mhold shows the held carts, and its list is
        // awaited until the adapter holds the one held cart.
        val main: com.lorvilia.mobikul.pos.activity.MainActivity = Robolectric.buildActivity(
            com.lorvilia.mobikul.pos.activity.MainActivity::class.java,
            Intent().putExtra("menu", com.lorvilia.mobikul.pos.activity.MainDashActivity.mhold)).setup().get()
        val list = Sell.await { main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.hold_cart_rv)?.takeIf { (it.adapter?.itemCount ?: 0) == 1 } }
        // A RecyclerView creates its row views only during layout, so the list is measured and
        // laid out at a fixed 1080 by 1920 before its first row is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        // Clicking the held row starts the cart again, and the cart must come back with Tea as its
        // only product.
        val resumed: CartActivity = Sell.open(Sell.nextStarted(main))
        assertEquals(listOf("Tea"), resumed.binding!!.data!!.products.map { it.productName })
    }

    @Test
    fun returnRefundsAndRestocks() {
        // Tea and Cake each start at 10 in stock, so the sale leaves Tea at 9; the refund of 80
        // below is the two prices together, Tea at 50 and Cake at 30.
        val sold = Sell.sale("Tea", "Cake")
        assertEquals(9.0, Sell.stock("Tea"), 0.0)
        val view = details(sold.orderId)
        view.binding.returnItems.performClick()
        val cart: CartActivity = Sell.open(Sell.nextStarted(view))
        // Return items on the details screen opens a cart flagged hasReturn, and that cart's own
        // return button moves on to payment for the amount owed back.
        assertTrue(cart.binding!!.hasReturn)
        cart.binding!!.returnItems.performClick()
        val payment: PaymentActivity = Sell.open(Sell.nextStarted(cart))
        Sell.await { payment.tobePaid == 80.0 }
        Sell.pay(payment, "80")
        // The refund is saved as a separate order marked isReturn, with the sold order's id as
        // text in refundedOrderId; both items then go back to 10, and one payment record is
        // written against the refund.
        val refund = Sell.await { Sell.db { it.orderDao().all }.firstOrNull { it.isReturn } }
        assertEquals(sold.orderId.toString(), refund.refundedOrderId)
        Sell.await { Sell.stock("Tea") == 10.0 && Sell.stock("Cake") == 10.0 }
        Sell.await { Sell.db { it.paymentsRecordDao().getAllByInvoice(refund.orderId.toString()) }.singleOrNull() }
        // A fresh details screen for the sold order lists the return in one row, which carries the
        // refund's order id and the 80 and spans the list's full width.
        val again = details(sold.orderId)
        val returned = Sell.rows(again.binding.returnsList).single()
        assertTrue(returned.toString(), returned.any { it.contains(refund.orderId.toString()) } && returned.any { it.contains("80") })
        assertEquals(again.binding.returnsList.width, again.binding.returnsList.getChildAt(0).width)
    }

    @Test
    fun returnTappedAgainOpensTheEarlierReturn() {
        val sold = Sell.sale("Tea")
        val view = details(sold.orderId)
        view.binding.returnItems.performClick()
        val cart: CartActivity = Sell.open(Sell.nextStarted(view))
        cart.binding!!.returnItems.performClick()
        Sell.pay(Sell.open(Sell.nextStarted(cart)), "50")
        val refund = Sell.await { Sell.db { it.orderDao().all }.firstOrNull { it.isReturn } }
        Sell.await { Sell.db { it.orderDao().loadByIds(sold.orderId) }.refundedOrderId == refund.orderId.toString() }
        val again = details(sold.orderId)
        // After one full return, paid as 50, the sold order's refundedOrderId points at the
        // refund, so pressing Return again opens that refund's details instead of a new return
        // cart.
        again.binding.returnItems.performClick()
        val earlier: ViewOrderDetails = Sell.open(Sell.nextStarted(again))
        Sell.await { earlier.orderData?.orderId == refund.orderId }
        // executePendingBindings pushes the refund's data into the views before their texts are
        // collected; the check expects the cash-refunded label and a reference that starts with
        // the return-order-id text.
        earlier.binding.executePendingBindings()
        val shown = Sell.texts(earlier.binding.root)
        assertTrue(shown.toString(), earlier.getString(R.string.cash_refunded_) in shown && earlier.binding.tvOrderIdRef.text.startsWith(earlier.getString(R.string.return_order_id)))
    }

    @Test
    fun returnCartTaxFollowsTheReturnedQuantity() {
        // Soap is added at 100 with 10% VAT and sold as two Soaps and a Tea. In the return cart,
        // minus removes one Soap and Tea is deleted, which leaves one Soap: 10% of 100 gives the
        // expected tax of 10, so the tax follows the returned quantity, not the sold one.
        Sell.db { it.productDao().insertAll(Sell.product("Soap", "100").apply {
            isTaxableGoodsApplied = true; productTax = Tax().apply { taxName = "VAT"; taxRate = "10"; type = "%" } }) }
        val sold = Sell.sale("Soap", "Soap", "Tea")
        val view = details(sold.orderId)
        view.binding.returnItems.performClick()
        val cart: CartActivity = Sell.open(Sell.nextStarted(view))
        Sell.row(cart, "Soap").findViewById<View>(R.id.minus).performClick()
        cart.deleteIte(cart.binding!!.data!!.products.first { it.productName == "Tea" })
        assertEquals(10.0, cart.binding!!.data!!.totals.tax.toDouble(), 0.001)
    }

    @Test
    fun deletedInvoiceReversesStockAndLedger() {
        val sold = Sell.sale("Tea")
        assertEquals(9.0, Sell.stock("Tea"), 0.0)
        val view = details(sold.orderId)
        // Delete acts only after the confirm dialog; afterwards no order remains, Tea's stock is
        // back from 9 to 10, and the cash ledger gains a DELETE_ADJUST entry.
        view.binding.delete.performClick()
        confirm()
        Sell.await { Sell.db { it.orderDao().all }.isEmpty() }
        Sell.await { Sell.stock("Tea") == 10.0 }
        Sell.await { Sell.db { it.cashLedgerDao().all }.any { e -> e.ledger_type == MCLedgerTypes.DELETE_ADJUST.toString() } }
    }

    @Test
    fun editedInvoiceKeepsItsNumberAndStock() {
        val sold = Sell.sale("Tea")
        val view = details(sold.orderId)
        view.binding.tvEdit.performClick()
        confirm()
        val cart: CartActivity = Sell.open(Sell.nextStarted(view))
        // Once confirmed, edit removes the saved order and restores its stock, so the table is
        // awaited empty with Tea back at 10 before the cart is changed.
        Sell.await { Sell.db { it.orderDao().all }.isEmpty() && Sell.stock("Tea") == 10.0 }
        Sell.row(cart, "Tea").findViewById<View>(R.id.plus).performClick()
        cart.binding!!.proceed.performClick()
        val payment: PaymentActivity = Sell.open(Sell.nextStarted(cart))
        Sell.await { payment.tobePaid == 100.0 }
        Sell.chooseType(payment, 0)
        Sell.pay(payment, "100")
        // Raising Tea to two makes 100 to pay; the order saved afterwards keeps the first order's
        // id, holds quantity 2 and brings stock down to 8.
        val edited = Sell.await { Sell.db { it.orderDao().all }.singleOrNull() }
        assertEquals(sold.orderId, edited.orderId)
        assertEquals(2.0, edited.cartData.products.single().cartQty.toDouble(), 0.0)
        Sell.await { Sell.stock("Tea") == 8.0 }
    }

    @Test
    fun openInvoicePaidLater() {
        // A credit sale with nothing paid leaves the whole price of 50 as creditBalance.
        val sold = Sell.sale("Tea", credit = true, amount = "0")
        assertEquals(50.0, sold.creditBalance.toDouble(), 0.001)
        val view = details(sold.orderId)
        Prefs.putBoolean("dummy", false)
        // The order handler's doPayment opens payment for that balance. Paying 50 brings the
        // balance to 0, and the invoice ends with two payment records whose amounts add up to 50.
        com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler(view).doPayment(sold)
        val payment: PaymentActivity = Sell.open(Sell.nextStarted(view))
        Sell.await { payment.tobePaid == 50.0 }
        Sell.pay(payment, "50")
        Sell.await { Sell.db { it.orderDao().loadByIds(sold.orderId) }.creditBalance.toDouble() == 0.0 }
        val records = Sell.await { Sell.db { it.paymentsRecordDao().getAllByInvoice(sold.orderId.toString()) }.takeIf { it.size == 2 } }
        assertEquals(50.0, records.sumOf { it.paidAmount.toDouble() }, 0.001)
    }
}
