/*
 * Shows pending sales records as list rows in the same layout the invoice adapter uses, and
 * narrows them by a text query. The constructor's ArrayList is the backing list that the adapter
 * methods read. setData and filter clear and refill that instance in place, so the caller observes
 * the changes, and then call notifyDataSetChanged. A snapshot taken in init is the only source
 * that filter draws from. Inflated rows keep their views in a ViewHolder stored in the view tag.
 */
package com.lorvilia.mobikul.pos.activity.paymentAlloc

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.myToDouble
import com.lorvilia.mobikul.pos.utils.visible
import java.math.BigDecimal
import java.util.Locale

class FBPendingShipmentsDialogAdapter(
    private val pendingSalesRecords: ArrayList<SalesRecord>,
    private val context: Activity, private val fragmentMger: FragmentManager
) : BaseAdapter() {


    /**
     * Construction-time copy of the rows. setData does not update it, so a later filter call
     * replaces rows given through setData with these.
     */
    private val searchedData = ArrayList<SalesRecord>()
    private var onItemSelectedListner: OnItemSelected? = null
    var totalPayment: BigDecimal? = BigDecimal.ZERO

    init {
        this.searchedData.addAll(pendingSalesRecords)
    }


    /**
     * Passing the backing list itself empties it, because clear runs before addAll reads it.
     */
    fun setData(data: ArrayList<SalesRecord>) {
        pendingSalesRecords.clear()
        pendingSalesRecords.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return pendingSalesRecords.size
    }

    override fun getItem(position: Int): SalesRecord {
        return pendingSalesRecords[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Reused views must already carry the ViewHolder tag set below, or the cast fails. Invoice
     * number, bill amount and due come straight from the record, and null values show as empty
     * text.
     */
    override fun getView(position: Int, view: View?, viewGroup: ViewGroup): View {
        val layoutInflater = context.layoutInflater
        val itemsModal = pendingSalesRecords[position]
        val v: View
        val viewHolder: ViewHolder
        if (view == null) {
            v = layoutInflater.inflate(R.layout.adapter_pending_invoice, null)
            viewHolder = ViewHolder(v)
            v.tag = viewHolder
        } else {
            v = view
            viewHolder = view.tag as ViewHolder
        }

        viewHolder.invoiceNumber.text = itemsModal.invoiceId
        viewHolder.saleId.text = "${itemsModal.recordId}"
        viewHolder.billAmount.text = itemsModal.billAmount?.format()
        // Due is the record's own dueAmount, formatted and followed by the currency code, for
        // example 75 shows as the formatted 75 plus the code.
        viewHolder.dueAmount.text = "${itemsModal.dueAmount?.format()} ${Helper.currencyCode}"

        viewHolder.view.setOnClickListener {
        }
        viewHolder.alllocatedAmount?.text = itemsModal.allocatedAmount?.format()
        // A positive allocation makes the row opaque and shows the allocation block. Zero,
        // negative or missing allocation halves the alpha and hides it. Both states are set every
        // time because recycled views keep the previous row's alpha and visibility.
        if ((itemsModal.allocatedAmount?.myToDouble() ?: 0.0) > 0) {
            viewHolder.view.alpha = 1.0f
            viewHolder.view.findViewById<LinearLayout>(R.id.allocationContainer)?.visible()
        } else {
            viewHolder.view.alpha = 0.5f
            viewHolder.view.findViewById<LinearLayout>(R.id.allocationContainer)?.gone()
        }

        return v
    }

    fun setTotlaPaymet(data: BigDecimal) {
        totalPayment = data
    }


    fun showPendingInvoices(position: Int) {

    }

    inner class ViewHolder(itemView: View) {
        var view: View = itemView
        var invoiceNumber: TextView = itemView.findViewById<View>(R.id.invoice_number) as TextView
        var saleId: TextView = itemView.findViewById<View>(R.id.sales_id) as TextView
        var billAmount: TextView = itemView.findViewById<View>(R.id.bill_amount) as TextView
        var dueAmount: TextView = itemView.findViewById<View>(R.id.due_amount) as TextView
        var alllocatedAmount: TextView = itemView.findViewById<View>(R.id.alllocated_amount) as TextView

    }

    fun setListner(onItemSelectlistner: OnItemSelected?) {
        this.onItemSelectedListner = onItemSelectlistner
    }

    /**
     * Keeps the snapshot records whose invoiceId contains the query, ignoring case, so "ab"
     * matches "AB-7". An empty query restores all of them. The !! throws on a record with a null
     * invoiceId as soon as a non-empty query is filtered.
     */
    fun filter(charText: String) {
        val charTextLower = charText.lowercase(Locale.getDefault())
        pendingSalesRecords.clear()
        if (charTextLower.isEmpty()) {
            pendingSalesRecords.addAll(searchedData)
        } else {
            for (invoiceModal in searchedData) {
                if (invoiceModal.invoiceId!!.lowercase(Locale.getDefault()).contains(charText.lowercase(Locale.getDefault()))) {
                    pendingSalesRecords.add(invoiceModal)
                }
            }
        }
        notifyDataSetChanged()
    }

    interface OnItemSelected {
        fun onItemSelected(selectedCustomer: OrderEntity)

        fun onAllocationChanged(position: Int, totalAllocaton: BigDecimal)
    }
}
