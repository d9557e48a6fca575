/*
 * Saves an edited sale record with its lines. It updates the record row, deletes every line stored
 * under its record id, and inserts again only the lines whose quantity is above zero; a null
 * quantity counts as 0.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.utils.MCLog

class UpdateSaleRecordWithLinesTask(
   private val context: Context?,
   private val data: SalesRecord?
) : () -> String {
   /**
    * The context must be a BaseActivity, whose db supplies all three DAOs.
    */
   override fun invoke(): String {
      (context as BaseActivity).db.salesRecordDao().updateRecord(data)
      (context as BaseActivity).db.salesLinesDao()
         .deleteRelatedLines(data?.recordId?.toString())
      (context as BaseActivity).db.salesLinesDao()
         .insertAll(if (data != null) data.salesLines?.filter { (it.quantity?.toDouble() ?: 0.0) > 0.0 } else null)
      MCLog.d("LOG", "KillerTask is awesome")
      return "super"
   }
}
