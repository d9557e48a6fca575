/*
 * Writes the given payment record through the activity's payment record DAO and returns a fixed
 * string. The context must be a BaseActivity, or the cast throws.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.utils.MCLog

internal class UpdatePaymentRecordAction(private val context: Context?,private val data: PaymentsRecord): () -> String {
    override fun invoke(): String {
        (context as BaseActivity).db.paymentsRecordDao().updateRecord(data)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}
