/*
 * A compound view showing a date-range label. Once setActions is called, a tap opens a filter
 * dialog listing the entries of a string array. From that dialog the user can pick a preset, whose
 * label is shown; a single day, through the platform date picker; or a custom range, through a
 * third-party range picker. Both pickers format dates as "dd-MMMM-yy", update the label and report
 * the dates to the listener as strings and as longs. setActions must run first, because the click
 * listener and the context used by the dialogs are set there.
 */
package com.lorvilia.mobikul.pos.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.customviews.CustomDateRangeFilterDialog
import com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData
import com.lorvilia.mobikul.pos.helper.Helper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateRangeFilter: LinearLayout, View.OnClickListener {

    var root: View? = null
    var listener: OnDateChoose? = null
    /**
     * Holds a "dd-MMMM-yy" string. setActions sets it to today and the range picker overwrites it,
     * but the single-day picker leaves it unchanged.
     */
    var fromDate: String = ""
    var toDate: String = ""
    /**
     * Null until setActions runs. onClick is only registered in setActions, so the non-null
     * assertions in onClick and showCalender are reached after ctx is set.
     */
    var ctx: Activity? = null
    /**
     * One entry per item of R.array.date_filter, with the item's zero-based index as its id; the
     * third item gets id "2".
     */
    var keyvalues = ArrayList<KeyValueData>()

    /**
     * Each constructor asserts the context is non-null with !!, so passing null throws before init
     * runs.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    /**
     * Unlike the other two constructors, this one requires an Activity.
     */
    constructor(context: Activity?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)

    /**
     * Runs after whichever super constructor was used, so every construction path inflates the
     * layout.
     */
    init {
        initView()
    }

    private fun initView() {
        // Passing this as the root attaches the layout inside this LinearLayout, and the returned
        // view is this view itself.
        root = inflate(context, R.layout.date_range_filetr, this)
        // Clearing first keeps a repeated call from duplicating entries.
        keyvalues.clear()
        resources.getStringArray(R.array.date_filter).withIndex().forEach {
            keyvalues.add(KeyValueData().apply {
                this.id = it.index.toString()
                this.label = it.value
            })
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun setActions(ctx: Activity, listener: OnDateChoose) {

        isClickable = true

        this.listener = listener
        this.ctx = ctx
        // Locale.US keeps the full month name in English, whatever the device locale is.
        val date = SimpleDateFormat("dd-MMMM-yy", Locale.US).format(Date())
        fromDate = date
        toDate = date
        root?.findViewById<TextView>(R.id.dateRangeText)?.apply {
            text = date + " " + ctx.getString(R.string.to) + " " + date
            isSelected = true
        }

        setOnClickListener(this)
    }

    /**
     * Wraps the caller's listener. Custom-range and single-day choices open this view's own
     * pickers, date callbacks are forwarded, and a preset choice only relabels the view. ctx must
     * be a FragmentActivity, or the cast throws.
     */
    override fun onClick(v: View?) {
        CustomDateRangeFilterDialog(ctx!!,
                                    context.getString(R.string.text_date_filter_title),
                                    keyvalues,
                                    false,
                                    object : OnDateChoose {
                                        override fun onChooseCustomRangePicker() = showRangePicker()
                                        override fun onChooseDay() = showCalender()
                                        override fun onDateChoosen(date1: String, date2: String) {
                                            listener?.onDateChoosen(date1, date2)
                                        }

                                        override fun onDateChoosenLong(date1: Long, date2: Long) {
                                            listener?.onDateChoosenLong(date1, date2)
                                        }

                                        override fun onChooseItem(data: Any) {
                                            // The interface default is a no-op, and the outer
                                            // listener's onChooseItem is not called for a preset.
                                            super.onChooseItem(data)
                                            root?.findViewById<TextView>(R.id.dateRangeText)?.apply {
                                                text = (data as KeyValueData).label
                                            }
                                        }
                                    }).show((ctx as FragmentActivity).supportFragmentManager, "dlg")
    }

    private fun showCalender() {
        val sdf = SimpleDateFormat("dd-MMMM-yy", Locale.US)
        val myCalendar = Calendar.getInstance()
        // The picker opens on today's date.
        val date = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // monthOfYear is zero-based, so index 2 becomes month 3 in the string.
            var date = dayOfMonth.toString() + "/" + (monthOfYear + 1) + "/" + year
            Helper.getDateFromString("dd/mm/yyyy", "dd-MMMM-yy", date)
            // The "d/M/yyyy" string goes through Helper.getDateFromString, and the result is
            // formatted with sdf into the display form.
            date = sdf.format(Helper.getDateFromString("dd/MM/yyyy", "dd-MMMM-yy", date))
            root?.findViewById<TextView>(R.id.dateRangeText)?.apply {
                text = date
            }
            // The chosen day is reported as both the start and the end.
            listener?.onDateChoosen(date, date)
            // Both longs come from the same string. If Helper returns null, the !! assertion
            // throws.
            listener?.onDateChoosenLong(
              Helper.getLongFromDate(date)?.toLong()!!,
              Helper.getLongFromDate(date)?.toLong()!!
            )
        }
        DatePickerDialog(ctx!!,
                         android.R.style.Theme_Material_Light_Dialog,
                         date,
                         myCalendar.get(Calendar.YEAR),
                         myCalendar.get(Calendar.MONTH),
                         myCalendar.get(Calendar.DAY_OF_MONTH)).show()
    }


    private fun showRangePicker() {
        // This changes the default locale for the whole process, not only for this picker.
        Locale.setDefault(Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        val datePickerDialog =
          com.borax12.materialdaterangepicker.date.DatePickerDialog.newInstance(object : com.borax12.materialdaterangepicker.date.DatePickerDialog.OnDateSetListener {
              override fun onDateSet(view: com.borax12.materialdaterangepicker.date.DatePickerDialog?, year: Int, monthOfYear: Int,
                                     dayOfMonth: Int, yearEnd: Int, monthOfYearEnd: Int,
                                     dayOfMonthEnd: Int) {
                  // Both month indices are zero-based, so each gets +1 before conversion.
                  fromDate =
                    Helper.convertDate("dd/MM/yyyy", "dd-MMMM-yy", "" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year)
                  toDate = Helper.convertDate("dd/MM/yyyy",
                                       "dd-MMMM-yy",
                                       "" + dayOfMonthEnd + "/" + (monthOfYearEnd + 1) + "/" + yearEnd)
                  root?.findViewById<TextView>(R.id.dateRangeText)?.apply {
                      text = "$fromDate ${ctx?.getString(R.string.to)} $toDate"
                  }
                  listener?.onDateChoosen(fromDate, toDate)
                  listener?.onDateChoosenLong(
                    Helper.getLongFromDate(fromDate)?.toLong()!!,
                    Helper.getLongFromDate(toDate)?.toLong()!!
                  )
              }

          }, calendar[Calendar.YEAR],
                                   calendar[Calendar.MONTH],
                                   calendar[Calendar.DATE])
        datePickerDialog.setAutoHighlight(true)
        // Uses the platform fragment manager of ctx, whereas the filter dialog uses the support
        // fragment manager.
        datePickerDialog.show(ctx?.fragmentManager, "Datepickerdialog")
    }

    /**
     * Only relabels the view. It neither updates fromDate or toDate nor notifies the listener.
     */
    fun setDateString(date1: String, date2: String) {
        root?.findViewById<TextView>(R.id.dateRangeText)?.apply {
            text = "$date1 ${ctx?.getString(R.string.to)} $date2"
        }
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the callbacks it
     * needs.
     */
    interface OnDateChoose {
        fun onDateChoosen(date1: String, date2: String) {}
        fun onDateChoosenLong(date1: Long, date2: Long) {}
        fun onChooseItem(data: Any) {}
        fun onChooseCustomRangePicker() {}
        fun onChooseDay() {}
    }
}
