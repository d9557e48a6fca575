/*
 * Gson-mapped, Serializable bag of extra item, order and customer fields. Gson builds it through
 * the no-arg constructor, so keys absent from the JSON keep the defaults shown.
 */
package com.lorvilia.mobikul.pos.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Extras : Serializable {

    var id: Int = 0

    @SerializedName("extra_id")
    var extra_id: String = ""

    @SerializedName("vatNumber")
    var vatNumber: String = ""

    @SerializedName("sort")
    var sort: String = ""

    /**
     * Defaults to "Piece" when the JSON omits unit.
     */
    @SerializedName("unit")
    var unit: String = "Piece"

    @SerializedName("invoice_id")
    var invoice_id: String = ""

    @SerializedName("order_id")
    var order_id: String = ""

    @SerializedName("profit")
    var profit: String = "0.0"

    /**
     * The Kotlin name lastStockEntryQty maps to the JSON key lastStockEntry.
     */
    @SerializedName("lastStockEntry")
    var lastStockEntryQty: String = ""

    @SerializedName("lastStockEntryDate")
    var lastStockEntryDate: String = ""

    @SerializedName("customer_image")
    var customer_image: String = ""


}
