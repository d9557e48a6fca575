/*
 * Shows a full-screen dialog where the user picks a floor and then a table on that floor, and
 * hands the chosen table to the host. Floors come asynchronously from DataBaseController.getFloors
 * and fill the floor grid. Tapping a floor swaps its tables into the table grid. Tapping a table,
 * or the preselected first table of the first floor, sets selectedTable. Confirm passes
 * selectedTable to the callback registered by setCallback and then dismisses, so setCallback must
 * run before the user can confirm, because callBack is dereferenced with !!.
 */
package com.lorvilia.mobikul.pos.activity

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.galdetix.fitness.adapter.FBFloorDialogAdapter
import com.galdetix.fitness.adapter.FBTablesDialogAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.FloorModel
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.Tables

class MCChooseTableDialog : DialogFragment(), View.OnClickListener {
    /**
     * Confirm only succeeds while this is non-null; it is set by a table tap or by the initial
     * load, and cleared on every floor switch.
     */
    var selectedTable: Tables? = null
    private var seatsAdapter: FBTablesDialogAdapter? = null
    var seats: List<FloorModel>? = ArrayList()
    private var floorAdapter: FBFloorDialogAdapter? = null
    var floors: List<FloorModel>? = ArrayList()
    /**
     * This stays null until setCallback is called.
     */
    private var callBack: OnItemSelectCallaback? = null
    private var tableModal: Tables? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This has to run before the layout is attached to the dialog window, so it happens here
        // rather than in onViewCreated.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_select_table, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers use requireView(), which is only valid once the view exists, so they run
        // here.
        initViews()
        setListeners()
    }

    private fun setListeners() {
        requireView().findViewById<TextView>(R.id.confirm_button)?.apply {
            setOnClickListener {
                // With no table chosen, the dialog stays open and shows a toast instead of calling
                // back.
                when {
                    selectedTable != null -> {
                        // onSelected takes Any, so the receiver gets the Tables instance typed as
                        // Any and must cast it back.
                        callBack!!.onSelected(selectedTable!!)
                        dismiss()
                    }
                    else -> ToastHelper.showToast(requireActivity(),getString(R.string.text_select_table), 1)
                }
            }
        }
    }

    /**
     * Sizes the window before super.onResume. The width and height copied into lp override the
     * earlier MATCH_PARENT values, so the dialog ends up 100 px smaller than the display in each
     * dimension. For example, a 1280×800 display gives a 1180×700 dialog. copyFrom keeps the other
     * attributes already set.
     */
    override fun onResume() {
        if (dialog != null && dialog?.window != null
        ) {
            val window = dialog?.window
            val params = window!!.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            // A tap outside the dialog does not dismiss it.
            dialog?.setCanceledOnTouchOutside(false)
            // The transparent window background lets the layout's own background show through.
            dialog?.window!!.setBackgroundDrawableResource(R.color.transparent)
            val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            val width = size.x - 100
            val height = size.y - 100
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(dialog?.window!!.attributes)
            lp.width = width
            lp.height = height
            dialog?.window!!.attributes = lp
        }
        super.onResume()
    }


    private fun initViews() {
        requireView().findViewById<TextView>(R.id.title_text)?.text = getString(R.string.choose_table)
        requireView().findViewById<AppCompatImageView>(R.id.close)?.setOnClickListener {
            dismiss()
        }

        // The grid starts empty and is filled later by getData or by a floor tap.
        seatsAdapter = FBTablesDialogAdapter(ArrayList<Tables>(), requireActivity(), true)
        val layoutManager = FlexboxLayoutManager(requireActivity())
        // Flexbox rows wrap the cells onto new lines and centre them on both axes.
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.CENTER
        layoutManager.alignItems = AlignItems.CENTER
        requireView().findViewById<RecyclerView>(R.id.tables).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.tables).adapter = seatsAdapter
        seatsAdapter?.setListner(object : FBTablesDialogAdapter.OnItemSelected {
            override fun onItemSelected(selectedObject: Tables, pos: Int) {
                selectedTable = selectedObject
            }

            override fun onAddNewTable() {

            }
        })


        floorAdapter = FBFloorDialogAdapter(ArrayList<FloorModel>(), requireActivity(), true)
        val manager = FlexboxLayoutManager(requireActivity())
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.CENTER
        manager.alignItems = AlignItems.CENTER
        requireView().findViewById<RecyclerView>(R.id.rvFloors).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.rvFloors).adapter = floorAdapter
        floorAdapter?.setListner(object : FBFloorDialogAdapter.OnItemSelected {
            override fun onItemSelected(selectedObject: FloorModel) {
                // A floor with null tables empties the grid. Switching floors clears selectedTable,
                // so confirm needs a table tapped on the shown floor.
                selectedTable = null
                if (selectedObject.tables != null) {
                    // The cast requires tables to be an ArrayList at runtime, otherwise it throws
                    // ClassCastException.
                    seatsAdapter?.updateAndNotify(selectedObject.tables as ArrayList<Tables>)
                }else seatsAdapter?.updateAndNotify(ArrayList())
            }

            override fun onAddNewTable() {

            }

        })
        // The query is asynchronous, so both grids stay empty until onSuccess runs.
        getData()
        requireView().findViewById<AppCompatImageView>(R.id.close)?.setOnClickListener {
            dismiss()
        }
    }

    override fun onClick(v: View) {
    }

    fun setCallback(callBack: OnItemSelectCallaback) {
        this.callBack = callBack
    }

    interface OnItemSelectCallaback {
        fun onSelected(data: Any)
    }

    fun getData() {
        // The host activity must be a BaseActivity, otherwise this cast throws.
        DataBaseController.getInstanse().getFloors(getActivity() as BaseActivity, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any, successMsg: String) {
                // An empty result prints as "[]", so when there are no floors both grids stay
                // empty and selectedTable stays null.
                if (!responseData.toString().equals("[]", true)) {
                    val data = responseData as ArrayList<FloorModel>
                    floorAdapter?.updateAndNotify(data)
                    floorAdapter?.notifyDataSetChanged()
                    // The first floor's tables are shown and its first table is preselected, so
                    // confirming without a tap returns that table. If that list is empty,
                    // getOrNull(0) leaves selectedTable null.
                    if (data.getOrNull(0)?.tables != null) {
                        seatsAdapter?.updateAndNotify(data.getOrNull(0)?.tables as ArrayList<Tables>)
                        selectedTable = data.getOrNull(0)?.tables?.getOrNull(0)
                    }
                }
            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                // Prefixing "" turns the message into a new string before it is shown.
                ToastUtil.show(
                    getActivity(),
                    ("" + errorMsg),
                    Toast.LENGTH_SHORT
                )
            }
        })
    }

}
