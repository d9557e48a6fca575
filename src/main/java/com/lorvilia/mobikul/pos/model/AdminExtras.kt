/*
 * Holds document titles and a payment request message, mapped to JSON keys by Gson's
 * SerializedName and Serializable for Java serialization. Every string defaults to empty, and id,
 * which has no annotation, uses its field name.
 */
package com.lorvilia.mobikul.pos.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AdminExtras : Serializable {

    var id: Int = 0

    @SerializedName("extra_id")
    var extra_id: String = ""

    @SerializedName("invoice_title")
    var invoice_title: String = ""

    @SerializedName("order_title")
    var order_title: String = ""

    @SerializedName("purchase_order_title")
    var purchase_order_title: String = ""

    @SerializedName("shipment_title")
    var shipment_title: String = ""

    @SerializedName("vendor_payout_title")
    var vendor_payout_title: String = ""

    @SerializedName("customer_payIn_title")
    var customer_payIn_title: String = ""

    /**
     * The property name differs from the JSON key; Gson reads and writes return_invoice_title.
     */
    @SerializedName("return_invoice_title")
    var retunr_invoice_title: String = ""

    @SerializedName("return_payout_title")
    var return_payout_title: String = ""

    @SerializedName("payment_request_msg")
    var payment_request_msg: String = ""

}
