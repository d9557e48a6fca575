/*
 * Opens AddOptionFragment through openForm, edits its value rows through the form property, and
 * saves or deletes the option through DataBaseController. Saving validates first, drops value rows
 * without a name, then picks updateOption or addOption by the edit flag. Both success paths close
 * the form through closeForm, while failures only show a toast and leave the form open.
 */
package com.lorvilia.mobikul.pos.handlers

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import cn.pedant.SweetAlert.SweetAlertDialog
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.OptionsActivity
import com.lorvilia.mobikul.pos.customviews.CustomWarningMsg
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.OptionValues
import com.lorvilia.mobikul.pos.db.entity.Options
import com.lorvilia.mobikul.pos.fragment.AddOptionFragment
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

/**
 * Options screen actions: the option list, the AddOptionFragment form (tag "AddOptionFragment")
 * and its option-value rows. The context must be an OptionsActivity.
 */
class OptionHandler(private val context: Context) {

    /**
     * The form is looked up by tag each time; the value-row methods do nothing when no form is
     * showing.
     */
    private val form: AddOptionFragment?
        get() = (context as OptionsActivity).mSupportFragmentManager.findFragmentByTag("AddOptionFragment") as AddOptionFragment?

    fun addOption(option: Options?) {
        // Always opens a new Options() with edit set to false.
        openForm(context, (context as OptionsActivity).binding.optionFl, AddOptionFragment(), Options(), false)
    }

    fun onClickOption(option: Options?) {
        // openForm ignores a second tap while an AddOptionFragment is already added.
        openForm(context, (context as OptionsActivity).binding.optionFl, AddOptionFragment(), option, true)
    }

    fun addOptionValue() {
        form?.addValue(OptionValues())
    }

    fun removeOption(value: OptionValues?) {
        form?.removeValue(value)
    }

    fun saveOption(option: Options?, edit: Boolean) {
        // A null option, or one that fails isValidated, is neither saved nor closed.
        if (option == null || !isValidated(option)) {
            ToastHelper.showToast(context, context.getString(R.string.form_validation_mg), Toast.LENGTH_SHORT)
            return
        }
        // Blank value rows are dropped before saving; for example, rows "Red", "" and " " leave
        // only "Red", and a null list stays null.
        option.optionValues = option.optionValues?.filter { !it.optionValueName.isNullOrBlank() }
        val callBack = object : DataBaseCallBack {
            override fun onSuccess(result: Any?, msg: String?) {
                closeForm()
                ToastHelper.showToast(context, "" + msg, Toast.LENGTH_SHORT)
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastHelper.showToast(context, "" + msg, Toast.LENGTH_LONG)
            }
        }
        // Adding and editing share one callback, so both end the same way.
        if (edit) DataBaseController.getInstanse().updateOption(context, option, callBack)
        else DataBaseController.getInstanse().addOption(context, option, callBack)
    }

    fun deleteOption(option: Options?) {
        if (option == null) return
        CustomWarningMsg(context, context.getString(R.string.warning), context.getString(R.string.text_delete_confrom),
            SweetAlertDialog.OnSweetClickListener {
                DataBaseController.getInstanse().deleteOption(context, option, object : DataBaseCallBack {
                    override fun onSuccess(result: Any?, msg: String?) {
                        // closeForm pops the back stack even when no AddOptionFragment is found.
                        closeForm()
                        ToastHelper.showToast(context, "" + msg, Toast.LENGTH_SHORT)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        ToastHelper.showToast(context, "" + msg, Toast.LENGTH_LONG)
                    }
                })
            }).show((context as OptionsActivity).supportFragmentManager, "tag")
    }

    fun isValidated(option: Options): Boolean {
        // Errors are switched on while checking so that the form can show them, and switched off
        // again only when the option passes.
        option.setDisplayError(true)
        // A missing or detached form counts as invalid, so the save is refused.
        val fragment = form ?: return false
        if (!fragment.isAdded) return false
        if (option.optionNameError.isNotEmpty()) {
            // Focus moves to the name field so the error is visible.
            fragment.binding.optionName.requestFocus()
            return false
        }
        option.setDisplayError(false)
        return true
    }

    private fun closeForm() {
        val fm = (context as OptionsActivity).mSupportFragmentManager
        fm.findFragmentByTag("AddOptionFragment")?.let {
            // The form is detached in its own transaction with a close transition, and then
            // popBackStackImmediate reverses the openForm transaction.
            fm.beginTransaction().detach(it).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).commit()
        }
        fm.popBackStackImmediate()
    }
}
