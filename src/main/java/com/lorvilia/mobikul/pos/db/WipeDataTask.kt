package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.utils.MCLog

class WipeDataTask(
    private val context: Context?,
    private val d1: String?,
    private val d2: String?,
    private val dayFrom: String?,
    private val dayTo: String?
): () -> String {
   /**
    * Deletes order rows between d1 and d2 (their date_long range) and cash drawer and expense rows
    * between dayFrom and dayTo (the same days); no other table is touched.
    */
   override fun invoke(): String {
      (context as BaseActivity).db.cashDrawerDao().deleteBetween(dayFrom, dayTo)
      (context as BaseActivity).db.orderDao().deleteBetween(d1, d2)
      (context as BaseActivity).db.expensesDao().deleteBetween(dayFrom, dayTo)
      MCLog.d("LOG", "KillerTask is awesome")
      return "super"
   }
}
