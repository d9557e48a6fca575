package com.lorvilia.mobikul.pos.Zatca

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Answer of the reporting call; keys absent from the response leave the property null.
 */
data class ReportResponse (

	@SerializedName("reportingStatus") var reportingStatus : String?,
	@SerializedName("validationResults") var validationResults : ValidationResults?
) : Serializable {
}
