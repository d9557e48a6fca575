package com.lorvilia.mobikul.pos.catalog

import org.robolectric.RuntimeEnvironment
import com.lorvilia.mobikul.pos.activity.CurrencyActivity
import com.lorvilia.mobikul.pos.db.AppDatabase
import com.lorvilia.mobikul.pos.helper.Helper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Choosing a currency changes how prices are formatted. */
@RunWith(RobolectricTestRunner::class)
class CurrencyTest {

    @After
    fun closeDb() = AppDatabase.destroyInstance()

    @Test
    fun chosenCurrencyFormatsPrices() {
        val activity = Robolectric.buildActivity(CurrencyActivity::class.java).setup().get()
        activity.binding.currencyRv.clickRow(activity.currencies.indexOfFirst { it.code == "EUR" })
        activity.binding.save.performClick()
        assertTrue(activity.isFinishing)
        assertEquals("EUR", Helper.getCurrencyCode())
        assertEquals("EUR 1,234.5", Helper.currencyFormaterWithCode(1234.5, RuntimeEnvironment.getApplication()))
    }
}
