/*
 * A DataBaseCallBack that, on success and on failure alike, sets the "is_edit_invoice" preference
 * to true when the shared BooleanRef holds true at callback time; otherwise it changes nothing.
 */
package com.gartevel.pos.payments

import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import kotlin.jvm.internal.Ref

class EditInvoicePlaceOrderCallback(private val isEditInvoice: Ref.BooleanRef) : DataBaseCallBack {
    override fun onSuccess(responseData: Any?, successMsg: String?) {
        if (isEditInvoice.element) {
            Prefs.putBoolean("is_edit_invoice", true)
        }
    }

    override fun onFailure(errorCode: Int, errorMsg: String?) {
        if (isEditInvoice.element) {
            Prefs.putBoolean("is_edit_invoice", true)
        }
    }

}
