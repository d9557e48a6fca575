/*
 * Binds Expense entries into list rows showing the type, currency code, amount and a formatted
 * date, with a delete icon that hands the row's entry to ExpenseTypeActionCallback. The edit icon
 * gets a listener but is hidden, so only delete reaches the caller. TodaysExpenseFragment uses the
 * delete path to confirm and remove the entry.
 */
package com.lorvilia.mobikul.pos.expenses.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.helper.Helper

class TodaysExpensAdapter(private val mContext: Context,
                          private val resourceLayout: Int,
                          items: List<Expense>?,
                          private val callback: ExpenseTypeActionCallback
) : ArrayAdapter<Expense>(mContext, resourceLayout, items!!) {

    @SuppressLint("ViewHolder", "SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var itemView = convertView

        if (itemView == null) {
            itemView = LayoutInflater.from(mContext).inflate(resourceLayout, null)
        }

        val localItem = getItem(position)

        if (localItem != null) {
            itemView!!.findViewById<TextView>(R.id.expenseType).let {

                itemView.findViewById<TextView>(R.id.expenseDate).let {
                    // dateLong is converted to a Long, with null becoming 0, and formatted as day,
                    // full month name and year.
                    it.text=Helper.getDateFromLong(localItem.dateLong?.toLong()?:0L, "dd MMMM yyyy")

                }

                itemView.findViewById<View>(R.id.icDelete).let {
                    // The listener is reassigned on each bind, so a recycled row deletes its
                    // current entry.
                    it.setOnClickListener {
                        callback.onDelete(localItem)
                    }
                }

                itemView.findViewById<View>(R.id.edit).let {
                    it.setOnClickListener {
                        callback.onEdit(localItem)
                    }
                    it.visibility = View.GONE
                }


                // Produces row text such as "Rent -USD 50" for type Rent, currency code USD and
                // amount 50.
                it.text = localItem.type+" -"+Helper.currencyCode+" "+localItem.amount
            }
        }
        return itemView!!
    }


    interface ExpenseTypeActionCallback{
        fun onDelete(p:Expense)
        fun onEdit(p:Expense)

    }



}
