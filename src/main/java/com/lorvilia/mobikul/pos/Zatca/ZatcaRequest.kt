/*
 * Request body for Gson in which only csr must be given; the hash, uuid and invoice default to
 * null.
 */
package com.lorvilia.mobikul.pos.Zatca

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ZatcaRequest (
	@SerializedName("csr") var csr : String?,
	@SerializedName("invoiceHash") var invoiceHash : String? = null,
	@SerializedName("uuid") var uuid : String? = null,
	@SerializedName("invoice") var invoice : String? = null
) : Serializable {
}
