/*
 * Serializable record counters plus a Long lastInvoice value, all starting at zero.
 */
package com.lorvilia.mobikul.pos.model

import java.io.Serializable

class RecordCounts : Serializable{

    var productCount: Int = 0

    var categoryCount: Int = 0

    var customerCount: Int = 0

    var vendorCount: Int = 0

    var optionsCount: Int = 0

    var lastInvoice: Long = 0

    var taxCount: Int = 0

    var floors: Int = 0

}
