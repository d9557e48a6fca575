/*
 * Checks that, with the demo preference on, a fully paid Tea sale leads to a receipt screen
 * holding a dialog fragment tagged Dlog, and that the dialog's OK starts the subscription check
 * screen. paidSale returns the receipt's intent rather than the screen, so one test opens that
 * intent directly and the other builds it with a controller it can recreate.
 */
package com.lorvilia.mobikul.pos.sell

import android.content.Intent
import android.view.View
import com.gartevel.pos.payments.PaymentActivity
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.printPreviews.WebReceiptPagePrintActivity
import com.lorvilia.mobikul.pos.inaputil.MainSupscriptionCheckActivity
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A sale in demo mode: the receipt offers the subscription, and its OK opens the subscription screen. */
@RunWith(RobolectricTestRunner::class)
class DemoReceiptTest {

    @Before
    fun shop() {
        Sell.shop()
        // is_demo is set before any sale, so the receipt opened later is in demo mode.
        Prefs.putBoolean("is_demo", true)
    }

    @Test
    fun demoReceiptOffersTheSubscription() {
        val receipt: WebReceiptPagePrintActivity = Sell.open(paidSale())
        val offer = receipt.supportFragmentManager.findFragmentByTag("Dlog")!!
        // The OK button is awaited until it is visible before it is clicked.
        Sell.await { offer.view?.findViewById<View>(R.id.dlgOk)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        assertEquals(MainSupscriptionCheckActivity::class.java.name, Sell.nextStarted(receipt).component!!.className)
    }

    @Test
    fun subscriptionOfferOutlivesARotation() {
        val screen = Robolectric.buildActivity(WebReceiptPagePrintActivity::class.java, paidSale()).setup()
        // Recreating the activity stands for a rotation; the fragment manager must restore the
        // dialog under the same tag, and its OK must still start the subscription screen.
        screen.recreate()
        val receipt = screen.get()
        val offer = receipt.supportFragmentManager.findFragmentByTag("Dlog")!!
        Sell.await { offer.view?.findViewById<View>(R.id.dlgOk)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        assertEquals(MainSupscriptionCheckActivity::class.java.name, Sell.nextStarted(receipt).component!!.className)
    }

    /** Tea sold and paid in full: the intent of the receipt screen that follows. */
    private fun paidSale(): Intent {
        val cart = Sell.cartFromHome("Tea")
        cart.binding!!.proceed.performClick()
        val payment: PaymentActivity = Sell.open(Sell.nextStarted(cart))
        Sell.await { payment.tobePaid > 0 }
        Sell.chooseType(payment, 0)
        Sell.pay(payment, payment.tobePaid.toString())
        // Robolectric records the started intent without creating the activity, so each caller
        // chooses how to open the receipt.
        return Sell.nextStarted(payment)
    }
}
