/*
 * Builds three tabs in code and, on each selection, replaces the reportContainer fragment with a
 * new instance of the matching report. The selected tab index is saved in onSaveInstanceState and
 * selected again on recreation, and that selection is what loads the first report.
 */
package com.lorvilia.mobikul.pos.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.lorvilia.mobikul.pos.MPAndroidChart.InventoryReportFragment
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.expenses.MainExpensePaymentSummaryActivity
import com.lorvilia.mobikul.pos.fragment.RevenueReportFragment

/**
 * Reports hub (More menu): revenue, products sold, and the payments and expenses summary, one tab each.
 */
class SalesAndReportingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sales_and_reporting)
        supportActionBar?.title = getString(R.string.text_sales_and_reports)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val tabs = findViewById<TabLayout>(R.id.reportTabs)
        listOf(R.string.text_revenue, R.string.text_top_selling_products, R.string.expense_report).forEach {
            // Added unselected, so the listener attached below sees the first selection.
            tabs.addTab(tabs.newTab().setText(it), false)
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showReport(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Selecting after the listener exists fires onTabSelected and loads the report; index 0 on
        // a fresh start. On recreation the replace puts a new fragment over whatever the manager
        // restored.
        tabs.getTabAt(savedInstanceState?.getInt("tab") ?: 0)?.select()
    }

    private fun showReport(position: Int) {
        val fragment: Fragment = when (position) {
            0 -> RevenueReportFragment()
            1 -> InventoryReportFragment()
            else -> MainExpensePaymentSummaryActivity.newInstance()
        }
        supportFragmentManager.beginTransaction().replace(R.id.reportContainer, fragment).commit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tab", findViewById<TabLayout>(R.id.reportTabs).selectedTabPosition)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up closes this screen rather than navigating to a parent.
        finish()
        return true
    }
}
