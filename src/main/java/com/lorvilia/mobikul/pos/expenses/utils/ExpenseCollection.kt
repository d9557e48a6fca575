package com.lorvilia.mobikul.pos.expenses.utils

import com.lorvilia.mobikul.pos.db.entity.Expense

/**
 * A group of expenses (one day's, in the weekly list) and their summed amount.
 */
class ExpenseCollection(val expenses: List<Expense?>) {
    /** Sum of the amounts; a missing or unreadable amount counts as 0. */
    val totalExpense: Double
        get() = expenses.sumOf { it?.amount?.toDoubleOrNull() ?: 0.0 }
}
