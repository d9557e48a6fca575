/*
 * Shows a short updated toast once a payment type update succeeds and ignores the returned string.
 * A null context throws at the non-null assertion.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import android.widget.Toast
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.ToastHelper

internal class UpdatePaymentTypeSuccess(private val context: Context?):(String) -> Unit {
    override fun invoke(it: String) {

        ToastHelper.showToast(
            context!!,
            context?.getString(R.string.content_updated),
            Toast.LENGTH_SHORT
        )

    }
}
