/*
 * Shows a list of SalesRecord rows with customer, record id, quantity, amount, item count, status
 * and date, and shows or hides action buttons depending on whether the record is a stock order or
 * a shipment. onCreateViewHolder inflates each row. onBindViewHolder fills it and connects the
 * edit, delete, create-shipment and pay-now buttons to the callbacks given in the constructor.
 * setLine swaps the list contents and redraws every row, so items must be a MutableList at
 * runtime.
 */
package com.lorvilia.mobikul.pos.activity.stock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.visible

/**
 * onItemClick handles row taps, payment requests and shipment requests. onlongclicklistner is
 * called by the delete button, not by a long press. onEdit is called by the edit button.
 */
class SalesRcordRecyclerViewAdapter(
    var items: List<SalesRecord>,
    var context: Context,
    var onItemClick: OnItemClickListener,
    var onlongclicklistner: OnlongClickListener,
    var onEdit: (item: SalesRecord) -> Unit
) :
    RecyclerView.Adapter<SalesRcordRecyclerViewAdapter.ViewHolder>(), View.OnClickListener,
    View.OnLongClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.sales_record_recycler_list_adapter, parent, false)
        // The adapter's own onClick does nothing, and onBindViewHolder replaces this click
        // listener on itemView with one that calls onItemClick.
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)
        return ViewHolder(view)
    }

    override fun onClick(v: View) {}

    // Replaces the contents of the backing list in place.
    fun setLine(lines: List<SalesRecord>) {
        (items as MutableList<SalesRecord>).clear()
        (items as MutableList<SalesRecord>).addAll(lines)
        // The whole list is redrawn because no per-item change is worked out.
        notifyDataSetChanged()
    }

    /**
     * Returning false leaves the long press unconsumed, and no callback runs from here.
     */
    override fun onLongClick(v: View?): Boolean {

        return false
    }

    class ViewHolder(var view: View) : RecyclerView.ViewHolder(view)

    interface OnItemClickListener {
        fun onItemClick(viewModel: SalesRecord)
        fun onDoPayment(data: SalesRecord)
        fun onCreateShipment(viewModel: SalesRecord)
    }

    interface OnlongClickListener {
        fun onlongitemclickListener(viewModel: SalesRecord)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record = items[position]
        holder.view.findViewById<TextView>(R.id.tv_vendor_name).text = record.customer?.fullName
        holder.view.findViewById<TextView>(R.id.tv_OrderID).text = record.recordId.toString()
        holder.view.findViewById<TextView>(R.id.tv_total_qty).text =
            record.total_qty?.format()
        holder.view.findViewById<TextView>(R.id.tv_total_amount).text =
            "${Helper.currencyCode}${(record.total_amount ?: "0.0").format()}"
        holder.view.findViewById<TextView>(R.id.tv_status).text = record.status
        holder.view.findViewById<TextView>(R.id.tv_stock_items)?.text =
            record.total_items?.format()
        // A missing dateLong is passed as 0. The pattern gives the day, the full month name, the
        // year and 12-hour time with an AM/PM marker.
        holder.view.findViewById<TextView>(R.id.tv_date)?.text = Helper.getDateFromLong(
            record.dateLong?.toLong() ?: 0, "dd-MMMM-yyyy hh:mm a"
        )



        // The record type is matched against enum names through toString. A record that is neither
        // an order nor a shipment skips both branches below.
        val isOrder = record.record_type == RecordTypes.STOCK_ORDER.toString()
        val isShipment = record.record_type == RecordTypes.SHIPMENT.toString()
        // Rows are recycled, so edit, delete and the white background are reset first, because a
        // previous shipment may have hidden them or tinted the row red.
        holder.itemView.findViewById<TextView>(R.id.ic_edit).visible()
        holder.itemView.findViewById<TextView>(R.id.ic_delete).visible()
        holder.itemView.findViewById<RelativeLayout>(R.id.root).setBackgroundColor(context.let { Helper.getColor(it, R.color.white) })
        // For an order, create-shipment appears only when the status is not DRAFT and
        // shipmentRecordId is still null or empty, and all payment views are hidden.
        if(isOrder){
            if (record.status.equals(RecordStatus.DRAFT.toString())) {
                holder.itemView.findViewById<TextView>(R.id.ic_create_shipemnt).gone()
            } else {
                if (record.shipmentRecordId.isNullOrEmpty()) {
                    holder.itemView.findViewById<TextView>(R.id.ic_create_shipemnt).visible()
                } else {
                    holder.itemView.findViewById<TextView>(R.id.ic_create_shipemnt).gone()
                }
            }
            holder.itemView.findViewById<TextView>(R.id.ic_paynow).gone()
            holder.itemView.findViewById<LinearLayout>(R.id.PaymentLayout).gone()
            holder.itemView.findViewById<TextView>(R.id.tv_paid_amount).gone()
            holder.itemView.findViewById<TextView>(R.id.tv_paid_amount_label).gone()

        }else if(isShipment){
            holder.itemView.findViewById<TextView>(R.id.tv_paid_amount).visible()
            holder.itemView.findViewById<TextView>(R.id.tv_paid_amount_label).visible()
            holder.itemView.findViewById<LinearLayout>(R.id.PaymentLayout).visible()

            holder.itemView.findViewById<TextView>(R.id.tv_paid_amount)?.apply {
                // When paidAmount is null the text is "0.0" followed directly by the currency
                // code; otherwise only the formatted amount appears.
                this.text = record.paidAmount?.format() ?: "0.0${Helper.currencyCode}"
            }
            holder.itemView.findViewById<TextView>(R.id.tv_due)?.apply {
                this.text = "${record.dueAmount?.format() ?: "0.0"} ${Helper.currencyCode}"
            }
            holder.itemView.findViewById<TextView>(R.id.ic_create_shipemnt).gone()

            // Shipments can be edited only once their status is COMPLETED.
            if (record.status.equals(RecordStatus.COMPLETED.toString())) {
                holder.itemView.findViewById<TextView>(R.id.ic_edit).visible()
            } else {
                holder.itemView.findViewById<TextView>(R.id.ic_edit).gone()
            }

            // dueAmount must parse as a number. For example, a due of "12.5" shows pay-now and
            // tints the row transparentRed, while "0" or null hides it and keeps the row white.
            if ((record.dueAmount?.toDouble() ?: 0.0) > 0.0) {
                holder.itemView.findViewById<TextView>(R.id.ic_paynow).visible()
                holder.itemView.findViewById<RelativeLayout>(R.id.root).setBackgroundColor(context.let { Helper.getColor(it, R.color.transparentRed) })
            } else {
                holder.itemView.findViewById<TextView>(R.id.ic_paynow).gone()
                holder.itemView.findViewById<RelativeLayout>(R.id.root).setBackgroundColor(context.let { Helper.getColor(it, R.color.white) })

            }
            holder.itemView.findViewById<TextView>(R.id.ic_paynow).apply {
                this.text = "${context.getString(R.string.text_paynow)} ${record.dueAmount?.format() ?: "0.0"} ${Helper.currencyCode}"
            }
            holder.itemView.findViewById<TextView>(R.id.ic_paynow)?.apply {
                this.setOnClickListener {
                    onItemClick.onDoPayment(record)
                }
            }

            // Delete is hidden while the shipment is in EDIT_MODE.
            if (record.status.equals(RecordStatus.EDIT_MODE.toString())) {
                holder.itemView.findViewById<TextView>(R.id.ic_delete).gone()
            } else {
                holder.itemView.findViewById<TextView>(R.id.ic_delete).visible()
            }

        }

        // Listeners are set again on every bind and capture the current record, so a recycled row
        // reports the record it shows now.
        holder.itemView.setOnClickListener {
            onItemClick.onItemClick(record)
        }
        holder.itemView.findViewById<TextView>(R.id.ic_create_shipemnt).setOnClickListener {
            onItemClick.onCreateShipment(record)
        }
        // Delete is sent through the long-click listener interface.
        holder.itemView.findViewById<TextView>(R.id.ic_delete).setOnClickListener {
            onlongclicklistner.onlongitemclickListener(record)
        }
        holder.itemView.findViewById<TextView>(R.id.ic_edit).setOnClickListener {
            onEdit(record)
        }

    }

    /**
     * The count follows items, whose contents setLine replaces in place.
     */
    override fun getItemCount(): Int = items.size
}
