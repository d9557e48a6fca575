/*
 * Takes the customer lookup result, raises that customer's credit balance by the reversed amount
 * and saves it. ReverseLedgerCallback is chained so that a ledger entry follows the customer
 * update. Nothing changes unless the lookup returned exactly one customer, and failures are
 * ignored.
 */
package com.lorvilia.mobikul.pos.payments

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.stock.PaymentRecordTypes
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class ReverseCustomerCallback(
    private val reverseAmount: String?,
    private val paymentRecord: PaymentsRecord
) : DataBaseCallBack {
    override fun onSuccess(responseData: Any?, successMsg: String?) {
        val customers = responseData as java.util.ArrayList<Customer>
        customers.singleOrNull()?.let { customer ->
            customer.creditBalance = customer.creditBalance?.let {
                (it.toDouble() + (reverseAmount?.toDouble() ?: 0.0)).toString()
            }
            // For a RETURN_PAYMENT record the amount is subtracted again, so the net change is
            // zero: 100.0 plus "25" becomes 125.0, then returns to 100.0. A null reverseAmount
            // counts as 0.0.
            if (paymentRecord.recordType.equals(
                    PaymentRecordTypes.RETURN_PAYMENT.toString(), ignoreCase = false
                )
            ) {
                customer.creditBalance = customer.creditBalance?.let {
                    (it.toDouble() - (reverseAmount?.toDouble() ?: 0.0)).toString()
                }
            }

            DataBaseController.getInstanse().updateCustomer(BaseActivity.context, customer,
                ReverseLedgerCallback(paymentRecord)
            )
        }
    }

    override fun onFailure(errorCode: Int, errorMsg: String?) {

    }
}
