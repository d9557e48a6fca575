package com.lorvilia.mobikul.pos.res

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.CustomerActivity
import com.lorvilia.mobikul.pos.catalog.openFromMore
import com.lorvilia.mobikul.pos.catalog.waitUntil
import com.lorvilia.mobikul.pos.cloudfirestore.FireStoreMainActivity
import com.lorvilia.mobikul.pos.cloudfirestore.FireStoreNoteActivity
import com.lorvilia.mobikul.pos.db.AppDatabase
import com.lorvilia.mobikul.pos.sell.Sell
import com.lorvilia.mobikul.pos.sell.sale
import com.rentetra.bottomsheetdialog.SortBottomSheetDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The screens whose layouts carry the ids their code looks up: each one's control is pressed (the table
 * dialog's Delete is pressed in FloorPaymentTypeTest).
 */
@RunWith(RobolectricTestRunner::class)
class MendedLayoutsTest {

    @After
    fun closeDb() = AppDatabase.destroyInstance()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun customerSortSheetSortsByName() {
        Sell.shop()
        val activity = openFromMore<CustomerActivity>(5)
        waitUntil("customers listed") { activity.customerAdapter?.customers?.size == 2 }
        activity.binding.sortCustomer.performClick()
        idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SortBottomSheetDialogFragment>().single()
        sheet.requireView().findViewById<View>(R.id.sort_name_z_a).performClick()
        idle()
        assertEquals(listOf("Walk-in", "Bob"), activity.customerAdapter!!.customers.map { it.firstName })
    }

    @Test
    fun wipeByDateReachesItsPasswordGate() {
        Sell.shop()
        Sell.sale("Tea")
        val main = Sell.mainFromDash()
        val nav = main.findViewById<BottomNavigationView>(R.id.navigation)
        nav.selectedItemId = nav.menu.getItem(1).itemId
        Sell.await { main.findViewById<RecyclerView>(R.id.order_rv)?.takeIf { it.adapter?.itemCount == 1 } }
        val bar = Sell.await { main.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar) }
        bar.menu.performIdentifierAction(R.id.wpeData, 0)
        val wipe = ShadowDialog.getLatestDialog()
        wipe.findViewById<View>(R.id.no).performClick()
        assertFalse(wipe.isShowing)

        bar.menu.performIdentifierAction(R.id.wpeData, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.icWipe).performClick()
        val gate = ShadowDialog.getLatestDialog()
        gate.findViewById<EditText>(R.id.input_box).setText("not the password")
        gate.findViewById<View>(R.id.btn_yes).performClick()
        val error = gate.findViewById<TextView>(R.id.error_msg)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(main.getString(R.string.wrong_password), error.text.toString())
        assertEquals(1, Sell.db { it.orderDao().all.size })
    }

    @Test
    fun licenceKeyEditStoresTheTypedDeviceId() {
        val list = Robolectric.buildActivity(FireStoreMainActivity::class.java).setup().get()
        list.findViewById<View>(R.id.createnwe).performClick()
        val add = Robolectric.buildActivity(FireStoreNoteActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        add.findViewById<EditText>(R.id.etClient).setText("Harbour Deli")
        add.findViewById<View>(R.id.btAdd).performClick()
        idle()

        val reopened = Robolectric.buildActivity(FireStoreMainActivity::class.java).setup().get()
        idle()
        val rows = reopened.findViewById<RecyclerView>(R.id.rvNoteList)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvClient).text.endsWith("Harbour Deli") }
        val key = row.findViewById<TextView>(R.id.tvLic).text.toString()
        row.findViewById<View>(R.id.ivDownload).performClick()
        val edit = Robolectric.buildActivity(FireStoreNoteActivity::class.java, shadowOf(reopened).nextStartedActivity).setup().get()
        val deviceId = edit.findViewById<TextView>(R.id.edDeviceId)
        assertTrue(deviceId is EditText)
        deviceId.text = "POS-7731"
        edit.findViewById<View>(R.id.btAdd).performClick()
        idle()
        val doc = FirebaseFirestore.getInstance().collection("licence_key").get().result.first { it.id == key }
        assertEquals("POS-7731", doc.get("device_id"))
    }
}
