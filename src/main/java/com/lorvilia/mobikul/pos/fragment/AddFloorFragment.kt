/*
 * Builds or edits one FloorModel and shares it with FloorActivity's binding, so the host's save
 * and delete buttons act on it. In onCreate a floor without an id gets a random UUID. In edit mode
 * a three-column grid lists floor.tables, followed by one add cell. Tapping a cell opens
 * AddOrEditTableDialogClass on the same floor with that table's index, or -1 for the add cell, and
 * the dialog's callback redraws the grid. onDetach restores the list toolbar and reloads floors.
 */
package com.lorvilia.mobikul.pos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.FloorActivity
import com.lorvilia.mobikul.pos.customviews.AddOrEditTableDialogClass
import com.lorvilia.mobikul.pos.databinding.AdapterTablesBinding
import com.lorvilia.mobikul.pos.databinding.FragmentAddFloorBinding
import com.lorvilia.mobikul.pos.db.entity.FloorModel
import com.lorvilia.mobikul.pos.interfaces.FragmentCallBack
import java.util.UUID

/**
 * Add or edit form of a floor. A saved floor also shows its tables, each opening
 * AddOrEditTableDialogClass, plus a last cell that adds a table.
 */
class AddFloorFragment : Fragment() {
    lateinit var binding: FragmentAddFloorBinding
    private var floor: FloorModel = FloorModel()
    private var isEdit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        floor = arguments?.getSerializable("floor") as FloorModel? ?: FloorModel()
        isEdit = arguments?.getBoolean("edit") ?: false
        // Only a floor without an id gets one, so reopening a saved floor keeps its id.
        if (floor.floorId == null) floor.floorId = UUID.randomUUID().toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddFloorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.data = floor
        // The table grid is shown only when editing, not while a new floor is being created.
        binding.tablesHodler.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding.rvTables.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvTables.adapter = TablesAdapter()
        (activity as FloorActivity).binding.apply {
            data = floor
            isEdit = this@AddFloorFragment.isEdit
            addFloor.visibility = View.GONE
            save.visibility = View.VISIBLE
            delete.visibility = if (this@AddFloorFragment.isEdit) View.VISIBLE else View.GONE
        }
    }

    private fun editTable(position: Int) {
        // The position is -1 from the add cell and otherwise an index into floor.tables. The
        // callback does not say which rows changed, so the whole grid is redrawn.
        AddOrEditTableDialogClass(requireActivity(), floor, position, object : FragmentCallBack {
            override fun callBack(`object`: Any?) {
                binding.rvTables.adapter?.notifyDataSetChanged()
            }
        }).show()
    }

    override fun onDetach() {
        super.onDetach()
        (activity as FloorActivity?)?.apply {
            binding.addFloor.visibility = View.VISIBLE
            binding.save.visibility = View.GONE
            binding.delete.visibility = View.GONE
            setFloors()
        }
    }

    inner class TablesAdapter : RecyclerView.Adapter<TablesAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: AdapterTablesBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(AdapterTablesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            /**
             * getOrNull gives null for the one index past the end, which marks the add cell. For
             * example, with 2 tables, positions 0 and 1 show tables and position 2 shows addNew.
             */
            val table = floor.tables?.getOrNull(position)
            holder.binding.addNew.visibility = if (table == null) View.VISIBLE else View.GONE
            holder.binding.dataHolder.visibility = if (table == null) View.GONE else View.VISIBLE
            holder.binding.tableNumber.text = table?.tableName
            holder.binding.capacity.text = table?.seats
            holder.binding.root.setOnClickListener { editTable(if (table == null) -1 else position) }
        }

        /**
         * One more than the table count, for the trailing add cell. A floor whose tables list is
         * null still shows that single cell.
         */
        override fun getItemCount() = (floor.tables?.size ?: 0) + 1
    }
}
