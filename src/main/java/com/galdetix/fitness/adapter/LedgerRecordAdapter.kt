/*
 * Shows cash ledger entries as rows in a RecyclerView, each row inflated from
 * adapter_ledger_lines. The constructor copies the given entries into its own list, and both the
 * item count and row binding read only that copy. For each row, onBindViewHolder first fills the
 * fields every entry shares. It then branches on the entry's ledger_type string to choose which
 * amount and balance fields are shown, the label text and colour, the indicator card colour, and
 * whether the notes and account-balance views are left visible. A listener for selection and
 * delete callbacks can be stored through setListner.
 */
package com.galdetix.fitness.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.CashLedger
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.visibleElseGoneIf
import com.lorvilia.mobikul.pos.utils.isValidNonZero
import com.lorvilia.mobikul.pos.utils.visible
import com.lorvilia.mobikul.pos.utils.MCLedgerTypes

/**
 * The Activity is used as the context for every string and colour lookup during binding, and data
 * is read only once, when the adapter is built.
 */
class LedgerRecordAdapter(private val data: ArrayList<CashLedger>, private val context: Activity) : RecyclerView.Adapter<LedgerRecordAdapter.ViewHolder>() {
    /**
     * Stays null until setListner is called; nothing in binding reads it.
     */
    private var onItemSelectedListner: OnItemSelected? = null
    /**
     * A separate list from data, so entries added to or removed from the caller's list later do
     * not reach the adapter; the CashLedger objects themselves are shared by reference.
     */
    private var dataSet: ArrayList<CashLedger>? = ArrayList()

    init {
        // ArrayList.addAll copies the element references in their order, so row positions match
        // the order of data.
        dataSet?.addAll(data)
    }

    /**
     * Views are recycled, so every value a branch changes must be set again on each bind, or a row
     * would keep what an earlier entry left in it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView only passes positions below getItemCount, which is the size of this same
        // list.
        val billLog = dataSet!![position]

        // Joins the day part and the time part with one space; a null dateLong or timeStamp
        // becomes 0 instead of failing the bind.
        val date = StringBuilder().append(Helper.getDateFromLong(billLog.dateLong?.toLong() ?: 0, "dd-MM-yy")).append(' ').append(Helper.getDateFromLong(billLog.timeStamp?.toLong()
                ?: 0, "hh:mm:aa")).toString()

        //common for all
        holder.itemView.findViewById<TextView>(R.id.tvDate)?.text = date
        holder.itemView.findViewById<TextView>(R.id.tvCustomer)?.text = billLog.customer_info
        holder.itemView.findViewById<TextView>(R.id.tvRecordType)?.text = billLog.ledger_type
        // Builds the text as the localized label, a colon, then refferenceId with no space between
        // them.
        holder.itemView.findViewById<TextView>(R.id.tvRefId)?.text = context.getString(R.string.text_reffrence_id) + ":" + billLog.refferenceId
        // These three views are made visible again before the branches run, because purchase,
        // sale, sale return and vendor payout rows hide some of them; without this reset, a
        // recycled purchase row would keep its account balance hidden.
        holder.itemView.findViewById<TextView>(R.id.tvAccBal)?.visible()
        holder.itemView.findViewById<TextView>(R.id.tvLabelAccBal)?.visible()
        holder.itemView.findViewById<TextView>(R.id.tvNotes)?.visible()


        //individual
        //purchase entry
        if (billLog.ledger_type == MCLedgerTypes.PURCHASE_ENTRY.toString()) {
            // A purchase shows order_amount and, unlike sales, takes its current balance from
            // due_out.
            holder.itemView.findViewById<TextView>(R.id.tvBillAmount)?.text = billLog.order_amount?.format()
            holder.itemView.findViewById<TextView>(R.id.tvLabelBillAmount)?.text = "Purchase Amount"
            holder.itemView.findViewById<TextView>(R.id.tvLabelBillAmount)?.setTextColor(Helper.getColor(context, R.color.darkRed))
            holder.itemView.findViewById<TextView>(R.id.tvPrevSaleBalance)?.text = billLog.previous_blance.toString()
            holder.itemView.findViewById<TextView>(R.id.tvCurrentSaleBalnce)?.text = billLog.due_out?.format()
            holder.itemView.findViewById<TextView>(R.id.tvAccBal)?.gone()
            holder.itemView.findViewById<TextView>(R.id.tvLabelAccBal)?.gone()
            // The indicator card colour is what tells the entry types apart at a glance, so each
            // branch sets its own.
            holder.itemView.findViewById<CardView>(R.id.indicatorColor)?.setCardBackgroundColor(Helper.getColor(context, R.color.transparentYellow))
            holder.itemView.findViewById<TextView>(R.id.tvNotes).gone()

        } else if (billLog.ledger_type == MCLedgerTypes.SALE_ENTRY.toString()) {
            // A sale shows the bill amount with due_in as the current balance and customer_advance
            // as the account balance.
            holder.itemView.findViewById<TextView>(R.id.tvBillAmount)?.text = billLog.order_amount?.format()
            holder.itemView.findViewById<TextView>(R.id.tvPrevSaleBalance)?.text = billLog.previous_blance.toString()
            holder.itemView.findViewById<TextView>(R.id.tvLabelBillAmount)?.text = "Bill Amount"
            holder.itemView.findViewById<TextView>(R.id.tvLabelBillAmount)?.setTextColor(Helper.getColor(context, R.color.darkGreen))
            holder.itemView.findViewById<TextView>(R.id.tvCurrentSaleBalnce)?.text = billLog.due_in?.format()
            holder.itemView.findViewById<TextView>(R.id.tvAccBal)?.text = billLog.customer_advance?.format()
            holder.itemView.findViewById<CardView>(R.id.indicatorColor)?.setCardBackgroundColor(Helper.getColor(context, R.color.transparentGreen))
            holder.itemView.findViewById<TextView>(R.id.tvNotes).gone()

        } else if (billLog.ledger_type == MCLedgerTypes.SALE_RETURN_ENTRY.toString()) {
            holder.itemView.findViewById<TextView>(R.id.tvBillAmount)?.text = billLog.order_amount?.format()
            holder.itemView.findViewById<TextView>(R.id.tvPrevSaleBalance)?.text = billLog.previous_blance.toString()
            // run applies the text and the colour to one lookup of the label view.
            holder.itemView.findViewById<TextView>(R.id.tvLabelBillAmount)?.run {
                text = "Return Amount"
                setTextColor(Helper.getColor(context, R.color.darkRed))
            }
            holder.itemView.findViewById<TextView>(R.id.tvCurrentSaleBalnce)?.text = billLog.due_in?.format()
            holder.itemView.findViewById<TextView>(R.id.tvAccBal)?.text = billLog.customer_advance?.format()
            holder.itemView.findViewById<CardView>(R.id.indicatorColor)?.setCardBackgroundColor(Helper.getColor(context, R.color.transparentRed))
            holder.itemView.findViewById<TextView>(R.id.tvNotes).gone()

        } else if (billLog.ledger_type == MCLedgerTypes.SALES_PAY_IN.toString()) {
            // A sales payment shows the cash received, cash_in, rather than the order amount.
            holder.itemView.findViewById<TextView>(R.id.tvBillAmount)?.text = billLog.cash_in?.format()
            holder.itemView.findViewById<TextView>(R.id.tvPrevSaleBalance)?.text = billLog.previous_blance.toString()
            holder.itemView.findViewById<TextView>(R.id.tvLabelBillAmount)?.text = "Sales Payment"
            holder.itemView.findViewById<TextView>(R.id.tvLabelBillAmount)?.setTextColor(Helper.getColor(context, R.color.darkGreen))
            holder.itemView.findViewById<TextView>(R.id.tvCurrentSaleBalnce)?.text = billLog.due_in?.format()
            holder.itemView.findViewById<TextView>(R.id.tvAccBal)?.text = billLog.customer_advance?.format()
            holder.itemView.findViewById<CardView>(R.id.indicatorColor)?.setCardBackgroundColor(Helper.getColor(context, R.color.transparentdark_Green))

            // The notes view is shown only when ledger_text is non-empty; its text is assigned
            // only in that case, which is enough because stale text in a hidden view is never
            // seen.
            holder.itemView.findViewById<TextView>(R.id.tvNotes)?.visibleElseGoneIf(!billLog.ledger_text.isNullOrEmpty())
            if (!billLog.ledger_text.isNullOrEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.tvNotes)?.text = billLog.ledger_text
            }

        } else if (billLog.ledger_type == MCLedgerTypes.RETURN_DELETE_ADJUST.toString()) {
            // return & delete item ajustment
            holder.itemView.findViewById<TextView>(R.id.tvBillAmount)?.text = billLog.order_amount?.format()
            // A return or delete adjustment shows order_amount with due_in as the current balance,
            // like a sale, but with a red label.
            holder.itemView.findViewById<TextView>(R.id.tvPrevSaleBalance)?.text = billLog.previous_blance.toString()
            holder.itemView.findViewById<TextView>(R.id.tvLabelBillAmount)?.text = "Cash Return"
            holder.itemView.findViewById<TextView>(R.id.tvLabelBillAmount)?.setTextColor(Helper.getColor(context, R.color.darkRed))
            holder.itemView.findViewById<TextView>(R.id.tvCurrentSaleBalnce)?.text = billLog.due_in?.format()
            holder.itemView.findViewById<TextView>(R.id.tvAccBal)?.text = billLog.customer_advance?.format()
            holder.itemView.findViewById<CardView>(R.id.indicatorColor)?.setCardBackgroundColor(Helper.getColor(context, R.color.transparent_black))
            holder.itemView.findViewById<TextView>(R.id.tvNotes)?.visibleElseGoneIf(!billLog.ledger_text.isNullOrEmpty())
            if (!billLog.ledger_text.isNullOrEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.tvNotes)?.text = billLog.ledger_text
            }

        } else if (billLog.ledger_type == MCLedgerTypes.RETURN_PAYOUT.toString()) {
            //order return payout
            holder.itemView.findViewById<TextView>(R.id.tvBillAmount)?.text = billLog.cash_out?.format()
            // A return payout shows cash_out, the money paid back, instead of the order amount.
            holder.itemView.findViewById<TextView>(R.id.tvPrevSaleBalance)?.text = billLog.previous_blance.toString()
            holder.itemView.findViewById<TextView>(R.id.tvLabelBillAmount)?.text = "Return Payment"
            holder.itemView.findViewById<TextView>(R.id.tvLabelBillAmount)?.setTextColor(Helper.getColor(context, R.color.darkRed))
            holder.itemView.findViewById<TextView>(R.id.tvCurrentSaleBalnce)?.text = billLog.due_in?.format()
            holder.itemView.findViewById<TextView>(R.id.tvAccBal)?.text = billLog.customer_advance?.format()
            holder.itemView.findViewById<CardView>(R.id.indicatorColor)?.setCardBackgroundColor(Helper.getColor(context, R.color.transparent_dark_red))
            holder.itemView.findViewById<TextView>(R.id.tvNotes)?.visibleElseGoneIf(!billLog.ledger_text.isNullOrEmpty())
            if (!billLog.ledger_text.isNullOrEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.tvNotes)?.text = billLog.ledger_text
            }

        } else if (billLog.ledger_type == MCLedgerTypes.WENDOR_PAY_OUT.toString()) {
            //vendor payout
            holder.itemView.findViewById<TextView>(R.id.tvBillAmount)?.text = billLog.cash_out?.format()
            // A vendor payment shows cash_out and, like a purchase, takes its current balance from
            // due_out.
            holder.itemView.findViewById<TextView>(R.id.tvPrevSaleBalance)?.text = billLog.previous_blance.toString()
            holder.itemView.findViewById<TextView>(R.id.tvLabelBillAmount)?.text = "Vendor Payment"
            holder.itemView.findViewById<TextView>(R.id.tvLabelBillAmount)?.setTextColor(Helper.getColor(context, R.color.darkRed))
            holder.itemView.findViewById<TextView>(R.id.tvCurrentSaleBalnce)?.text = billLog.due_out?.format()
            holder.itemView.findViewById<TextView>(R.id.tvAccBal)?.text = billLog.customer_advance?.format()
            holder.itemView.findViewById<CardView>(R.id.indicatorColor)?.setCardBackgroundColor(Helper.getColor(context, R.color.transparent_pink))
            holder.itemView.findViewById<TextView>(R.id.tvNotes)?.visibleElseGoneIf(!billLog.ledger_text.isNullOrEmpty())
            if (!billLog.ledger_text.isNullOrEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.tvNotes)?.text = billLog.ledger_text
            }

            // Runs after customer_advance was written into tvAccBal, so that value is never seen
            // on vendor payment rows.
            holder.itemView.findViewById<TextView>(R.id.tvAccBal)?.gone()
            holder.itemView.findViewById<TextView>(R.id.tvLabelAccBal)?.gone()


        } else if (billLog.ledger_type == MCLedgerTypes.EXPENSE.toString()) {
            //expense
            holder.itemView.findViewById<TextView>(R.id.tvBillAmount)?.text = billLog.cash_out?.format()
            // Expenses have no previous balance, so the field is cleared rather than left holding
            // a value from the entry this view showed before.
            holder.itemView.findViewById<TextView>(R.id.tvPrevSaleBalance)?.text = ""
            holder.itemView.findViewById<TextView>(R.id.tvLabelBillAmount)?.text = "Expense Amount"
            holder.itemView.findViewById<TextView>(R.id.tvLabelBillAmount)?.setTextColor(Helper.getColor(context, R.color.darkRed))
            holder.itemView.findViewById<TextView>(R.id.tvCurrentSaleBalnce)?.text = billLog.due_in?.format()
            holder.itemView.findViewById<TextView>(R.id.tvCurrentSaleBalnce)?.text = billLog.due_in?.format()
            holder.itemView.findViewById<TextView>(R.id.tvAccBal)?.text = billLog.customer_advance?.format()
            // Sets the same record type text the shared block already set at the top.
            holder.itemView.findViewById<TextView>(R.id.tvRecordType)?.text = billLog.ledger_type
            holder.itemView.findViewById<CardView>(R.id.indicatorColor)?.setCardBackgroundColor(Helper.getColor(context, R.color.transparent_dark_red))
            holder.itemView.findViewById<TextView>(R.id.tvNotes)?.visibleElseGoneIf(!billLog.ledger_text.isNullOrEmpty())
            if (!billLog.ledger_text.isNullOrEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.tvNotes)?.text = billLog.ledger_text
            }


        } else if (billLog.ledger_type == MCLedgerTypes.DELETE_ADJUST.toString()) {
            // deleting bill with payment either cash in or cash out or none only bill with pending amount
            // in cash out or cash in if one has value then show that value only else show bill amount to pay

            holder.itemView.findViewById<TextView>(R.id.tvBillAmount)?.text = when {
                // Takes the first amount that passes isValidNonZero, checking cash_out before
                // cash_in; for example, if cash_out fails the check and cash_in passes, the row
                // shows cash_in, and only when neither passes does it fall back to order_amount.
                billLog.cash_out.isValidNonZero() -> billLog.cash_out?.format()
                billLog.cash_in.isValidNonZero() -> billLog.cash_in?.format()
                else -> billLog.order_amount?.format()
            }

            holder.itemView.findViewById<TextView>(R.id.tvPrevSaleBalance)?.text = billLog.previous_blance.toString()
            holder.itemView.findViewById<TextView>(R.id.tvLabelBillAmount)?.text = "Adjustment"
            // Uses the plain text colour, unlike the red or green labels of the other branches.
            holder.itemView.findViewById<TextView>(R.id.tvLabelBillAmount)?.setTextColor(Helper.getColor(context, R.color.textColor))
            holder.itemView.findViewById<TextView>(R.id.tvCurrentSaleBalnce)?.text = billLog.due_in?.format()
            holder.itemView.findViewById<TextView>(R.id.tvAccBal)?.text = billLog.customer_advance?.format()
            holder.itemView.findViewById<TextView>(R.id.tvRecordType)?.text = billLog.ledger_type
            holder.itemView.findViewById<CardView>(R.id.indicatorColor)?.setCardBackgroundColor(Helper.getColor(context, R.color.transparent_vdark_red))

            // Notes follow the same rule as the payment branches: shown and filled only when
            // ledger_text is non-empty.
            holder.itemView.findViewById<TextView>(R.id.tvNotes)?.visibleElseGoneIf(!billLog.ledger_text.isNullOrEmpty())
            if (!billLog.ledger_text.isNullOrEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.tvNotes)?.text = billLog.ledger_text
            }
        }
    }

    /**
     * Returns 0 when dataSet is null; otherwise it is the number of entries copied in at
     * construction.
     */
    override fun getItemCount(): Int = dataSet?.size ?: 0

    /**
     * The second parameter is the view type RecyclerView passes in; it is ignored because every
     * row uses one layout. The parent is passed only for layout parameters, with attachToRoot
     * false, since RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(view: ViewGroup, position: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(view.context)
                .inflate(R.layout.adapter_ledger_lines, view, false))
    }

    /**
     * Replaces any previously stored listener; passing null clears it.
     */
    fun setListner(onItemSelectlistner: OnItemSelected?) {
        onItemSelectedListner = onItemSelectlistner
    }

    /**
     * The id equals the row position, so it follows the slot in the list and not the ledger entry
     * shown in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * view holds the same object as itemView; binding looks views up through holder.itemView on
     * every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View = itemView
    }

    /**
     * Callbacks a host can register through setListner: one receives a ledger entry, the other
     * takes no arguments.
     */
    interface OnItemSelected {
        fun onItemSelected(selectedModal: CashLedger)
        fun onDelete()
    }
}
