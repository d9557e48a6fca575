/*
 * Exercises the category, tax and option screens through their UI, each opened from the More menu
 * by its menu id (6, 10 and 16). Adding shows a form fragment found by tag; its fields are filled,
 * the activity's save button is pressed, and waitUntil polls the screen's list or a worker-thread
 * query until the change shows. Editing taps row 0 to reopen the same form. Deleting is confirmed
 * through a warning dialog. Two further tests check that the delete warning survives recreation
 * and that a blank category name is refused.
 */
package com.lorvilia.mobikul.pos.catalog

import com.lorvilia.mobikul.pos.TestDatabase
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.CategoryActivity
import com.lorvilia.mobikul.pos.activity.OptionsActivity
import com.lorvilia.mobikul.pos.activity.TaxActivity
import com.lorvilia.mobikul.pos.db.AppDatabase
import com.lorvilia.mobikul.pos.db.entity.Category
import com.lorvilia.mobikul.pos.fragment.AddCategoryFragment
import com.lorvilia.mobikul.pos.fragment.AddOptionFragment
import com.lorvilia.mobikul.pos.fragment.AddTaxFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Categories, taxes and options, each from its own screen: add, edit, delete. */
@RunWith(RobolectricTestRunner::class)
class CategoryTaxOptionTest {

    /**
     * Closing the database after each test keeps rows from one test out of the next.
     */
    @After
    fun closeDb() = TestDatabase.close()

    @Test
    fun addEditAndDeleteCategory() {
        val activity = openFromMore<CategoryActivity>(6)
        // Pressing add shows AddCategoryFragment. The looper must idle before findFragmentByTag
        // can see it.
        activity.binding.addCategory.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.findFragmentByTag("AddCategoryFragment") as AddCategoryFragment
        form.binding.categoryName.setText("Drinks")
        // The save button sits on the activity's binding, outside the form fragment that holds the
        // name.
        activity.binding.save.performClick()
        waitUntil("category listed") { activity.categories.any { it.categoryName == "Drinks" } }

        // Tapping the listed row reopens AddCategoryFragment holding the existing category, so the
        // new name edits that row.
        activity.binding.categoryRv.clickRow(0)
        val edit = activity.supportFragmentManager.findFragmentByTag("AddCategoryFragment") as AddCategoryFragment
        edit.binding.categoryName.setText("Cold drinks")
        activity.binding.save.performClick()
        // Both checks are needed. The form being gone shows the save finished, and the query
        // returning exactly ["Cold drinks"] shows the rename replaced the row instead of adding a
        // second one.
        waitUntil("form closed with the category renamed") {
            activity.supportFragmentManager.findFragmentByTag("AddCategoryFragment") == null && query { it.categoryDao().all }.map { it.categoryName } == listOf("Cold drinks")
        }

        activity.binding.categoryRv.clickRow(0)
        // Delete asks first, and the warning is shown under tag "tag", which is confirmWarning's
        // default.
        activity.binding.delete.performClick()
        confirmWarning(activity)
        waitUntil("category deleted") { query { it.categoryDao().all }.isEmpty() }
    }

    @Test
    fun deleteWarningOutlivesARotation() {
        // Seeds one category on a worker thread, so the screen opens with a row already listed.
        query { it.categoryDao().insert(Category().apply { categoryName = "Drinks"; isActive = true }) }
        // The controller is kept, not just the activity, so the screen can be recreated. After
        // recreate, get() returns the new instance.
        val screen = Robolectric.buildActivity(CategoryActivity::class.java).setup()
        waitUntil("category listed") { screen.get().categories.isNotEmpty() }
        screen.get().binding.categoryRv.clickRow(0)
        screen.get().binding.delete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys the activity and builds a new one as a rotation does. The dialog is
        // restored by the new instance's fragment manager and looked up there.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val warning = screen.get().supportFragmentManager.findFragmentByTag("tag") as DialogFragment
        // The restored warning must still carry the delete-confirmation text.
        assertEquals(screen.get().getString(R.string.text_delete_confrom), warning.requireView().findViewById<TextView>(R.id.message).text.toString())
    }

    @Test
    fun categoryWithoutNameIsRefused() {
        val activity = Robolectric.buildActivity(CategoryActivity::class.java).setup().get()
        activity.binding.addCategory.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("AddCategoryFragment") as AddCategoryFragment).binding.categoryName.setText("")
        activity.binding.save.performClick()
        // There is nothing to poll for, so a fixed 100 ms pause gives any background save time to
        // run before the checks.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        // The form still being shown and the table still empty together show that the blank name
        // was refused.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("AddCategoryFragment"))
        assertTrue(query { it.categoryDao().all }.isEmpty())
    }

    @Test
    fun addEditAndDeleteTax() {
        val activity = openFromMore<TaxActivity>(10)
        activity.binding.addTax.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.findFragmentByTag("AddTaxFragment") as AddTaxFragment
        form.binding.taxName.setText("VAT")
        // The rate is typed as text and kept as the string "5", which is what the list check
        // compares.
        form.binding.taxRate.setText("5")
        activity.binding.save.performClick()
        waitUntil("tax listed") { activity.taxes.any { it.taxName == "VAT" && it.taxRate == "5" } }

        activity.binding.taxRv.clickRow(0)
        val edit = activity.supportFragmentManager.findFragmentByTag("AddTaxFragment") as AddTaxFragment
        edit.binding.taxRate.setText("15")
        activity.binding.save.performClick()
        // single() fails if the edit added a second tax instead of changing the first.
        waitUntil("form closed with the rate changed") {
            activity.supportFragmentManager.findFragmentByTag("AddTaxFragment") == null && query { it.taxDao().all }.single().taxRate == "15"
        }

        activity.binding.taxRv.clickRow(0)
        (activity.supportFragmentManager.findFragmentByTag("AddTaxFragment") as AddTaxFragment).binding.taxremoveOption.performClick()
        confirmWarning(activity)
        waitUntil("tax deleted") { query { it.taxDao().all }.isEmpty() }
    }

    @Test
    fun addOptionWithValuesThenEditAndDelete() {
        val activity = openFromMore<OptionsActivity>(16)
        activity.binding.addOption.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.findFragmentByTag("AddOptionFragment") as AddOptionFragment
        form.binding.optionName.setText("Size")
        // Each fab press adds one empty value row. After measuring and laying out the list, the
        // newest row is its last child, and its first EditText gets the name: "Small", then
        // "Large".
        listOf("Small", "Large").forEach { name ->
            form.binding.fab.performClick()
            val rv = form.binding.optionValuesRv
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 480, 2000)
            val row = rv.getChildAt(rv.childCount - 1)
            row.touchables.filterIsInstance<android.widget.EditText>().first().setText(name)
        }
        activity.binding.saveOption.performClick()
        waitUntil("option listed") { activity.options.any { it.optionName == "Size" } }
        // The values come back from the database in the order they were added.
        assertEquals(listOf("Small", "Large"), query { it.optionDao().all }.single().optionValues.map { it.optionValueName })

        activity.binding.optionRv.clickRow(0)
        val edit = activity.supportFragmentManager.findFragmentByTag("AddOptionFragment") as AddOptionFragment
        edit.binding.optionName.setText("Cup size")
        activity.binding.saveOption.performClick()
        waitUntil("form closed with the option renamed") {
            activity.supportFragmentManager.findFragmentByTag("AddOptionFragment") == null && query { it.optionDao().all }.single().optionName == "Cup size"
        }

        activity.binding.optionRv.clickRow(0)
        // The options screen's delete button is on the activity, and its warning again uses the
        // default tag.
        activity.binding.deleteOption.performClick()
        confirmWarning(activity)
        waitUntil("option deleted") { query { it.optionDao().all }.isEmpty() }
    }
}
