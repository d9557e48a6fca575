/*
 * Dialog for entering a new expense with an amount, a type chosen from a spinner, and an
 * accounting date. onCreate fills the date with today's date and loads the expense types from
 * DataBaseController into the spinner. Choosing an item copies the type's name into the
 * selectedType TextView. On submit, onClick builds an Expense from the amount, selectedType and
 * date views, saves it, and reports success through the ActionCallback.
 */
package com.lorvilia.mobikul.pos.expenses

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.customviews.ActionCallback
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.db.entity.ExpenseType
import com.lorvilia.mobikul.pos.expenses.utils.DateUtil
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.showDatePicker

/**
 * ctx is the Context passed to Dialog. It is also cast to BaseActivity for the date picker.
 */
class CustomDialodAddExpense(context: Context, callback: ActionCallback) : Dialog(context), View.OnClickListener {
    var callback: ActionCallback
    var ctx: Context
    var d: Dialog? = null
    var yes: Button? = null
    var remove: Button? = null

    init {
        this.callback = callback
        this.ctx = context
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the buttons close the dialog, not a tap outside it.
        setCanceledOnTouchOutside(false)
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.new_expense)
        yes = findViewById(R.id.btnSubmitException)
        if (yes != null) {
            yes!!.setOnClickListener(this)
        }
        val accountingDate = findViewById<TextView>(R.id.tvAccountingDate)
        if(accountingDate!=null){

            accountingDate.apply {

                // Defaults to today. The text of this view becomes Expense.date at submit.
                text = DateUtil.getCurrentDate()

                // Opens a dd-MM-yyyy date picker, which requires ctx to be a BaseActivity or the
                // cast throws.
                setOnClickListener {
                    (ctx as BaseActivity).showDatePicker(
                        "dd-MM-yyyy") {
                        this.text = it
                    }
                }
            }


        }

        findViewById<View>(R.id.not_remember).setOnClickListener(this)

        // The spinner is filled only when this callback succeeds, so until then it has no items.
        DataBaseController.getInstanse().getExpenseTypes(ctx, object: DataBaseCallBack{
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                // The response is assumed to be a list of ExpenseType. The adapter displays each
                // item through its toString.
                val expenses = responseData as ArrayList<ExpenseType>

                val expensetypes =
                    ArrayAdapter<Any?>(ctx, android.R.layout.simple_spinner_item, expenses as List<Any?>)
                expensetypes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                findViewById<Spinner>(R.id.expenseTypeSpinner).adapter=expensetypes
                val listener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
                        // The selected type's name goes into selectedType, which is the value
                        // onClick saves as Expense.type, not the spinner item itself.
                        val selectedExpense: ExpenseType =
                            parent.selectedItem as ExpenseType
                        val selected_type_text = findViewById<TextView>(R.id.selectedType)
                        if (selected_type_text != null) {
                            selected_type_text.text = selectedExpense.type
                        }
                    }
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
                findViewById<Spinner>(R.id.expenseTypeSpinner).onItemSelectedListener = listener

            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
            }

        })

        // Tapping anywhere in the category row opens the spinner's dropdown.
        val expensecategoriContainer = findViewById<RelativeLayout>(R.id.expensecategoriContainer)
        if(expensecategoriContainer!=null){
            expensecategoriContainer.setOnClickListener{
                val spinner = findViewById<Spinner>(R.id.expenseTypeSpinner)
                spinner?.performClick()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSubmitException -> {
                val amount = findViewById<EditText>(R.id.amount).text.toString()
                val type = findViewById<TextView>(R.id.selectedType).text.toString()
                val person  = Expense()
                person.amount=amount
                person.type=type
                person.date=findViewById<TextView>(R.id.tvAccountingDate).text.toString()
                DataBaseController.getInstanse().addExpense(
                    ctx, person, object : DataBaseCallBack {
                        override fun onSuccess(responseData: Any?, successMsg: String?) {
                            // The caller receives whatever the database layer returns for the
                            // saved expense.
                            callback.onOkay(responseData)
                        }
                        override fun onFailure(errorCode: Int, errorMsg: String?) {
                        }
                    }
                )
                dismiss()
            }
            // Leaves the dialog open and passes null to onForgotPassword.
            R.id.not_remember -> callback.onForgotPassword(null)
            else -> {
                // Any other view routed to this listener cancels with the string "null" and closes
                // the dialog.
                callback.onCancel("null")
                dismiss()
            }
        }
    }

}
