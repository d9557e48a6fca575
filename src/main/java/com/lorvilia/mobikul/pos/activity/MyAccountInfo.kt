/*
 * Shows the account screen. The administrator record is loaded asynchronously into the data
 * binding, and the activation and expiry dates are read from Prefs. The device's ANDROID_ID is
 * displayed and copied to the clipboard when tapped. When a gallery result arrives under
 * GALLERY_REQUEST, the picked image is decoded, saved through Helper.saveLogo, and its path is
 * written onto the bound Administrator.
 */
package com.lorvilia.mobikul.pos.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.databinding.ActivityMyAccountInfoNewBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.handlers.MyAccountInfoHandler
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog

class MyAccountInfo : BaseActivity() {

    companion object {
        /**
         * onActivityResult uses this request code to tell the gallery result apart from other
         * results.
         */
        const val GALLERY_REQUEST = 101
    }

    lateinit var binding: ActivityMyAccountInfoNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_account_info_new)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = getString(R.string.my_account_info)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)


        // onSuccess assigns binding.data and then copies the first and last names into their own
        // binding variables, which the layout reads separately.
        DataBaseController.getInstanse().getAdminData(this,object :DataBaseCallBack{
            override fun onSuccess(responseData: Any, successMsg: String) {
                binding.data = responseData as Administrator
                binding.firstName = binding.data?.firstName
                binding.lastName = binding.data?.lastName

            }

            override fun onFailure(errorCode: Int, errorMsg: String) {
                ToastUtil.show(this@MyAccountInfo, "" + errorMsg, Toast.LENGTH_SHORT)
            }
        })

        binding.handler = MyAccountInfoHandler(this)


        val activationDate: String? = Prefs.getString("activation_date", null)
        // When no activation date is stored, the container is hidden. The texts below are still
        // set, with "" as the date.
        if (activationDate == null) {
            binding.activationInfoContainer.visibility = View.GONE
        }
        // trimIndent strips the shared indentation and the blank first and last lines, leaving the
        // label on one line and the date on the next.
        val activation = """
            ${getString(R.string.activated_on)}
            ${Prefs.getString("activation_date", "")}
            """.trimIndent()
        binding.activationDate.text = activation
        val expaire = """
            ${getString(R.string.expaire_on)}
            ${Prefs.getString("expiry_date", "")}
            """.trimIndent()
        binding.expairyDate.text = expaire

        // A TextView only scrolls marquee text while it is selected, if the layout sets marquee
        // ellipsizing.
        binding.activationDate.isSelected = true
        binding.expairyDate.isSelected = true


        // ANDROID_ID is a 64-bit hex string. From Android 8 onward, its value depends on the app's
        // signing key and the device user.
        val android_id: String = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID)

        binding.tvDeviceId.setText(android_id)

        binding.tvDeviceId.setOnClickListener {
            val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip is labelled "device_id" and holds the text currently shown in the view.
            val clip: ClipData = ClipData.newPlainText("device_id", binding.tvDeviceId.text)
            clipboard.setPrimaryClip(clip)
            ToastHelper.showToast(this, getString(R.string.copied_to_clipboard))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // These items come from the menu built by the super call. If either is missing, findItem
        // returns null and this line throws.
        menu.findItem(R.id.menu_item_search).isVisible = false
        menu.findItem(R.id.menu_item_scan_barcode).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Returning true marks every item as handled, including ones not matched above.
        return true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result only counts when the request code matches and the intent carries a content URI.
        if (requestCode == GALLERY_REQUEST && data != null) {
            if (data.data != null) {
                val photoURI = data.data
                try {
                    // getBitmap decodes the whole image into memory.
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, photoURI)
                    val logoPath = Helper.saveLogo(this@MyAccountInfo, bitmap, "logo001")
                    // If the administrator has not loaded yet, binding.data is null and the path
                    // is not stored.
                    binding.data?.image = logoPath.toString()
                } catch (ex: Exception) {
                    // A decode or save error is logged and swallowed, so the screen stays as it
                    // was.
                    ex.printStackTrace()
                    MCLog.d("Error", ex.localizedMessage)
                }

            }

        }
    }
}
