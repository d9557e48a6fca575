/*
 * Writes an expense together with a matching cash-out ledger row that copies the expense's date,
 * date text and amount and is stamped with the current time. The database comes from casting
 * context to BaseActivity, so a null or non-BaseActivity context throws before anything is
 * written.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.CashLedger
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.MCLedgerTypes
import com.lorvilia.mobikul.pos.utils.MCLog

class AddExpenseTask (private val context: Context?, private val data: Expense) : () -> String {
    override fun invoke(): String {
        val ledger = CashLedger()
        ledger.dateLong = data.dateLong
        ledger.timeStamp = Helper.getLongDatetime()
        ledger.cash_out = data.amount
        // Ledger text is the localized expenses label, a colon, then the type; for example, a
        // label of Expenses and a type of Rent give Expenses:Rent.
        ledger.ledger_text = "${context?.getString(R.string.expenses)}:${data.type}"
        ledger.ledger_type = MCLedgerTypes.EXPENSE.toString()
        ledger.date = data.date
        val db = (context as BaseActivity).db
        // The expense must be inserted first, because its returned key, as text, becomes the
        // ledger row's refferenceId linking the two rows.
        ledger.refferenceId =db.expensesDao().insertAll(data).toString()
        db.cashLedgerDao().insert(ledger)
        MCLog.d("LOG", "KillerTask is awesome")
        return "super"
    }
}
