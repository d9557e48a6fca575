/*
 * Binds ExpenseType entries into list rows that show the type name. Taps on a row's delete and
 * edit icons are forwarded to a callback along with that row's entry. The caller supplies the row
 * layout and implements ExpenseTypeActionCallback to act on the entry.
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
import com.lorvilia.mobikul.pos.db.entity.ExpenseType

/**
 * A null item list throws on construction because of the !! applied before the list is passed to
 * ArrayAdapter.
 */
class ExpenseCategoryAdapter(private val mContext: Context,
                             private val resourceLayout: Int,
                             items: List<ExpenseType>?,
                             private val callback: ExpenseTypeActionCallback
) : ArrayAdapter<ExpenseType>(mContext, resourceLayout, items!!) {

    @SuppressLint("ViewHolder", "SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {





        var itemView = convertView

        // Recycled rows are reused, and new rows are inflated with no parent.
        if (itemView == null) {
            itemView = LayoutInflater.from(mContext).inflate(resourceLayout, null)
        }

        val localItem = getItem(position)

        if (localItem != null) {
            itemView!!.findViewById<TextView>(R.id.expenseType).let {

                itemView.findViewById<View>(R.id.icDelete).let {
                    // Listeners are set again on every bind, so a recycled row calls back with its
                    // current entry, not the one it first showed.
                    it.setOnClickListener {
                        callback.onDelete(localItem)
                    }
                }

                itemView.findViewById<View>(R.id.edit).let {
                    it.setOnClickListener {
                        callback.onEdit(localItem)
                    }
                }

                it.text = localItem.type
            }
        }
        return itemView!!
    }


    interface ExpenseTypeActionCallback{
        fun onDelete(p:ExpenseType)
        fun onEdit(p:ExpenseType)
    }



}
