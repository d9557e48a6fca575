/*
 * Robolectric tests that open the account, receipt and vendor settings screens, change a value,
 * save it and read it back from the database, shared preferences or a freshly built screen. Most
 * tests call Sell.shop() first and open their screen through openFromDash with the id of its
 * dashboard entry; the vendor config screen is built directly. The @After hook calls
 * TestDatabase.close after each test.
 */
package com.lorvilia.mobikul.pos.catalog

import com.lorvilia.mobikul.pos.TestDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.ConfigActivty
import com.lorvilia.mobikul.pos.activity.ImageZoomActivity
import com.lorvilia.mobikul.pos.activity.MyAccountInfo
import com.lorvilia.mobikul.pos.activity.SplashScreenActivity
import com.lorvilia.mobikul.pos.activity.TicketTemplateMethodActivity
import com.lorvilia.mobikul.pos.db.AppDatabase
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.sell.Sell
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The account and receipt settings, each opened from the dashboard, and the vendor config. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @After
    fun closeDb() = TestDatabase.close()

    @Test
    fun accountInfoSavesTheCompany() {
        Sell.shop()
        // A fixed device id is put in the secure settings before the screen is built, so reading
        // ANDROID_ID during the screen's setup returns that value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        val activity = openFromDash<MyAccountInfo>(R.id.tv_orgname)
        // The binding's data is set once the account has loaded, so the checks below run on a
        // filled form.
        waitUntil("account loaded") { activity.binding.data != null }
        // The stored password shows hidden, and a filled field still says what it is.
        assertTrue(activity.binding.oldPassword.transformationMethod is PasswordTransformationMethod)
        assertEquals(activity.getString(R.string.first_name), activity.binding.customerFirstNameTnl.hint)
        activity.binding.etCompanyName.setText("Bob's bakery")
        activity.binding.save.performClick()
        // Both the finishing screen and the stored company name are required: the screen closing
        // alone does not prove the name was written.
        waitUntil("company saved and the screen closed") { activity.isFinishing && query { it.administratorDao().all }.companyName == "Bob's bakery" }
    }

    @Test
    fun receiptSettingsChooseATemplateSaveTitlesAndZoomAPreview() {
        Sell.shop()
        val activity = openFromDash<TicketTemplateMethodActivity>(R.id.receipt_settings)
        // Drawn on a phone's screen, with the font size and line height sliders at the stored 8 px.
        val screen = activity.window.decorView
        screen.measure(View.MeasureSpec.makeMeasureSpec(1233, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2673, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1233, 2673)
        screen.draw(Canvas(Bitmap.createBitmap(1233, 2673, Bitmap.Config.ARGB_8888)))
        // The Templates tab shows the templates in place of the basic settings.
        activity.findViewById<View>(R.id.idTemplates).performClick()
        assertTrue(activity.findViewById<View>(R.id.enable_template_2).isShown)
        assertFalse(activity.findViewById<View>(R.id.enable_sort_items).isShown)
        // Template 1 is chosen and then template 2; the preference checks show the last choice
        // wins and clears the other flag.
        activity.findViewById<View>(R.id.enable_template_1).performClick()
        activity.findViewById<View>(R.id.enable_template_2).performClick()
        assertTrue(AppSharedPref.isTemplate_2(activity))
        assertFalse(AppSharedPref.istemplate_1(activity))

        // The titles are saved onto the shop's administrator, so the save waits until the app
        // holds that record.
        waitUntil("the dashboard loaded the shop") { PosApplication.administrator != null }
        activity.findViewById<EditText>(R.id.et_sales_inv_name).setText("Tax invoice")
        activity.findViewById<View>(R.id.saveSubTitles).performClick()
        // The titles end up inside the administrator's extras text, so a contains check on that
        // text is enough.
        waitUntil("titles saved") { query { it.administratorDao().all }.extras?.contains("Tax invoice") == true }

        // Tapping a template preview opens the zoom screen with the tapped view's id in
        // "image_data"; the default of 0 would fail the check.
        activity.findViewById<View>(R.id.template_2).performClick()
        val zoom = opened<ImageZoomActivity>(activity)
        assertEquals(R.id.template_2, zoom.intent.getIntExtra("image_data", 0))
    }

    @Test
    fun receiptSettingsShowTheQrDataSavedWithoutTlv() {
        Sell.shop()
        val first = openFromDash<TicketTemplateMethodActivity>(R.id.receipt_settings)
        first.findViewById<EditText>(R.id.qrcode_data).setText("VAT 300123")
        first.findViewById<View>(R.id.saveQrcodedata).performClick()
        // A second, freshly built screen shows the QR data, so the text came back from storage and
        // not from the first screen's field.
        val again = openFromDash<TicketTemplateMethodActivity>(R.id.receipt_settings)
        assertEquals("VAT 300123", again.findViewById<EditText>(R.id.qrcode_data).text.toString())
    }

    @Test
    fun vendorConfigNamesTheShopOnTheSplash() {
        // No screen of the app opens this one; the manifest declares it.
        val config = Robolectric.buildActivity(ConfigActivty::class.java).setup().get()
        config.binding!!.companyName.setText("Acme POS")
        config.binding!!.website.setText("acme.test")
        config.binding!!.saveProduct.performClick()
        // The splash screen is built after the save, so its name and description lines show the
        // stored values.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        assertEquals("Acme POS", splash.findViewById<TextView>(R.id.orgname).text.toString())
        assertEquals("acme.test", splash.findViewById<TextView>(R.id.description).text.toString())
    }
}
