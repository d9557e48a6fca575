/*
 * Gson-mapped email send body: HTML content, sender, subject and a list of To recipients, all
 * nullable.
 */
package com.lorvilia.mobikul.pos.model

import com.google.gson.annotations.SerializedName

data class SendEmailRequest(
    @SerializedName("htmlContent")
    var htmlContent: String?,
    @SerializedName("sender")
    var sender: Sender?,
    @SerializedName("subject")
    var subject: String?,
    @SerializedName("to")
    var to: List<To?>?
)
