/*
 * Shows pending orders as list rows and narrows them by a text query. The constructor's ArrayList
 * is the live backing list. getCount, getItem and getView read it, while setData and filter clear
 * and refill that same instance, so the caller sees every change, and both then call
 * notifyDataSetChanged. A second list, filled once in init, keeps the rows present at
 * construction, and filter copies only from it. Rows reuse inflated views through a ViewHolder
 * kept in each view's tag.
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
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.myToDouble
import com.lorvilia.mobikul.pos.utils.toDoubleOr0
import com.lorvilia.mobikul.pos.utils.visible
import java.math.BigDecimal
import java.util.Locale

class FBPendingInvoiceDialogAdapter(
    private val pendingInvoiceModal: ArrayList<OrderEntity>,
    private val context: Activity, private val fragmentMger: FragmentManager
) : BaseAdapter() {


    /**
     * Snapshot of the construction-time rows. setData leaves it untouched, so the next filter call
     * rebuilds the shown list from these rows, not from the rows setData supplied.
     */
    private val searchedData = ArrayList<OrderEntity>()
    private var onItemSelectedListner: OnItemSelected? = null
    var totalPayment: BigDecimal? = BigDecimal.ZERO

    init {
        this.searchedData.addAll(pendingInvoiceModal)
    }


    /**
     * If data is the backing list itself, clear empties it first and addAll then adds nothing, so
     * the adapter ends up empty.
     */
    fun setData(data: ArrayList<OrderEntity>) {
        pendingInvoiceModal.clear()
        pendingInvoiceModal.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return pendingInvoiceModal.size
    }

    override fun getItem(position: Int): OrderEntity {
        return pendingInvoiceModal[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A view handed back for reuse must carry the ViewHolder tag set below, or the cast fails. Any
     * text set from a null value, such as a missing cashData or creditBalance, shows as empty.
     */
    override fun getView(position: Int, view: View?, viewGroup: ViewGroup): View {
        val layoutInflater = context.layoutInflater
        val itemsModal = pendingInvoiceModal[position]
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

        viewHolder.invoiceNumber.text = itemsModal.referenceNumber
        viewHolder.saleId.text = "${itemsModal.orderId}"
        viewHolder.billAmount.text = itemsModal.cashData?.total?.format()

        // Previous balance is the current credit balance plus the amount already allocated
        viewHolder.view.findViewById<TextView>(R.id.tvPreviousBalance).text = itemsModal.creditBalance?.toDouble()?.let {
            (itemsModal.allocatedAmount?.toDoubleOr0() ?: 0.0).let { allocation ->
                (it + allocation).format()
            }
        }

        // Due shows the credit balance alone, while the previous balance adds the allocation back.
        // With a balance of 120 and an allocation of 30, due reads 120 plus the currency code and
        // previous balance reads 150.
        viewHolder.dueAmount.text = "${itemsModal.creditBalance?.format()} ${Helper.currencyCode}"

        viewHolder.view.setOnClickListener {
        }
        viewHolder.alllocatedAmount?.text = itemsModal.allocatedAmount?.format()
        // A positive allocation gives a fully opaque row with the allocation block shown. A
        // missing, zero or negative one dims the row to half opacity and hides the block. Both
        // branches set alpha and visibility because recycled views keep the prior row's state.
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
     * Matching is a case-insensitive substring test on referenceNumber, so "inv" keeps "INV-0042",
     * and an empty query restores every snapshot row. Because of the !!, a snapshot row with a
     * null reference number throws once a non-empty query is typed.
     */
    fun filter(charText: String) {
        val charTextLower = charText.lowercase(Locale.getDefault())
        pendingInvoiceModal.clear()
        if (charTextLower.isEmpty()) {
            pendingInvoiceModal.addAll(searchedData)
        } else {
            for (invoiceModal in searchedData) {
                if (invoiceModal.referenceNumber!!.lowercase(Locale.getDefault()).contains(charText.lowercase(Locale.getDefault()))) {
                    pendingInvoiceModal.add(invoiceModal)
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
