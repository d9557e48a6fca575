package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.SalesLines
import com.lorvilia.mobikul.pos.utils.MCLog

class UpsertSalesLineTask(
    private val data: SalesLines?,
    private val context: Context?
): () -> String {
   override fun invoke(): String {
      // a saved line (non-zero record id) is updated; a new line (record id 0) is inserted, as
      // is a null data.
      data?.let { model ->
         model.recordId.takeIf { it != 0L }?.let {
            // the line is saved: update it
            (context as BaseActivity).db.salesLinesDao().updateSalesLines(data)
         } ?: (context as BaseActivity).db.salesLinesDao().insert(data)
      } ?: run{
         // no line is given: insert
         (context as BaseActivity).db.salesLinesDao().insert(data)
      }
      MCLog.d("LOG", "KillerTask is awesome")
      return "super"
   }
}
