package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.SalesLines
import com.lorvilia.mobikul.pos.utils.MCLog

class DataBaseControllerUpsertSalesLine1(
    private val data: SalesLines?,
    private val context: Context?
): () -> String {
   override fun invoke(): String {
      // recordId.let always runs, so any non-null line is updated; insert is reached only when
      // data is null.
      data?.let { model ->
         model.recordId.let {
            // a line is given: update it
            (context as BaseActivity).db.salesLinesDao().updateSalesLines(data)
         }
      } ?: run{
         // no line is given: insert
         (context as BaseActivity).db.salesLinesDao().insert(data)
      }
      MCLog.d("LOG", "KillerTask is awesome")
      return "super"
   }
}
