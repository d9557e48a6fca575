/*
 * Merges the activity's loaded payment records into one sales-payment record, stores it in
 * PosApplication.paymentObjects and opens the receipt print screen with is_payment set. The first
 * lambda signals requestDidStart; the second calls requestDidFinish and then builds and hands off
 * the merged record.
 */
package com.lorvilia.mobikul.pos.payments

import android.content.Intent
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.printPreviews.WebPaymentReciptPagePrintActivity
import com.lorvilia.mobikul.pos.activity.stock.PaymentRecordTypes
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.runPaymentRecordJob(activity: ActivityPaymetnRecord) = executeAsyncTask({
    activity.requestDidStart()
}, {
    activity.requestDidFinish()
    val newRecord = PaymentsRecord()
    newRecord.recordType = PaymentRecordTypes.SALES_PAYMENT.toString()
    // The date fields come from the first record only and are null when the list is null or empty.
    newRecord.dateLong = activity.paymentsRecords?.getOrNull(0)?.paymentsRecord?.dateLong
    newRecord.date = activity.paymentsRecords?.getOrNull(0)?.paymentsRecord?.date
    activity.paymentsRecords?.forEach {
        // The customer id is overwritten on each pass, so the last record's customer wins: records
        // for customers 5 then 7 give "7".
        newRecord.customerId = it.customer?.customerId?.toString()
        // The first record's payment list is copied, and later records' payments are appended
        // to the copy.
        if (newRecord.payments != null) {
            newRecord.payments.addAll(it.payments)
        } else {
            newRecord.payments = it.payments?.toMutableList()
        }
    }
        // The merged record is passed through this application-wide field, not the intent, and is
        // set before the activity is started.
        PosApplication.paymentObjects = newRecord
    val intent = Intent(BaseActivity.context, WebPaymentReciptPagePrintActivity::class.java)
    intent.putExtra("is_payment", true)
    BaseActivity.context.startActivity(intent)
}, {
})
