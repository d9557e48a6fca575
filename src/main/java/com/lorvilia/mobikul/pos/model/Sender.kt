/*
 * Gson-mapped email sender, nullable email and name, used by SendEmailRequest.
 */
package com.lorvilia.mobikul.pos.model

import com.google.gson.annotations.SerializedName

data class Sender(
    @SerializedName("email")
    var email: String?,
    @SerializedName("name")
    var name: String?
)
