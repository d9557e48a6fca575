package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.model.RecordCounts
import kotlin.jvm.internal.Ref

/**
 * Fills the RecordCounts already held in moda, so the caller must set it before running.
 */
internal class GetRecordsTask(private val moda: Ref.ObjectRef<RecordCounts>, private val context: Context?) : () -> Unit {
    override fun invoke() {

        // context must be a BaseActivity or the cast throws; the true flag selects vendors over
        // customers.
        moda.element.customerCount = (context as BaseActivity).db.customerDao().getCount(false)
        moda.element.vendorCount = (context as BaseActivity).db.customerDao().getCount(true)
        moda.element.productCount = (context as BaseActivity).db.productDao().count
        moda.element.categoryCount = (context as BaseActivity).db.categoryDao().count
        moda.element.optionsCount = (context as BaseActivity).db.optionDao().count
        moda.element.floors = (context as BaseActivity).db.floorDao().count
        moda.element.taxCount = (context as BaseActivity).db.taxDao().count
        val availableInv = AppSharedPref.getLastInvNumber(context)
        moda.element.lastInvoice = availableInv.toLong()
    }

}
