/*
 * Shows cash drawer revenue entries in a RecyclerView list with one header row at the top. The
 * constructor copies the given list into its own ArrayList, and updateAndNotify later replaces
 * that list's contents and redraws every row. Each adapter position from 1 upward maps to list
 * index position − 1, and position 0 is the header.
 */
package com.galdetix.fitness.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel

import kotlinx.android.synthetic.main.adapter_revenue_report.view.*

class RevenueReportAdapter : RecyclerView.Adapter<RevenueReportAdapter.ViewHolder> {
    private val data: List<CashDrawerModel>
    // Working copy that backs every row; the constructor fills it from data and updateAndNotify
    // replaces its contents.
    private val cashDrawerModel: ArrayList<CashDrawerModel>
    private var onItemSelectedListner: OnItemSelected? = null
    private val context: Context
    private var selectedPosition = 0
    // Clears the list, copies the new entries in, then calls notifyDataSetChanged so every visible
    // row is rebound.
    fun updateAndNotify(data: ArrayList<CashDrawerModel>) {
        cashDrawerModel.clear()
        cashDrawerModel.addAll(data)
        notifyDataSetChanged()
    }

    fun setListner(onItemSelectlistner: OnItemSelected?) {
        this.onItemSelectedListner = onItemSelectlistner
    }

    constructor(data: List<CashDrawerModel>, context: Context) {
        this.data = data
        this.context = context
        this.cashDrawerModel = ArrayList()
        cashDrawerModel.addAll(this.data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder { // create a new view
        // The header and data rows use the same layout, so the header shows the layout as
        // inflated.
        val itemLayoutView = LayoutInflater.from(context).inflate(R.layout.adapter_revenue_report, parent, false)
        // create ViewHolder
        return ViewHolder(itemLayoutView)
    }

    // Position 0 is left for the header row, so one extra item is counted
    override fun getItemCount(): Int {
        return cashDrawerModel.size + 1
    }

    // The header gets its own view type so its holder is never reused for a data row.
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Nothing is bound at position 0, so the header keeps the layout's own text.
        if (position > 0) {
            val cOrderModel = cashDrawerModel[position - 1]
            val layoutInflater = (context as Activity).layoutInflater
            holder.itemView.tvslNo.text = position.toString()
            holder.itemView.tvSaleAmount.text = cOrderModel.formattedNetRevenue
            holder.itemView.tvDate.text = cOrderModel.date
        }
    }

    // The ID is the row's position, so it follows the slot rather than the entry in it.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface OnItemSelected {
        fun onItemSelected(data: CashDrawerModel?)
        fun onAddNewTable()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View = itemView
    }
}
