/*
 * Completes a successful JSON export: it closes the shared progress alert, can show a success
 * dialog with the zip path, can open a share intent for that zip, and then reports success to the
 * optional callback.
 */
package com.lorvilia.mobikul.pos.handlers

import cn.pedant.SweetAlert.SweetAlertDialog
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.SweetAlertBox
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class ExportDBJsonSuccessCallback(private val needShoeDialog: Boolean, private val handler: OtherActivityHandler, private val isShare: Boolean, private val callaback: DataBaseCallBack?) : (Unit) -> String {
    override fun invoke(it: Unit): String {
        SweetAlertBox.getInstance().dissmissSweetAlert()
        if (needShoeDialog) {
            SweetAlertDialog(handler.context, SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText(handler.context.getString(R.string.db_exported))
                    .setContentText("Path- " + handler.backupDBPath + "/mc_pos_json_data.zip")
                    .setConfirmText(handler.context.getResources().getString(R.string.dialog_ok))
                    .setConfirmClickListener { it.dismissWithAnimation() }
                    .show()
        }
        // Sharing does not depend on needShoeDialog, so the dialog and the share intent can both
        // appear.
        if (isShare) {
            Helper.startFileShareIntent(handler.context, handler.backupDBPath + "/mc_pos_json_data.zip")
        }

        callaback?.onSuccess("", "")
        // The empty return value carries no result; success reaches callers only through
        // callaback.
        return ""
    }
}
