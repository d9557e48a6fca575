/*
 * Serializable, Gson-mapped table record tying a table to a floor through floorId and floorName.
 * Every text field, seats included, is nullable and defaults to null, while id is an unannotated
 * Int starting at zero.
 */
package com.lorvilia.mobikul.pos.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Tables : Serializable {

    var id: Int = 0

    @SerializedName("table_id")
    var tableID: String? = null

    @SerializedName("floor_id")
    var floorId: String? = null

    @SerializedName("table_name")
    var tableName: String? = null

    @SerializedName("seats")
    var seats: String? = null

    @SerializedName("table_shape")
    var tableShape: String? = null

    @SerializedName("floor_name")
    var floorName: String? = null

}
