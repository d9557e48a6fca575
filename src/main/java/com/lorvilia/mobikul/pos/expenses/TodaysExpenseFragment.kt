/*
 * Shows the expenses recorded between two dates as a list with a total, and lets the user delete
 * entries. The date range is set through the setters or through displayTodaysExpenses, and
 * onActivityCreated triggers the first load. That load asks DataBaseController for the expenses
 * and receives them through a DataBaseCallBack. The success callback stores the rows in
 * expensedata, toggles the no-data placeholder, binds a TodaysExpensAdapter and then recomputes
 * the total from expensedata. A confirmed delete requests the removal and reloads the same stored
 * range, so the list and total are rebuilt by the same path.
 */
package com.lorvilia.mobikul.pos.expenses

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.pedant.SweetAlert.SweetAlertDialog
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.expenses.adapters.TodaysExpensAdapter
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog

class TodaysExpenseFragment : Fragment() {

    /**
     * Holds the rows from the last successful query, and displayTotalExpense sums whatever is
     * here, so it must be filled before the total is shown; it starts empty, which gives a total
     * of 0.
     */
    var expensedata: ArrayList<Expense>? = ArrayList<Expense>()

    /**
     * Bounds of the range passed to the database query; a null bound is replaced with an empty
     * string when the first load runs.
     */
    @JvmField var fromDate: String? = null
    @JvmField var toDate: String? = null
    fun setFromDate(date: String?) { fromDate = date }
    fun setToDate(date: String?) { toDate = date }
    @SuppressLint("SuspiciousIndentation")
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.todays_expenses, container, false)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The first load runs here, after onCreateView, so the layout that the callback searches
        // through requireView already exists.
        displayTodaysExpenses(fromDate?: "", toDate?: "")
    }

    fun displayTotalExpense() {
        var totalExpense = 0.0
        // A null amount adds 0, and an amount whose conversion throws is logged and adds 0, so
        // amounts null, 12.5 and 7 give 19.5.
        expensedata?.forEach { expense->
            totalExpense += try{
                expense.amount?.toDouble() ?: 0.0
            }catch (e: Exception){
                e.printStackTrace()
                MCLog.d("Error", e.localizedMessage)
                0.0
            }
        }
        requireView().findViewById<TextView>(R.id.total_expense)?.let { textView ->
            PreferenceManager.getDefaultSharedPreferences(
                BaseActivity.context
            )
            // The text is the label, then the currency code from the selectedCurrency preference
            // (USD when unset), then the raw sum, for example "<label> USD 19.5".
            textView.text =
                activity?.getString(R.string.total_expense) + " " +
                PreferenceManager.getDefaultSharedPreferences(activity as Context)
                    .getString("selectedCurrency", "USD") +
                " " + totalExpense

        }
    }

    fun displayTodaysExpenses(d1: String, d2: String) {
        // The range is stored so that the delete handler can later reload exactly the same dates.
        this.fromDate = d1
        this.toDate = d2
        DataBaseController.getInstanse().getExpenseBtwDataLong(
            activity as Context,
            this.fromDate!!,
            this.toDate!!,
            object :
                DataBaseCallBack {
                override fun onSuccess(responseData: Any?, successMsg: String?) {
                    // The result is cast straight to a list of Expense, so a result of any other
                    // type throws ClassCastException here.
                    expensedata = responseData as ArrayList<Expense>
                    // An empty result shows the placeholder with the no-data image and heading and
                    // hides its subheading; otherwise the placeholder is hidden.
                    if(expensedata.isNullOrEmpty()){
                        requireView().findViewById<View>(R.id.no_data)?.visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.noDataImage)
                            ?.setImageResource(R.drawable.no_data)
                        requireView().findViewById<TextView>(R.id.no_data_heading)?.text =
                            getString(R.string.text_no_data)
                        requireView().findViewById<TextView>(R.id.no_data_sub_head)?.visibility = View.GONE
                    }else{
                        requireView().findViewById<View>(R.id.no_data)?.visibility = View.GONE
                    }

                    requireView().findViewById<ListView>(R.id.todays_expenses_list)?.let {

                        // A new adapter is built on every load, so the rows always reflect the
                        // latest query.
                        it.adapter = TodaysExpensAdapter(
                            activity!!,
                            R.layout.items_expense_today,
                            expensedata,
                            object : TodaysExpensAdapter.ExpenseTypeActionCallback {
                                override fun onDelete(p: Expense) {
                                    SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                        .setTitleText(context!!.getString(R.string.delete))
                                        .setContentText(context!!.resources.getString(R.string.ask_for_deleting))
                                        .setConfirmText(context!!.resources.getString(R.string.yes))
                                        .setConfirmClickListener {
                                            // Deletion is requested without a callback, and then
                                            // the stored range is reloaded so the list and total
                                            // are rebuilt.
                                            DataBaseController.getInstanse()
                                                .deleteExpense(activity as Context, p, null)
                                            displayTodaysExpenses(fromDate ?: "", toDate ?: "")
                                            it.dismissWithAnimation()
                                        }
                                        .setCancelText(context!!.resources.getString(R.string.subscription_prompt_cancel))
                                        .setCancelClickListener {
                                            it.dismissWithAnimation()
                                        }
                                        .show()
                                }


                                override fun onEdit(p: Expense) {
                                }

                            }
                        )

                    }
                    // Runs after the list is bound, so the total matches the rows just shown.
                    displayTotalExpense()

                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {

                }
            })
    }

}
