/*
 * Shows the stored floors in a RecyclerView and reloads them from the database on demand. onCreate
 * binds FloorHandler, which the rows also receive, together with AddNEdiFlooHandler and an empty
 * FloorModel as the form's starting data. setFloors asks DataBaseController for the floors; in its
 * callback it refills floors in place, notifies the adapter and sets the binding's visibility flag
 * from whether any floor exists. Because the adapter reads floors by reference, the list has to be
 * changed in place, never reassigned, and setFloors can be called again after a change to reload.
 */
package com.lorvilia.mobikul.pos.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.databinding.ActivityFloorBinding
import com.lorvilia.mobikul.pos.databinding.ItemsFloorsBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.FloorModel
import com.lorvilia.mobikul.pos.handlers.AddNEdiFlooHandler
import com.lorvilia.mobikul.pos.handlers.FloorHandler
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

/**
 * Floors of a restaurant with their tables; a floor is added or edited in AddFloorFragment.
 */
class FloorActivity : BaseActivity() {
    lateinit var binding: ActivityFloorBinding
    /**
     * Shared with FloorAdapter; it is a val so the adapter always reads the same list object.
     */
    val floors: MutableList<FloorModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_floor)
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.title_floors)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.handler = FloorHandler(this)
        binding.handler2 = AddNEdiFlooHandler(this)
        // Gives the layout a blank FloorModel to bind before anything is entered.
        binding.data = FloorModel()
        binding.categoryRv.layoutManager = LinearLayoutManager(this)
        binding.categoryRv.adapter = FloorAdapter()
        // Runs after the adapter is attached, so the first result can be shown through
        // notifyDataSetChanged.
        setFloors()
    }

    fun setFloors() {
        DataBaseController.getInstanse().getFloors(this, object : DataBaseCallBack {
            override fun onSuccess(result: Any?, msg: String?) {
                // Clearing and then adding keeps the list object the adapter holds. A reload that
                // returns zero floors empties the list and sets visibility to false.
                floors.clear()
                floors.addAll(result as List<FloorModel>)
                binding.categoryRv.adapter?.notifyDataSetChanged()
                // True only when at least one floor exists; 0 floors gives false.
                binding.visibility = floors.isNotEmpty()
            }

            override fun onFailure(code: Int, msg: String?) {
                // "" + msg builds a String even when msg is null, and in that case the toast reads
                // "null".
                ToastHelper.showToast(this@FloorActivity, "" + msg, Toast.LENGTH_SHORT)
            }
        })
    }

    /**
     * Hides search and barcode scan on this screen when the base menu contains them.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.menu_item_search)?.isVisible = false
        menu.findItem(R.id.menu_item_scan_barcode)?.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up acts like Back, and every item returns true.
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    inner class FloorAdapter : RecyclerView.Adapter<FloorAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: ItemsFloorsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemsFloorsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.data = floors[position]
            /**
             * Every row gets binding.handler, the one FloorHandler created in onCreate, so all
             * rows share a single handler.
             */
            holder.binding.handler = binding.handler
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = floors.size
    }
}
