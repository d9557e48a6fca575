/*
 * Shows a modal dialog where the user types an expense type name, either to create a new
 * ExpenseType or to rename the one passed in. onCreate picks the mode once: a non-null expenseType
 * fills the category field, relabels the confirm button and sets isUpdate. onClick reads isUpdate
 * to choose between updateExpenseType and addExpenseTypes on DataBaseController. After a non-empty
 * save, the dialog dismisses itself and passes the entered text to callback.onOkay.
 */
package com.lorvilia.mobikul.pos.expenses

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.customviews.ActionCallback
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.ExpenseType
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class CustomDialodAddExpenseType(context: Context, var expenseType: ExpenseType?, var callback: ActionCallback) : Dialog(context), View.OnClickListener {
    var ctx: Context = context
    var d: Dialog? = null
    var yes: Button? = null
    var remove: Button? = null
    /**
     * Set only in onCreate when expenseType is non-null, so a new entry keeps it false and takes
     * the insert path in onClick.
     */
    var isUpdate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taps outside do not close the dialog, so it closes only through the buttons wired at the
        // end of onCreate.
        setCanceledOnTouchOutside(false)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.new_category)
        yes = findViewById<View>(R.id.Yes) as Button?
        if(expenseType!=null){
            yes?.text=context?.getString(R.string.update)
            val edCat:EditText?= findViewById(R.id.category)
            edCat?.setText(expenseType?.type)
            isUpdate =true
        }


        yes?.setOnClickListener(this)
        findViewById<View>(R.id.Cancel).setOnClickListener(this)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.Yes -> if (isUpdate){
                val expense_cat:EditText?=findViewById(R.id.category)
                val expenseCat: String = expense_cat!!.text.toString()
                val isEmpty: Boolean = (expenseCat.isEmpty())

                if (!isEmpty) {
                    // This changes the passed-in object in place, so the caller's ExpenseType
                    // reference also carries the new name.
                    expenseType?.type=expenseCat
                    // Both callback methods are empty, so the dialog closes and reports success
                    // once this call returns, with no look at its outcome.
                    DataBaseController.getInstanse().updateExpenseType(ctx, expenseType!!, object : DataBaseCallBack {
                        override fun onFailure(errorCode: Int, errorMsg: String?) {
                        }

                        override fun onSuccess(responseData: Any?, successMsg: String?) {
                        }

                    })
                    dismiss()
                    callback.onOkay(expenseCat)
                } else {
                    // Whitespace-only text is not empty and is saved; only a truly empty field
                    // shows this toast.
                    ToastHelper.showToast(context, context?.getString(R.string.form_validation_mg) , Toast.LENGTH_SHORT)
                }

            }else{
                val expense_cat:EditText?=findViewById(R.id.category)
                val expenseCat: String = expense_cat!!.text.toString()
                val isEmpty: Boolean = (expenseCat.isEmpty())

                // In add mode an empty name just leaves the dialog open, with no toast.
                if (!isEmpty) {


                    DataBaseController.getInstanse().addExpenseTypes(ctx, ExpenseType(expenseCat), object : DataBaseCallBack {
                        override fun onFailure(errorCode: Int, errorMsg: String?) {
                        }

                        override fun onSuccess(responseData: Any?, successMsg: String?) {
                        }

                    })
                    dismiss()
                    callback.onOkay(expenseCat)
                }

            }

            // Cancel closes the dialog without notifying callback.
            R.id.Cancel -> dismiss()

            else -> {
                callback.onCancel(null)
                dismiss()
            }
        }
    }


}
