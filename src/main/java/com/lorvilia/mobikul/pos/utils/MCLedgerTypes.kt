/*
 * Enumerates the ledger types and gives each a display label through toString.
 */
package com.lorvilia.mobikul.pos.utils

import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R

enum class MCLedgerTypes {
    EXPENSE,
    SALES_PAY_IN,
    WENDOR_PAY_OUT,
    RETURN_PAYOUT,
    SALE_ENTRY,
    SALE_RETURN_ENTRY,
    PURCHASE_ENTRY,
    RETURN_DELETE_ADJUST,
    OTHER,
    DELETE_ADJUST;


    /**
     * Six labels come from string resources through PosApplication and four are fixed English
     * text. Because toString returns a label, store or compare by name, since valueOf needs the
     * constant name.
     */
    override fun toString(): String {

        return when (this) {
            EXPENSE ->PosApplication.getInsntance().getString(R.string.expenses)
            SALES_PAY_IN -> PosApplication.getInsntance().getString(R.string.text_sale_pain)
            WENDOR_PAY_OUT -> PosApplication.getInsntance().getString(R.string.vendor_pay_out)
            RETURN_PAYOUT -> PosApplication.getInsntance().getString(R.string.return_pay_out)
            SALE_ENTRY -> PosApplication.getInsntance().getString(R.string.sales)
            SALE_RETURN_ENTRY -> "Sale return"
            PURCHASE_ENTRY -> "Purchase "
            RETURN_DELETE_ADJUST -> "Deleted return"
            DELETE_ADJUST -> "Delete Adjust"
            OTHER->PosApplication.getInsntance().getString(R.string.text_others)
        }

    }
}
