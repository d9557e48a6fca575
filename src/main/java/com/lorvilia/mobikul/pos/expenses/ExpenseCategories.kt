/*
 * Lists the stored expense types and lets the user add, edit or delete them. refreshData asks
 * DataBaseController for every expense type and hands the result to displayTodaysExpenses. That
 * method toggles an empty-state panel and builds a new ListView adapter each time it runs. Adding
 * and editing go through MainActivity's dialog, while a delete is confirmed in a SweetAlertDialog
 * and then followed by another refreshData.
 */
package com.lorvilia.mobikul.pos.expenses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.pedant.SweetAlert.SweetAlertDialog
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.ExpenseType
import com.lorvilia.mobikul.pos.expenses.adapters.ExpenseCategoryAdapter
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class ExpenseCategories : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.expense_categories,container,false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view from onCreateView exists by now, which displayTodaysExpenses needs for its
        // requireView() lookups.
        refreshData()
        requireView().findViewById<Button>(R.id.add_category)?.setOnClickListener {
            (activity as MainActivity).showAddExpenseTypeDialog(null)
        }
    }
    public fun refreshData(){
        DataBaseController.getInstanse().getExpenseTypes(requireActivity(),object :DataBaseCallBack{
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                // The cast expects a List of ExpenseType; any other non-null type throws
                // ClassCastException here.
                displayTodaysExpenses(responseData as List<ExpenseType>)
            }

            // Failures are ignored, so the list keeps what it last showed.
            override fun onFailure(errorCode: Int, errorMsg: String?) {
            }

        }
        )
    }

    fun displayTodaysExpenses(expenses: List<ExpenseType>) {

        // The adapter below is still replaced on an empty list, so old rows disappear behind the
        // no-data panel.
        if (expenses.isEmpty()) {
            requireView().findViewById<View>(R.id.no_data)?.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.noDataImage)?.setImageResource(R.drawable.no_data)
            requireView().findViewById<TextView>(R.id.no_data_heading)?.setText(getString(R.string.text_no_data))
            requireView().findViewById<TextView>(R.id.no_data_sub_head)?.setText(getString(R.string.text_no_expense_data))
        } else {
            requireView().findViewById<View>(R.id.no_data).visibility = View.GONE
        }

        // The ListView is found in the host activity's hierarchy, not through requireView(); with
        // no activity attached, this cast throws.
        val vp = activity?.findViewById(R.id.expenseCategories) as ListView
        vp.adapter = ExpenseCategoryAdapter(activity!!, R.layout.items_expense_categories, expenses, object : ExpenseCategoryAdapter.ExpenseTypeActionCallback {
            override fun onEdit(p: ExpenseType) {
                (activity as MainActivity).showAddExpenseTypeDialog(p)
                // This reload runs as soon as showAddExpenseTypeDialog returns, not from the
                // dialog's own callback.
                refreshData()
            }

            override fun onDelete(p: ExpenseType) {
                SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(context!!.getString(R.string.delete))
                        .setContentText(context!!.resources.getString(R.string.ask_for_deleting))
                        .setConfirmText(context!!.resources.getString(R.string.yes))
                        .setConfirmClickListener { sDialog ->
                            DataBaseController.getInstanse().deleteExpenseTypes(activity, p)
                            // The list is reloaded after the delete call returns; only then does
                            // the alert close with its animation.
                            refreshData()
                            sDialog.dismissWithAnimation()
                        }
                        .setCancelText(context!!.resources.getString(R.string.subscription_prompt_cancel))
                        .setCancelClickListener { it.dismissWithAnimation() }
                        .show()

            }
        })
    }
}
