/*
 * Shows tables as tappable cards with a name and seat count, plus an optional trailing row for
 * adding a table. Rows come from a private list that updateAndNotify replaces. Tapping a table
 * stores its position as the highlighted one and passes the table and its position to the
 * OnItemSelected listener. It then redraws all rows. Tapping the trailing row calls onAddNewTable
 * instead.
 */
package com.galdetix.fitness.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.FileUtils
import com.lorvilia.mobikul.pos.model.Tables

class FBTablesDialogAdapter (private val tables: ArrayList<Tables>?, private val context: Context, private var isShow: Boolean = false)
    : androidx.recyclerview.widget.RecyclerView.Adapter<FBTablesDialogAdapter.ViewHolder>() {
    private var onItemSelectedListner: OnItemSelected? = null
    private  var selectedPosition=0
    private  var dinnigTables :ArrayList<Tables>?= arrayListOf<Tables>()
    init {
        dinnigTables?.addAll(tables?: arrayListOf<Tables>())
    }
    fun updateAndNotify(data: ArrayList<Tables>?) {
        this.dinnigTables?.clear()
        // A null argument clears the adapter, leaving at most the add-new row.
        this.dinnigTables?.addAll(data ?: arrayListOf())
        notifyDataSetChanged()
    }
    fun setListner(onItemSelectlistner: OnItemSelected?) {
        onItemSelectedListner = onItemSelectlistner

    }

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.adapter_tables, p0, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        // When isShow is false, one extra row is counted past the data. For example, 3 tables give
        // 4 rows, and position 3 becomes the add-new row. When isShow is true, only the tables are
        // counted.
        return if (isShow) dinnigTables?.size ?: 0 else (dinnigTables?.size ?: 0) + 1
    }

    override fun onBindViewHolder(view: ViewHolder, position: Int) {
        val inflater = (context as Activity).layoutInflater
        //set item content
        if (selectedPosition == position) {
            view.itemView.getRootView()?.setBackground(FileUtils.getResource(context,R.drawable.edit_text_bg_selected))
        } else {
            view.itemView.getRootView()?.setBackground(FileUtils.getResource(context,R.drawable.edit_text_bg))
        }
        if (position < (dinnigTables?.size ?: 0)) {
            view.itemView.findViewById<LinearLayout>(R.id.dataHolder)?.visibility=View.VISIBLE
            view.itemView.findViewById<LinearLayout>(R.id.add_new)?.visibility=View.GONE
            val tables = dinnigTables?.getOrNull(position)

            view.tableNumber.text = "${ tables?.tableName}"
            // For a table with 4 seats this reads "Seats :4".
            view.capacity.text = "Seats :"+"${ tables?.seats}"
            view.itemView.findViewById<LinearLayout>(R.id.dataHolder).setOnClickListener {
                selectedPosition=position
                if (tables != null) {
                    // Passes the bind-time position. Every tap triggers a full rebind, which
                    // refreshes the captured index.
                    onItemSelectedListner!!.onItemSelected(tables,position)

                }
                notifyDataSetChanged()

            }
        } else {

            view.itemView.findViewById<LinearLayout>(R.id.dataHolder)?.hide()
            view.itemView.findViewById<LinearLayout>(R.id.add_new)?.visibility=View.VISIBLE
            view.itemView.findViewById<LinearLayout>(R.id.add_new)?.setOnClickListener {
                // This branch is reached only for the extra position that getItemCount adds when
                // isShow is false. Like the table click, it needs setListner to have been called
                // with a non-null listener first.
                onItemSelectedListner!!.onAddNewTable()

            }
        }


    }

    interface OnItemSelected {
        fun onItemSelected(data: Tables,position: Int)
        fun onAddNewTable()
    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        var view: View = itemView
        var tableNumber:TextView=itemView.findViewById(R.id.tableNumber)
        var capacity:TextView=itemView.findViewById(R.id.capacity)

    }

}

private fun View.hide() { visibility = View.GONE; }
