/*
 * Runs a query for pending shipment records of one party through executeAsyncTask and passes the
 * list to the callback.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.stock.RecordTypes
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

internal fun pendingShipmentOfVendorJob(
    scope: CoroutineScope,
    context: Context?,
    customerId: String,
    dataBaseCallBack: DataBaseCallBack?
) {
    scope.executeAsyncTask(
        {},
        {
            (context as BaseActivity?)?.db!!.salesRecordDao()
                .getPendingRecordsOfParty(RecordTypes.SHIPMENT.toString(), customerId) as ArrayList<OrderEntity>
        },
        {
            // The message is empty, and nothing is sent when the callback is null.
            dataBaseCallBack?.onSuccess(it, "")
        })
}
