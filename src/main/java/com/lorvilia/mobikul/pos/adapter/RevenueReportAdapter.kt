/*
 * Lists orders as revenue rows, each showing a serial number, the sale total and the date and
 * time. The adapter keeps its own list, filled from the constructor data and replaced wholesale by
 * updateAndNotify. Each row is filled by looking up its views by id at bind time.
 */
package com.lorvilia.mobikul.pos.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.utils.format

class RevenueReportAdapter(
    private val data: List<OrderEntity>,
    private val context: Context
) :
    RecyclerView.Adapter<RevenueReportAdapter.ViewHolder>() {
    private var onItemSelectedListner: OnItemSelected? = null
    private var selectedPosition: Int = 0
    /**
     * Holds the adapter's own copy of the orders, so later changes to the constructor list do not
     * change what is shown.
     */
    private var cashDrawerModel = ArrayList<OrderEntity>()

    init {
        cashDrawerModel.addAll(data)
    }

    /**
     * Clears the list and refills it, then redraws every row.
     */
    fun updateAndNotify(data: ArrayList<OrderEntity>) {
        cashDrawerModel.clear()
        cashDrawerModel.addAll(data)
        notifyDataSetChanged()
    }

    fun setListner(onItemSelectlistner: OnItemSelected) {
        this.onItemSelectedListner = onItemSelectlistner
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.adapter_revenue_report, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return cashDrawerModel.size
    }

    override fun onBindViewHolder(view: ViewHolder, position: Int) {
        val entity: OrderEntity = cashDrawerModel[position]
        // The serial number is 1-based, so position 0 shows "1".
        view.view.findViewById<TextView>(R.id.tvslNo).text = "${(position + 1)}"
        view.view.findViewById<TextView>(R.id.tvSaleAmount).apply {
            // Null cashData or a null total sets null text, which the TextView shows as empty.
            text = entity.cashData?.total?.format()
        }
        val txtDate: TextView = view.view.findViewById(R.id.tvDate)

        // Date and time are joined with a space; a null part prints as "null".
        txtDate.text = "${entity.date} ${entity.time}"

    }

    /**
     * The id is the row index, so an item's id changes when rows above it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ViewHolder(var view: View) : RecyclerView.ViewHolder(view)

    interface OnItemSelected {
        fun onItemSelected(data: CashDrawerModel)
        fun onAddNewTable()

    }

}

private fun View.hide() {
    visibility = View.GONE
}
