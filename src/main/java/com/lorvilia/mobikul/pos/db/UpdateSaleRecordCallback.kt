/*
 * Ignores its input, passes the held record list, even if null, to the optional callback with an
 * empty message, and returns "".
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class UpdateSaleRecordCallback(private val dataBaseCallBack: DataBaseCallBack?, private val data: List<SalesRecord>?) : (Unit?) -> String {
    override fun invoke(it: Unit?): String {
        dataBaseCallBack?.onSuccess(data, "")
        return ""
    }
}
