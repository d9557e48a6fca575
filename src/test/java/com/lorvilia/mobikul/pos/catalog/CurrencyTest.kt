/*
 * Opens the currency screen from the More menu by calling the handler's currencyConfig directly.
 * It taps the EUR row, accepts the alert that follows and saves. Then it checks the app-wide code
 * and number formatting through Helper.
 */
package com.lorvilia.mobikul.pos.catalog

import com.lorvilia.mobikul.pos.TestDatabase
import android.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import com.lorvilia.mobikul.pos.activity.CurrencyActivity
import com.lorvilia.mobikul.pos.db.AppDatabase
import com.lorvilia.mobikul.pos.helper.Helper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Choosing a currency (More's currency settings) changes how prices are formatted. */
@RunWith(RobolectricTestRunner::class)
class CurrencyTest {

    @After
    fun closeDb() = TestDatabase.close()

    @Test
    fun chosenCurrencyFormatsPrices() {
        val more = moreMenu()
        // Calls the menu handler's method instead of tapping a row. opened then builds the screen
        // from the intent it started.
        more.binding!!.handler!!.currencyConfig()
        val activity = opened<CurrencyActivity>(more.requireActivity())
        // The row index comes from the screen's own currency list, so the test does not depend on
        // where EUR sits.
        activity.binding.currencyRv.clickRow(activity.currencies.indexOfFirst { it.code == "EUR" })
        // Choosing a currency shows an alert that must be accepted before saving.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        activity.binding.save.performClick()
        assertTrue(activity.isFinishing)
        assertEquals("EUR", Helper.getCurrencyCode())
        // Worked example: 1234.5 is formatted with the code as a prefix, a thousands comma and its
        // single decimal kept, giving "EUR 1,234.5".
        assertEquals("EUR 1,234.5", Helper.currencyFormaterWithCode(1234.5, RuntimeEnvironment.getApplication()))
    }
}
