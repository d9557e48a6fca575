/*
 * Loads orders between the two dates held in the shared references d1 and d2 into a shared list
 * that OrderBtwDateSuccess hands on. If the filter_credit preference is on and isOrder is false,
 * the credit-only query runs. Otherwise the general date query receives isOrder.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.utils.MCLog

import kotlin.jvm.internal.Ref

class OrderBtwDateQuery(private val isOrder: Boolean, private val data: Ref.ObjectRef<ArrayList<OrderEntity>>,
                         private val context: Context?,
                         private val d1: Ref.ObjectRef<String>,
                         private val d2: Ref.ObjectRef<String>) : () -> String {

    override fun invoke(): String {



        // For example, filter_credit true with isOrder true still takes the else branch into
        // getAllBtwDates, so the credit filter applies only to the non-order case.
        if (Prefs.getBoolean("filter_credit", false) && !isOrder)
            // A null context makes the safe-call chain yield null, and the cast to ArrayList then
            // throws, as it also does for a non-ArrayList result.
            data.element = (context as BaseActivity?)?.db?.orderDao()
                ?.getAllBtwDatesCredit(d1.element, d2.element) as ArrayList<OrderEntity>
        else
            data.element = (context as BaseActivity?)?.db?.orderDao()
                ?.getAllBtwDates(d1.element, d2.element, isOrder) as ArrayList<OrderEntity>

        MCLog.d("LOG", "KillerTask is awesome")
        // This marker is passed to the success handler, which ignores it.
        return "super"
    }

}
