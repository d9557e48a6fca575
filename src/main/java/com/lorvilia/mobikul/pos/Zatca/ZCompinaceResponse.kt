package com.lorvilia.mobikul.pos.Zatca

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Answer of the compliance and production CSID calls: the issued certificate token, its secret and
 * the request id that the production call quotes.
 */
data class ZCompinaceResponse (

	@SerializedName("requestID") var requestID : Long?,
	@SerializedName("dispositionMessage") var dispositionMessage : String?,
	@SerializedName("binarySecurityToken") var binarySecurityToken : String?,
	@SerializedName("secret") var secret : String?,
	@SerializedName("errors") var errors : List<Any>?
) : Serializable {
}
