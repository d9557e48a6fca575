/*
 * Hosts an expense screen that shows one fragment at a time in main_frame: a daily list, a weekly
 * grouping, a monthly graph or an expense categories list. A radio group, a popup menu and a
 * toggle icon choose which fragment is shown. fromDate and toDate hold the chosen range, and it is
 * pushed into the fragments through their setters before they are rendered. The date range filter
 * updates that range and reloads some fragments, and the add dialogs reload fragments through an
 * ActionCallback when the user confirms. render skips the replace when a fragment of the same
 * class is already in main_frame, and two View extensions switch visibility.
 */
package com.lorvilia.mobikul.pos.expenses

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.customviews.ActionCallback
import com.lorvilia.mobikul.pos.db.entity.ExpenseType
import com.lorvilia.mobikul.pos.expenses.adapters.HomeViewPagerAdapter
import com.lorvilia.mobikul.pos.expenses.utils.DateUtil
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.ui.DateRangeFilter
import com.lorvilia.mobikul.pos.utils.MCLog

class MainActivity : BaseActivity() {
    /**
     * These fragments are created once in onCreate and reused on every switch; the !! calls assume
     * onCreate has already run.
     */
    var todaysFragment: TodaysExpenseFragment? = null
    var weekExpense: CurrentWeekExpenseFragment? = null
    var monthExpense: CurrentMonthExpenseFragment? = null

    /**
     * A new instance is made each time the category radio is checked, and the expense-type dialog
     * refreshes only the latest one; if none has been made yet, the refresh is skipped.
     */
    var expenseCategory: ExpenseCategories? = null
    /**
     * The range is stored as the string form of a Long: from Helper.getLongFromDate at start, and
     * from date1.toString() after the filter reports a range; every display call unwraps it with
     * !!.
     */
    var fromDate: String? = null
    var toDate: String? = null

    private var homeViewPagerAdapter: HomeViewPagerAdapter? = null

    private var viewPager: ViewPager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expense_main)
        setSupportActionBar(findViewById<Toolbar>(R.id.expense_toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (supportActionBar != null) {
            supportActionBar!!.title = getString(R.string.expense)
        }

        weekExpense = CurrentWeekExpenseFragment()
        monthExpense = CurrentMonthExpenseFragment()
        todaysFragment = TodaysExpenseFragment()

        // Both ends start at the current app date, so the first range covers a single day.
        fromDate = Helper.getLongFromDate(DateUtil.getCurrentDateApp())
        toDate = Helper.getLongFromDate(DateUtil.getCurrentDateApp())

        // Every fragment gets the range before the first render, so whichever one is shown first
        // already has it.
        monthExpense?.setFromDate(fromDate)
        monthExpense?.setToDate(toDate)
        weekExpense?.setFromDate(fromDate)
        weekExpense?.setToDate(toDate)
        todaysFragment?.setFromDate(fromDate)
        todaysFragment?.setToDate(toDate)

        // Today's list is the first screen; main_frame is empty here, so render adds it.
        render(todaysFragment!!)

        findViewById<RadioGroup>(R.id.expense_radio_gp)
            ?.setOnCheckedChangeListener { radioGroup, i ->
                when (i) {
                    // render returns early when the daily fragment is already on screen, so
                    // displayTodaysExpenses is called directly to reload it with the current
                    // range; the filter, add button and toggle are shown only in this mode.
                    R.id.expensesRadio -> {
                        render(todaysFragment!!)
                        todaysFragment?.setFromDate(fromDate)
                        todaysFragment?.setToDate(toDate)
                        todaysFragment?.displayTodaysExpenses(fromDate!!, toDate!!)
                        findViewById<DateRangeFilter>(R.id.date_range).visible()
                        findViewById<Button>(R.id.add_new).visible()
                        findViewById<ImageView>(R.id.toggle_view).visible()
                    }
                    // The date filter, add button and view toggle are hidden while categories are
                    // shown.
                    R.id.expense_category_radio -> {
                        expenseCategory = ExpenseCategories()
                        render(expenseCategory!!)
                        findViewById<DateRangeFilter>(R.id.date_range).gone()
                        findViewById<Button>(R.id.add_new).gone()
                        findViewById<ImageView>(R.id.toggle_view).gone()
                    }
                }

            }
        findViewById<ImageView>(R.id.expense_filter)?.setOnClickListener { v ->
            showPopup(v)
        }
        // The toolbar icon and the add_new button below use the same rule: with the category radio
        // checked, they open the expense-type dialog with null; otherwise they open the expense
        // dialog.
        findViewById<ImageView>(R.id.add_expense)?.setOnClickListener {
            val radioButton = findViewById<RadioButton>(R.id.expense_category_radio)
            if (radioButton != null && radioButton.isChecked()) {
                showAddExpenseTypeDialog(null)
            } else {
                showAddExpenseDialog()
            }
        }

        findViewById<Button>(R.id.add_new)?.setOnClickListener {
            val radioButton = findViewById<RadioButton>(R.id.expense_category_radio)
            if (radioButton != null && radioButton.isChecked()) {
                showAddExpenseTypeDialog(null)
            } else {
                showAddExpenseDialog()
            }
        }

        findViewById<DateRangeFilter>(R.id.date_range)?.setActions(
            this,
            object : DateRangeFilter.OnDateChoose {
                // Only this variant stores the range; the weekly and daily fragments reload at
                // once, and the monthly fragment keeps its old range until the toggle or the popup
                // passes the new one through its setters.
                override fun onDateChoosenLong(date1: Long, date2: Long) {
                    fromDate = date1.toString()
                    toDate = date2.toString()

                    weekExpense?.displayCurrentWeeksExpenses(fromDate!!, toDate!!)
                    todaysFragment?.displayTodaysExpenses(fromDate!!, toDate!!)
                }

                // The string variant only logs the dates.
                override fun onDateChoosen(date1: String, date2: String) {
                    MCLog.d("dates", "$date1,$date2")
                }

            })

        fromDate = Helper.getLongFromDate(DateUtil.getCurrentDateApp())
        toDate = Helper.getLongFromDate(DateUtil.getCurrentDateApp())
        weekExpense?.setFromDate(fromDate)
        weekExpense?.setToDate(toDate)
        todaysFragment?.setFromDate(fromDate)
        todaysFragment?.setToDate(toDate)

        // isListView starts true, so the first tap sets it false, shows the monthly graph and sets
        // the article icon; the next tap shows the daily list with the chart icon, and so on.
        findViewById<ImageView>(R.id.toggle_view).setOnClickListener {
            isListView = !isListView
            if (isListView) {
                findViewById<ImageView>(R.id.toggle_view).setImageDrawable(
                    Helper.getDrawable(this, R.drawable.baseline_chart_24)
                )

                todaysFragment?.setFromDate(fromDate)
                todaysFragment?.setToDate(toDate)

                render(todaysFragment!!)
            } else {
                findViewById<ImageView>(R.id.toggle_view).setImageDrawable(
                    Helper.getDrawable(this, R.drawable.baseline_article_24)
                )

                monthExpense?.setFromDate(fromDate)
                monthExpense?.setToDate(toDate)
                render(monthExpense!!)
            }
        }

    }


    /**
     * Initialised when the activity is constructed, so it is true before any tap, even though it
     * is declared after onCreate.
     */
    var isListView = true


    /**
     * Only sets visibility; nothing counts overlapping callers, so one call with false hides the
     * bar for all of them.
     */
    fun manageprogress(visble: Boolean) {
        findViewById<ProgressBar>(R.id.progress_bar)?.visibility = if (visble) View.VISIBLE else View.GONE
    }

    /**
     * Returns true without inflating anything, so the toolbar shows no option items besides the up
     * arrow.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    fun showAddExpenseDialog() {
        // When the dialog confirms, all three fragments reload with the current range, including
        // the ones that are not on screen.
        val cdd = CustomDialodAddExpense(this, object : ActionCallback {
            override fun onOkay(ob: Any) {
                todaysFragment?.displayTodaysExpenses(fromDate!!, toDate!!)
                weekExpense?.displayCurrentWeeksExpenses(fromDate!!, toDate!!)
                monthExpense?.displayGraph(fromDate!!, toDate!!)
            }

            override fun onCancel(ob: Any) {}
            override fun onForgotPassword(ob: Any) {}
        })
        cdd.show()
        // The window attributes are read after show() and widened to the full width, with the
        // height fitting the content.
        val window = cdd.window
        val lp: WindowManager.LayoutParams = window!!.getAttributes()
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setAttributes(lp)
    }

    fun showAddExpenseTypeDialog(expenseType: ExpenseType?) {
        // expenseType is passed on to the dialog unchanged; when it confirms, only the category
        // list is refreshed.
        val cdd = CustomDialodAddExpenseType(this, expenseType, object : ActionCallback {
            override fun onOkay(ob: Any) {
                expenseCategory?.refreshData()
            }

            override fun onCancel(ob: Any) {}
            override fun onForgotPassword(ob: Any) {}
        })
        cdd.show()
        val window = cdd.window
        val lp: WindowManager.LayoutParams = window!!.getAttributes()
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setAttributes(lp)
    }


    /**
     * The menu items are added in code with fixed ids in group 1; each choice passes the current
     * range to its fragment and then renders it.
     */
    private fun showPopup(v: View) {
        val contextThemeWrapper: Context = ContextThemeWrapper(this, R.style.my_popup)
        val popup = PopupMenu(contextThemeWrapper, v)
        popup.getMenu().add(1, R.id.menu1, 0, "List")
        popup.getMenu().add(1, R.id.menu2, 0, "Group")
        popup.getMenu().add(1, R.id.menu3, 0, "Graph")

        //adding click listener
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu1 -> {
                    //handle menu1 click
                    todaysFragment?.setFromDate(fromDate)
                    todaysFragment?.setToDate(toDate)
                    render(todaysFragment!!)
                }
                R.id.menu2 -> {
                    //handle menu2 click
                    weekExpense?.setFromDate(fromDate)
                    weekExpense?.setToDate(toDate)
                    render(weekExpense!!)
                }
                R.id.menu3 -> {
                    //handle menu3 click
                    monthExpense?.setFromDate(fromDate)
                    monthExpense?.setToDate(toDate)
                    render(monthExpense!!)
                }

            }
            // Returning true marks every click as handled.
            true
        }
        //displaying the popup
        popup.show()

    }

    /**
     * Compares only the class of the fragment in main_frame. For example, with the daily list
     * shown, render(todaysFragment) does nothing and render(monthExpense) replaces it. Each
     * replace goes on the back stack under the activity's name and is tagged with the fragment's
     * class name.
     */
    fun render(toRender: Fragment) {
        val fm = supportFragmentManager
        var currentFrag: Fragment? = fm.findFragmentById(R.id.main_frame)

        // if the requested fragment is already on screen, don't render another one:
        if (currentFrag?.javaClass == toRender.javaClass)
            return

        fm.beginTransaction()
            .addToBackStack(MainActivity::class.java.simpleName)
            .replace(
                R.id.main_frame,
                toRender,
                toRender.javaClass.simpleName
            )
            .commit()
    }

    /**
     * super may pop a fragment from the back stack, but finish closes the activity anyway, so Back
     * never returns to an earlier fragment.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen, and the item is still passed on to super.
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ADD_NEW_CAT -> {
                viewPager!!.adapter = HomeViewPagerAdapter(supportFragmentManager)
                viewPager!!.currentItem = 0
            }
        }

    }

    fun onExpenseAdded() {
        viewPager!!.adapter = homeViewPagerAdapter
    }

    companion object {
        /**
         * The request code that onActivityResult matches.
         */
        const val ADD_NEW_CAT: Int = 9991
        private var isNotificationScheduled = false
    }
}

/**
 * GONE removes the view from layout, while visible() restores it; both are used above to switch
 * the filter controls.
 */
fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}
