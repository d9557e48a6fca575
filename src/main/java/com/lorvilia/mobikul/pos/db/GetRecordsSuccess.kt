/*
 * Success handler for the record count load: passes the RecordCounts held in moda to the callback
 * with the message "done".
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.RecordCounts
import kotlin.jvm.internal.Ref

/**
 * moda is read only when invoked; the Unit argument is unused.
 */
internal class GetRecordsSuccess(private val dataBaseCallBack: DataBaseCallBack?, private val moda: Ref.ObjectRef<RecordCounts>) : (Unit) -> Any {
    override fun invoke(p1: Unit): Any {
        if (dataBaseCallBack != null) {
            dataBaseCallBack.onSuccess(moda.element, "done")
        }
        return ""
    }
}
