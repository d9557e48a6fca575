/*
 * Drives the app's own forms under Robolectric to create a 10% tax, a Size option with a Large
 * value and two products, then checks the money those products produce elsewhere. Each add helper
 * follows the same steps: it opens a list screen from the More menu, taps its add button, fills
 * the fragment that the tap shows, saves, and waits for the row in the database. The tax and the
 * option must exist before the products, because the product form waits for a one-entry tax
 * spinner and the option picker waits for stored options. The tests then compare cart, stored,
 * printed and report figures with sums worked by hand.
 */
package com.lorvilia.mobikul.pos.sell

import com.lorvilia.mobikul.pos.TestDatabase
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.CartActivity
import com.lorvilia.mobikul.pos.activity.OptionsActivity
import com.lorvilia.mobikul.pos.activity.ProductActivity
import com.lorvilia.mobikul.pos.activity.TaxActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.ProfitReportPrintActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.StockReportPrintActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.WebOrderReciptPagePrintActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.WebReceiptPagePrintActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.ZreportPrintActivity
import com.lorvilia.mobikul.pos.activity.stock.ActivityPurchaseRecords
import com.lorvilia.mobikul.pos.activity.stock.StockCartActivity
import com.lorvilia.mobikul.pos.activity.stock.StockOrderActivity
import com.lorvilia.mobikul.pos.catalog.clickRow
import com.lorvilia.mobikul.pos.catalog.moreMenu
import com.lorvilia.mobikul.pos.catalog.openFromMore
import com.lorvilia.mobikul.pos.databinding.ItemStockOrderProductBinding
import com.lorvilia.mobikul.pos.databinding.ItemStockcartProductBinding
import com.lorvilia.mobikul.pos.db.AppDatabase
import com.lorvilia.mobikul.pos.fragment.AddOptionFragment
import com.lorvilia.mobikul.pos.fragment.AddProductFragment
import com.lorvilia.mobikul.pos.fragment.AddTaxFragment
import com.lorvilia.mobikul.pos.fragment.ManageOptionValuesFragment
import com.lorvilia.mobikul.pos.fragment.ManageOptionsFragment
import com.lorvilia.mobikul.pos.reports.StockReportTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Products, a tax and an option as their forms save them (optional fields left empty): sold from the sales home,
 * edited in the quantity popup and the cart, purchase-ordered and listed in the stock report.
 */
@RunWith(RobolectricTestRunner::class)
class FormProductSaleTest {

    /**
     * Runs before each test to set up the shop; closeDb closes the test database after each test.
     */
    @Before
    fun shop() = Sell.shop()

    @After
    fun closeDb() = TestDatabase.close()

    /**
     * Runs every task queued on the main looper, so the work a click posts, such as a fragment
     * commit or an adapter update, has happened before the next step reads the UI.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lays a list out on a tall screen, so all its rows exist. */
    private fun <V : View> laidOut(v: V): V = v.apply {
        // Exact specs force a 1080 x 4000 px measure. The tall height leaves room for every row,
        // so getChildAt and findViewHolderForAdapterPosition can reach rows by position. The same
        // view is returned for chaining.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** Taps [add] on a list screen; the form it opens under [tag]. */
    @Suppress("UNCHECKED_CAST")
    private fun <F> openForm(activity: FragmentActivity, add: View, tag: String): F {
        // The add tap commits the form fragment asynchronously, so idle() has to run before the
        // lookup by tag. The cast is unchecked, so a wrong F only fails where the result is used.
        add.performClick()
        idle()
        return activity.supportFragmentManager.findFragmentByTag(tag) as F
    }

    private fun addTax() {
        // Builds the tax named VAT at rate 10 through the tax screen's form.
        val activity = openFromMore<TaxActivity>(10)
        val form: AddTaxFragment = openForm(activity, activity.binding.addTax, "AddTaxFragment")
        form.binding.taxName.setText("VAT")
        form.binding.taxRate.setText("10")
        // Save belongs to the activity's binding, not to the form fragment.
        activity.binding.save.performClick()
        // singleOrNull stays null until exactly one tax is stored. The product helpers rely on
        // this single tax, because they wait for a tax spinner with one entry.
        Sell.await { Sell.db { it.taxDao().all }.singleOrNull() }
    }

    private fun addOption() {
        val activity = openFromMore<OptionsActivity>(16)
        val form: AddOptionFragment = openForm(activity, activity.binding.addOption, "AddOptionFragment")
        form.binding.optionName.setText("Size")
        // The fab adds an empty value row to optionValuesRv. Laying the list out creates that
        // row's view, and its first EditText takes the value name Large.
        form.binding.fab.performClick()
        val rv = form.binding.optionValuesRv
        laidOut(rv)
        rv.getChildAt(0).touchables.filterIsInstance<EditText>().first().setText("Large")
        activity.binding.saveOption.performClick()
        // Waits until exactly one option, Size, is stored; addJuice clicks option row 0 and
        // expects it to be this one.
        Sell.await { Sell.db { it.optionDao().all }.singleOrNull() }
    }

    /** The product form with name, SKU, price, cost, stock and weight; [more] ticks the rest. */
    private fun addProduct(name: String, price: String, more: (ProductActivity, AddProductFragment) -> Unit) {
        val activity = openFromMore<ProductActivity>(7)
        val form: AddProductFragment = openForm(activity, activity.binding.addProduct, "AddProductFragment")
        form.binding!!.apply {
            productName.setText(name); sku.setText(name.uppercase()); this.price.setText(price)
            // Both products share purchase cost 8 and stock 10. These give the 8.00 cost, the 8
            // and 9 stock after the sale, and the 24 and 56 purchase totals checked later.
            purchaseCost.setText("8"); quantity.setText("10"); weight.setText("1")
            enableCategory.isChecked = true; trackInventory.isChecked = true
        }
        // more runs before save, so whatever it ticks or selects goes into the same save.
        more(activity, form)
        activity.binding.saveProduct.performClick()
        // Matches by name, because other products can already be stored.
        Sell.await { Sell.db { it.productDao().all }.any { it.productName == name } }
    }

    /** Soup: 20.00 with 10% VAT on top. */
    private fun addSoup() = addProduct("Soup", "20") { _, form ->
        form.binding!!.enableTax.isChecked = true
        // The tax spinner fills asynchronously once tax is enabled. Waiting for one entry, the VAT
        // from addTax, and then idling lets the spinner settle before the save.
        Sell.await { form.binding!!.taxSpinner.adapter?.count == 1 }
        idle()
    }

    /** Juice: 30.00, option Large +5.00, 10% VAT included in the price. */
    private fun addJuice() = addProduct("Juice", "30") { activity, form ->
        form.binding!!.enableTax.isChecked = true
        // With isIncluseive ticked, the price already contains the tax. Juice at 35 with Large
        // therefore carries 35 x 10/110 = 3.18 tax rather than 3.50 on top.
        form.binding!!.isIncluseive.isChecked = true
        Sell.await { form.binding!!.taxSpinner.adapter?.count == 1 }
        idle()
        // selectOptions shows ManageOptionsFragment; idle() commits it so it can be found by tag.
        form.binding!!.handler!!.selectOptions(form.binding!!.data, false)
        idle()
        val manage = activity.supportFragmentManager.findFragmentByTag("ManageOptionsFragment") as ManageOptionsFragment
        // The options load asynchronously; waiting keeps clickRow(0) from hitting an empty list.
        Sell.await { manage.options.isNotEmpty() }
        // Row 0 is Size, the only stored option. Clicking it shows ManageOptionValuesFragment with
        // Size's values.
        manage.binding!!.manageOptionsRv.clickRow(0)
        val values = (activity.supportFragmentManager.findFragmentByTag("ManageOptionValuesFragment") as ManageOptionValuesFragment).binding!!.manageOptionValuesRv
        laidOut(values)
        val row = values.findViewHolderForAdapterPosition(0)!!.itemView
        // The single value row is Large. Its price field takes 5 and its checkbox selects it, so
        // Juice with Large costs 30 + 5 = 35.
        row.touchables.filterIsInstance<EditText>().single().setText("5")
        row.touchables.filterIsInstance<CheckBox>().single().performClick()
        activity.binding.saveSelectedOptios.performClick()
        activity.binding.saveSelectedOptios.performClick()
        idle()
    }

    @Test
    fun formProductsWithTaxAndOptionAreSoldAtHandWorkedTotals() {
        // Tax and option are added first, because addSoup and addJuice wait for them in their
        // forms.
        addTax()
        // A type containing "%" shows the tax was stored as a percentage rate.
        assertTrue(Sell.db { it.taxDao().all }.single().type.contains("%"))
        addOption()
        addSoup()
        addJuice()

        val main = Sell.mainFromDash()
        // takeIf keeps the result null until at least four rows are bound.
        val rv = Sell.await { main.home?.binding?.productRv?.takeIf { (it.adapter?.itemCount ?: 0) >= 4 } }
        laidOut(rv)
        // idleFor(100 ms) also runs tasks posted with a delay of up to 100 ms, which a plain
        // idle() leaves queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The children of the laid-out list follow the order of main.home.products, so indexOf
        // gives the child to tap for each name.
        val shown = main.home!!.products.map { it.productName }
        rv.getChildAt(shown.indexOf("Soup")).performClick()
        rv.getChildAt(shown.indexOf("Juice")).performClick()
        // The options chooser: Large picked.
        val chooser: Dialog = ShadowDialog.getLatestDialog()
        // Yes is tapped before any value is picked, and the assertion requires the chooser to stay
        // open.
        chooser.findViewById<View>(R.id.btn_yes).performClick()
        assertTrue(chooser.isShowing)
        val large = chooser.findViewById<ViewGroup>(R.id.options).touchables.filterIsInstance<RadioButton>().single()
        // Size has one value, so Large is the only radio button.
        large.isChecked = true
        chooser.findViewById<View>(R.id.btn_yes).performClick()
        // Home totals: 20 + 2 tax, 35 with 3.18 tax inside.
        assertEquals(57.0, main.home!!.binding!!.cartData!!.totals.roundTotal.toDouble(), 0.001)
        main.home!!.binding!!.cartView.performClick()
        // nextStarted(main) is the intent that the cart view tap started; Sell.open brings up the
        // CartActivity from it.
        val cart: CartActivity = Sell.open(Sell.nextStarted(main))

        // plus raises Soup's quantity from 1 to 2.
        Sell.row(cart, "Soup").findViewById<View>(R.id.plus).performClick()
        Sell.row(cart, "Juice").findViewById<View>(R.id.discount_ll).performClick()
        val discount: Dialog = ShadowDialog.getLatestDialog()
        // The flat option takes 5 off the Juice line as an amount, not as 5%.
        discount.findViewById<RadioButton>(R.id.isFlatDiscount).isChecked = true
        discount.findViewById<EditText>(R.id.discount_et).setText("5")
        discount.findViewById<View>(R.id.btn_yes).performClick()
        // Waits until the product discount is part of the totals before reading them.
        Sell.await { cart.binding!!.data!!.totals.totalDiscountByProduct > 0f }
        // 2 x (20 + 2) + 35 - 5 = 74; tax 4 + 35 x 10/110 = 7.18
        val totals = cart.binding!!.data!!.totals
        assertEquals(74.0, totals.roundTotal.toDouble(), 0.001)
        // The tolerance is 0.005 because 35 x 10/110 = 3.1818..., so the exact tax is 7.1818.
        assertEquals(7.18, totals.tax.toDouble(), 0.005)
        assertTrue(cart.binding!!.data!!.currencyCode.isNotEmpty())

        val receiptIntent = Sell.payCash(cart, 74.0)
        val order = Sell.await { Sell.db { it.orderDao().all }.singleOrNull() }
        assertEquals(74.0, order.cartData.totals.roundTotal.toDouble(), 0.001)
        // Stock falls from 10 to 10 - 2 = 8 for Soup and 10 - 1 = 9 for Juice.
        Sell.await { Sell.stock("Soup") == 8.0 && Sell.stock("Juice") == 9.0 }

        val receipt: WebReceiptPagePrintActivity = Sell.open(receiptIntent)
        val page = Sell.await { shadowOf(receipt.findViewById<WebView>(R.id.webview1)).lastLoadDataWithBaseURL?.data }
        // The receipt names the chosen option as Juice-Size:Large. No field may render as the text
        // null.
        assertTrue(page, page.contains("74") && page.contains("Juice-Size:Large") && !page.contains("null"))
        val z = Robolectric.buildActivity(ZreportPrintActivity::class.java).setup().get()
        // takeIf ignores any loaded page that lacks the total-sales label.
        val zPage = Sell.await { shadowOf(z.webView).lastLoadDataWithBaseURL?.data?.takeIf { it.contains(z.getString(R.string.total_sales)) } }
        // The expected text has two spaces between the label and the amount.
        assertTrue(zPage, zPage.contains(z.getString(R.string.total_sales_amount) + "  74.00"))
        val profit = Robolectric.buildActivity(ProfitReportPrintActivity::class.java).setup().get()
        // As for the Z report, only a page holding the sales-summary label is accepted.
        val pPage = Sell.await { shadowOf(profit.webView).lastLoadDataWithBaseURL?.data?.takeIf { it.contains(profit.getString(R.string.sales_summary)) } }
        // Purchase cost 2 x 8 + 8.
        assertTrue(pPage, pPage.contains(profit.getString(R.string.purchase_cost) + " 24.00"))
    }

    @Test
    fun qtyPopupAndPriceEditWorkOnAFormProduct() {
        addTax()
        addSoup()
        // With enableQtyPopup switched on, tapping a product opens a quantity dialog, read below
        // as the latest dialog.
        moreMenu().binding!!.enableQtyPopup.performClick()
        val main = Sell.mainFromDash()
        // Only three rows are awaited here, since this test adds no Juice.
        val rv = Sell.await { main.home?.binding?.productRv?.takeIf { (it.adapter?.itemCount ?: 0) >= 3 } }
        laidOut(rv)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        rv.getChildAt(main.home!!.products.indexOfFirst { it.productName == "Soup" }).performClick()
        val qty = Sell.await { ShadowDialog.getLatestDialog() }
        // The rate field starts at Soup's price before tax, 20.
        assertEquals(20.0, qty.findViewById<EditText>(R.id.rate_et).text.toString().toDouble(), 0.001)
        qty.findViewById<EditText>(R.id.qty_et).setText("3")
        qty.findViewById<View>(R.id.btn_yes).performClick()
        // 3 x (20 + 2)
        assertEquals(66.0, main.home!!.binding!!.cartData!!.totals.roundTotal.toDouble(), 0.001)
        main.home!!.binding!!.cartView.performClick()
        val cart: CartActivity = Sell.open(Sell.nextStarted(main))
        // price_edit opens a dialog whose discount_et field takes the new unit price.
        Sell.row(cart, "Soup").findViewById<View>(R.id.price_edit).performClick()
        val price = ShadowDialog.getLatestDialog()
        price.findViewById<EditText>(R.id.discount_et).setText("15")
        price.findViewById<View>(R.id.btn_yes).performClick()
        // 3 x (15 + 1.5)
        assertEquals(49.5, cart.binding!!.data!!.totals.roundTotal.toDouble(), 0.001)
        assertEquals(4.5, cart.binding!!.data!!.totals.tax.toDouble(), 0.001)
    }

    @Test
    fun formProductsArePurchaseOrderedAtTheirCost() {
        addTax()
        addOption()
        addSoup()
        addJuice()
        val records = Robolectric.buildActivity(ActivityPurchaseRecords::class.java).setup().get()
        records.findViewById<View>(R.id.add_record).performClick()
        val order: StockOrderActivity = Sell.open(Sell.nextStarted(records))
        // Waits until all four products are listed in the new purchase order.
        val rv = Sell.await { order.binding.lowStockProductRv.takeIf { it.adapter?.itemCount == 4 } }
        for ((name, qty) in listOf("Soup" to "3", "Juice" to "4")) {
            // The row is found by its bound product name, not by position. The list is laid out
            // again on each try, so rows bound since the last pick are found.
            val row = Sell.await {
                laidOut(rv)
                (0 until rv.childCount).map { rv.getChildAt(it) }.singleOrNull { DataBindingUtil.getBinding<ItemStockOrderProductBinding>(it)?.data?.productName == name }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            row.performClick()
            // Takes the latest dialog that is showing, which is this row's quantity dialog.
            val dialog = Sell.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            dialog.findViewById<EditText>(R.id.qty_et).setText(qty)
            dialog.findViewById<View>(R.id.btn_yes).performClick()
            // The loop waits for the dialog to close, so the next row's getLatestDialog cannot
            // return this one.
            Sell.await { !dialog.isShowing }
        }
        order.binding.cartViewPremium.performClick()
        val cart: StockCartActivity = Sell.open(Sell.nextStarted(order))
        // At cost: 3 x 8 + 4 x 8
        Sell.await { cart.findViewById<TextView>(R.id.tvGrantTotal).text.endsWith("56.00") }
        val lines = laidOut(cart.binding.cartProductRv).let { lines -> (0 until lines.childCount).map { DataBindingUtil.getBinding<ItemStockcartProductBinding>(lines.getChildAt(it))!! } }
        // executePendingBindings pushes the bound values into the text views before they are read.
        lines.forEach { it.executePendingBindings() }
        // Each line shows quantity then subtotal: Soup 3.0 and 24.0, Juice 4.0 and 32.0.
        assertEquals(listOf("3.0 24.0", "4.0 32.0"), lines.map { "${it.qty.text} ${it.productSubtotal.text}" })
        // Waits for customerData to be set before proceeding.
        Sell.await { cart.binding.customerData }
        cart.findViewById<View>(R.id.proceed).performClick()
        // takeIf skips any started intent that is not the purchase print preview.
        val print: WebOrderReciptPagePrintActivity = Sell.open(Sell.await { shadowOf(cart).nextStartedActivity?.takeIf { it.component!!.className == WebOrderReciptPagePrintActivity::class.java.name } })
        val page = Sell.await { shadowOf(print.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL?.data }
        // The total quantity is 3 + 4 = 7.
        assertTrue(page, page.contains(">Juice<") && page.contains("Total qty: 7.00") && !page.contains("null"))
    }

    @Test
    fun stockReportPricesFormProductsWithTheirStock() {
        addTax()
        addOption()
        addSoup()
        addJuice()
        val products = openFromMore<ProductActivity>(7)
        // Waits for all four products before using the print menu.
        Sell.await { products.productAdapter?.itemCount == 4 }
        /** The print menu's "Product price" entry: the report it opens. */
        fun priceReport(): StockReportPrintActivity {
            products.binding.icPrint.performClick()
            val menu = Sell.await { StockReportTest.shownMenu() }
            // Clicks item 1 of the shown menu, the Product price entry, which starts the report.
            menu.performItemClick(menu.getChildAt(1), 1, 1)
            return Sell.open(Sell.nextStarted(products))
        }
        // "In stock" ticked shows the stock column from the next report on.
        priceReport().findViewById<SwitchCompat>(R.id.sw_instock).performClick()
        val report = priceReport()
        val page = Sell.await { shadowOf(report.webView).lastLoadDataWithBaseURL?.data?.takeIf { it.contains("Juice") } }
        // Cost, price, profit and its percentage on cost, stock.
        for ((name, figures) in listOf("Soup" to "8.00</br>20.00</td><td class=\"quantity\">12</br>150.00% ", "Juice" to "8.00</br>30.00</td><td class=\"quantity\">22</br>275.00% "))
            // Matches the exact row HTML, ending with the stock cell of 10.
            assertTrue(page, page.contains(">$name</td>\n<td class=\"quantity\">$figures</td>\n<td class=\"quantity\">10</td>"))
    }
}
