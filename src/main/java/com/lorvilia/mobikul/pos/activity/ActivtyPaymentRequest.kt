/*
 * Builds a shareable payment-request message from a stored template that holds the `<amount>` and
 * `<customer>` tags. The template lives in Prefs under "KEY_PAYMENT_REQUEST", with a string
 * resource as the default. When a Customer arrives in the intent, `prepareMessage` fills in the
 * tags and shows a read-only preview; otherwise the template editor is shown. Saving checks both
 * tags, stores the template in Prefs and in the administrator's extras, and rebuilds the preview
 * if a customer is loaded.
 */
package com.lorvilia.mobikul.pos.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.converters.DataConverter
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.format
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.hideKeyboard
import com.lorvilia.mobikul.pos.utils.textValue
import com.lorvilia.mobikul.pos.utils.visible
import kotlinx.android.synthetic.main.activty_payment_request.*

class ActivtyPaymentRequest : BaseActivity() {

    // Set only by `prepareMessage`; it stays null when the screen opens without a customer.
    var customerObject: Customer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activty_payment_request)
        initView()
    }

    fun initView() {

        back?.setOnClickListener {
            finish()
        }

        val srEtMsg = Prefs.getString(
            "KEY_PAYMENT_REQUEST",
            getString(R.string.text_paymet_request_template)
        )
        et_payment_request_format.setText(srEtMsg)

        // The extra is expected to be a Customer, since the non-null value is cast directly.
        val data = intent?.getSerializableExtra("EXTRA_DATA")
        if (data != null) {
            prepareMessage(data as Customer)
        } else {
            tv_payment_request_format_preview?.gone()
            et_payment_req_container.visible()
        }


        bt_save?.setOnClickListener {
            val msgInput = et_payment_request_format?.text.toString()
            // Both tags must be present, so a saved template always has places for the amount and
            // the name.
            if (msgInput.contains("<amount>") && msgInput.contains("<customer>")) {
                Prefs.putString(
                    "KEY_PAYMENT_REQUEST",
                    et_payment_request_format?.text.toString()
                )

                // The admin extras are decoded, given the new message, encoded back onto the
                // shared administrator, and then written to the database; the Prefs copy above is
                // the one `prepareMessage` reads.
                val extras = DataConverter().fromStringToAdminExtras(
                    PosApplication.administrator.extras
                )
                extras.payment_request_msg = et_payment_request_format.textValue()
                PosApplication.administrator?.extras =
                    DataConverter().fromAdminExtrasToString(extras)
                DataBaseController.getInstanse()
                    .updateAdmin(context, PosApplication.administrator, object : DataBaseCallBack {
                        override fun onSuccess(responseData: Any, successMsg: String) {

                        }

                        // Only a failed update is reported; a success leaves the screen unchanged.
                        override fun onFailure(errorCode: Int, errorMsg: String) {
                            ToastHelper.showToast(context, errorMsg, Toast.LENGTH_LONG)
                        }
                    })

                // The screen can be opened without a customer, only to edit the template
                customerObject?.let { prepareMessage(it) }
                et_payment_request_format.hideKeyboard()
            } else {
                ToastHelper.showToast(
                    context,
                    "Wrong input format,<amount> and <customer> tags required pleas check"
                )
            }
        }

        // Switches back from the preview to the editor without clearing the current template text.
        ic_edit?.setOnClickListener {
            tv_payment_request_format_preview?.gone()
            et_payment_req_container.visible()
        }

        ic_share?.setOnClickListener {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.setType("text/plain")
            // Shares whatever the preview currently shows, so it holds filled-in text only after a
            // customer has been loaded.
            val shareBody = tv_payment_request_format_preview.textValue()
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.text_payment_request))
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(sharingIntent, "Share Via"))
        }

        title_text?.text = getString(R.string.text_payment_request)
    }

    // `String.replace` swaps every occurrence of each tag. For example, "Dear <customer>, pay
    // <amount>" for a customer Ana Ruiz whose balance formats as 12.50, with currency code USD,
    // becomes "Dear Ana Ruiz, pay 12.50 USD".
    private fun prepareMessage(customer: Customer) {
        customerObject = customer
        val srEtMsg = Prefs.getString(
            "KEY_PAYMENT_REQUEST",
            context.getString(R.string.text_paymet_request_template)
        )
        var msg =
            srEtMsg.replace("<amount>", "${customer.creditBalance?.format()} ${Helper.currencyCode}")
        msg = msg.replace("<customer>", "${customer.firstName} ${customer.lastName}")

        tv_payment_request_format_preview?.visible()
        et_payment_req_container.gone()
        tv_payment_request_format_preview?.text = msg
    }

}
