/*
 * Drives the account info screen. It validates the edited administrator and saves it, and on
 * success it updates the app-wide administrator and the stored password before closing the screen.
 * Validation walks the error fields in a fixed order, then focuses and shakes the first field that
 * has an error. It also opens an image picker for the logo and can clear the logo image. The held
 * context must be the MyAccountInfo activity, since most methods cast it.
 */
package com.lorvilia.mobikul.pos.handlers

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.activity.MyAccountInfo
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog

class MyAccountInfoHandler(var context: Context) {

    fun onClickSubmit(administrator: Administrator) {
        if (isFormValidated(administrator)) {
            //checking whether the user wants to change the password or not
            if (administrator.newPassword != null && administrator.newPassword!!.isNotEmpty()) {
                // A null or empty new password keeps the current password, which is saved as it
                // is.
                administrator.password = administrator.newPassword
            }

            //update to db
            DataBaseController.instanse.updateAdmin(context, administrator, object : DataBaseCallBack {
                override fun onSuccess(responseData: Any, successMsg: String) {
                    ToastHelper.showToast(context, successMsg, Toast.LENGTH_LONG)
                    // The global administrator and stored password change only after the database
                    // write succeeds, so a failed update leaves them as they were.
                    PosApplication.administrator =
                            administrator
                    AppSharedPref.setUserPassword(context, administrator.password)
                    (context as MyAccountInfo).finish()
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    ToastHelper.showToast(context, errorMsg, Toast.LENGTH_LONG)
                }
            })

        }
    }

    /**
     * Returns true only when every error field is empty, and returns false for a null
     * administrator.
     */
    fun isFormValidated(administrator: Administrator?): Boolean {
        if (administrator != null) {
            // isDisplayError stays true when a check fails and is reset to false only when all
            // checks pass.
            administrator.isDisplayError = true
            val myAccountInfo = this.context as MyAccountInfo?
            if (myAccountInfo != null) {
                // Checks run in form order and stop at the first field whose error text is
                // non-empty, and that field gets focus and a shake. Error fields must be non-null
                // at this point.
                if (administrator.firstNameError?.isNotEmpty()!!) {
                    myAccountInfo.binding.etFirstName.requestFocus()
                    // For first and last name the surrounding input layout is shaken, while for
                    // the company fields the edit text itself is shaken.
                    Helper.shake(this.context, myAccountInfo.binding.customerFirstNameTnl)
                    return false
                }

                if (administrator.lastNameError?.isNotEmpty()!!) {
                    myAccountInfo.binding.etLastName.requestFocus()
                    Helper.shake(this.context, myAccountInfo.binding.customerLastNameTnl)
                    return false
                }

                if (administrator.companyNameError?.isNotEmpty()!!) {
                    myAccountInfo.binding.etCompanyName.requestFocus()
                    Helper.shake(this.context, myAccountInfo.binding.etCompanyName)
                    return false
                }

                if (administrator.companyEmailError?.isNotEmpty()!!) {
                    myAccountInfo.binding.etCompanyEmail.requestFocus()
                    Helper.shake(this.context, myAccountInfo.binding.etCompanyEmail)
                    return false
                }

                if (administrator.companyMobileError?.isNotEmpty()!!) {
                    myAccountInfo.binding.etCompanyMobile.requestFocus()
                    Helper.shake(this.context, myAccountInfo.binding.etCompanyMobile)
                    return false
                }

                if (administrator.companyAddressError?.isNotEmpty()!!) {
                    myAccountInfo.binding.companyAddres.requestFocus()
                    Helper.shake(this.context, myAccountInfo.binding.companyAddres)
                    return false
                }

                administrator.isDisplayError = false
                return true

            }
        }
        return false
    }

    /**
     * Asks for read permission if it is denied, then opens the chooser right away without waiting
     * for the answer. The picked image comes back to the activity under GALLERY_REQUEST.
     */
    fun addFRomGallery() {
        // check READ_EXTERNAL_STORAGE PERMISSION
        if (ContextCompat.checkSelfPermission(
                        context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(
                    this.context as MyAccountInfo, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 667)
        }

        try {
            val intent = Intent()
            // Any image type is accepted, e.g. image/png or image/jpeg.
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            (context as MyAccountInfo).startActivityForResult(
                    Intent.createChooser(intent, "Select Picture"), MyAccountInfo.GALLERY_REQUEST)

        } catch (e: Exception) {
            e.printStackTrace()
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
        }
    }

    /**
     * Clears the logo by setting the bound data's image to an empty string, and does nothing when
     * no data is bound.
     */
    fun removeLogo() {
        if ((this.context as MyAccountInfo).binding.data != null) {
            (this.context as MyAccountInfo?)?.binding?.data?.image = ""
        }
    }
}
