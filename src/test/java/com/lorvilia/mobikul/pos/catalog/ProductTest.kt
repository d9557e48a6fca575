/*
 * Robolectric tests that drive the product screens through their own views and then check the
 * database and other screens for the result. The form is always reached through openForm, which
 * clicks the add button and drains the main looper so the fragment exists before fill writes its
 * fields. Results of a save are read inside waitUntil conditions rather than straight after the
 * click, and the barcode scanner and gallery are answered by feeding results to the shadow
 * activity. The @After hook calls TestDatabase.close after each test, so no test inherits
 * another's rows.
 */
package com.lorvilia.mobikul.pos.catalog

import com.lorvilia.mobikul.pos.TestDatabase
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.os.Looper
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.google.zxing.client.android.Intents
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.LowStockActivity
import com.lorvilia.mobikul.pos.activity.MainActivity
import com.lorvilia.mobikul.pos.adapter.LowStockProductAdapter
import com.lorvilia.mobikul.pos.activity.MainDashActivity
import com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler
import com.lorvilia.mobikul.pos.handlers.MainActivityHandler
import com.lorvilia.mobikul.pos.activity.ProductActivity
import com.lorvilia.mobikul.pos.db.AppDatabase
import com.lorvilia.mobikul.pos.db.entity.Category
import com.lorvilia.mobikul.pos.db.entity.OptionValues
import com.lorvilia.mobikul.pos.db.entity.Options
import com.lorvilia.mobikul.pos.fragment.AddProductFragment
import com.lorvilia.mobikul.pos.fragment.ManageCategoriesFragment
import com.lorvilia.mobikul.pos.fragment.ManageOptionValuesFragment
import com.lorvilia.mobikul.pos.fragment.ManageOptionsFragment
import com.lorvilia.mobikul.pos.sell.Sell
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

/** The product screen: add a product in a category, edit it, delete it, options and picture, the form's checks; the low-stock list. */
@RunWith(RobolectricTestRunner::class)
class ProductTest {

    /**
     * JUnit runs this after every test, whether it passed or failed, so the next test does not see
     * data left by this one.
     */
    @After
    fun closeDb() = TestDatabase.close()

    /**
     * The click only schedules a fragment transaction, which runs on the main looper, so the tag
     * lookup finds the form only after the looper is idled; the cast fails loudly if another
     * fragment holds that tag.
     */
    private fun openForm(activity: ProductActivity): AddProductFragment {
        activity.binding.addProduct.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("AddProductFragment") as AddProductFragment
    }

    /**
     * Fills every field the save checks, so only the name differs between tests; the SKU is built
     * from the name, so "Cola" gives "SKU-Cola" and an empty name gives "SKU-".
     */
    private fun fill(form: AddProductFragment, name: String) {
        form.binding!!.apply {
            productName.setText(name)
            sku.setText("SKU-$name")
            price.setText("2.50")
            purchaseCost.setText("1.20")
            quantity.setText("10")
            weight.setText("1")
        }
    }

    @Test
    fun addProductInCategoryThenEditAndDeleteIt() {
        // The category is stored before the screen opens, so the chooser has exactly one row to
        // pick later.
        query { it.categoryDao().insert(Category().apply { categoryName = "Drinks"; isActive = true; isIncludeInDrawerMenu = true }) }
        val activity = openFromMore<ProductActivity>(7)
        val form = openForm(activity)
        fill(form, "Cola")
        // The scanner's start is intercepted and answered with RESULT_OK and the scanned text in
        // the zxing result extra; the same code is scanned again on the sales home later to show
        // the product is refused once disabled.
        form.binding!!.scanBarcode.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "4006381333931"))
        // The card that shows "Select categories" opens the chooser.
        val card = form.binding!!.label.parent.parent as View
        // A height above zero shows the card was laid out, not just attached, so a click on it
        // reaches the same view a user would tap.
        assertTrue("category card shown", card.isShown && card.height > 0)
        card.requestRectangleOnScreen(Rect(0, 0, card.width, card.height), true) // scrolled down to it
        card.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val manage = activity.supportFragmentManager.findFragmentByTag("ManageCategoriesFragment") as ManageCategoriesFragment
        // The chooser's top must fall between zero and the window height, so a fragment placed off
        // screen fails here rather than passing on a view nobody could see.
        val at = IntArray(2).also { manage.requireView().getLocationOnScreen(it) }
        assertTrue("chooser opened in sight", at[1] in 0 until activity.window.decorView.height)
        val save = IntArray(2).also { activity.binding.saveSelectedCategories.getLocationOnScreen(it) }
        assertTrue("its Save in sight", activity.binding.saveSelectedCategories.isShown && save[1] in 0 until activity.window.decorView.height)
        // The list fills after the fragment loads its data, so the row click waits until at least
        // one category is in the list.
        waitUntil("categories listed") { manage.categories.isNotEmpty() }
        manage.binding!!.manageCategoryRv.clickRow(0)
        activity.binding.saveSelectedCategories.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.saveProduct.performClick()
        // Both the closed form and a single list row are required: the form alone could close on a
        // refused save, and the row shows the saved product reached the list.
        waitUntil("product saved and listed") {
            activity.supportFragmentManager.findFragmentByTag("AddProductFragment") == null && activity.binding.productRv.adapter?.itemCount == 1
        }
        assertEquals("Cola", query { it.productDao().all }.single().productName)
        val category = query { it.categoryDao().all }.single()
        // The product keeps its category ids as strings, so the stored id is compared with cId
        // turned to text.
        assertEquals(category.cId.toString(), query { it.productDao().all }.single().productCategories.single().getcId())

        // Saved with the form's defaults (Enabled on): for sale on the home grid of its category.
        val sales = Intent(activity, MainActivity::class.java).putExtra("menu", MainDashActivity.msales)
        // A separate sales screen, opened with the "menu" extra set to the sales entry, shows what
        // customers could buy.
        val main = Robolectric.buildActivity(MainActivity::class.java, sales).setup().get()
        MainActivityHandler(main).onClickCategory(category, 1)
        waitUntil("product on the home grid of its category") { main.home?.products?.map { it.productName } == listOf("Cola") }

        // Clicking the listed row opens the same form by the same tag, now filled with the saved
        // product for editing.
        activity.binding.productRv.clickRow(0)
        val edit = activity.supportFragmentManager.findFragmentByTag("AddProductFragment") as AddProductFragment
        assertEquals("the filled price keeps its label", activity.getString(R.string.price), edit.binding!!.priceTil.hint.toString())
        edit.binding!!.price.setText("3.00")
        // Clearing this box is the only change besides the price; the checks that follow show its
        // effect on the sales side.
        edit.binding!!.enableCategory.isChecked = false
        activity.binding.saveProduct.performClick()
        waitUntil("form closed with the price changed") {
            activity.supportFragmentManager.findFragmentByTag("AddProductFragment") == null && query { it.productDao().all }.single().price == "3.00"
        }
        // Saved with "Enabled" off: still on the product list, gone from the sales home's category, all products, search and barcode.
        val list = Robolectric.buildActivity(ProductActivity::class.java).setup().get()
        waitUntil("product still listed") { list.productAdapter?.products?.map { it.productName } == listOf("Cola") }
        // The current list object is taken before the change, and the wait ends only when the grid
        // holds a different object; a plain content check would pass at once when an empty grid is
        // refilled with an empty list, as between the category and show-all checks.
        fun nextGrid(change: () -> Unit): List<String> {
            val shown = main.home!!.products
            change()
            waitUntil("the grid refilled") { main.home!!.products !== shown }
            return main.home!!.products.map { it.productName }
        }
        assertEquals(emptyList<String>(), nextGrid { MainActivityHandler(main).onClickCategory(category, 1) })
        assertEquals(emptyList<String>(), nextGrid { MainActivityHandler(main).onShowAll() })
        // The search box is the action view of the toolbar's search item; setQuery with submit
        // false still sends the text change, which refills the grid.
        val search = main.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).menu.findItem(R.id.menu_item_search).actionView as SearchView
        assertEquals(emptyList<String>(), nextGrid { search.setQuery("Co", false) })
        main.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).menu.performIdentifierAction(R.id.menu_item_scan_barcode, 0)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "4006381333931"))
        // The scan ends in the no-products toast rather than adding the product, and the stored
        // cart stays empty.
        waitUntil("the scan refused") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.no_products) }
        assertTrue(HomeFragmentHandler.storedCart(main).products.isEmpty())

        // The row is opened again, and the delete is confirmed in the warning dialog before the
        // product leaves the database.
        activity.binding.productRv.clickRow(0)
        activity.binding.deleteProduct.performClick()
        confirmWarning(activity)
        waitUntil("product deleted") { query { it.productDao().all }.isEmpty() }
    }

    @Test
    fun productGetsTickedOptionValuesAndAGalleryPicture() {
        // One radio option with two values, Small then Large, is stored before the screen opens,
        // so the options chooser has one row.
        query { it.optionDao().insertAll(listOf(Options().apply {
            optionName = "Size"; type = "radio"
            optionValues = listOf(OptionValues().apply { optionValueName = "Small" }, OptionValues().apply { optionValueName = "Large" })
        })) }
        val activity = Robolectric.buildActivity(ProductActivity::class.java).setup().get()
        val form = openForm(activity)
        fill(form, "Tea")
        (form.binding!!.labelOptions.parent.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val manage = activity.supportFragmentManager.findFragmentByTag("ManageOptionsFragment") as ManageOptionsFragment
        waitUntil("options listed") { manage.options.isNotEmpty() }
        manage.binding!!.manageOptionsRv.clickRow(0)
        val values = (activity.supportFragmentManager.findFragmentByTag("ManageOptionValuesFragment") as ManageOptionValuesFragment).binding!!.manageOptionValuesRv
        // The values list is measured and laid out at a fixed size so the RecyclerView creates
        // view holders; without this, findViewHolderForAdapterPosition returns null.
        values.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        values.layout(0, 0, 480, 2000)
        // Position 1 is Large, the second stored value; its row holds exactly one check box, which
        // single() enforces.
        values.findViewHolderForAdapterPosition(1)!!.itemView.touchables.filterIsInstance<CheckBox>().single().performClick()
        activity.binding.saveSelectedOptios.performClick()
        activity.binding.saveSelectedOptios.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The content URI is backed by a real 4 by 4 PNG, so the screen can open and decode the
        // picked image like a gallery file.
        val picture = Uri.parse("content://media/external/images/media/7")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity.contentResolver).registerInputStream(picture, ByteArrayInputStream(png.toByteArray()))
        form.binding!!.handler!!.addFRomGallery()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The pick must use the activity's gallery request code, or the result sent next would not
        // be matched to it.
        assertEquals(activity.GALLERY_REQUEST, pick.requestCode)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        activity.binding.saveProduct.performClick()
        waitUntil("product saved") { query { it.productDao().all }.any { it.productName == "Tea" } }
        val tea = query { it.productDao().all }.single()
        // Only the ticked value, Large, stays on the saved option; Small is dropped.
        assertEquals(listOf("Large"), tea.options.single().optionValues.map { it.optionValueName })
        // The stored image is a URI whose file path exists, so the picture was written to a file
        // and not just kept as the content URI.
        assertTrue(File(Uri.parse(tea.image).path!!).exists())
    }

    @Test
    fun lowStockListsProductsAtOrBelowTheirLimit() {
        Sell.shop()
        // The product's quantity 2 is at or below its limit of 5, so it must appear; with a
        // quantity of 6 it would not.
        query { it.productDao().insertAll(listOf(Sell.product("Milk", "20").apply { quantity = "2"; lowStockQty = 5 })) }
        val activity = openFromDash<LowStockActivity>(R.id.stick_info)
        waitUntil("only the low product listed") {
            (activity.binding.lowStockProductRv.adapter as LowStockProductAdapter?)?.products?.map { it.productName } == listOf("Milk")
        }
    }

    @Test
    fun productWithoutNameIsRefused() {
        val activity = Robolectric.buildActivity(ProductActivity::class.java).setup().get()
        val form = openForm(activity)
        fill(form, "")
        activity.binding.saveProduct.performClick()
        // The short sleep and the looper drain give any background work started by the save time
        // to finish, so an empty table means the save was refused, not just unfinished.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        // The form is still showing after the save click, which is how a refused save looks to the
        // user.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("AddProductFragment"))
        assertTrue(query { it.productDao().all }.isEmpty())
    }
}
