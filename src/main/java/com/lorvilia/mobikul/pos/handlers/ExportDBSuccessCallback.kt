/*
 * Completes a successful CSV export by dismissing the shared progress alert, showing a success
 * dialog that names the zip under handler.backupDBPath when needShoeDialog is set, and then
 * calling the optional callback's onSuccess with empty strings.
 */
package com.lorvilia.mobikul.pos.handlers

import cn.pedant.SweetAlert.SweetAlertDialog
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.SweetAlertBox
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class ExportDBSuccessCallback(private val needShoeDialog: Boolean, private val handler: OtherActivityHandler, private val callaback: DataBaseCallBack?) : (Unit) -> String {
    override fun invoke(it: Unit): String {
        SweetAlertBox.getInstance().dissmissSweetAlert()
        if (needShoeDialog) {
            SweetAlertDialog(handler.context, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(handler.context.getString(R.string.db_exported))
                .setContentText("Path- " + handler.backupDBPath + "/mc_pos_csv_data.zip")
                .setConfirmText(handler.context.getResources().getString(R.string.dialog_ok))
                .setConfirmClickListener { it.dismissWithAnimation() }
                .show()
        }
        callaback?.onSuccess("", "")
        return ""
    }
}
