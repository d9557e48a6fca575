/*
 * Shows KeyValueData labels from a full list through a filtered view of it, spinnerListItems.
 * filter replaces that view and redraws all rows. A tap looks the item back up in the full list,
 * so the reported position does not shift with filtering.
 */
package com.leo.searchablespinner.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.leo.searchablespinner.interfaces.OnItemSelectListener
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData

/** The spinner's rows: one label each; a tap reports the row's position in the full list. */
class KeyValueRecyclerAdapter(
    private val context: Context,
    private val list: ArrayList<KeyValueData>,
    private var onItemSelectListener: OnItemSelectListener? = null
) : RecyclerView.Adapter<KeyValueRecyclerAdapter.SpinnerHolder>() {

    /**
     * Starts as the same list object as the full list; filter later swaps in a new list or
     * switches back to the full one.
     */
    var spinnerListItems: ArrayList<KeyValueData> = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerHolder =
        SpinnerHolder(LayoutInflater.from(context).inflate(R.layout.list_item_seachable_spinner, parent, false))

    override fun getItemCount(): Int = spinnerListItems.size

    override fun onBindViewHolder(holder: SpinnerHolder, position: Int) {
        val data = spinnerListItems[position]
        holder.textView.text = data.label
        holder.itemView.setOnClickListener {
            // indexOf matches by equality, so when items are equal it reports the position of the
            // first one.
            onItemSelectListener?.setOnItemSelectListener(list.indexOf(data), data)
        }
    }

    /** Keeps the rows whose label contains the query (all rows for an empty query). */
    @SuppressLint("NotifyDataSetChanged")
    fun filter(query: CharSequence?) {
        spinnerListItems = if (query.isNullOrEmpty()) list
        else ArrayList(list.filter { it.label?.contains(query, ignoreCase = true) == true })
        notifyDataSetChanged()
    }

    class SpinnerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Throws if the row layout lacks textView_spinner_item.
         */
        val textView: TextView = itemView.findViewById<TextView>(R.id.textView_spinner_item)!!
    }
}
