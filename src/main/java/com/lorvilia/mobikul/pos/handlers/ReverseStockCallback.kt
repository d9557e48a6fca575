/*
 * Forwards a stock reversal result to the wrapped callback, turning a failure into a success with
 * empty strings, so the wrapped callback hears success either way.
 */
package com.lorvilia.mobikul.pos.handlers

import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class ReverseStockCallback(private val callback: DataBaseCallBack?) : DataBaseCallBack {
    override fun onSuccess(responseData: Any?, successMsg: String?) {
        callback?.onSuccess(responseData, successMsg)
    }

    override fun onFailure(errorCode: Int, errorMsg: String?) {
        callback?.onSuccess("", "")
    }
}
