/*
 * Checks how edits on the cart screen change the shown total and what is stored with the order,
 * starting from one Tea priced at 50 unless a test adds more. Each test builds the cart through
 * Sell.cartFromHome and changes it through the cart's views or dialogs. It then reads either
 * tvTotal or the binding's totals, or pays through payAll and reads the single saved order. The
 * database is closed after each test, and shownButton finds buttons by their visible text where
 * the binding gives no field for them.
 */
package com.lorvilia.mobikul.pos.sell

import com.lorvilia.mobikul.pos.TestDatabase
import android.graphics.Rect
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Switch
import com.gartevel.pos.payments.PaymentActivity
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.CartActivity
import com.lorvilia.mobikul.pos.db.AppDatabase
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The cart's edits: a line's price changed, an extra charge added, a flat cart discount applied and removed, a percentage one chosen after flat, the salesman edit opened, and restaurant quick checkout; its lines and total within reach. */
@RunWith(RobolectricTestRunner::class)
class CartEditTest {

    @Before
    fun shop() = Sell.shop()

    @After
    fun closeDb() = TestDatabase.close()

    /** Proceeds from the cart to payment and pays the whole amount in cash; the saved order. */
    private fun payAll(cart: CartActivity, expected: Double): OrderEntity {
        // Waits until the payment screen shows the expected amount, chooses payment type 0 and
        // pays exactly tobePaid; the saved order is then awaited until it is the only one stored.
        cart.binding!!.proceed.performClick()
        val payment: PaymentActivity = Sell.open(Sell.nextStarted(cart))
        Sell.await { payment.tobePaid == expected }
        Sell.chooseType(payment, 0)
        Sell.pay(payment, payment.tobePaid.toString())
        return Sell.await { Sell.db { it.orderDao().all }.singleOrNull() }
    }

    @Test
    fun editedLinePriceChangesTotalAndOrder() {
        val cart = Sell.cartFromHome("Tea")
        // A price of 40 replaces Tea's 50 in the total, and the order stores it as the line's
        // specialPrice "40".
        enterLinePrice(cart, "40")
        assertEquals(40.0, cart.binding!!.data!!.totals.roundTotal.toDouble(), 0.001)
        val order = payAll(cart, 40.0)
        assertEquals(40.0, order.cartData.totals.roundTotal.toDouble(), 0.001)
        assertEquals("40", order.cartData.products.single().specialPrice)
    }

    @Test
    fun accountableExtraRaisesTotalAndIsStored() {
        val cart = Sell.cartFromHome("Tea")
        // A flat extra of 10, with accounting switched on, raises 50 to 60 and is stored as the
        // order's only addon.
        cart.binding!!.addExtra.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etExtraName).setText("Delivery")
        dialog.findViewById<EditText>(R.id.etExtraValue).setText("10")
        dialog.findViewById<RadioButton>(R.id.isFlat).isChecked = true
        dialog.findViewById<Switch>(R.id.swEnableAddtoAccounting).isChecked = true
        dialog.findViewById<View>(R.id.btnSave).performClick()
        Sell.await { cart.binding!!.data!!.totals.roundTotal.toDouble() == 60.0 }
        val order = payAll(cart, 60.0)
        assertEquals(60.0, order.cartData.totals.roundTotal.toDouble(), 0.001)
        assertEquals(listOf("Delivery"), order.cartData.addons.map { it.name })
        assertEquals(10.0, order.cartData.addons.single().value.toDouble(), 0.001)
    }

    /** Opens Tea's price edit on the cart, types [price] and presses Yes; the dialog. */
    private fun enterLinePrice(cart: CartActivity, price: String): android.app.Dialog {
        Sell.row(cart, "Tea").findViewById<View>(R.id.price_edit).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.discount_et).setText(price)
        dialog.findViewById<View>(R.id.btn_yes).performClick()
        return dialog
    }

    /** The shown button on the cart that reads [word]. */
    private fun shownButton(cart: CartActivity, word: Int): View {
        val found = ArrayList<View>()
        // findViewsWithText can also match hidden views and views that are not buttons, so only a
        // shown Button is taken, and the test fails outright when none is found.
        cart.window.decorView.findViewsWithText(found, cart.getString(word), View.FIND_VIEWS_WITH_TEXT)
        return found.firstOrNull { it is Button && it.isShown } ?: throw AssertionError("no shown " + cart.getString(word))
    }

    @Test
    fun loneDecimalPointAsLinePriceIsRefused() {
        val cart = Sell.cartFromHome("Tea")
        // A lone "." is not accepted as a price: the dialog stays open and the total stays at 50.
        val dialog = enterLinePrice(cart, ".")
        assertTrue(dialog.isShowing)
        assertEquals(50.0, cart.binding!!.data!!.totals.roundTotal.toDouble(), 0.001)
    }

    @Test
    fun flatCartDiscountLowersTotalUntilRemoved() {
        val cart = Sell.cartFromHome("Tea")
        // With flat chosen, 3 off 50 shows USD 47.00, and removing the discount brings back USD
        // 50.00; pending bindings are awaited before each total text is read.
        cart.binding!!.isFlatDiscount.performClick()
        cart.binding!!.customDiscount.setText("3")
        shownButton(cart, R.string.apply_discount).performClick()
        Sell.await { !cart.binding!!.hasPendingBindings() }
        assertEquals("USD 47.00", cart.binding!!.tvTotal.text.toString())
        shownButton(cart, R.string.remove_discount).performClick()
        Sell.await { !cart.binding!!.hasPendingBindings() }
        assertEquals("USD 50.00", cart.binding!!.tvTotal.text.toString())
    }

    @Test
    fun percentageTickedAfterFlatTakesItsShareOfTheSubtotal() {
        val cart = Sell.cartFromHome("Tea")
        cart.binding!!.isFlatDiscount.performClick()
        // Ticking percentage after flat makes the 10 a percentage, so 10% of 50 is 5 and the total
        // is USD 45.00, not the 40 a flat 10 would give.
        cart.binding!!.isPercentageDiscoount.performClick()
        cart.binding!!.customDiscount.setText("10")
        shownButton(cart, R.string.apply_discount).performClick()
        Sell.await { !cart.binding!!.hasPendingBindings() }
        assertEquals("USD 45.00", cart.binding!!.tvTotal.text.toString())
    }

    @Test
    fun cartShowsEveryLineAndScrollsToItsTotal() {
        val cart = Sell.cartFromHome("Tea", "Cake")
        val total = cart.binding!!.tvTotal
        // The total is scrolled into view, and once layout settles its bottom must lie within the
        // window's height; both product rows must also be present.
        total.requestRectangleOnScreen(Rect(0, 0, total.width, total.height), true)
        Sell.await { !total.isLayoutRequested }
        val at = IntArray(2).also { total.getLocationInWindow(it) }
        assertTrue(total.height > 0 && at[1] + total.height <= cart.window.decorView.height)
        assertEquals(2, cart.binding!!.cartProductRv.childCount)
    }

    @Test
    fun salesmanFieldShowsOnceItsEditIsOpened() {
        // Without the salesman setting, the change control is hidden; with the setting on, the
        // name field appears only after the change control is pressed.
        assertFalse(Sell.cartFromHome("Tea").binding!!.changeSalesManName.isShown)
        AppSharedPref.enableSalesManName(Sell.app, true)
        val cart = Sell.cartFromHome("Tea")
        val shownBefore = cart.binding!!.newSalesManName.isShown
        cart.binding!!.changeSalesManName.performClick()
        assertEquals(listOf(false, true), listOf(shownBefore, cart.binding!!.newSalesManName.isShown))
    }

    @Test
    fun restaurantCartWithNoTableOffersTheChoice() {
        // After the restaurant option is pressed in the more menu, a cart with no table shows the
        // select-table text in a visible table field.
        com.lorvilia.mobikul.pos.catalog.moreMenu().binding!!.resturnentPos.performClick()
        val cart = Sell.cartFromHome("Tea")
        Sell.await { !cart.binding!!.hasPendingBindings() }
        assertEquals(View.VISIBLE, cart.binding!!.selectedTable.visibility)
        assertEquals(cart.getString(R.string.text_select_table), cart.binding!!.selectedTable.text.toString())
    }

    @Test
    fun restaurantQuickCheckoutSavesCashOrderForTheTable() {
        // With restaurant mode on, table T1 and quick checkout ticked, proceed alone saves the
        // order with table T1, collected cash of 50 and one payment record of 50.
        AppSharedPref.setResturentPosEnabled(Sell.app, true)
        val cart = Sell.cartFromHome("Tea")
        cart.binding!!.data!!.tableNo = "T1"
        cart.binding!!.isQuickCheckout.isChecked = true
        cart.binding!!.proceed.performClick()
        val order = Sell.await { Sell.db { it.orderDao().all }.singleOrNull() }
        assertEquals("T1", order.dinnigTable)
        assertEquals(50.0, order.cashData.collectedCash.toDouble(), 0.001)
        val record = Sell.await { Sell.db { it.paymentsRecordDao().getAllByInvoice(order.orderId.toString()) }.singleOrNull() }
        assertEquals(50.0, record.paidAmount.toDouble(), 0.001)
    }
}
