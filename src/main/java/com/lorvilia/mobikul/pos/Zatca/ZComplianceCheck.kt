/*
 * Holds a response that Gson parses: each property takes the JSON field named in its
 * @SerializedName, and every property is nullable, so a missing field stays null.
 */
package com.lorvilia.mobikul.pos.Zatca

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ZComplianceCheck (

	@SerializedName("clearanceStatus") var clearanceStatus : Any?,
	@SerializedName("errorMessages") var errorMessages : List<Any>?,
	@SerializedName("qrBuyertStatus") var qrBuyertStatus : Any?,
	@SerializedName("qrSellertStatus") var qrSellertStatus : Any?,
	@SerializedName("reportingStatus") var reportingStatus : String?,
	@SerializedName("status") var status : String?,
	@SerializedName("validationResults") var validationResults : ValidationResults?,
	@SerializedName("warningMessages") var warningMessages : List<Any>?
) : Serializable {
}
