/*
 * Builds the rows of a summary report by running eleven queries one after another through the
 * expenses DAO's calculateSummary. Seven queries arrive ready-built, and four arrive as SQL
 * strings in Refs that are wrapped here. Each returned row is given a display title that combines
 * its id (or "0" when the id is null) with a localized label. Each row also gets an isIn flag that
 * is fixed per query: true for sales orders, sale payments, customer credit, invoices, shipments
 * and purchase orders, and false for the rest. The rows are then appended to the shared dataset
 * Ref in a fixed order.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

internal class SummaryReportTask(private val context: Context?, private val orderSummaryQuery: SimpleSQLiteQuery, private val expenseQuery: SimpleSQLiteQuery, private val paymentReportQuery: SimpleSQLiteQuery, private val returnPayoutQuery: SimpleSQLiteQuery, private val vendorPayoutQuery: SimpleSQLiteQuery, private val customerCreditQuery: SimpleSQLiteQuery, private val vendorCreditQuery: SimpleSQLiteQuery, private val totalSalesQuery: Ref.ObjectRef<String>, private val totalReturnsQuery: Ref.ObjectRef<String>, private val totalShipmentsQuery: Ref.ObjectRef<String>, private val totalPurchaseOrdersQuery: Ref.ObjectRef<String>, private val dataset: Ref.ObjectRef<ArrayList<KeyValueData>>) : () -> String {
    /**
     * context must be a BaseActivity, because the first query casts it and throws for null or any
     * other Context before any row is added; after that cast, the later lines can use context.db
     * directly.
     */
    override fun invoke(): String {

        // Each query's rows are labelled in place and then added to the dataset
        val orderList = (context as BaseActivity).db.expensesDao().calculateSummary(orderSummaryQuery)
        // map is used only for its side effect: it mutates the rows in place and discards its
        // result, so orderList itself ends up holding the titled rows, for example id "12" becomes
        // "12 " followed by the sales-order label.
        orderList.map {
            it.customTitle = "${it.id ?: "0"} ${context.getString(R.string.labe_sales_order)}"
            it.isIn = true
        }

        val expenseList = context.db.expensesDao().calculateSummary(expenseQuery)
        expenseList.map {
            it.customTitle = "${it.id ?: "0"} ${context.getString(R.string.expenses)}"
            it.isIn = false
        }

        val paymentReport = context.db.expensesDao().calculateSummary(paymentReportQuery)
        paymentReport.map {
            it.customTitle = "${it.id ?: "0"} ${context.getString(R.string.text_sale_pain)}"
            it.isIn = true
        }

        val returnPayout = context.db.expensesDao().calculateSummary(returnPayoutQuery)
        returnPayout.map {
            it.customTitle = "${it.id ?: "0"} ${context.getString(R.string.return_pay_out)}"
            it.isIn = false
        }

        val vendorPayout = context.db.expensesDao().calculateSummary(vendorPayoutQuery)
        vendorPayout.map {
            it.customTitle = "${it.id ?: "0"} ${context.getString(R.string.vendor_pay_out)}"
            it.isIn = false
        }

        val customerCredit = context.db.expensesDao().calculateSummary(customerCreditQuery)
        customerCredit.map {
            it.customTitle = "${it.id ?: "0"} ${context.getString(R.string.text_cash_to_get)}"
            it.isIn = true
        }

        val vendorCredit = context.db.expensesDao().calculateSummary(vendorCreditQuery)
        vendorCredit.map {
            it.customTitle = "${it.id ?: "0"} ${context.getString(R.string.text_cash_to_pay)}"
            it.isIn = false
        }

        // The SQL string is read from the Ref at this moment and wrapped with an empty argument
        // array, so no values are bound to the query.
        val totalSales = context.db.expensesDao().calculateSummary(SimpleSQLiteQuery(totalSalesQuery.element, arrayOf<KeyValueData>()))
        totalSales.map {
            // The totals put the label first, so a row with id 7 gets the label, a space, "7", and
            // a trailing space; a null id shows as "0".
            it.customTitle = "${context.getString(R.string.text_sale_invoices)} ${it.id ?: "0"} "
            it.isIn = true
        }

        val totalReturns = context.db.expensesDao().calculateSummary(SimpleSQLiteQuery(totalReturnsQuery.element, arrayOf<KeyValueData>()))
        totalReturns.map {
            it.customTitle = "${context.getString(R.string.total_returns)} ${it.id ?: "0"} "
            it.isIn = false
        }

        val totalShipments = context.db.expensesDao().calculateSummary(SimpleSQLiteQuery(totalShipmentsQuery.element, arrayOf<KeyValueData>()))
        totalShipments.map {
            it.customTitle = "${context.getString(R.string.text_total_shipments)} ${it.id ?: "0"} "
            it.isIn = true
        }

        val totalPurchaseOrders = context.db.expensesDao().calculateSummary(SimpleSQLiteQuery(totalPurchaseOrdersQuery.element, arrayOf<KeyValueData>()))
        totalPurchaseOrders.map {
            it.customTitle = "${context.getString(R.string.text_purchase_orders)}${it.id ?: "0"} "
            it.isIn = true
        }

        // Append order, not query order, decides the report order: credits, payments, payouts,
        // expenses, the four totals, and sales orders last. addAll keeps any rows already in the
        // dataset ahead of these, and running the task again adds the rows a second time.
        dataset.element.addAll(customerCredit)
        dataset.element.addAll(vendorCredit)
        dataset.element.addAll(paymentReport)
        dataset.element.addAll(vendorPayout)
        dataset.element.addAll(returnPayout)
        dataset.element.addAll(expenseList)
        dataset.element.addAll(totalSales)
        dataset.element.addAll(totalReturns)

        dataset.element.addAll(totalShipments)
        dataset.element.addAll(totalPurchaseOrders)

        dataset.element.addAll(orderList)
        MCLog.d("LOG", "KillerTask is awesome")
        // This fixed marker is returned whatever the queries found; a query with no rows simply
        // adds nothing.
        return "super"
    }
}
