/*
 * Runs the edit-mode switch through executeAsyncTask with an empty pre-step, the edit action as
 * background work and the callback step as post-step. The record, context and controller go
 * unchanged to the action, and the callback goes to the post-step.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import kotlinx.coroutines.CoroutineScope

internal class EditSaleShipmentRecordJob(
    private val selectedSaleRecord: SalesRecord,
    private val ctx: Context,
    private val controller: DataBaseController,
    private val back: DataBaseCallBack?
) {
    suspend fun run(scope: CoroutineScope) {
        scope.executeAsyncTask(
            onPreExecute = EditSaleShipmentRecordNoop,
            doInBackground = EditSaleShipmentRecordAction(selectedSaleRecord, ctx, controller),
            onPostExecute = EditSaleShipmentRecordCallback(back))
    }
}
