/*
 * After a sales line upsert succeeds, passes the line to the optional callback with an empty
 * message and returns an empty string.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.db.entity.SalesLines
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class UpsertSalesLineSuccess(
    private val dataBaseCallBack: DataBaseCallBack?,
    private val data: SalesLines?
): (String) -> Any {
   override fun invoke(res: String): Any {
      dataBaseCallBack?.onSuccess(data, "")
      return ""
   }
}
