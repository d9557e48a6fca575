package com.lorvilia.mobikul.pos.expenses.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lorvilia.mobikul.pos.expenses.CurrentMonthExpenseFragment
import com.lorvilia.mobikul.pos.expenses.CurrentWeekExpenseFragment
import com.lorvilia.mobikul.pos.expenses.ExpenseCategories
import com.lorvilia.mobikul.pos.expenses.TodaysExpenseFragment

/**
 * The expense pages: today's list, the week grouped by day, the month graph and the expense types.
 * A new instance builds every page afresh.
 */
class HomeViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 4

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> TodaysExpenseFragment()
        1 -> CurrentWeekExpenseFragment()
        2 -> CurrentMonthExpenseFragment()
        else -> ExpenseCategories()
    }
}
