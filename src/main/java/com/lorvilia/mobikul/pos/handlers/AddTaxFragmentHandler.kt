/*
 * Handles the actions of the tax form, which it finds by tag in the activity's fragment manager.
 * save checks the Tax against that form, then adds or updates it through DataBaseController.
 * deleteTax deletes only after the warning dialog is confirmed. On success both callbacks detach
 * the form and pop the back stack, and they show a toast with the message on success or failure.
 */
package com.lorvilia.mobikul.pos.handlers

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import cn.pedant.SweetAlert.SweetAlertDialog
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.customviews.CustomWarningMsg
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Tax
import com.lorvilia.mobikul.pos.fragment.AddTaxFragment
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

/**
 * Saves and deletes the tax of the form AddTaxFragment (tag "AddTaxFragment").
 */
class AddTaxFragmentHandler(private val context: Context) {

    fun save(tax: Tax?, isEdit: Boolean) {
        // A null tax and a failed validation show the same toast.
        if (tax == null || !isValidated(tax)) {
            ToastHelper.showToast(context, context.getString(R.string.form_validation_mg), Toast.LENGTH_SHORT)
            return
        }
        val callBack = object : DataBaseCallBack {
            override fun onSuccess(result: Any?, msg: String?) {
                closeForm()
                ToastHelper.showToast(context, "" + msg, Toast.LENGTH_SHORT)
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastHelper.showToast(context, "" + msg, Toast.LENGTH_LONG)
            }
        }
        // isEdit picks update; otherwise the tax is added as new.
        if (isEdit) DataBaseController.getInstanse().updateTax(context, tax, callBack)
        else DataBaseController.getInstanse().addTax(context, tax, callBack)
    }

    fun deleteTax(tax: Tax?) {
        if (tax == null) return
        // The delete runs only from the dialog's confirm click.
        CustomWarningMsg(context, context.getString(R.string.warning), context.getString(R.string.text_delete_confrom),
            SweetAlertDialog.OnSweetClickListener {
                DataBaseController.getInstanse().deleteTax(context, tax, object : DataBaseCallBack {
                    override fun onSuccess(result: Any?, msg: String?) {
                        closeForm()
                        ToastHelper.showToast(context, "" + msg, Toast.LENGTH_SHORT)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        ToastHelper.showToast(context, "" + msg, Toast.LENGTH_LONG)
                    }
                })
            }).show((context as BaseActivity).supportFragmentManager, "tag")
    }

    /**
     * Shows the form's errors and focuses the first field in error; only an open form validates.
     */
    fun isValidated(tax: Tax): Boolean {
        // Display is switched on before the errors are read and switched off only on success, so
        // errors stay visible after a failure.
        tax.isDisplayError = true
        // A form that is missing or no longer added makes validation fail.
        val fragment = (context as BaseActivity).mSupportFragmentManager.findFragmentByTag("AddTaxFragment") as AddTaxFragment?
        if (fragment == null || !fragment.isAdded) return false
        // The name is checked before the rate, so only the first failing field gets focus: a blank
        // name and a bad rate focus the name.
        if (tax.taxNameError.isNotEmpty()) {
            fragment.binding.taxName.requestFocus()
            return false
        }
        if (tax.taxRateError.isNotEmpty()) {
            fragment.binding.taxRate.requestFocus()
            return false
        }
        // Reached only when both errors are empty.
        tax.isDisplayError = false
        return true
    }

    /**
     * Detaches the form found by tag, then pops the back stack immediately; the pop runs even when
     * the form was not found.
     */
    private fun closeForm() {
        val fm = (context as BaseActivity).mSupportFragmentManager
        fm.findFragmentByTag("AddTaxFragment")?.let {
            fm.beginTransaction().detach(it).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).commit()
        }
        fm.popBackStackImmediate()
    }
}
