/*
 * Shows the stored orders as rows of the orders list and lets the orders screen narrow, reorder
 * and total them. The `orders` list is the only state: setData replaces it, while filter and
 * sortBy reassign it to a derived list, and each then calls notifyDataSetChanged so rows are
 * rebound. onBindViewHolder chooses which row buttons to show from the credit balance, the order
 * flag and the sync status. filter also writes count and money totals into the fragment's binding,
 * using format to round them to the app's configured decimal places.
 */
package com.lorvilia.mobikul.pos.adapter

import android.content.Context
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.stock.RecordStatus
import com.lorvilia.mobikul.pos.customviews.CustomDialodAddNote
import com.lorvilia.mobikul.pos.databinding.FragmentOrdersBinding
import com.lorvilia.mobikul.pos.databinding.ItemOrderBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.showIf
import com.lorvilia.mobikul.pos.utils.visbileIf
import com.lorvilia.mobikul.pos.utils.visible
import com.lorvilia.mobikul.pos.utils.MCLog
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Adapter class for show All Orders
 */
class OrderAdapter(val context: Context, private var orders: List<OrderEntity>) :
    RecyclerView.Adapter<OrderAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is nullable, but onBindViewHolder dereferences it with !!, so every row must
         * be inflated from the data-bound item_order layout.
         */
        var binding: ItemOrderBinding? = DataBindingUtil.bind(itemView.rootView)
    }

    override fun getItemCount(): Int = orders.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false)
        return ViewHolder(view)
    }

    /**
     * Replaces the whole list, so any earlier filter or sort is lost until those are called again.
     */
    fun setData(data: List<OrderEntity>) {
        orders = data
        notifyDataSetChanged()
    }

    val data: ArrayList<OrderEntity>
        // The current list as an ArrayList (a copy once filter or sortBy has replaced the list).
        get() = ArrayList(orders)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding!!
        binding.data = orders[position]
        val data = orders[position]
        // The currency code comes from default shared preferences with "USD" as the fallback and
        // goes only to the layout variable, while the amount texts use Helper.getCurrencyCode().
        val currency =
            PreferenceManager.getDefaultSharedPreferences(context).getString("selectedCurrency", "USD")
        // A null credit balance counts as zero and hides pay-now; a balance such as "12.5" shows
        // it.
        val creditBalance = if (data.creditBalance != null) data.creditBalance.toDouble() else 0.0
        if (creditBalance > 0.0)
            holder.binding?.paynow?.visibility = View.VISIBLE
        else
            holder.binding?.paynow?.visibility = View.GONE
        // For orders, a sync status equal to COMPLETED shows view-order and hides create-order,
        // and any other status does the reverse; non-orders hide both buttons.
        if (data.isOrder) {
            holder.binding?.createOrder?.visibility = View.VISIBLE
            if (data.isSynced == RecordStatus.COMPLETED.toString()) {
                holder.binding?.viewOrder?.visible()
                holder.binding?.createOrder?.gone()
            } else {
                holder.binding?.viewOrder?.gone()
                holder.binding?.createOrder?.visible()
            }
        } else {
            holder.binding?.createOrder?.visibility = View.GONE
            holder.binding?.viewOrder?.gone()
        }
        holder.binding?.tvReturnAmount?.visbileIf(data.cashData.returnAmount != null)
        // Paid text uses the collected cash when present, otherwise the total minus the credit
        // balance, e.g. total 100 and credit 30 give "70.0" before formatting.
        if (data.cashData.collectedCash != null) {
            binding.paidAmount?.text =
                context.getString(R.string.text_paid) + " " + data.cashData.collectedCash!!.format() + " " + Helper.getCurrencyCode()
        } else {
            binding.paidAmount?.text =
                context.getString(R.string.text_paid) + " " + (data.cashData.formatedTotal.toDouble() - data.creditBalance.toDouble()).toString().format() + " " + Helper.getCurrencyCode()
        }
        binding.paynow?.text =
            " " + context.getString(R.string.text_paynow) + " " + data.creditBalance.toDouble().toString().format() + " " + Helper.getCurrencyCode()
        binding.orderNumber?.text = data.cartData?.oderNumber ?: ""
        binding.currency = currency
        binding.handler = OrderFragmentHandler(context)
        // A missing profit counts as 0.0, so it is coloured red like a loss; only a positive
        // profit gets the gray colour.
        val profit = if (data.extrasObject?.profit != null) data.extrasObject?.profit!!.toDouble() else 0.0
        if (profit <= 0.0) {
            binding.tvProfit?.setTextColor(Helper.getColor(context, R.color.red))
        } else {
            binding.tvProfit?.setTextColor(Helper.getColor(context, R.color.range_light_gray))
        }
        // Only rows with notes open the note dialog, whose callback stores the edited cart data on
        // the entity and saves it with updateOrder; the listener is cleared otherwise because
        // recycled holders keep the previous row's listener.
        if (data.cartData?.extraNotes.isNullOrEmpty().not())
            binding.viewNote?.setOnClickListener {
                CustomDialodAddNote(context, data.cartData) {
                    data.cartData = it
                    DataBaseController.getInstanse()
                        .updateOrder(context, data, null)
                }.show()
            }
        else
            binding.viewNote?.setOnClickListener(null)
        // The note line is shown only when notes exist, but its text is always rebuilt.
        binding.tvNote?.apply { showIf(data.cartData.extraNotes.isNullOrEmpty().not())
            text = context.getString(R.string.notes) + ":" + data.cartData.extraNotes
        }
    }

    /**
     * Method to filter orders on the basis of first and last names
     * @param seachCriterial first name
     * @param seachCriterial2 last name
     * @param binding
     */
    fun filter(seachCriterial: String, seachCriterial2: String, binding: FragmentOrdersBinding) {
        // Both names must match exactly, ignoring case; orders with no customer or no name never
        // match. Because orders is then replaced, a later filter searches only the
        // already-filtered list.
        val list = orders.filter {
            it.cartData?.customer?.firstName?.equals(seachCriterial, true) == true && it.cartData?.customer?.lastName?.equals(seachCriterial2, true) == true
        }
        val filterList= ArrayList<OrderEntity>()
        orders = list
        notifyDataSetChanged()
        // Sums over the matched orders: total from roundTotal, with null as 0, profit with null as
        // 0, cash as formatted total minus credit balance, and due as credit balance. For example,
        // totals 100 and 50 with credits 30 and 0 give cash 120 and due 30.
        var total=.0
        var profit=.0
        var cashCollected=.0
        var due=.0
        list.map {
            total += if(it.cartData?.totals?.roundTotal!=null) it.cartData?.totals?.roundTotal!!.toDouble() else 0.0
            profit += if(it.extrasObject?.profit!=null) it.extrasObject?.profit!!.toDouble() else 0.0
            cashCollected +=it.cashData.formatedTotal.toDouble() - it.creditBalance.toDouble()
            due +=it.creditBalance.toDouble()

        }
        // The count uses orders.size, which is now the filtered list's size.
        setOrderCount(binding)
        binding.tvSaleSubtotal?.text=format(total)
        binding.tvProfit?.text= format(profit)
        binding.tvCashCollected?.text= format(cashCollected)
        binding.tvDue?.text= format(due)
    }

    /**
     * Method to sort the orders according to the given criteria
     */
    fun sortBy() {
        // The saved chip id selects the sort, defaulting to first name A to Z. An id matching no
        // branch leaves the list and the rows unchanged.
        when (Prefs.getInt("KEY_ORDER_SORT", R.id.chipNameLowToZ)) {
            R.id.chipNameLowToZ -> {
               // Names and cities are compared in upper case so that case is ignored; null keys
               // sort before all others when ascending and last when descending.
               orders = orders.sortedBy { it.cartData.customer?.firstName?.uppercase() }
                notifyDataSetChanged()
            }
            R.id.chipNameZToLow -> {
                orders = orders.sortedByDescending { it.cartData.customer?.firstName?.uppercase() }
                notifyDataSetChanged()

            }
            R.id.chipCityLowToZ -> {
                orders = orders.sortedBy { it.cartData.customer?.city?.uppercase() }
                notifyDataSetChanged()
            }
            R.id.chipCityZToLow -> {
                orders = orders.sortedByDescending { it.cartData.customer?.city?.uppercase() }
                notifyDataSetChanged()
            }
            R.id.chipDueLowToHigh -> {
                // Due is sorted numerically by parsing creditBalance, so "9" comes before "10".
                orders = orders.sortedBy { it.creditBalance.toDouble() }
                notifyDataSetChanged()            }
            R.id.chipDueHighToLow -> {
                orders = orders.sortedByDescending { it.creditBalance.toDouble() }
                notifyDataSetChanged()            }
            R.id.chipIdLowToHigh -> {
                orders = orders.sortedBy { it.orderId }
                notifyDataSetChanged()
            }
            R.id.chipIdhighToLow -> {
                orders = orders.sortedByDescending { it.orderId }
                notifyDataSetChanged()
            }
        }

    }

    /**
     * Method to set the order count according to the current tab selected
     * @param binding
     */
    private fun setOrderCount(binding: FragmentOrdersBinding) {
        // Only one label is updated: the sales label when that tab is checked, otherwise the
        // return label.
        if (binding.salesOrders?.isChecked == true)
            binding.salesOrders!!.text = context.getString(R.string.sales_order) + " (${orders.size})"

        else
            binding.returnOrders!!.text = context.getString(R.string.return_order) + " (${orders.size})"

    }

    /**
     * Method to round the value to the decimal points set for the application
     */
    fun format(value: Double): String {
        // Stays zero if parsing fails, so an error returns "0" rather than throwing.
        var formatedValue = BigDecimal.ZERO
        try {
            // Builds from value.toString(), so 2.675 is kept as 2.675 rather than its binary
            // expansion.
            formatedValue = BigDecimal(value.toString())
            val format: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
            val decimalFormat = format as DecimalFormat
            decimalFormat.applyPattern(Helper.getPattern(PosApplication.getInstance()))
            decimalFormat.roundingMode = RoundingMode.HALF_EVEN
            // With 2 configured places, half-even rounding turns 2.675 into 2.68 and 2.665 into
            // 2.66.
            formatedValue = formatedValue.setScale(
                AppSharedPref.getDecimalPintsInt(
                    PosApplication.getInstance()
                ), RoundingMode.HALF_EVEN
            )
            val is3d = Prefs.getBoolean("is_3d", false)
            if (is3d) {
                decimalFormat.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                formatedValue = formatedValue.setScale(AppSharedPref.getDecimalPintsInt(
                    PosApplication.getInstance()
                ), RoundingMode.HALF_EVEN)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
        }
        // The returned text is the scaled BigDecimal's toString, so it has no grouping separators.
        return formatedValue?.toString() ?: "0.0"
    }
}
