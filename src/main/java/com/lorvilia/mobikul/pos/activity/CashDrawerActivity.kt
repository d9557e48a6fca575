/*
 * month holds the chosen month. loadMonth turns it into a millisecond range from the first day at
 * midnight to one millisecond before the next month starts, then asks DataBaseController for the
 * cash rows in that range. The rows go into a new inner adapter, so each month pick re-runs
 * loadMonth and replaces the list.
 */
package com.lorvilia.mobikul.pos.activity

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.databinding.ActivityCashDrawerBinding
import com.lorvilia.mobikul.pos.databinding.ItemCashDrawerBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel
import com.lorvilia.mobikul.pos.handlers.CashDrawerHandler
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The cash drawer: one row per day of the chosen month (opening balance, cash in and out, net);
 * a row opens that day's cash history.
 */
class CashDrawerActivity : BaseActivity() {

    lateinit var binding: ActivityCashDrawerBinding
    /**
     * Starts at the current month; a pick moves it to day 1 of the chosen month.
     */
    private val month = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_drawer)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.cashDrawerRv.layoutManager = LinearLayoutManager(this)
        binding.selectMonth.setOnClickListener {
            // The picker opens on day 1 of the shown month; the chosen day is ignored.
            DatePickerDialog(this, { _, y, m, _ ->
                month.set(y, m, 1)
                loadMonth()
            }, month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1).show()
        }
        loadMonth()
    }

    private fun loadMonth() {
        binding.selectMonth.text = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(month.time)
        // Works on a clone so month itself is not changed.
        val from = (month.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
        }
        // One month later minus one millisecond, so every day of the month is inside the range and
        // the next month's first day is not.
        val to = (from.clone() as Calendar).apply { add(Calendar.MONTH, 1); add(Calendar.MILLISECOND, -1) }
        // Both bounds are passed as epoch milliseconds in string form.
        DataBaseController.getInstanse().getAllCashHistoryBtwDate(from.timeInMillis.toString(), to.timeInMillis.toString(), this,
            object : DataBaseCallBack {
                override fun onSuccess(responseData: Any?, successMsg: String?) {
                    @Suppress("UNCHECKED_CAST")
                    val days = (responseData as? List<CashDrawerModel>) ?: emptyList()
                    binding.visibility = days.isNotEmpty()
                    binding.cashDrawerRv.adapter = CashDrawerAdapter(days)
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    // Only the flag changes; the previous adapter and its rows stay.
                    binding.visibility = false
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Inner so each row can give the activity to its CashDrawerHandler.
     */
    inner class CashDrawerAdapter(private val days: List<CashDrawerModel>) : RecyclerView.Adapter<CashDrawerAdapter.Holder>() {
        inner class Holder(val item: ItemCashDrawerBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemCashDrawerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.item.data = days[position]
            /**
             * A new handler is made on every bind.
             */
            holder.item.handler = CashDrawerHandler(this@CashDrawerActivity)
            holder.item.executePendingBindings()
        }

        override fun getItemCount() = days.size
    }
}
