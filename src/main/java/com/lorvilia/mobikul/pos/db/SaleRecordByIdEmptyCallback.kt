/*
 * A DataBaseCallBack that ignores both success and failure, for calls whose outcome nobody needs.
 */
package com.lorvilia.mobikul.pos.db

import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

internal class SaleRecordByIdEmptyCallback : DataBaseCallBack {
    override fun onSuccess(responseData: Any?, successMsg: String?) {}

    override fun onFailure(errorCode: Int, errorMsg: String?) {}
}
