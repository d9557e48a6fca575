/*
 * Shows a list of payment records, one row each, with the paid, due and bill amounts, the invoice
 * id, the date and time, optional notes and the customer name. Each row has a "View More" toggle
 * that inflates one line view per payment from the row's payments list and shows it. The print
 * icon opens a receipt activity with the record passed as a Serializable extra. The delete icon
 * hands the record to the listener set through setListner. Binding reads a copy of the constructor
 * list made in init.
 */
package com.galdetix.fitness.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartevel.pos.payments.toFormatedString
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.printPreviews.WebPaymentReciptPagePrintActivity
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.db.entity.PaymentsAndLines
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.visible
import java.io.Serializable

class PaymentRecordAdapter(private  val data: ArrayList<PaymentsAndLines>, private  val context: Activity) :
    RecyclerView.Adapter<PaymentRecordAdapter.ViewHolder>() {

    /**
     * Filled once in init with a shallow copy of the constructor list, so later adds or removes on
     * that list never reach the adapter. All binding and the item count read this copy.
     */
    private var paymentData : ArrayList<PaymentsAndLines>? = null
    /**
     * Stays null until setListner is called. Every callback uses a safe call, so delete taps do
     * nothing before a listener is set.
     */
    private var onItemSelectedListner: OnItemSelected? = null

    init {
        paymentData = ArrayList()
        paymentData!!.addAll(data)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Puts the row's payments onto its record, so the record given to the print activity
            // and to the delete callback carries its payment lines.
            paymentData!![position].paymentsRecord.payments = paymentData!![position].payments
            val pRecord : PaymentsRecord? = paymentData!![position].paymentsRecord
            val cusstomer : Customer? = paymentData!![position].customer
        holder.paidAmount.text = pRecord?.paidAmount?.let { it.toDouble().toFormatedString() }
        // If the record or its recordId is null, Kotlin's toString on a nullable gives the text
        // "null".
        holder.paymentNumber.text =  pRecord?.recordId.toString()
        val dueAmount = holder.itemView.findViewById<TextView>(R.id.due_amount)
        dueAmount?.text = pRecord?.dueAmount?.let { it.toDouble().toFormatedString() }
        val invNumber = holder.itemView.findViewById<TextView>(R.id.invNumber)
        // A record without an invoice id is labelled "MIX".
        invNumber?.text = pRecord?.invoiceId ?: "MIX"
        val invAmount = holder.itemView.findViewById<TextView>(R.id.invAmount)
        invAmount?.text = pRecord?.billAmount?.let { it.toDouble().toFormatedString() }
        val invDate = holder.itemView.findViewById<TextView>(R.id.date)
        // Converts the stored date from "dd-MMMM-yy" to "dd MMM yy" and appends the time from
        // time_stamp. A missing timestamp is passed as "0".
        invDate?.text = "${Helper.convertDate("dd-MMMM-yy", "dd MMM yy", pRecord?.date?.toString() ?: "")} ${Helper.getLongToTime(pRecord?.time_stamp ?: "0")}"
        val tvNotes = holder.itemView.findViewById<TextView>(R.id.tvNotes)
        // The notes view is shown only when notes is non-null and is hidden otherwise. Recycled
        // rows that showed notes before are hidden again this way.
        pRecord?.notes?.let {
            tvNotes?.text = it
            tvNotes?.visible()
        } ?: tvNotes?.gone()

        val customerName = holder.itemView.findViewById<TextView>(R.id.payment_customer)
        customerName?.text = "${cusstomer?.firstName ?: "Default"} ${cusstomer?.lastName ?: ""}"
        val viewAll = holder.itemView.findViewById<TextView>(R.id.viewAll)
        viewAll?.text = "View More"
        // Each bind resets the row to collapsed, so a recycled holder that was expanded for
        // another record starts closed.
        holder.itemView.findViewById<LinearLayout>(R.id.paymentLines)?.visibility = View.GONE
        // The current visibility of paymentLines decides the action. When it is GONE the row
        // expands and its lines are rebuilt. Otherwise the row collapses.
        viewAll?.setOnClickListener {
            val paymentLayout = holder.itemView.findViewById<LinearLayout>(R.id.paymentLines)
            if (paymentLayout?.visibility == View.GONE) {
                val viewAll = holder.itemView.findViewById<TextView>(R.id.viewAll)
                viewAll?.text = "View Less"
                holder.itemView.findViewById<LinearLayout>(R.id.paymentLines)?.visibility = View.VISIBLE
                // Clears lines added by an earlier expansion before inflating again, so repeated
                // toggles don't duplicate lines.
                holder.itemView.findViewById<LinearLayout>(R.id.paymentLines)
                        ?.removeAllViews()
                paymentData!![position].payments?.forEach { pLines ->
                    val view = LayoutInflater.from(context).inflate(R.layout.adapter_payment_lines, null)
                    view?.tag = pLines
                    val delete = view?.findViewById<ImageView>(R.id.delete)
                    // The per-line delete icon is hidden, so its click handler set below cannot be
                    // tapped.
                    delete?.visibility = View.GONE

                    //id tv
                    val tvPaymentId = view?.findViewById<TextView>(R.id.tvLabelPaymentRecordId)
                    val paymentId = view?.findViewById<TextView>(R.id.paymentId)
                    val paymentType = view?.findViewById<TextView>(R.id.payment_type)
                    val amount = view?.findViewById<TextView>(R.id.paid_amount)
                    val paidRs = view?.findViewById<TextView>(R.id.collectedCash)
                    val dueAmount = view?.findViewById<TextView>(R.id.dueOrChnageDue)
                    val lableDue = view?.findViewById<TextView>(R.id.dueOrChanageDueText)
                    val paidCurrency = view?.findViewById<TextView>(R.id.currency_code)
                    val invAmt = view?.findViewById<TextView>(R.id.invAmt)
                    val invPrevBal = view?.findViewById<TextView>(R.id.preBal)
                    // Bill amount and previous balance are shown with the currency code. A null
                    // value leaves a "null" gap in the text.
                    invAmt?.text = "${context.getString(R.string.text_bill_amount)} ${pLines.billAmount?.format()} ${Helper.getCurrencyCode()}"
                    invPrevBal?.text = "${context.getString(R.string.pre_balance)} ${pLines.previous_balance?.format()} ${Helper.getCurrencyCode()}"
                    paidCurrency?.text = Helper.getCurrencyString(context)
                    val date = view?.findViewById<TextView>(R.id.payment_date)


                    tvPaymentId?.text =
                        context.getString(R.string.text_invoice_no)
                    paymentId?.text = pLines.invoiceId
                    paymentType?.text = pLines.type
                    paidRs?.text = pLines.cashCollected?.let { it.toDouble().toFormatedString() }
                    // Due takes priority over change due. For example, due 0 and changeDue 5.0
                    // shows the change-due label with 5.0. If both are null or zero, the label and
                    // the value are hidden.
                    if ((pLines.dueAmount?.toDouble() ?: 0.0) > 0.0) {
                        lableDue?.text = context.getString(R.string.text_due)
                        dueAmount?.text = pLines.dueAmount?.let { it.toDouble().toFormatedString() }
                    } else if ((pLines.changeDue?.toDouble() ?: 0.0) > 0.0) {
                        lableDue?.text = context.getString(R.string.change_due)
                        dueAmount?.text = pLines.changeDue?.let { it.toDouble().toFormatedString() }
                    } else {
                        lableDue?.gone()
                        dueAmount?.gone()
                    }
                    amount?.text = pLines.paidAmount?.let { it.toDouble().toFormatedString() }

                    // Each line shows the parent record's date and time, not a date of its own.
                    date?.text = "${Helper.convertDate("dd-MMMM-yy", "dd MMM yy", pRecord?.date?.toString() ?: "")} ${Helper.getLongToTime(pRecord?.time_stamp
                            ?: "0")}"
                    delete?.setOnClickListener {
                        onItemSelectedListner?.onDelete(pLines, pRecord!!)
                    }
                    paymentLayout?.addView(view)
                }
            } else {
                val viewAll = holder.itemView.findViewById<TextView>(R.id.viewAll)
                viewAll?.text = "View More"
                holder.itemView.findViewById<LinearLayout>(R.id.paymentLines)?.visibility = View.GONE
            }
        }

        //print
        holder.itemView.findViewById<ImageView>(R.id.ic_print)?.setOnClickListener {
            // Opens the receipt print screen with the whole record, including the payments
            // attached above, and the is_payment flag set.
            val data = Intent(context, WebPaymentReciptPagePrintActivity::class.java)
            data.putExtra("data", pRecord as Serializable)
            data.putExtra("is_payment", true)
            context.startActivity(data)
        }

        //delete
        holder.itemView.findViewById<ImageView>(R.id.ic_delete)?.setOnClickListener {
            // Forwards the whole record to the listener. The list itself is not changed here.
            onItemSelectedListner?.onDeleteRecord(pRecord!!)
        }
    }

    /**
     * Counts the copied list and gives 0 if it is null.
     */
    override fun getItemCount(): Int  = paymentData?.size ?: 0

    override fun onCreateViewHolder(view: ViewGroup, position: Int): ViewHolder {
        // Inflates the row against the parent for layout params without attaching it, which
        // RecyclerView requires.
        val itemView = LayoutInflater.from(view.context)
            .inflate(R.layout.adapter_payment_records, view, false)
        return ViewHolder(itemView)
    }


    fun setListner(onItemSelectlistner: OnItemSelected?) {
        onItemSelectedListner = onItemSelectlistner
    }

    /**
     * Caches only the payment number and paid amount views. Every other view is looked up with
     * findViewById on each bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View
        var paymentNumber: TextView
        var paidAmount: TextView

        init {
            view = itemView
            paymentNumber = itemView.findViewById(R.id.payment_number)
            paidAmount = itemView.findViewById(R.id.paid_amount)
        }
    }

    /**
     * The id is the position, so ids move when rows shift and do not follow a record.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Callbacks for row actions. This adapter calls onDeleteRecord and the deprecated onDelete,
     * but never calls onItemSelected.
     */
    interface OnItemSelected {
        @Deprecated("Not longer allow to delete paymetn lines ")
        fun onDelete(payment: Payments, paymentRecord: PaymentsRecord)
        fun onDeleteRecord(paymentRecord: PaymentsRecord)
        fun onItemSelected(selectedModal: PaymentsRecord)
    }
}
