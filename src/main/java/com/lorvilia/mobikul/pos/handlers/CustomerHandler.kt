/*
 * Drives the customer screen's fragments and results. The add/edit form and the phone-book import
 * both go into customerFl, each guarded by its tag so that a repeated tap does not add a second
 * copy. Contact import needs READ_CONTACTS; without it, the call only requests the permission and
 * opens nothing. Database writes report back only by toast, and the list is not refreshed here.
 */
package com.lorvilia.mobikul.pos.handlers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.CustomerActivity
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.fragment.AddCustomerFragment
import com.lorvilia.mobikul.pos.fragment.PhoneBookImportCustomerFragment
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

/**
 * Customer and vendor list actions. In pick mode a tapped customer goes back to the caller as
 * result 2 with the extra "customer"; otherwise it opens in AddCustomerFragment. The context must
 * be a CustomerActivity.
 */
class CustomerHandler(private val context: Context) {

    fun openAddCustomerFragment(customer: Customer?) {
        val activity = context as CustomerActivity
        val fm = activity.mSupportFragmentManager
        // A form already on screen makes the call do nothing.
        if (fm.findFragmentByTag("AddCustomerFragment")?.isAdded == true) return
        // A null customer opens an empty form.
        val data = customer ?: Customer()
        val fragment = AddCustomerFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("customer", data)
            // The edit flag follows the id: customerId 0 gives false (add), while 15 gives true
            // (edit).
            putBoolean("edit", data.customerId != 0)
        }
        fm.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            .add(activity.binding.customerFl.id, fragment, "AddCustomerFragment")
            .addToBackStack("AddCustomerFragment").commit()
    }

    fun openContactsFragment() {
        val activity = context as CustomerActivity
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // 668 is the request code that comes back in the activity's permission result; the
            // fragment is not opened by this call.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_CONTACTS), 668)
            return
        }
        val fm = activity.mSupportFragmentManager
        // The tag check stops a second import screen from stacking on the first.
        if (fm.findFragmentByTag("PhoneBookImportCustomerFragment")?.isAdded == true) return
        fm.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            .add(activity.binding.customerFl.id, PhoneBookImportCustomerFragment(), "PhoneBookImportCustomerFragment")
            .addToBackStack("PhoneBookImportCustomerFragment").commit()
    }

    fun importCsv() {
        // Runs only after the import succeeds; on failure, importCsvTable shows a toast instead.
        importCsvTable(context, "customer") { (context as CustomerActivity).setCustomers(null) }
    }

    fun selectCustomer(customer: Customer?, chooseCustomer: Boolean) {
        if (customer == null) return
        if (chooseCustomer) {
            (context as Activity).setResult(2, Intent().putExtra("customer", customer))
            context.finish()
        } else {
            // Outside pick mode, the tap opens the customer in the form, where edit follows its
            // id.
            openAddCustomerFragment(customer)
        }
    }

    fun sendPhone(customer: Customer?) {
        // Does nothing when the customer or its number is null.
        customer?.contactNumber?.let { Helper.makeCall(context, it) }
    }

    /** Saves a phone-book contact as a customer (PhoneBookImportCustomerFragment rows). */
    fun importContact(customer: Customer) {
        // Each contact is added on its own call; the outcome is only toasted, and a null message
        // shows as "null".
        DataBaseController.getInstanse().addCustomer(context, customer, object : DataBaseCallBack {
            override fun onSuccess(result: Any?, msg: String?) {
                ToastHelper.showToast(context, "" + msg, Toast.LENGTH_SHORT)
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastHelper.showToast(context, "" + msg, Toast.LENGTH_SHORT)
            }
        })
    }
}
