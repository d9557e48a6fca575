/*
 * Success callback for saving a shipment record. It passes the record it was built with to the
 * optional callback.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

internal class AddShipmnetRecordSuccessHandler(private val dataBaseCallBack: DataBaseCallBack?, private val data: SalesRecord?) : (String) -> Any {
    override fun invoke(it: String): Any {
        dataBaseCallBack?.onSuccess(data, "")
        return ""
    }
}
