/*
 * Gathers table counts from the activity's database and the last invoice number from shared
 * preferences into one RecordCounts object. It writes into the object already held by the shared
 * reference instead of replacing it.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.model.RecordCounts
import kotlin.jvm.internal.Ref

/**
 * Fills the RecordCounts already held in counts, so the caller must set it before running.
 */
internal class GetRecordsTask(private val counts: Ref.ObjectRef<RecordCounts>, private val context: Context?) : () -> Unit {
    /**
     * Runs the queries one after another on the calling thread and does not wrap them in a
     * transaction.
     */
    override fun invoke() {

        // A null context, or one that is not a BaseActivity, makes this cast throw. The false and
        // true flags give two separate counts from the same customer DAO.
        counts.element.customerCount = (context as BaseActivity).db.customerDao().getCount(false)
        counts.element.vendorCount = (context as BaseActivity).db.customerDao().getCount(true)
        counts.element.productCount = (context as BaseActivity).db.productDao().count
        counts.element.categoryCount = (context as BaseActivity).db.categoryDao().count
        counts.element.optionsCount = (context as BaseActivity).db.optionDao().count
        counts.element.floors = (context as BaseActivity).db.floorDao().count
        counts.element.taxCount = (context as BaseActivity).db.taxDao().count
        val availableInv = AppSharedPref.getLastInvNumber(context)
        // The stored last invoice number is widened to Long.
        counts.element.lastInvoice = availableInv.toLong()
    }

}
