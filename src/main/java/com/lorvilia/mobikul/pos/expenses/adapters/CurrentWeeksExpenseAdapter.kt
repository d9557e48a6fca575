/*
 * Feeds an ExpandableListView from a map of date keys to expense lists. Each key becomes a group
 * header showing the date, its day name and the summed amount. Each expense becomes a child row
 * with its type and amount. Group positions index the keys in the map's own iteration order, and
 * child positions index the list under that key. The adapter keeps no observers, so new data is
 * shown only by setting a new adapter.
 */
package com.lorvilia.mobikul.pos.expenses.adapters

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListAdapter
import android.widget.TextView
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.expenses.utils.DateUtil
import com.lorvilia.mobikul.pos.expenses.utils.ExpenseCollection
import com.lorvilia.mobikul.pos.helper.Helper

class CurrentWeeksExpenseAdapter(
    private val context: Context,
    private val expenses: Map<String, List<Expense>>
) : ExpandableListAdapter {
    override fun registerDataSetObserver(dataSetObserver: DataSetObserver) {}

    override fun unregisterDataSetObserver(dataSetObserver: DataSetObserver) {}

    override fun getGroupCount(): Int {
        // For a map with two keys holding 3 and 1 expenses, the group count is 2, and
        // getChildrenCount gives 3 for position 0 and 1 for position 1.
        return expenses.keys.size
    }

    override fun getChildrenCount(position: Int): Int {
        // The key array is rebuilt on each call, and a position at or past the key count throws.
        val date = expenses.keys.toTypedArray()[position]
        val list = expenses[date]!!
        return list.size // get the number of children in each group
    }

    override fun getGroup(position: Int): Any {
        val date = expenses.keys.toTypedArray()[position]
        val list = expenses[date]!!
        val total = ExpenseCollection(list).totalExpense
        // The header label is the date key followed by the day name that DateUtil derives from it.
        val dayName = DateUtil.getDayName(date)
        return "$date $dayName"
    }

    override fun getChild(position: Int, childPosition: Int): Any {
        val date = expenses.keys.toTypedArray()[position]
        val list = expenses[date]!!
        val expense = list[childPosition]
        return "${expense.type} - ${expense.amount}"
    }

    /**
     * Ids are plain positions, which is why hasStableIds reports false.
     */
    override fun getGroupId(position: Int): Long {
        return position.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val group = getGroup(groupPosition) as String
        val date = expenses.keys.toTypedArray()[groupPosition]
        val list = expenses[date]!!
        val expenseCollection = ExpenseCollection(list)
        // The header amount is the total that ExpenseCollection computes over this group's list.
        val totalExpense = expenseCollection.totalExpense

        // A recycled header view is reused when one is given; otherwise the header layout is
        // inflated against the parent without being attached.
        val view = convertView ?: (context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater).inflate(
            R.layout.expense_header_text_box,
            parent,
            false
        )

        view.findViewById<TextView>(R.id.expense_header_text_box).text = group
        view.findViewById<TextView>(R.id.Amount).text = totalExpense.toString()

        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        val item = getChild(groupPosition, childPosition) as String

        val date = expenses.keys.toTypedArray()[groupPosition]
        val list = expenses[date]!!
        val expense = list[childPosition]

        val view = convertView ?: (context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater).inflate(
            R.layout.expense_text_box,
            parent,
            false
        )

        view.findViewById<TextView>(R.id.expense_text_box).text = expense.type
        // The child amount is prefixed with Helper.currencyCode, while the header total is shown
        // without a code.
        view.findViewById<TextView>(R.id.Amount).text =
            "${Helper.currencyCode} ${expense.amount}"

        return view
    }

    override fun isChildSelectable(i: Int, i1: Int): Boolean {
        return false
    }

    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    /**
     * Reports non-empty even when the map has no keys.
     */
    override fun isEmpty(): Boolean {
        return false
    }

    override fun onGroupExpanded(i: Int) {

    }

    override fun onGroupCollapsed(i: Int) {

    }

    override fun getCombinedChildId(l: Long, l1: Long): Long {
        return 0
    }

    override fun getCombinedGroupId(l: Long): Long {
        return 0
    }
}
