/*
 * Tests the customer screens end to end. Most tests open CustomerActivity from More, with id 5 for
 * customers and 24 for vendors, and add rows through addThroughForm. They then poll the database
 * or the screen's adapter with waitUntil, since saves and loads finish on other threads. The cart
 * test passes the picker's result back to the cart by hand. The phone book test grants
 * READ_CONTACTS and registers PhoneBook under the contacts authority before the screen opens.
 */
package com.lorvilia.mobikul.pos.catalog

import com.lorvilia.mobikul.pos.TestDatabase
import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.ActivtyPaymentRequest
import com.lorvilia.mobikul.pos.activity.CustomerActivity
import com.lorvilia.mobikul.pos.db.AppDatabase
import com.lorvilia.mobikul.pos.fragment.AddCustomerFragment
import com.lorvilia.mobikul.pos.fragment.PhoneBookImportCustomerFragment
import com.lorvilia.mobikul.pos.sell.Sell
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Customers: add one, filter by city, pick one for the cart, send one a payment request, vendors, import from CSV and from the phone book. */
@RunWith(RobolectricTestRunner::class)
class CustomerTest {

    @After
    fun closeDb() = TestDatabase.close()

    /** More -> the entry [menuId] (customers 5, vendors 24) -> Add: the form filled with a name and [city], then Save. */
    private fun addThroughForm(menuId: Int, first: String, last: String, city: String? = null): CustomerActivity {
        val activity = openFromMore<CustomerActivity>(menuId)
        activity.binding.addCustomer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.findFragmentByTag("AddCustomerFragment") as AddCustomerFragment
        form.binding!!.firstName.setText(first)
        form.binding!!.lastName.setText(last)
        // The city is typed only when one is given; with null, the field keeps whatever the form
        // put there.
        city?.let { form.binding!!.TvCityspinner.setText(it) }
        // Returns right after pressing save, so each caller waits for the saved row itself.
        activity.binding.saveCustomer.performClick()
        return activity
    }

    @Test
    fun addCustomerThenFilterByCityAndPickForCart() {
        Sell.shop()
        var activity = addThroughForm(5, "Ravi", "Kumar", "Delhi")
        waitUntil("customer saved") { query { it.customerDao().all }.any { it.firstName == "Ravi" && it.city == "Delhi" } }

        val cart = Sell.cartFromHome("Tea")
        // Choosing a customer from the cart starts CustomerActivity in pick mode. opened returns
        // that new instance, replacing the one that added the customer.
        cart.binding!!.handler!!.selectCustomer(cart.binding!!.data!!.customer)
        activity = opened(cart)
        // The city filter list loads asynchronously, so it is polled before use.
        waitUntil("cities listed") { activity.allCities.any { it.label == "Delhi" } }
        // The city row as a phone's screen places it (411 x 891 dp at xxhdpi), not laid out on its own.
        activity.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1233, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2673, View.MeasureSpec.EXACTLY))
        activity.window.decorView.layout(0, 0, 1233, 2673)
        // Looking up the holder by adapter position only works after the layout above has placed
        // the rows.
        val delhi = activity.binding.rvCustomerFilterLocation.findViewHolderForAdapterPosition(activity.allCities.indexOfFirst { it.label == "Delhi" })!!.itemView
        // Confirms the Delhi row has a real size in that layout before it is tapped.
        assertTrue(delhi.width > 0 && delhi.height > 0)
        delhi.performClick()
        waitUntil("filtered to Delhi") { activity.customerAdapter?.customers?.map { it.firstName } == listOf("Ravi") }

        activity.binding.customerRv.clickRow(0)
        // A tap in pick mode finishes the screen with result code 2.
        assertEquals(2, shadowOf(activity).resultCode)
        // Robolectric does not pass results between separately built activities, so the picker's
        // result is handed to the cart by hand, with the picker's starting intent as the request.
        shadowOf(cart).receiveResult(activity.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        waitUntil("customer on the cart") { cart.binding!!.data!!.customer?.firstName == "Ravi" }
    }

    @Test
    fun paymentRequestPreviewNamesTheCustomerAndAmountAndOpensItsEditor() {
        Sell.shop()
        addThroughForm(5, "Ravi", "Kumar")
        waitUntil("customer saved") { query { it.customerDao().all }.any { it.firstName == "Ravi" } }
        val list = openFromMore<CustomerActivity>(5)
        waitUntil("customer listed") { list.customerAdapter?.customers?.any { it.firstName == "Ravi" } == true }
        val rv = list.binding.customerRv
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 2000)
        // The payment request button sits inside row 0. The list is laid out first so that holder
        // exists.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.sendPaymenRequest).performClick()
        val request = opened<ActivtyPaymentRequest>(list)
        val preview = request.findViewById<TextView>(R.id.tv_payment_request_format_preview)
        // Worked example: the name is first plus last name, and the amount reads 0.00 USD for a
        // customer who has bought nothing.
        assertEquals("Dear Ravi Kumar, please pay 0.00 USD due on your account.", preview.text.toString())
        val editor = request.findViewById<View>(R.id.et_payment_request_format)
        // The template editor stays hidden until the edit icon is tapped.
        assertFalse(editor.isShown)
        request.findViewById<View>(R.id.ic_edit).performClick()
        assertTrue(editor.isShown)
    }

    @Test
    fun theDefaultCustomerOffersNoDelete() {
        Sell.shop()
        val list = openFromMore<CustomerActivity>(5)
        // The list must contain Walk-in, which this test treats as the default customer.
        waitUntil("customers listed") { list.customerAdapter?.customers?.any { it.firstName == "Walk-in" } == true }
        list.binding.customerRv.clickRow(list.customerAdapter!!.customers.indexOfFirst { it.firstName == "Walk-in" })
        assertTrue(list.supportFragmentManager.findFragmentByTag("AddCustomerFragment")!!.isAdded)
        // Tapping Walk-in opens the form, but its delete button stays GONE.
        assertEquals(View.GONE, list.binding.deleteCustomer.visibility)
    }

    @Test
    fun vendorsListOnlyVendors() {
        Sell.shop()
        addThroughForm(24, "Acme", "Supplies")
        // The form reached from menu 24 saves the customer with isVendor set.
        waitUntil("vendor saved") { query { it.customerDao().all }.any { it.firstName == "Acme" && it.isVendor } }
        // Here the vendor list is reached from the dashboard's vendors button, and it must hold
        // Acme alone.
        val vendors = openFromDash<CustomerActivity>(R.id.vendors)
        waitUntil("only vendors listed") { vendors.customerAdapter?.customers?.map { it.firstName } == listOf("Acme") }
    }

    @Test
    fun importCustomersFromCsv() {
        val activity = openFromMore<CustomerActivity>(5)
        val csv = File(activity.getExternalFilesDir(null), "mcpos-csv/customer.csv")
        csv.parentFile!!.mkdirs()
        // A header row of column names, then one customer with isVendor and isDefault both 0.
        csv.writeText("customer_first_name,customer_last_name,city,isVendor,isDefault\nMeera,Iyer,Chennai,0,0\n")
        activity.binding.importCsv.performClick()
        // The import confirmation is tagged "Dlog", not the default "tag".
        confirmWarning(activity, "Dlog")
        // The importer closes the database when it ends: the list it then reloads shows the result.
        waitUntil("customer imported") { activity.customerAdapter?.customers?.any { it.firstName == "Meera" && it.city == "Chennai" } == true }
    }

    @Test
    fun importCustomerFromPhoneBook() {
        // The permission and the provider must both be in place before the screen opens, so the
        // contact query can succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        val activity = openFromMore<CustomerActivity>(5)
        activity.binding.importFromphonebook.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("PhoneBookImportCustomerFragment") as PhoneBookImportCustomerFragment
        // The provider returns one contact, so the list is ready once it holds one item.
        waitUntil("contacts listed") { fragment.contactAdapter?.itemCount == 1 }
        val rv = fragment.binding!!.rvContacts
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 2000)
        // Tapping the row's selected view saves that contact as a customer.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.selected).performClick()
        waitUntil("contact saved") {
            // The name, number and email rows of the one contact must all land on a single saved
            // customer.
            query { it.customerDao().all }.any { it.firstName == "Nina" && it.lastName == "Rao" && it.contactNumber == "+911234" && it.email == "nina@example.com" }
        }
    }

    /** A phone book with one contact: name, number and email rows of the Data table. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns the same three rows, whatever the uri, selection or sort. Without a
         * projection, the five Data columns are used. All three rows carry contact id 7, so they
         * belong to one contact.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val c = MatrixCursor(projection ?: arrayOf(ContactsContract.Data.CONTACT_ID, ContactsContract.Data.MIMETYPE,
                ContactsContract.Data.DATA1, ContactsContract.Data.DATA2, ContactsContract.Data.DATA3))
            fun row(mime: String, d1: String?, d2: String?, d3: String?) = c.addRow(arrayOf<Any?>(7L, mime, d1, d2, d3))
            row(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, "Nina Rao", "Nina", "Rao")
            row(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "+911234", null, null)
            row(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, "nina@example.com", null, null)
            return c
        }
        /**
         * Writes are not supported: getType and insert return null, and delete and update report 0
         * rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
