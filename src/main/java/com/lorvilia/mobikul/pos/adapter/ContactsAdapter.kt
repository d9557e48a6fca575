/*
 * Lists Customer entries through data binding and supplies an alphabet index for a fast scroller.
 * Each row offers two actions that copy the row's fields into a fresh Customer and pass it to
 * CustomerHandler. One action imports the customer, the other opens the add-customer screen, and
 * both then remove the row from the list. getSections must run before getPositionForSection,
 * because only getSections fills the positions the latter reads.
 */
package com.lorvilia.mobikul.pos.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.databinding.ItemContactBinding
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.handlers.CustomerHandler
import com.lorvilia.mobikul.pos.utils.MCLog
import fastscroll.app.fastscrollalphabetindex.SectionIndexer
import java.util.Locale

class ContactsAdapter : RecyclerView.Adapter<ContactsAdapter.ViewHolder>, SectionIndexer {

    /**
     * Holds the index of the first customer in each section, in the same order as the array from
     * getSections; it stays null until getSections runs.
     */
    private var mSectionPositions: ArrayList<Int>? = null
    private var context: Context
    private var customers: MutableList<Customer>
    private var selectedCustomer: Customer? = null
    private var isChooseCustomer: Boolean = false

    /**
     * Built with this constructor, selectedCustomer stays null.
     */
    constructor(context: Context, customers: MutableList<Customer>, isChooseCustomer: Boolean) {
        this.context = context
        this.customers = customers
        this.isChooseCustomer = isChooseCustomer
    }

    constructor(context: Context, customers: MutableList<Customer>, selectedCustomer: Customer?, isChooseCustomer: Boolean) {
        this.context = context
        this.customers = customers
        this.selectedCustomer = selectedCustomer
        this.isChooseCustomer = isChooseCustomer
    }

    /**
     * The adapter keeps the caller's list reference rather than a copy, so the removals below
     * shrink that same list.
     */
    fun setData(customers: MutableList<Customer>) {
        this.customers = customers
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_contact, null, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.data = customers[position]
        // A new CustomerHandler is created on each bind, and both click actions below reach it
        // through the binding.
        holder.binding.handler = CustomerHandler(context)
        holder.binding.chooseCustomer = isChooseCustomer
        // The selected view is made visible on every bind, whatever chooseCustomer holds.
        holder.binding.selected.visibility = View.VISIBLE

        holder.binding.selected.setOnClickListener {

            try {
                // Each of the five copied fields falls back to "" when the row's value is null, so
                // the new Customer never carries null for them.
                val contact = Customer()
                contact.firstName = holder.binding.data?.firstName ?: ""
                contact.lastName = holder.binding.data?.lastName ?: ""
                contact.contactNumber = holder.binding.data?.contactNumber ?: ""
                contact.addressLine = holder.binding.data?.addressLine ?: ""
                contact.email = holder.binding.data?.email ?: ""
                // The vendor flag comes from the "is_vendor" preference and is false when that
                // preference is unset.
                contact.vendor = Prefs.getBoolean("is_vendor", false)
                holder.binding.handler?.importContact(contact)
                // The row is removed only after the handler call returns; if that call throws, the
                // catch below skips the removal. notifyDataSetChanged then rebinds every row.
                customers.removeAt(position)
                notifyDataSetChanged()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                e.localizedMessage
                MCLog.d("Error", e.localizedMessage)
            }

        }

        holder.binding.copy.setOnClickListener {

            try {
                val contact = Customer()
                contact.firstName = holder.binding.data?.firstName ?: ""
                contact.lastName = holder.binding.data?.lastName ?: ""
                contact.contactNumber = holder.binding.data?.contactNumber ?: ""
                contact.addressLine = holder.binding.data?.addressLine ?: ""
                contact.email = holder.binding.data?.email ?: ""
                contact.vendor = Prefs.getBoolean("is_vendor", false)
                holder.binding.handler?.openAddCustomerFragment(contact)
                customers.removeAt(position)
                notifyDataSetChanged()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                e.localizedMessage
                MCLog.d("Error", e.localizedMessage)
            }
        }
    }

    override fun getItemCount(): Int {
        return customers.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemContactBinding.bind(itemView)

    }

    override fun getSections(): Array<String> {
        val sections = java.util.ArrayList<String>()
        mSectionPositions = java.util.ArrayList()
        for (i in customers.indices) {
            // A null or empty firstName falls back to "U", and only that fallback is uppercased.
            // For example, customers Bob, Anna and Ben give sections [B, A] with positions [0, 1],
            // since contains keeps only the first occurrence of each letter.
            val section = customers[i].firstName?.getOrNull(0)?.toString() ?: "U".uppercase(Locale.getDefault())
            if (!sections.contains(section)) {
                sections.add(section)
                mSectionPositions!!.add(i)
            }
        }
        return sections.toTypedArray()
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        // This throws if getSections has not yet filled the list, or if sectionIndex is not below
        // the number of sections returned.
        return mSectionPositions!![sectionIndex]
    }

    override fun getSectionForPosition(position: Int): Int {
        // Every position reports section 0.
        return 0
    }
}
