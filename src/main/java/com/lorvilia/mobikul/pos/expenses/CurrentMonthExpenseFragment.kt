/*
 * Shows one bar per expense between fromDate and toDate, plus the total of all their amounts. The
 * host sets both dates, then onViewCreated calls displayGraph. displayGraph asks
 * DataBaseController for the expenses. Its success callback builds the bars and writes the total
 * into a TextView that belongs to the activity.
 */
package com.lorvilia.mobikul.pos.expenses

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.echo.holographlibrary.Bar
import com.echo.holographlibrary.BarGraph
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class CurrentMonthExpenseFragment : Fragment(){

    /**
     * setFromDate and setToDate must be called before the view is created, because onViewCreated
     * unwraps both values with !!.
     */
    @JvmField var fromDate : String?=null
    @JvmField var toDate : String?=null
    fun setFromDate(date: String?) { fromDate = date }
    fun setToDate(date: String?) { toDate = date }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.expense_graph, container,false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        displayGraph(fromDate!!,toDate!!)


    }

    fun displayGraph(fromDate : String,toDate :String){

        // Both the graph and the total text are filled only inside onSuccess, so nothing is drawn
        // until the query answers.
        DataBaseController.getInstanse().getExpenseByDate(
            activity,fromDate,toDate,
            object : DataBaseCallBack{
                override fun onSuccess(responseData: Any?, successMsg: String?) {
                    // The response is assumed to be a list of Expense, and any other type throws
                    // ClassCastException here.
                    val expenses =  responseData as java.util.ArrayList<Expense>
                    val bars = ArrayList<Bar>()

                    for (expense in expenses){
                        val bar = Bar()
                        bar.color = resources.getColor(R.color.colorAccent)
                        bar.name = expense.type
                        // A null amount plots as 0. An amount string that is not a number makes
                        // toFloat throw.
                        bar.value = expense.amount?.toFloat() ?: 0f
                        bars.add(bar)
                    }

                    // view!! needs the fragment's view to still exist when the callback runs.
                    val graph = view!!.findViewById<BarGraph>(R.id.graph)
                    if(graph!=null){
                        graph.bars= bars
                    }
                    // The total sums the same list again, so amounts "10" and "2.5" give 12.5.
                    var totalExpenses: Double = 0.0
                    for (expense in expenses){
                        totalExpenses+=expense.amount?.toDouble() ?:0.0
                    }
                    // The label, currency code and number are joined with no spaces, for example
                    // total_expense + "USD" + "12.5". The currency comes from the
                    // "selectedCurrency" preference and defaults to "USD".
                    activity!!.findViewById<TextView>(R.id.current_months_total_expense).text =
                        getString(R.string.total_expense)+
                    PreferenceManager.getDefaultSharedPreferences(activity)
                        .getString("selectedCurrency",
                            "USD")+
                        totalExpenses
                }
                override fun onFailure(errorCode: Int, errorMsg: String?) {
                }

            })
    }

    fun getGraphColor() : Int{
        return activity!!.resources.getColor(R.color.light_blue)
    }

}
