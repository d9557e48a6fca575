/*
 * Lists record types, and its toString gives the string passed as the query filter and stored as
 * record_type.
 */
package com.lorvilia.mobikul.pos.activity.stock

enum class RecordTypes {
    SALES, SALES_ORDER, STOCK_ORDER, SHIPMENT;
    /**
     * Each constant maps to its name in lowercase, e.g. STOCK_ORDER gives "stock_order".
     */
    override fun toString(): String {
        super.toString()
        when (this) {
            SALES -> return "sales"
            SALES_ORDER -> return "sales_order"
            STOCK_ORDER -> return "stock_order"
            SHIPMENT -> return "shipment"
        }
    }
}
