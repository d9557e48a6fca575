/*
 * Runs a cash ledger lookup for one invoice reference. executeAsyncTask gets a no-op pre step, a
 * task holding the context, reference ID and ledger type, and a result step that wraps the
 * callback.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.cashLedgerOfInvoiceJob(ctx: Context?, refferenceID : String  ,ledgerType : String, dataBaseCallBack: DataBaseCallBack?) {
    executeAsyncTask(
        onPreExecute = CashLedgerOfInvoiceNoop,
        doInBackground = CashLedgerOfInvoiceTask(ctx,refferenceID,ledgerType),
        onPostExecute = CashLedgerOfInvoiceSuccess(dataBaseCallBack)
    )
}
