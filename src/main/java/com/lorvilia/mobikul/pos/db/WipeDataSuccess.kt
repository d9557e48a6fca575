/*
 * After a data wipe, reports the given product list to the optional callback together with the
 * localized "data saved" message. It then returns an empty string, whatever result string the task
 * produced.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class WipeDataSuccess(
    private val dataBaseCallBack: DataBaseCallBack?,
    private val data: List<Product>?,
    private val context: Context?
): (String) -> Any {
   override fun invoke(result: String): Any {
      dataBaseCallBack?.onSuccess(data, context?.getString(R.string.text_data_saved_msg))
      return ""
   }
}
