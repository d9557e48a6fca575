/*
 * Applies the confirmed quantities of a sales record's lines to stock. For each line, the product
 * row gets the line's prices, confirmed quantity and date-stamped extras, then the line's own
 * product quantity grows by that amount and the line is saved. All of this runs in the scope's
 * background step before the optional callback is told.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.converters.DataConverter
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.expenses.utils.DateUtil
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask

import kotlinx.coroutines.CoroutineScope

class ProductStockShipmentJob constructor(private val context: Context, private val selectedSaleRecord: SalesRecord, private val dataBaseCallBack: DataBaseCallBack?) {

    // no pre-execute step; the stock update runs in the background step
    operator fun invoke(scope: CoroutineScope) = scope.executeAsyncTask({}, {
        // The context must be a BaseActivity or the cast throws; lines are looked up by the record
        // id as a string.
        val tempList = (context as BaseActivity).db.salesLinesDao().getAllUnderRecord(selectedSaleRecord.recordId.toString())
        tempList.forEach {
            val extras = DataConverter().fromStringToExtras(it.products.extras)
            extras?.lastStockEntryDate = DateUtil.getCurrentDateTime()
            extras?.lastStockEntryQty = it.confirm_qty
            (context).db.productDao().updatePrice(it.products.price, it.products.purchaseCost, it.products.specialPrice, (it.confirm_qty
                ?: "0.0").toDouble(), DataConverter().fromExtrasToString(extras), it.products.pId)
            // A missing quantity or confirm_qty counts as 0.0, so "5" plus "3" gives "8.0"; a
            // non-numeric string throws NumberFormatException.
            it.products.quantity = ((it.products.quantity?.toDouble() ?: 0.0) + (it.confirm_qty ?: "0.0").toDouble()).toString()
            (context).db.salesLinesDao().updateSalesLines(it)
        }
    }, {
        dataBaseCallBack?.onSuccess(it, "Tag updated")
    })
}
