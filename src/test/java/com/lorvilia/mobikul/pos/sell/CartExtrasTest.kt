/*
 * Exercises cart features around the sale itself: a held cart resumed and then deleted, the cash
 * drawer the dashboard creates for today, the shared receipt image, and a note and salesman
 * carried into the stored order and the receipt page. Each test starts from the shop Sell.shop
 * builds, and the database is closed after it. Sales are paid in full with payment type 0, and
 * later screens are reached through Sell.nextStarted and Sell.open.
 */
package com.lorvilia.mobikul.pos.sell

import com.lorvilia.mobikul.pos.TestDatabase
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.CartActivity
import com.lorvilia.mobikul.pos.activity.MainActivity
import com.lorvilia.mobikul.pos.activity.MainDashActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.WebReceiptPagePrintActivity
import com.lorvilia.mobikul.pos.db.AppDatabase
import com.lorvilia.mobikul.pos.helper.AppSharedPref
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The cart's extras: a held cart dropped, the day's cash drawer, sharing the receipt image, a note and a salesman. */
@RunWith(RobolectricTestRunner::class)
class CartExtrasTest {

    @Before
    fun shop() = Sell.shop()

    @After
    fun closeDb() = TestDatabase.close()

    @Test
    fun heldCartClearedAfterResumeIsGone() {
        val held = Sell.cartFromHome("Tea")
        held.binding!!.hold.performClick()
        Sell.await { Sell.db { it.holdCartDao().all }.singleOrNull() }
        // Proceed on the cart that Hold has just emptied is refused as an empty bag.
        Sell.await { held.binding!!.data?.products?.isEmpty() }
        held.binding!!.proceed.performClick()
        // No activity is started, so a refused proceed leaves nothing to follow.
        assertNull(shadowOf(held).nextStartedActivity)
        // The hold list is opened and laid out at 1080 by 1920 so that its one row exists and can
        // be clicked.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("menu", MainDashActivity.mhold)).setup().get()
        val list = Sell.await { main.findViewById<RecyclerView>(R.id.hold_cart_rv)?.takeIf { (it.adapter?.itemCount ?: 0) == 1 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        val cart: CartActivity = Sell.open(Sell.nextStarted(main))
        // Deleting the resumed cart and confirming removes its hold-cart row.
        cart.binding!!.delete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        Sell.await { Sell.db { it.holdCartDao().all }.isEmpty() }
    }

    @Test
    fun dashboardOpensTodaysCashDrawer() {
        Robolectric.buildActivity(MainDashActivity::class.java).setup()
        // The drawer is looked up by today's date in dd-MMMM-yy form with English month names, so
        // it is only found if it was stored under the same form; a new drawer opens at "0.0".
        val today = SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH).format(Date())
        val drawer = Sell.await { Sell.db { it.cashDrawerDao().loadAllByDate(today) } }
        assertEquals("0.0", drawer.openingBalance)
    }

    @Test
    fun receiptShareSendsTheSavedImage() {
        val cart = Sell.cartFromHome("Tea")
        cart.binding!!.proceed.performClick()
        val payment: com.gartevel.pos.payments.PaymentActivity = Sell.open(Sell.nextStarted(cart))
        Sell.await { payment.tobePaid > 0 }
        Sell.chooseType(payment, 0)
        Sell.pay(payment, payment.tobePaid.toString())
        val receipt: WebReceiptPagePrintActivity = Sell.open(Sell.nextStarted(payment))
        val web = receipt.findViewById<View>(R.id.webview1)
        web.right = 320; web.bottom = 400 // a host without a web renderer gives the page no size
        receipt.findViewById<View>(R.id.fab).performClick()
        // The share button starts a chooser wrapping an ACTION_SEND intent, and the image behind
        // its EXTRA_STREAM uri must be as wide as the web view, which is 320 after the size set
        // above.
        val chooser = Sell.nextStarted(receipt)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val image = receipt.contentResolver.openInputStream(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!)!!
        assertEquals(web.width, android.graphics.BitmapFactory.decodeStream(image).width)
    }

    @Test
    fun noteAndSalesmanGoWithTheOrder() {
        AppSharedPref.enableSalesManName(Sell.app, true)
        val cart = Sell.cartFromHome("Tea")
        cart.binding!!.addNote.performClick()
        val note = ShadowDialog.getLatestDialog()
        note.findViewById<EditText>(R.id.etNotes).setText("Gift wrap")
        note.findViewById<View>(R.id.btnSave).performClick()
        cart.binding!!.changeSalesManName.performClick()
        cart.binding!!.newSalesManName.setText("Sam")
        // The salesman save button is read by reflection from the binding's private field
        // mboundView6, so the test depends on that field's name.
        val save = cart.binding!!.javaClass.getDeclaredField("mboundView6").apply { isAccessible = true }.get(cart.binding) as Button
        save.performClick()
        // Saving stores the salesman in shared preferences before the sale is made.
        assertEquals("Sam", AppSharedPref.getSalesMan(cart))
        cart.binding!!.proceed.performClick()
        val payment: com.gartevel.pos.payments.PaymentActivity = Sell.open(Sell.nextStarted(cart))
        Sell.await { payment.tobePaid > 0 }
        Sell.chooseType(payment, 0)
        Sell.pay(payment, payment.tobePaid.toString())
        // The note is stored in the order's cart data, and both the note and the salesman name
        // must appear in the HTML the receipt loads into its web view.
        val order = Sell.await { Sell.db { it.orderDao().all }.firstOrNull() }
        assertEquals("Gift wrap", order.cartData.extraNotes)
        val receipt: WebReceiptPagePrintActivity = Sell.open(Sell.nextStarted(payment))
        val page = Sell.await { shadowOf(receipt.findViewById<android.webkit.WebView>(R.id.webview1)).lastLoadDataWithBaseURL?.data }
        assertTrue(page.contains("Gift wrap"))
        assertTrue(page.contains("Sam"))
    }
}
