/*
 * On confirmation, dismisses the alert, sets KEY_IS_COMPUTEED_CREDITS to false and restarts the
 * app through dbcsv.context.
 */
package com.lorvilia.mobikul.pos.handlers

import cn.pedant.SweetAlert.SweetAlertDialog
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.helper.Helper

class ImportDBCSVRestartClickListener(private val dbcsv: OtherActivityHandler.ImportDBCSV) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog?) {
        sweetAlertDialog?.dismiss()
        Prefs.putBoolean("KEY_IS_COMPUTEED_CREDITS", false)
        Helper.restartApp(dbcsv.context)
    }

}
