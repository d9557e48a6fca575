/*
 * Bindable, serializable floor entity whose name error message is recomputed whenever floorName
 * changes.
 */
package com.lorvilia.mobikul.pos.db.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.lorvilia.mobikul.pos.model.Tables
import java.io.Serializable

class FloorModel : BaseObservable(), Serializable {
    var id: Int = 0
    @Bindable
    var floorName: String? = ""
    var floorId: String? = null
    var tables: List<Tables>? = null
    private var displayError: Boolean = false

    @Bindable("floorName")
    fun getFloorNameError(): String {
        // A null floorName gives no message, because null?.length is null and not 0.
        if (floorName?.length == 0) {
            return "FLOOR NAME IS EMPTY!"
        }
        return ""
    }
}
