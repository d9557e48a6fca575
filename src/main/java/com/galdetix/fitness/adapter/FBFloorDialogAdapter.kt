/*
 * Shows a list of FloorModel entries as tappable cards in a RecyclerView, drawing the current pick
 * on a highlighted background. The adapter keeps its own list of rows. The constructor list fills
 * it, and updateAndNotify replaces it. Each bind sets the background from selectedPosition and
 * wires a click handler. The handler stores the tapped position, reports the FloorModel to the
 * registered OnItemSelected listener and redraws every row so the highlight moves.
 */
package com.galdetix.fitness.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.FloorModel
import com.lorvilia.mobikul.pos.helper.FileUtils

class FBFloorDialogAdapter (private val tables: ArrayList<FloorModel>?, private val context: Context, private var isFloor: Boolean = false)
    : androidx.recyclerview.widget.RecyclerView.Adapter<FBFloorDialogAdapter.ViewHolder>() {
    private var onItemSelectedListner: OnItemSelected? = null
    /**
     * Starts at 0, so the first row is highlighted before any tap. It holds an adapter position,
     * not a floor, so updateAndNotify does not reset it when it swaps the data.
     */
    private  var selectedPosition=0
    private  var dinnigTables :ArrayList<FloorModel>?= arrayListOf<FloorModel>()
    init {
        // A null constructor list leaves the adapter empty. The elements go into a separate list
        // object, so later additions or removals on the caller's list do not change what is shown.
        dinnigTables?.addAll(tables?: arrayListOf<FloorModel>())
    }
    fun updateAndNotify(data: ArrayList<FloorModel>) {
        this.dinnigTables?.clear()
        this.dinnigTables?.addAll(data)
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
        return dinnigTables?.size ?: 0
    }

    override fun onBindViewHolder(view: ViewHolder, position: Int) {
        // The context passed to the constructor must be an Activity, or this cast throws when the
        // first row is bound.
        val inflater = (context as Activity).layoutInflater

        val list_item_icon = view.itemView.findViewById<ImageView>(R.id.icon)
        list_item_icon.setImageResource(R.drawable.hotel)
        //set item content
        if (selectedPosition == position) {
            view.itemView.getRootView()?.setBackground(FileUtils.getResource(context,R.drawable.edit_text_bg_selected))
        } else {
            view.itemView.getRootView()?.setBackground(FileUtils.getResource(context,R.drawable.edit_text_bg))
        }
        if (position < (dinnigTables?.size ?: 0)) {
            view.itemView.findViewById<LinearLayout>(R.id.dataHolder)?.visibility=View.VISIBLE
            view.itemView.findViewById<LinearLayout>(R.id.add_new)?.visibility=View.GONE
            val data = dinnigTables?.getOrNull(position)

            // Only in floor mode does this method set the row title, using floorName, and hide the
            // capacity field.
            if (isFloor) {
                view.tableNumber.text = "${ data?.floorName}"
                view.capacity.hide()
            }
            view.itemView.findViewById<LinearLayout>(R.id.dataHolder).setOnClickListener {
                selectedPosition=position
                if (data != null) {
                    // setListner must have been given a non-null listener before a row is tapped,
                    // because this call dereferences it with !!.
                    onItemSelectedListner!!.onItemSelected(data)

                }
                // Redrawing every row, not just the tapped one, is what clears the highlight from
                // the previously selected row.
                notifyDataSetChanged()

            }
        } else {
            view.itemView.findViewById<LinearLayout>(R.id.dataHolder)?.hide()
            view.itemView.findViewById<LinearLayout>(R.id.add_new)?.visibility=View.VISIBLE
            view.itemView.findViewById<LinearLayout>(R.id.add_new)?.setOnClickListener {
                onItemSelectedListner!!.onAddNewTable()

            }
        }


    }

    interface OnItemSelected {
        fun onItemSelected(data: FloorModel)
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
