/*
 * Lists the expenses between fromDate and toDate, grouped by date in an expandable list, with
 * their total below. onViewCreated starts the query using the dates the host set. The success
 * callback stores the list in expensedata, groups it into a date-keyed map for the adapter, and
 * then calls displayTotalExpense, which reads expensedata. The host activity's progress indicator
 * is shown before the query and hidden after success.
 */
package com.lorvilia.mobikul.pos.expenses

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.expenses.adapters.CurrentWeeksExpenseAdapter
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class CurrentWeekExpenseFragment : Fragment() {

    @JvmField var fromDate: String? = null
    @JvmField var toDate: String? =null
    fun setFromDate(date: String?) { fromDate = date }
    fun setToDate(date: String?) { toDate = date }
    /**
     * Shared between the success callback and displayTotalExpense. It holds the last loaded list.
     */
    var expensedata : java.util.ArrayList<Expense?>?= ArrayList()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.current_week_expenses, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both dates must be set before the view is created, because !! throws on null.
        displayCurrentWeeksExpenses(fromDate!!,toDate!!)
    }

    fun displayCurrentWeeksExpenses(fromDate: String, toDate: String) {

        (activity as MainActivity?)?.manageprogress(true)
        // Maps each expense date string to the expenses on that date, in query order.
        val hash = HashMap<String, ArrayList<Expense?>>()
        DataBaseController.getInstanse().getExpenseByDate(
            activity, fromDate, toDate,
            object : DataBaseCallBack {
                override fun onSuccess(responseData: Any?, successMsg: String?) {
                    val expenses = responseData as ArrayList<Expense?>
                    expensedata = expenses
                    // group the expenses by their date
                    for (expense in expenses) {

                        // The first expense with a given date starts a new list, and later ones
                        // are appended. For dates A, A, B this yields A with 2 items and B with 1.
                        // A null expense or date throws at !!.
                        if (hash.get(expense?.date) == null) {
                            val b = ArrayList<Expense?>()
                            b.add(expense)
                            hash.put(expense?.date!!, b)
                        } else {
                            val x = hash[expense?.date!!]
                            x!!.add(expense)
                        }
                    }

                    val expenseList = view!!.findViewById<ExpandableListView?>(R.id.current_week_expenses_list)
                    if(expenseList!=null){
                        // The map is cast to the adapter's Map<String, List<Expense>> type. Group
                        // order follows HashMap iteration, not date order.
                        expenseList.setAdapter(CurrentWeeksExpenseAdapter(activity!!,hash as Map<String, List<Expense>>))
                    }
                    // This must run after expensedata is assigned above, or the old list would be
                    // summed.
                    displayTotalExpense()
                    (activity as MainActivity).manageprogress(false)
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {
                }

            })
    }

    fun displayTotalExpense(){
        var sum = 0.0
        if (expensedata != null) {
            for (expense in expensedata!!){
                // Null or non-numeric amounts count as 0, so "10" and "abc" sum to 10.0.
                sum+=expense?.amount?.toDoubleOrNull()?:0.0
            }
        }
        val expense_sum_text = view!!.findViewById<TextView>(R.id.current_week_expense)
        if(expense_sum_text!=null){
            // The text is label, currency and sum separated by spaces, for example
            // "<total_expense> USD 10.0".
            expense_sum_text.text = activity?.getString(R.string.total_expense)+" "+
                    PreferenceManager.getDefaultSharedPreferences(activity).getString("selectedCurrency",
                        "USD") +" "+sum
        }
    }

}
