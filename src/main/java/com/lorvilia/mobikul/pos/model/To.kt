/*
 * Gson-mapped email recipient with nullable email and name, listed in SendEmailRequest.to.
 */
package com.lorvilia.mobikul.pos.model

import com.google.gson.annotations.SerializedName

data class To(
    @SerializedName("email")
    var email: String?,
    @SerializedName("name")
    var name: String?
)
