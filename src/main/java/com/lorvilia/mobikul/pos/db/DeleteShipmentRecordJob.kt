/*
 * Wires shipment deletion into executeAsyncTask. It uses an empty pre-step, the deleting action as
 * background work, and a callback step that receives the action's Unit-or-null result and passes
 * it on to the given callback.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import kotlinx.coroutines.CoroutineScope

internal class DeleteShipmentRecordJob(
    private val ctx: Context,
    private val shipmentRecord: SalesRecord,
    private val controller: DataBaseController,
    private val back: DataBaseCallBack?) {
    suspend fun run(scope: CoroutineScope) {
        scope.executeAsyncTask(
            onPreExecute = DeleteShipmentRecordNoop,
            doInBackground = DeleteShipmentRecordAction(ctx, shipmentRecord, controller),
            onPostExecute = DeleteShipmentRecordCallback(back))
    }
}
