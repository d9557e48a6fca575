/*
 * Robolectric tests of the sales screen's orders tab over the shop that Sell.shop seeds before
 * each test. ordersTab switches the bottom navigation to its second item and waits for the order
 * list to hold a given number of rows. It then lays the list out so those rows exist as child
 * views. The tests search the invoice list by reference number and open its details, and they
 * reopen the history screen twice. They also place a sale order that takes no stock until it is
 * turned into a paid invoice linked back to it.
 */
package com.lorvilia.mobikul.pos.sell

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.gartevel.pos.payments.PaymentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.CartActivity
import com.lorvilia.mobikul.pos.activity.MainActivity
import com.lorvilia.mobikul.pos.activity.MainDashActivity
import com.lorvilia.mobikul.pos.activity.ViewOrderDetails
import com.lorvilia.mobikul.pos.activity.stock.RecordStatus
import com.lorvilia.mobikul.pos.databinding.ItemOrderBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The orders tab of the sales screen: the invoice list, its search, the details; sale orders turned into invoices. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    @Before
    fun shop() = Sell.shop()

    /** The sales screen's orders tab, with its list once it holds [count] rows, laid out. */
    private fun ordersTab(main: MainActivity, count: Int): RecyclerView {
        val nav = main.findViewById<BottomNavigationView>(R.id.navigation)
        nav.selectedItemId = nav.menu.getItem(1).itemId
        // An exact count is awaited, not a minimum, so a list that is still loading or shows other
        // rows keeps the poll going.
        return laidOut(Sell.await { main.findViewById<RecyclerView>(R.id.order_rv)?.takeIf { it.adapter?.itemCount == count } })
    }

    /** The list's screen laid out at a phone's size, so the list draws the rows that fit in it there. */
    private fun laidOut(list: RecyclerView): RecyclerView = list.also { Sell.drawn(it) }

    /**
     * Searches depth-first: a view that is a SearchView is returned at once, otherwise each child
     * is searched in order; the result is null when the tree holds none.
     */
    private fun searchView(v: View): SearchView? =
        v as? SearchView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { searchView(g.getChildAt(it)) } }

    @Test
    fun invoicesAreListedSearchedAndOpened() {
        val tea = Sell.sale("Tea")
        val cake = Sell.sale("Cake")
        val main = Sell.mainFromDash()
        val list = ordersTab(main, 2)
        Sell.await { searchView(main.window.decorView) }.setQuery(cake.referenceNumber, true)
        Sell.await { list.adapter?.takeIf { it.itemCount == 1 } }
        // Laid out again so the filtered rows exist as children before the first one is tapped.
        laidOut(list).getChildAt(0).performClick()
        val details: ViewOrderDetails = Sell.open(Sell.nextStarted(main))
        assertEquals(cake.orderId, details.orderData!!.orderId)
        assertEquals(listOf("Cake"), details.orderData!!.cartData.products.map { it.productName })
        val row = Sell.rows(details.binding.productRv).single()
        // The labels come from the app's string resources and are joined to the values the row
        // shows: one Cake at 30.
        assertTrue(row.toString(), row.any { it.startsWith("Cake") } && details.getString(R.string.sold_qty) + " 1.0" in row && details.getString(R.string.price) + "30" in row)
        details.binding.executePendingBindings()
        assertEquals(details.getString(R.string.return_items), details.binding.returnItems.text.toString())
        assert(tea.orderId != cake.orderId)
    }

    @Test
    fun historyListsTheSaleWhenOpenedAgain() {
        Sell.sale("Tea")
        // This static holder is cleared so the first opening does not reuse a fragment left by an
        // earlier test; Sell.shop clears only SalesInvoiceFragment.instance.
        com.lorvilia.mobikul.pos.fragment.OrdersFragment.instance = null
        val history = android.content.Intent(Sell.app, MainActivity::class.java).putExtra("menu", MainDashActivity.mhistory)
        // The second round checks that the list still fills after a MainActivity has been
        // destroyed.
        repeat(2) {
            val main = Robolectric.buildActivity(MainActivity::class.java, history).setup()
            Sell.await { main.get().findViewById<RecyclerView>(R.id.order_rv)?.adapter?.itemCount == 1 }
            main.pause().stop().destroy()
        }
    }

    @Test
    fun saleOrderIsPlacedThenTurnedIntoAnInvoice() {
        val cart = Sell.cartFromHome("Tea", card = R.id.sale_order)
        cart.binding!!.placeOrder.performClick()
        // Defaulting to true makes a missing extra fail, as well as a true one.
        assertEquals(false, Sell.nextStarted(cart).getBooleanExtra("isInvoice", true))
        val saleOrder = Sell.await { Sell.db { it.orderDao().all }.singleOrNull()?.takeIf { it.isOrder } }
        // Placing a sale order leaves Tea at its seeded 10.
        assertEquals(10.0, Sell.stock("Tea"), 0.0)

        val main = Sell.mainFromDash(R.id.sale_order)
        // Taps the row's createOrder button, reached through its data binding, which starts a cart
        // for the invoice.
        androidx.databinding.DataBindingUtil.getBinding<ItemOrderBinding>(ordersTab(main, 1).getChildAt(0))!!.createOrder.performClick()
        val invoiceCart: CartActivity = Sell.open(Sell.nextStarted(main))
        invoiceCart.binding!!.proceed.performClick()
        val payment: PaymentActivity = Sell.open(Sell.nextStarted(invoiceCart))
        Sell.await { payment.tobePaid == 50.0 }
        Sell.chooseType(payment, 0)
        Sell.pay(payment, "50")
        val invoice = Sell.await { Sell.db { it.orderDao().all }.firstOrNull { !it.isOrder } }
        // The invoice stores the sale order's id, as text, in relatedRecord.
        assertEquals(saleOrder.orderId.toString(), invoice.relatedRecord)
        // Stock drops from 10 to 9 only once the invoice is paid.
        Sell.await { Sell.stock("Tea") == 9.0 }
        assertEquals(RecordStatus.COMPLETED.toString(), Sell.db { it.orderDao().loadByIds(saleOrder.orderId) }.isSynced)
    }

    @Test
    fun saleOrderOpensInItsDetails() {
        val cart = Sell.cartFromHome("Tea", card = R.id.sale_order)
        cart.binding!!.placeOrder.performClick()
        Sell.nextStarted(cart)
        val saleOrder = Sell.await { Sell.db { it.orderDao().all }.singleOrNull()?.takeIf { it.isOrder } }
        val main = Sell.mainFromDash(R.id.sale_order)
        ordersTab(main, 1).getChildAt(0).performClick()
        val details: ViewOrderDetails = Sell.open(Sell.nextStarted(main))
        details.binding.executePendingBindings()
        assertEquals(listOf("Tea"), details.orderData!!.cartData.products.map { it.productName })
        val row = Sell.rows(details.binding.productRv).single()
        assertTrue(row.toString(), row.any { it.startsWith("Tea") } && details.getString(R.string.sold_qty) + " 1.0" in row && details.getString(R.string.price) + "50" in row)
        // The grand total text as saved with the order; it must appear among the visible texts of
        // the details screen.
        val total = saleOrder.cartData.totals.formatedGrandTotal
        assertTrue(total, total.contains("50") && total in Sell.texts(details.binding.root))
    }
}
