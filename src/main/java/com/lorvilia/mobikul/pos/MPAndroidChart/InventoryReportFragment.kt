/*
 * Loads the orders between from and to, leaves out returns, and totals each product's quantity,
 * sales amount, purchase cost and profit. The totals, sorted by amount, feed a pie chart of the
 * top five and a list that the search box filters. A new date range from the DateRangeFilter
 * reloads everything. The binding is cleared in onDestroyView, so database callbacks that arrive
 * after the view is gone do nothing.
 */
package com.lorvilia.mobikul.pos.MPAndroidChart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.ColorTemplate
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.databinding.FragmentInventoryReportBinding
import com.lorvilia.mobikul.pos.databinding.ItemProductSalesReportBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.SalesProductReportModel
import com.lorvilia.mobikul.pos.ui.DateRangeFilter
import com.lorvilia.mobikul.pos.utils.chart.PieChartInitializer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Products sold in a date range: quantity, amount and profit per product, the best sellers as a pie chart,
 * with a search over the product names. The range (from, to) is shared with the sales invoice filter.
 */
class InventoryReportFragment : Fragment() {

    private var binding: FragmentInventoryReportBinding? = null
    private var rows: List<SalesProductReportModel> = emptyList()

    companion object {
        // Kept in the companion so the chosen range outlives the fragment and is shared by every
        // instance; null means today.
        var from: Date? = null
        var to: Date? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInventoryReportBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives a two-digit day, the full month name and a two-digit year, e.g. 05-March-24;
        // Locale.US keeps the month names in English whatever the device language.
        val sdf = SimpleDateFormat("dd-MMMM-yy", Locale.US)
        view.findViewById<DateRangeFilter>(R.id.dateRange)?.apply {
            setDateString(sdf.format(from ?: Date()), sdf.format(to ?: Date()))
            setActions(requireActivity(), object : DateRangeFilter.OnDateChoose {
                override fun onDateChoosenLong(date1: Long, date2: Long) {
                    from = Date(date1)
                    to = Date(date2)
                    loadSales()
                }
            })
        }
        binding?.salesProductRv?.layoutManager = LinearLayoutManager(requireContext())
        binding?.productFilter?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = false
            override fun onQueryTextChange(newText: String?): Boolean {
                showRows(newText.orEmpty())
                return true
            }
        })
        loadSales()
    }

    private fun loadSales() {
        val sdf = SimpleDateFormat("dd-MMMM-yy", Locale.US)
        binding?.loader?.visibility = View.VISIBLE
        // The dates go to the query as strings in the same pattern, with today used for an unset
        // bound.
        DataBaseController.getInstanse().getOrderBtwDate(requireActivity(), sdf.format(from ?: Date()), sdf.format(to ?: Date()), false,
            object : DataBaseCallBack {
                override fun onSuccess(responseData: Any, successMsg: String) {
                    // The view may be destroyed before the query returns, in which case the result
                    // is dropped.
                    if (binding == null) return
                    binding?.loader?.visibility = View.GONE
                    // The result is cast to a list of OrderEntity, and orders marked as returns
                    // are left out of the totals.
                    @Suppress("UNCHECKED_CAST")
                    setSales((responseData as List<OrderEntity>).filterNot { it.isReturn })
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    if (binding == null) return
                    binding?.loader?.visibility = View.GONE
                    // A failed query shows an empty report rather than keeping the previous rows.
                    setSales(emptyList())
                }
            })
    }

    /** Sums quantity, amount (special price when set) and profit (amount less purchase cost) per product. */
    private fun setSales(orders: List<OrderEntity>) {
        // Keyed by product id so each product gets one row; the insertion order is replaced by the
        // sort below.
        val byProduct = LinkedHashMap<Int, SalesProductReportModel>()
        orders.forEach { order ->
            order.cartData?.products?.forEach { p ->
                val qty = p.cartQty?.toDoubleOrNull() ?: 0.0
                // A non-empty special price takes precedence over the regular price; missing or
                // unparseable values count as 0.
                val unit = (if (!p.specialPrice.isNullOrEmpty()) p.specialPrice else p.price)?.toDoubleOrNull() ?: 0.0
                val amount = unit * qty
                val cost = (p.purchaseCost?.toDoubleOrNull() ?: 0.0) * qty
                // For example, quantity "2", special price "8", price "10" and purchase cost "5"
                // give an amount of 16, a cost of 10 and a profit of 6, all added to that
                // product's row.
                val model = byProduct.getOrPut(p.pId) {
                    SalesProductReportModel().apply {
                        pId = p.pId
                        productName = p.productName
                        sku = p.sku
                        soldQty = "0"
                        totalAmount = "0"
                        purchasecost = "0"
                        profit = "0"
                    }
                }
                // The date is overwritten on each line, so a row ends with the date of the last
                // order processed for that product.
                model.date = order.date
                // Totals are kept as strings and parsed back on each addition; they start at "0",
                // so the !! holds.
                model.soldQty = (model.soldQty!!.toDouble() + qty).toString()
                model.totalAmount = (model.totalAmount!!.toDouble() + amount).toString()
                model.purchasecost = (model.purchasecost!!.toDouble() + cost).toString()
                model.profit = (model.profit!!.toDouble() + amount - cost).toString()
            }
        }
        // Sorts by highest sales amount first; the top five of this order feed the pie chart.
        rows = byProduct.values.sortedByDescending { it.totalAmount?.toDoubleOrNull() ?: 0.0 }
        rows.forEach {
            // price mirrors the total amount, and the formatted fields hold the currency text the
            // row layout shows.
            it.price = it.totalAmount
            it.formattedPrice = Helper.currencyFormater(it.totalAmount!!.toDouble(), requireContext())
            it.formattedProfit = Helper.currencyFormater(it.profit!!.toDouble(), requireContext())
        }
        binding?.productChart?.let { chart ->
            PieChartInitializer.initializePieChart(chart,
                rows.take(5).map { PieEntry(it.totalAmount!!.toFloat(), it.productName ?: "") },
                ColorTemplate.JOYFUL_COLORS.toList())
        }
        // Reapplies the current search text so that after a reload the list still matches what the
        // search box shows.
        showRows(binding?.productFilter?.query?.toString().orEmpty())
    }

    private fun showRows(search: String) {
        // Matches the name case-insensitively; a product without a name appears only when the
        // search is empty.
        val shown = rows.filter { it.productName?.contains(search, true) ?: search.isEmpty() }
        // A new adapter is set on each search change, bound to the filtered list it captured.
        binding?.salesProductRv?.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemProductSalesReportBinding.inflate(layoutInflater, parent, false).root) {}

            override fun getItemCount() = shown.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The row view was inflated through its binding class, so getBinding returns that
                // binding, which then receives the row's model.
                androidx.databinding.DataBindingUtil.getBinding<ItemProductSalesReportBinding>(holder.itemView)?.apply {
                    data = shown[position]
                    executePendingBindings()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets pending callbacks see that the view is gone and stops the
        // destroyed view from being held.
        binding = null
    }
}
