/*
 * Tests floors and their tables, a table choice on a restaurant cart, and payment types. Most
 * tests open a screen from More (18 for floors, 11 for payment types) or seed rows through a
 * worker-thread DAO query. They then drive forms and dialogs and poll with waitUntil until the
 * database shows the change. In each table list, the position after the last existing table opens
 * a dialog for a new one. Payment type checks compare counts against the starting size, because
 * the table is not empty at first.
 */
package com.lorvilia.mobikul.pos.catalog

import com.lorvilia.mobikul.pos.TestDatabase
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.lorvilia.mobikul.pos.R
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.activity.FloorActivity
import com.lorvilia.mobikul.pos.activity.MCChooseTableDialog
import com.lorvilia.mobikul.pos.db.AppDatabase
import com.lorvilia.mobikul.pos.db.entity.FloorModel
import com.lorvilia.mobikul.pos.fragment.AddFloorFragment
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.model.Tables
import com.lorvilia.mobikul.pos.sell.Sell
import com.lorvilia.mobikul.pos.payment.AddPaymentTypeFragment
import com.lorvilia.mobikul.pos.payment.PaymentTypeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Floors with their tables (added, deleted), a table picked for a restaurant cart, and payment types. */
@RunWith(RobolectricTestRunner::class)
class FloorPaymentTypeTest {

    @After
    fun closeDb() = TestDatabase.close()

    @Test
    fun addFloorThenATableThenDeleteTheFloor() {
        val activity = openFromMore<FloorActivity>(18)
        activity.binding.addFloor.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("AddFloorFragment") as AddFloorFragment).binding.categoryName.setText("Terrace")
        activity.binding.save.performClick()
        waitUntil("floor listed") { activity.floors.any { it.floorName == "Terrace" } }

        // Tapping the floor reopens its form. With no tables yet, row 0 of rvTables is the entry
        // for a new table, and tapping it opens the table dialog.
        activity.binding.categoryRv.clickRow(0)
        val form = activity.supportFragmentManager.findFragmentByTag("AddFloorFragment") as AddFloorFragment
        form.binding.rvTables.clickRow(0)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.tableName).setText("T1")
        dialog.findViewById<EditText>(R.id.capacity).setText("4")
        dialog.findViewById<Button>(R.id.btn_yes).performClick()
        // The dialog closing and exactly ["T1"] being stored show one table was saved. The
        // capacity 4 is stored as the seats string "4".
        waitUntil("table saved") { !dialog.isShowing && query { it.floorDao().all }.single().tables?.map { it.tableName } == listOf("T1") }
        assertEquals("4", query { it.floorDao().all }.single().tables!![0].seats)

        // Row 0 is now T1, so the dialog opens filled in for editing, with a Delete button.
        form.binding.rvTables.clickRow(0)
        val edit = ShadowDialog.getLatestDialog()
        assertEquals("T1", edit.findViewById<EditText>(R.id.tableName).text.toString())
        edit.findViewById<Button>(R.id.btn_Delete).performClick()
        // isNullOrEmpty accepts either a null or an empty table list once the last table is
        // removed.
        waitUntil("table deleted") { query { it.floorDao().all }.single().tables.isNullOrEmpty() }

        // Deleting a floor here takes no warning to confirm.
        activity.binding.delete.performClick()
        waitUntil("floor deleted") { query { it.floorDao().all }.isEmpty() }
    }

    @Test
    fun duplicateTableIsRefusedAndTheDialogStaysForAnotherName() {
        // Seeds a Terrace floor that already has table T1 with 4 seats.
        query { it.floorDao().insert(FloorModel().apply { floorName = "Terrace"; tables = arrayListOf(Tables().apply { tableName = "T1"; seats = "4" }) }) }
        val activity = openFromMore<FloorActivity>(18)
        waitUntil("floor listed") { activity.floors.size == 1 }
        activity.binding.categoryRv.clickRow(0)
        val form = activity.supportFragmentManager.findFragmentByTag("AddFloorFragment") as AddFloorFragment
        // With one table, position 1 comes after T1 and opens the dialog for a new table.
        form.binding.rvTables.clickRow(1)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.tableName).setText("T1")
        dialog.findViewById<EditText>(R.id.capacity).setText("4")
        dialog.findViewById<Button>(R.id.btn_yes).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Saving a name the floor already has leaves the dialog open and adds nothing.
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.tableName).setText("T2")
        dialog.findViewById<Button>(R.id.btn_yes).performClick()
        // The retry as T2 is stored after T1, giving ["T1", "T2"].
        waitUntil("second table saved") { !dialog.isShowing && query { it.floorDao().all }.single().tables?.map { it.tableName } == listOf("T1", "T2") }
    }

    @Test
    fun floorAndPaymentTypeWithUntouchedNameAreRefused() {
        val floors = openFromMore<FloorActivity>(18)
        floors.binding.addFloor.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        floors.binding.save.performClick()
        val types = openFromMore<PaymentTypeActivity>(11)
        // Payment types may already exist, so the count is compared with the starting size rather
        // than zero.
        val before = query { it.paymentTypeDao().all }.size
        types.binding.addCategory.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        types.binding.save.performClick()
        // There is nothing to poll for, so a fixed pause lets any background save run before the
        // checks.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(query { it.floorDao().all }.isEmpty())
        assertEquals(before, query { it.paymentTypeDao().all }.size)
    }

    @Test
    fun restaurantCartTakesATableFromTheFloors() {
        Sell.shop()
        // Restaurant mode is switched on before the cart is built.
        AppSharedPref.setResturentPosEnabled(RuntimeEnvironment.getApplication(), true)
        // Two tables: T1 with 2 seats and T2 with 4 seats.
        query { it.floorDao().insert(FloorModel().apply {
            floorName = "Terrace"; tables = listOf(Tables().apply { tableName = "T1"; seats = "2" }, Tables().apply { tableName = "T2"; seats = "4" })
        }) }
        val cart = Sell.cartFromHome("Tea")
        cart.binding!!.selectedTable.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = cart.supportFragmentManager.findFragmentByTag("MCChooseTableDialog") as MCChooseTableDialog
        val tables = dialog.requireView().findViewById<RecyclerView>(R.id.tables)
        waitUntil("tables listed") { tables.adapter?.itemCount == 2 }
        tables.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        tables.layout(0, 0, 480, 2000)
        // Position 1 is T2, and the tap goes to the row's dataHolder view.
        tables.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.dataHolder).performClick()
        dialog.requireView().findViewById<View>(R.id.confirm_button).performClick()
        // Confirming the dialog puts T2 on the cart's tableNo.
        waitUntil("table on the cart") { cart.binding!!.data!!.tableNo == "T2" }
    }

    @Test
    fun addEditAndDeletePaymentType() {
        var activity = openFromMore<PaymentTypeActivity>(11)
        val before = query { it.paymentTypeDao().all }.size
        activity.binding.addCategory.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("AddPaymentTypeFragment") as AddPaymentTypeFragment).binding.categoryName.setText("Voucher")
        activity.binding.save.performClick()
        waitUntil("type saved") { query { it.paymentTypeDao().all }.any { it.type == "Voucher" } }
        // Exactly one row was added.
        assertEquals(before + 1, query { it.paymentTypeDao().all }.size)

        // A fresh screen is built for editing. The row index is taken from the DAO's order, which
        // the list is expected to follow.
        activity = Robolectric.buildActivity(PaymentTypeActivity::class.java).setup().get()
        val row = query { it.paymentTypeDao().all }.indexOfFirst { it.type == "Voucher" }
        // Waits until the adapter holds at least row + 1 items, so clickRow can reach that
        // position.
        waitUntil("types listed") { (activity.binding.categoryRv.adapter?.itemCount ?: 0) > row }
        activity.binding.categoryRv.clickRow(row)
        (activity.supportFragmentManager.findFragmentByTag("AddPaymentTypeFragment") as AddPaymentTypeFragment).binding.categoryName.setText("Gift voucher")
        activity.binding.save.performClick()
        waitUntil("type renamed") { query { it.paymentTypeDao().all }.any { it.type == "Gift voucher" } }

        activity = Robolectric.buildActivity(PaymentTypeActivity::class.java).setup().get()
        waitUntil("types listed") { (activity.binding.categoryRv.adapter?.itemCount ?: 0) > row }
        activity.binding.categoryRv.clickRow(row)
        // Deleting a payment type takes no warning to confirm.
        activity.binding.delete.performClick()
        waitUntil("type deleted") { query { it.paymentTypeDao().all }.none { it.type == "Gift voucher" } }
    }
}
