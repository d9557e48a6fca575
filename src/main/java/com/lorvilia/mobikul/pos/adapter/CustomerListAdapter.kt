/*
 * Binds customers to item_customer rows. Each row shows a credit balance in the shop currency, a
 * pay-now button that opens OnetimePaymentActivity, and a button that opens ActivtyPaymentRequest.
 * A pay-now press records the row's position, so refreshCredit can later reload that one customer
 * and redraw its row. sortBy reorders the list in place by the choice stored in preferences.
 * getSections builds the fast-scroll letter index from first names and fills sectionPositions,
 * which getPositionForSection reads.
 */
package com.lorvilia.mobikul.pos.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.ActivtyPaymentRequest
import com.lorvilia.mobikul.pos.activity.paymentAlloc.OnetimePaymentActivity
import com.lorvilia.mobikul.pos.databinding.ItemCustomerBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.handlers.CustomerHandler
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.format
import com.pixplicity.easyprefs.library.Prefs
import fastscroll.app.fastscrollalphabetindex.SectionIndexer


/**
 * Customer or vendor rows with their credit balance, pay-now and payment-request buttons. The
 * preselected customer (pick mode) is ticked. Sorted by the choice stored under "customer_sort".
 */
class CustomerAdapter(private val context: Context, var customers: MutableList<Customer>, private val selected: Customer?,
                      private val isChooseCustomer: Boolean) : RecyclerView.Adapter<CustomerAdapter.ViewHolder>(), SectionIndexer {

    /**
     * Has no preselected customer, so no row shows the tick.
     */
    constructor(context: Context, customers: MutableList<Customer>, isChooseCustomer: Boolean) : this(context, customers, null, isChooseCustomer)

    /**
     * Position of the row whose pay-now was last pressed. It stays -1 until then, and
     * refreshCredit treats that as nothing to refresh.
     */
    var lastSelectedCustomePos = -1
    /**
     * Holds the first row index of each section, in step with the array getSections returns. It
     * matches the current order only after getSections has run on it.
     */
    private val sectionPositions = ArrayList<Int>()

    inner class ViewHolder(val binding: ItemCustomerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCustomerBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val customer = customers[position]
        holder.binding.data = customer
        holder.binding.handler = CustomerHandler(context)
        holder.binding.chooseCustomer = isChooseCustomer
        // The tick shows only when a customer was preselected and its id matches this row's.
        holder.binding.selected.visibility = if (selected != null && selected.customerId == customer.customerId) View.VISIBLE else View.GONE
        // A null balance is formatted as 0.0.
        holder.binding.tvCreditbalance.text = Helper.getCurrencyCode() + " " + format(customer.creditBalance ?: "0.0")
        holder.binding.paynow.setOnClickListener {
            // adapterPosition is read at click time, not bind time, so the stored position
            // accounts for rows inserted or moved since binding.
            lastSelectedCustomePos = holder.adapterPosition
            context.startActivity(Intent(context, OnetimePaymentActivity::class.java).putExtra("data", customer))
        }
        holder.binding.sendPaymenRequest.setOnClickListener {
            context.startActivity(Intent(context, ActivtyPaymentRequest::class.java).putExtra("EXTRA_DATA", customer))
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = customers.size

    /** Reloads the credit of the row last paid for. */
    fun refreshCredit() {
        // The position is copied so the callback updates the row that was asked for, even if
        // another pay-now press changes the field meanwhile.
        val pos = lastSelectedCustomePos
        // getOrNull gives null for -1 or a position past the end, and then nothing is loaded.
        val customer = customers.getOrNull(pos) ?: return
        DataBaseController.getInstanse().getCustomerbyId(context, customer.customerId.toString(), object : DataBaseCallBack {
            override fun onSuccess(result: Any?, msg: String?) {
                (result as? Customer)?.let {
                    // If the list has shrunk below pos while the query ran, the row is not
                    // replaced.
                    if (pos < customers.size) customers[pos] = it
                    notifyItemChanged(pos)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }

    fun sortBy() {
        val credit = { c: Customer -> c.creditBalance?.toDoubleOrNull() ?: 0.0 }
        // The stored choice is a menu item id. With nothing stored, sort_by_newst applies; like
        // any unlisted id it falls to the else branch, which puts the highest customerId first.
        when (Prefs.getInt(customer_sort, R.id.sort_by_newst)) {
            // Names compare lowercased, so case does not change the order. A null lastName is
            // compared as the text null.
            R.id.sort_name_a_z -> customers.sortBy { "${it.firstName} ${it.lastName}".lowercase() }
            R.id.sort_name_z_a -> customers.sortByDescending { "${it.firstName} ${it.lastName}".lowercase() }
            R.id.sort_city_name_a_z -> customers.sortBy { it.city?.lowercase() ?: "" }
            R.id.sort_city_z_a -> customers.sortByDescending { it.city?.lowercase() ?: "" }
            R.id.sort_by_oldest -> customers.sortBy { it.customerId }
            // A credit that is missing or not a number counts as 0, so those customers sit between
            // positive and negative balances.
            R.id.sort_by_hig_credit -> customers.sortByDescending(credit)
            R.id.sort_by_low_credit -> customers.sortBy(credit)
            else -> customers.sortByDescending { it.customerId }
        }
        notifyDataSetChanged()
    }

    override fun getSections(): Array<String> {
        val sections = ArrayList<String>()
        sectionPositions.clear()
        // Sections are the distinct uppercased first letters in list order, each tied to its first
        // row; a missing first name gives #. For example, Ann, Bob, Al gives A at row 0 and B at
        // row 1.
        customers.forEachIndexed { i, c ->
            val section = c.firstName?.firstOrNull()?.uppercase() ?: "#"
            if (!sections.contains(section)) {
                sections.add(section)
                sectionPositions.add(i)
            }
        }
        return sections.toTypedArray()
    }

    /**
     * An index out of range points to the top of the list.
     */
    override fun getPositionForSection(sectionIndex: Int) = sectionPositions.getOrElse(sectionIndex) { 0 }

    /**
     * Every position reports section 0.
     */
    override fun getSectionForPosition(position: Int) = 0
}
