/*
 * Background step of the date-range cash history lookup: queries cash drawer rows between the two
 * dates held in references and stores them where CashHistoryBtwDateSuccess reads them.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel
import com.lorvilia.mobikul.pos.utils.MCLog
import kotlin.jvm.internal.Ref

internal class CashHistoryBtwDateTask(private val data: Ref.ObjectRef<List<CashDrawerModel>>, private val context: Context?, private val d1: Ref.ObjectRef<String>, private val d2: Ref.ObjectRef<String>) : Function0<String> {
    override fun invoke(): String {
        // The context must be a BaseActivity, because the database comes from it; a null or other
        // context makes the cast throw.
        data.element = (context as BaseActivity).db.cashDrawerDao().getAllBtwDate(d1.element, d2.element)
        MCLog.d("LOG", "KillerTask is awesome" + d1.element + "," + d2.element)
        return "super"
    }
}
