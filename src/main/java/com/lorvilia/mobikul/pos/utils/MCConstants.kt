/*
 * Collects string constants used as keys. Callers use the constant names, but stored or passed
 * data is matched by the string value, so changing a value breaks reads of data written under the
 * old one.
 */
package com.lorvilia.mobikul.pos.utils

object MCConstants {

    const val RELATED_RECORD_ID = "RELATED_RECORD_ID"
    const val EXTRA_DATA = "EXTRA_DATA"
    const val KEY_IS_SALE_ORDER = "KEY_IS_SALE_ORDER"
    const val KEY_IS_SALE_ORDER_REPORT = "KEY_IS_SALE_ORDER_REPORT"
    const val KEY_IS_SIMPLIFIED_PAYMENT_RECEIPT = "KEY_IS_SIMPLIFIED_PAYMENT_RECEIPT"
    const val KEY_IS_SALE_TAX_REPORT = "KEY_IS_SALE_TAX_REPORT"
    const val KEY_IS_PURCHASE_REPORT = "KEY_IS_PURCHASE_REPORT"
    const val KEY_FAST_BILLING = "KEY_FAST_BILLING"
    /**
     * The value differs from the name here, so data written under the literal "is_edit_sale_order"
     * is read through this constant.
     */
    const val KEY_EDIT_SALE_ORDER = "is_edit_sale_order"
    const val KEY_RETURN_ORDER = "KEY_RETURN_ORDER"
    /**
     * Likewise keyed by "qty_pop", not by the constant's name.
     */
    const val KEY_ENABLE_QTY_DLG = "qty_pop"
    const val KEY_ENABLE_SIMPLIFED_PAYMENT_REPORT = "KEY_ENABLE_SIMPLIFED_PAYMENT_REPORT"
    const val KEY_ORDER_SORT = "KEY_ORDER_SORT"
    const val KEY_IS_SIGNED_OUT = "KEY_IS_SIGNED_OUT"
    const val KEY_IS_HOLDCART = "KEY_IS_HOLDCART"
    const val KEY_IS_COMPUTEED_CREDITS = "KEY_IS_COMPUTEED_CREDITS"
    const val KEY_PAYMENT_REQUEST = "KEY_PAYMENT_REQUEST"
    const val SUMMARY_SHIPMENT_REPORT = "SUMMARY_EXPENSE_REPORT"
    const val SUMMARY_SALE_REPORT = "SUMMARY_EXPENSE_REPORT"
    const val SUMMARY_EXPENSE_REPORT = "SUMMARY_EXPENSE_REPORT"
    const val CUSTOMER_CREDIT_REPORT = "SUMMARY_EXPENSE_REPORT"
    const val VENDOR_CREDIT_REPORT = "SUMMARY_EXPENSE_REPORT"
    const val SUMMARY_PURCHASE_ORDER_REPORT = "SUMMARY_EXPENSE_REPORT"
    const val SUMMARY_RETURN_REPORT = "SUMMARY_EXPENSE_REPORT"
    const val SUMMARY_SALE_PAYIN_REPORT = "SUMMARY_EXPENSE_REPORT"
    const val SUMMARY_VENDOR_PAYOUT_REPORT = "SUMMARY_EXPENSE_REPORT"
    const val SUMMARY_RETURN_PAYOUT_REPORT = "SUMMARY_EXPENSE_REPORT"
    const val SUMMARY_SALE_ORDER_REPORT = "SUMMARY_EXPENSE_REPORT"
}
