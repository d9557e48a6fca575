/*
 * After a sale record update succeeds, passes the saved SalesRecord to the optional callback with
 * an empty message; it ignores the task's result string and returns an empty string.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class UpdateSaleRecordWithLinesSuccess(
    private val dataBaseCallBack: DataBaseCallBack?,
    private val data: SalesRecord?
): (String) -> Any {
   override fun invoke(res: String): Any {
      dataBaseCallBack?.onSuccess(data, "")
      return ""
   }
}
