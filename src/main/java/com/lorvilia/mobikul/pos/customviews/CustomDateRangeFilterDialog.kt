/*
 * Shows a dialog listing preset date ranges as wrapping chips, reports the picked range to an
 * optional listener, then closes itself. onCreateView inflates the layout without a title bar, and
 * onViewCreated sets the title, close button and cancelability before building the list. onStart
 * sets the window animation and onResume widens the window. Rows 0 to 8 map to DateFilter time
 * scales whose start and end go to the listener both as formatted dates and as longs. Rows 9 and
 * 10 instead ask the listener to open a picker.
 */
package com.lorvilia.mobikul.pos.customviews

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.leo.searchablespinner.interfaces.OnItemSelectListener
import com.leo.searchablespinner.utils.KeyValueRecyclerAdapter
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.ui.DateRangeFilter
import com.lorvilia.mobikul.pos.utils.DateFilter

/**
 * A row's index in data, not its content, decides which range is reported, so reordering data
 * changes the mapping in setSpinnerListItems. With a null listener, a choice only dismisses the
 * dialog.
 */
class CustomDateRangeFilterDialog(var ctx: Activity,var title: String = "", var data:ArrayList<KeyValueData>,var isCancelableW:Boolean=true,var listener: DateRangeFilter.OnDateChoose?=null):DialogFragment(), View.OnClickListener {

    var d: Dialog? = null
    var isUpdate:Boolean=false
    var unitcharge:Float=0f
    var units: EditText?=null
    var rate: EditText?=null
    var unitRate: EditText?= null
    var yes: Button?= null
    var remove:Button?=null




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Drops the platform title bar, since the layout carries its own dialog_title view.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.date_range_custom_dlog,container,false)
    }


    override fun onStart() {
        super.onStart()
        if (dialog == null)
            return
        // Reached only when a dialog exists, so the animation style applies to the dialog's window
        // and not to an embedded fragment.
        dialog?.window?.setWindowAnimations(R.style.mypopwindow_anim_style)
    }

    fun setSpinnerListItems(){

        // The callback gets the tapped row's index; onChooseItem fires first for every row,
        // including 9 and 10.
        val adapter = KeyValueRecyclerAdapter(ctx, data, object : OnItemSelectListener {
            override fun setOnItemSelectListener(pos: Int, selectedString: KeyValueData) {
                listener?.onChooseItem(selectedString)
                // These defaults survive for an index outside 0 to 10, so such a row reports 0 as
                // both start and end, for example onDateChoosenLong(0, 0).
                var startDate="0"
                var endDate="0"
                    when (pos) {
                        0 -> {
                            // Index 0 is the start and index 1 the end. Each must hold a number,
                            // or the toLong call below throws.
                            startDate = DateFilter().getTimeUnit(DateFilter.TimeScale.TODAY)[0]
                            endDate = DateFilter().getTimeUnit(DateFilter.TimeScale.TODAY)[1]
                        }
                        1 -> {
                            startDate = DateFilter().getTimeUnit(DateFilter.TimeScale.YESTERDAY)[0]
                            endDate = DateFilter().getTimeUnit(DateFilter.TimeScale.YESTERDAY)[1]
                        }
                        2 -> {
                            startDate = DateFilter().getTimeUnit(DateFilter.TimeScale.THIS_WEEK)[0]
                            endDate = DateFilter().getTimeUnit(DateFilter.TimeScale.THIS_WEEK)[1]
                        }
                        3 -> {
                            startDate = DateFilter().getTimeUnit(DateFilter.TimeScale.LAST_WEEK)[0]
                            endDate = DateFilter().getTimeUnit(DateFilter.TimeScale.LAST_WEEK)[1]
                        }
                        4 -> {
                            startDate = DateFilter().getTimeUnit(DateFilter.TimeScale.THIS_MONTH)[0]
                            endDate = DateFilter().getTimeUnit(DateFilter.TimeScale.THIS_MONTH)[1]
                        }
                        5 -> {
                            startDate = DateFilter().getTimeUnit(DateFilter.TimeScale.LAST_MONTH)[0]
                            endDate = DateFilter().getTimeUnit(DateFilter.TimeScale.LAST_MONTH)[1]
                        }
                        6 -> {
                            startDate = DateFilter().getTimeUnit(DateFilter.TimeScale.THIS_YEAR)[0]
                            endDate = DateFilter().getTimeUnit(DateFilter.TimeScale.THIS_YEAR)[1]
                        }
                        7 -> {
                            startDate = DateFilter().getTimeUnit(DateFilter.TimeScale.LAST_YEAR)[0]
                            endDate = DateFilter().getTimeUnit(DateFilter.TimeScale.LAST_YEAR)[1]
                        }
                        8 -> {
                            startDate = DateFilter().getTimeUnit(DateFilter.TimeScale.LIFE_TIME)[0]
                            endDate = DateFilter().getTimeUnit(DateFilter.TimeScale.LIFE_TIME)[1]
                        }
                        9 -> {
                            listener?.onChooseDay()
                        }
                        10 -> {
                            listener?.onChooseCustomRangePicker()
                        }
                    }
                    // Positions 9 and 10 hand over to a picker instead of reporting a fixed range
                    if (pos != 9 && pos != 10) {
                        listener?.onDateChoosen(
                            Helper.getDateFromLong(
                                startDate.toLong(),
                                "dd-MMMM-yy"
                            ) ?: "",
                            Helper.getDateFromLong(endDate.toLong(), "dd-MMMM-yy") ?: ""
                        )
                        // Both callbacks carry the same pair; the text form uses the pattern
                        // "dd-MMMM-yy" and falls back to an empty string when Helper returns null.
                        listener?.onDateChoosenLong(startDate.toLong(), endDate.toLong())
                    }
                    // Runs for every row, including 9 and 10, so any picker the listener opens
                    // appears after this dialog is gone.
                    dismiss()

            }

            // Left empty, so saving a typed entry does nothing here.
            override fun setOnSaveItem(selectedString: String) {

            }
        })
        // Chips flow left to right and wrap onto new rows, aligned to the start of each line.
        val manager = FlexboxLayoutManager(ctx)
        manager.flexWrap=FlexWrap.WRAP
        manager.setFlexDirection(FlexDirection.ROW)
        manager.setJustifyContent(JustifyContent.FLEX_START)
        manager.setAlignItems(AlignItems.FLEX_START)
        // view!! needs the fragment's view to exist, which holds when onViewCreated calls this;
        // calling it before the view is created or after it is destroyed throws.
        view!!.findViewById<RecyclerView>(R.id.rvItems)?.let {
            it.layoutManager=manager
            it.adapter=adapter }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val close:View? = view.findViewById<View>(R.id.imageView2)
        val title:TextView = view.findViewById<TextView>(R.id.dialog_title)
        close?.setOnClickListener(this)
        title.text = this.title
        // Copies the constructor flag into DialogFragment, where it governs whether back press and
        // outside taps may cancel.
        isCancelable = isCancelableW
        setSpinnerListItems()

    }


    override fun onClick(v: View) {
        // Only the close icon has this listener, but the check keeps other views from dismissing
        // if they are later wired here.
        if (v.id == R.id.imageView2) {

            dismiss()
        }
    }


    override fun onResume() {
        dialog?.let {
            if (it.window != null) {
                val params:ViewGroup.LayoutParams = dialog!!.window!!.attributes
                val width = ViewGroup.LayoutParams.MATCH_PARENT
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.width = width
                params.height = height
                // Outside taps never dismiss, even when isCancelableW is true.
                dialog!!.setCanceledOnTouchOutside(false)
                // A transparent window background lets the layout's own background and shape show
                // through.
                dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
                    // Needs an attached context; a null context makes the cast to WindowManager
                    // throw.
                    val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display = wm.defaultDisplay
                    val size = Point()
                    display.getSize(size)
                    // Takes 80 px off the screen width, so a 1080 px wide display gives a 1000 px
                    // wide dialog.
                    val width1 = size.x - 80
                    val height1 = size.y
                    val dialogParams = WindowManager.LayoutParams()
                    // Copied after width and height were set on the live attributes, so height
                    // stays WRAP_CONTENT and only the width is replaced below.
                    dialogParams.copyFrom(dialog!!.window!!.attributes)
                    dialogParams.width = width1

                    // Assigning the copy back is what applies the new width; editing dialogParams
                    // alone would change nothing on screen.
                    dialog!!.window!!.attributes = dialogParams
            }
        }

        // The superclass call comes after the sizing, so the window already has its final width
        // when the base onResume runs.
        super.onResume()
    }
}
