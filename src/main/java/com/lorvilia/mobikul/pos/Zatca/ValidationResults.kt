/*
 * Gson-mapped status and message lists from one validation; any key missing from the response
 * leaves its field null, and messages have no fixed element type.
 */
package com.lorvilia.mobikul.pos.Zatca

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ValidationResults (

	@SerializedName("status") var status : String?,
	@SerializedName("infoMessages") var infoMessages : List<Any>?,
	@SerializedName("warningMessages") var warningMessages : List<Any>?,
	@SerializedName("errorMessages") var errorMessages : List<Any>?
) : Serializable {
}
