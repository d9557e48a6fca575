/*
 * Names the kinds of payment record, and its toString gives the string each one is stored as.
 */
package com.lorvilia.mobikul.pos.activity.stock

enum class PaymentRecordTypes {
    SALES_PAYMENT, RETURN_PAYMENT, VENDOR_PAYMENT, CUSTOMER_BULK_PAYMENT,
    VENDOR_BULK_PAYMENT, PAYMENT_ALLOCATION ;
    /**
     * The result of the super call is dropped; the exhaustive when returns for every constant. The
     * first three map to PAYIN or PAYOUT names, e.g. VENDOR_PAYMENT gives "VENDOR_PAYOUT".
     */
    override fun toString(): String {
        super.toString()
        when (this) {
            SALES_PAYMENT -> return "SALES_PAYIN"
            RETURN_PAYMENT -> return "RETURN_PAYOUT"
            VENDOR_PAYMENT -> return "VENDOR_PAYOUT"
            CUSTOMER_BULK_PAYMENT -> return "CUSTOMER_BULK_PAYMENT"
            VENDOR_BULK_PAYMENT -> return "VENDOR_BULK_PAYMENT"
            PAYMENT_ALLOCATION -> return "PAYMENT_ALLOCATION"
        }
    }
}
