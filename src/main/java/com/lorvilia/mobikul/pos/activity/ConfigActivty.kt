/*
 * Edits the shop settings kept by AppSharedPref: organisation name, email, WhatsApp number,
 * website and logo. The stored PosConfig, or a new empty one, is bound to the layout. Save copies
 * the four text fields into it and persists it. Picking a logo opens an image chooser, and
 * `onActivityResult` copies the chosen picture into internal storage and points the config's image
 * at it.
 */
package com.lorvilia.mobikul.pos.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.adapter.ProductAdapter
import com.lorvilia.mobikul.pos.data.model.PosConfig
import com.lorvilia.mobikul.pos.databinding.ActivityConfigBinding
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.utils.MCLog

class ConfigActivty : BaseActivity() {
    var binding: ActivityConfigBinding? = null
    var product: PosConfig? = null
    val CAMERA_REQUEST = 100
    val GALLERY_REQUEST = 101
    private val BARCODE_READER_REQUEST_CODE = 1
    private var productAdapter: ProductAdapter? = null
    private var products: List<Product>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_config)
        setSupportActionBar(binding?.toolbar)
        supportActionBar!!.title = getString(R.string.products)
        // Falls back to a fresh PosConfig when none has been stored, so `product` is non-null from
        // here on.
        product = AppSharedPref.getPosConfig(this) ?:PosConfig()
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding?.setData(product)
        binding?.saveProduct?.setOnClickListener {
            // Each field is taken from its text field. A missing view gives null, which overwrites
            // the stored value.
            product?.orgName = binding?.companyName?.getText()?.toString()
            product?.email = binding?.email?.getText()?.toString()
            product?.whatsApp = binding?.mobile?.getText()?.toString()
            product?.webSite = binding?.website?.getText()?.toString()
            AppSharedPref.setPosConfig(this, product)
            ToastHelper.showToast(this, getString(R.string.text_data_saved_msg), Toast.LENGTH_LONG)
        }
        binding?.pick?.setOnClickListener {
            // The unbraced `if` guards only the permission request. The chooser below opens at
            // once either way, without waiting for the user's answer to request 667.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_DENIED)
            ActivityCompat.requestPermissions(
                context as ConfigActivty,
                arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE),
                667
            )

            try {
                val intent = Intent()
                // Show only images, no videos or anything else
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                // Always show the chooser (if there are multiple options available)
                startActivityForResult(
                    Intent.createChooser(intent, "Select Picture"),
                    GALLERY_REQUEST
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Only GALLERY_REQUEST results with a content URI are handled, and `resultCode` is not
     * checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode === GALLERY_REQUEST) {
            if (data != null) {
                if (data.getData() != null) {
                    val selectedImageUri = data.getData()
                    try {
                        val bitmap =
                            MediaStore.Images.Media.getBitmap(contentResolver, selectedImageUri)
                        // The bitmap is saved under the fixed name "logo_custom", so each new pick
                        // replaces the previous logo file.
                        val uri =
                            Helper.saveToInternalStorage(this, bitmap, "logo_custom")
                        // The new URI is set only on the in-memory config. It reaches
                        // AppSharedPref when Save is pressed.
                        product!!.image = uri.toString()
                        binding?.logoIm?.setImageURI(uri)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        MCLog.d("Error", e.localizedMessage)
                    }
                    val myRunnable = Runnable { }
                }
            }
        }
    }

    /**
     * Hides the search and barcode-scan entries that the inherited menu provides.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.menu_item_search).isVisible = false
        menu.findItem(R.id.menu_item_scan_barcode).isVisible = false
        return true
    }

    /**
     * Returns true for every item, so this screen consumes all menu selections, not only Up.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }
}
