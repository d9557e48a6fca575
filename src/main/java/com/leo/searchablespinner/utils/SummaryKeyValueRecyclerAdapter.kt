/*
 * Shows key/value summary rows in a RecyclerView, coloring each row by direction and appending the
 * currency code to its amount. The adapter keeps the list passed in as the full source and a
 * separate displayed list. filter swaps the displayed list for the matching entries, or back to
 * the full list when the query is empty, then redraws every row.
 */
package com.leo.searchablespinner.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.leo.searchablespinner.interfaces.OnItemSelectListener
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData
import com.lorvilia.mobikul.pos.helper.Helper

internal class SummaryKeyValueRecyclerAdapter @SuppressLint("NotifyDataSetChanged") constructor(
    private val context: Context,
    private val list: ArrayList<KeyValueData>,
    private var onItemSelectListener: OnItemSelectListener? = null
) : RecyclerView.Adapter<SummaryKeyValueRecyclerAdapter.SpinnerHolder>() {

    private var selectedItem: KeyValueData? = null
    /**
     * Starts as the same object as list; filtering reassigns this reference instead of mutating
     * it, so list keeps every entry.
     */
    var spinnerListItems: ArrayList<KeyValueData> = list
    var highlightSelectedItem = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerHolder {
        val holder = LayoutInflater.from(context).inflate(R.layout.list_summary_dapter, parent, false)

        return SpinnerHolder(holder)
    }

    override fun getItemCount(): Int {
        return spinnerListItems.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: SpinnerHolder, position: Int) {
        val data = spinnerListItems[position]
        // Green background for incoming entries, red for outgoing ones
        if(data.isIn){
            holder.itemView.findViewById<LinearLayout>(R.id.root).setBackgroundColor(Helper.getColor(context,R.color.textColorGreen))
        }
        else{
            holder.itemView.findViewById<LinearLayout>(R.id.root).setBackgroundColor(Helper.getColor(context,R.color.red))
        }
        holder.tvTitle.text =  data.customTitle
        // A null label is shown as 0.0 followed by the currency code.
        holder.tvValue.text =  "${data.label ?: "0.0"} ${Helper.getCurrencyCode()}"

    }


    fun filter(query: CharSequence?) {
        val filteredNames = ArrayList<KeyValueData>()

        if (query == null || query.isEmpty()) {
            filterList(list)
        } else {
            for (string in list) {
                // Matches case-insensitively on label only, so query "ab" keeps label "12AB";
                // entries with a null label never match.
                if (string.label?.contains(query, ignoreCase = true) == true) {
                    filteredNames.add(string)
                }
            }
            filterList(filteredNames)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun filterList(filteredNames: ArrayList<KeyValueData>) {
        spinnerListItems = filteredNames
        // Rebinds all rows, since no per-item change is computed.
        notifyDataSetChanged()
    }

    private fun getOriginalItemPosition(selectedString: KeyValueData): Int {
        // Looks up the index in the unfiltered list using KeyValueData equality, giving -1 when
        // absent.
        return list.indexOf(selectedString)
    }

    /**
     * Finds the two text views once per inflated row, while the root background view is looked up
     * again on each bind.
     */
    class SpinnerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_summary_title)
        val tvValue: TextView = itemView.findViewById(R.id.tv_summary_value)
    }
}
