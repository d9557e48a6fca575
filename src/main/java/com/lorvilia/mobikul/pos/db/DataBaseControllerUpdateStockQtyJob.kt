/*
 * Starts a stock quantity update for a list of products on the given coroutine scope, passing
 * executeAsyncTask an empty pre-step, the task that rewrites each product's quantity and a
 * callback that reports success.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateStockQtyJob(
  ctx: Context,
  product: List<Product>?,
  isReturnQty: Boolean,
  isIncresae: Boolean,
  dataBaseCallBack: DataBaseCallBack?
) {
   // The task returns Unit?, which matches the callback's parameter type.
   this.executeAsyncTask(
      onPreExecute = DataBaseControllerUpdateStockQtyJobEmpty,
      doInBackground = DataBaseControllerUpdateStockQtyJobTask(ctx, product, isReturnQty, isIncresae) ,
      onPostExecute = DataBaseControllerUpdateStockQtyJobCallback(dataBaseCallBack)
   )
}
