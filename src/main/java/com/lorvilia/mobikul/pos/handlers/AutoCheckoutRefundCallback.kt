/*
 * Callback for linking a refund to its returned order; both outcomes are ignored.
 */
package com.lorvilia.mobikul.pos.handlers

import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class AutoCheckoutRefundCallback : DataBaseCallBack {
    override fun onFailure(errorCode: Int, errorMsg: String) {

    }

    override fun onSuccess(responseData: Any, successMsg: String) {
    }


}
