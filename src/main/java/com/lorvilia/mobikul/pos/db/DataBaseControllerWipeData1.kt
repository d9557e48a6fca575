package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.utils.MCLog

class DataBaseControllerWipeData1(
    private val context: Context?,
    private val d1: String?,
    private val d2: String?
): () -> String {
   /**
    * Deletes cash drawer, order and expense rows between d1 and d2; no other table is touched.
    */
   override fun invoke(): String {
      (context as BaseActivity).db.cashDrawerDao().deleteBetween(d1, d2)
      (context as BaseActivity).db.orderDao().deleteBetween(d1, d2)
      (context as BaseActivity).db.expensesDao().deleteBetween(d1, d2)
      MCLog.d("LOG", "KillerTask is awesome")
      return "super"
   }
}
