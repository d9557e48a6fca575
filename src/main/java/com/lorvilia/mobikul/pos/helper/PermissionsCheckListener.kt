/*
 * Turns a Dexter multi-permission report into one success or failure signal on the supplied
 * callback. When Dexter asks for a rationale, it continues the request straight away.
 */
package com.lorvilia.mobikul.pos.helper

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.lorvilia.mobikul.pos.interfaces.PermissionCallBack

class PermissionsCheckListener(private val callBack: PermissionCallBack) : MultiplePermissionsListener{
    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // A null report produces no callback at all.
        if (report == null) return
        when {
            report.areAllPermissionsGranted() -> {
                callBack.onSuccess()
            }
            // Permanent denial and ordinary denial both end in onFailed, so the callback cannot
            // tell them apart.
            report.isAnyPermissionPermanentlyDenied -> {
                callBack.onFailed()
            }
            else -> {
                callBack.onFailed()
            }
        }
    }
    
    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
        token?.continuePermissionRequest()
    }
}
