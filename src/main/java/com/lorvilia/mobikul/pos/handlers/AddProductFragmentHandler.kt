/*
 * Carries out the product form's actions inside ProductActivity. It reaches the open form through
 * the "AddProductFragment" tag. Validation reads the form's field bindings, saving copies the
 * form's extras into the product, and updateProductTags writes tags into the form's bound product.
 * Save and delete go through DataBaseController with callbacks that close the form on success and
 * show a toast with the message either way. Category and option pickers open in the activity's
 * product frame with the same product. Picture results return to ProductActivity.
 */
package com.lorvilia.mobikul.pos.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import cn.pedant.SweetAlert.SweetAlertDialog
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.ProductActivity
import com.lorvilia.mobikul.pos.customviews.CustomWarningMsg
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.converters.DataConverter
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.fragment.AddProductFragment
import com.lorvilia.mobikul.pos.fragment.ManageCategoriesFragment
import com.lorvilia.mobikul.pos.fragment.ManageOptionsFragment
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.ProductTagData
import java.io.File

/**
 * Actions of the add/edit product form (AddProductFragment, tag "AddProductFragment") hosted by
 * ProductActivity: save, delete, camera and gallery image, categories, options and tags.
 */
class AddProductFragmentHandler(private val context: Context) {

    /**
     * Looked up again on every access, so it is null whenever the form is not in the fragment
     * manager; every use goes through ?..
     */
    private val form: AddProductFragment?
        get() = (context as BaseActivity).mSupportFragmentManager.findFragmentByTag("AddProductFragment") as AddProductFragment?

    fun saveProduct(product: Product?, edit: Boolean) {
        // A null product and a failed validation show the same toast.
        if (product == null || !isValidated(product)) {
            ToastHelper.showToast(context, context.getString(R.string.form_validation_mg), Toast.LENGTH_SHORT)
            return
        }
        // Extras are read from the form's binding and stored on the product as a converted string;
        // with no form or no extras the product keeps its current value.
        form?.binding?.extra?.let { product.extras = DataConverter().fromExtrasToString(it) }
        // The raw price is converted with currencyConverter and then formatted, and the result is
        // stored beside the raw price.
        product.formattedPrice = Helper.currencyFormater(Helper.currencyConverter(product.price.toDouble(), context), context)
        val callBack = object : DataBaseCallBack {
            override fun onSuccess(result: Any?, msg: String?) {
                // The form closes before the toast; a null msg makes the toast read "null".
                closeForm()
                ToastHelper.showToast(context, "" + msg, Toast.LENGTH_SHORT)
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastHelper.showToast(context, "" + msg, Toast.LENGTH_LONG)
            }
        }
        // edit picks update; otherwise the product is added as new.
        if (edit) DataBaseController.getInstanse().updateProduct(context, product, callBack)
        else DataBaseController.getInstanse().addProduct(context, product, callBack)
    }

    fun deleteProduct(product: Product?) {
        if (product == null) return
        // The delete runs only from the dialog's confirm click; dismissing the dialog deletes
        // nothing.
        CustomWarningMsg(context, context.getString(R.string.warning), context.getString(R.string.text_delete_confrom),
            SweetAlertDialog.OnSweetClickListener {
                DataBaseController.getInstanse().deleteProduct(context, product, object : DataBaseCallBack {
                    override fun onSuccess(result: Any?, msg: String?) {
                        closeForm()
                        ToastHelper.showToast(context, "" + msg, Toast.LENGTH_SHORT)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        ToastHelper.showToast(context, "" + msg, Toast.LENGTH_LONG)
                    }
                })
            }).show((context as BaseActivity).supportFragmentManager, "tag")
    }

    /**
     * Shows the form's errors and focuses the first field in error.
     */
    fun isValidated(product: Product): Boolean {
        // Display is switched on before the errors are read and switched off only on success, so
        // errors stay visible after a failure.
        product.setDisplayError(true)
        // With no open form there are no fields to check, and validation fails.
        val binding = form?.binding ?: return false
        // Fields are checked in this order, and only the first field with a non-empty error gets
        // focus: a blank name plus a bad price focuses the name.
        val checks = listOf(
            product.productNameError to binding.productName,
            product.skuError to binding.sku,
            product.priceError to binding.price,
            product.purchaseCostError to binding.purchaseCost,
            product.quantityError to binding.quantity,
            product.weightError to binding.weight)
        checks.firstOrNull { !it.first.isNullOrEmpty() }?.let {
            it.second.requestFocus()
            return false
        }
        product.setDisplayError(false)
        return true
    }

    /** Camera picture; ProductActivity.onActivityResult stores it as the product image. */
    fun addNEditProfile() {
        val activity = context as ProductActivity
        // The result arrives in ProductActivity under its CAMERA_REQUEST code.
        activity.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), activity.CAMERA_REQUEST)
    }

    /** Gallery picture; ProductActivity.onActivityResult stores it as the product image. */
    fun addFRomGallery() {
        val activity = context as ProductActivity
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), activity.GALLERY_REQUEST)
    }

    /** Copies the product's picture to the app's Pictures folder. */
    fun saveImage(product: Product?) {
        // Only the path part of the stored URI is used; a null product, image or path returns
        // without a message.
        val path = product?.image?.let { Uri.parse(it).path } ?: return
        try {
            // The file is named after the product name, or its pId when the name is null; copyTo
            // with true overwrites an existing file of that name.
            val target = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${product.productName ?: product.pId}.png")
            File(path).copyTo(target, true)
            ToastHelper.showToast(context, target.path, Toast.LENGTH_SHORT)
        } catch (e: Exception) {
            // Any exception is reported as a toast with its message.
            ToastHelper.showToast(context, "" + e.localizedMessage, Toast.LENGTH_SHORT)
        }
    }

    fun selectCategories(product: Product?, edit: Boolean) {
        if (product == null) return
        openManage(ManageCategoriesFragment(), product, edit)
    }

    fun selectOptions(product: Product?, edit: Boolean) {
        if (product == null) return
        openManage(ManageOptionsFragment(), product, edit)
    }

    /** Called by TagsAdapter after a tag is removed. */
    fun updateProductTags(tags: List<ProductTagData>) {
        // Writes the converted tags into the form's bound product; nothing happens when the form,
        // its binding or its data is absent.
        form?.binding?.data?.tags = DataConverter().fromProductTagstoString(tags)
    }

    private fun openManage(fragment: androidx.fragment.app.Fragment, product: Product, edit: Boolean) {
        // The picker goes into ProductActivity's productFl container, carrying the same product
        // and edit flag.
        openForm(context, (context as ProductActivity).binding.productFl, fragment, product, edit)
    }

    /**
     * Detaches the form found by tag, then pops the back stack immediately; the pop runs even when
     * the form was not found.
     */
    private fun closeForm() {
        val fm = (context as BaseActivity).mSupportFragmentManager
        fm.findFragmentByTag("AddProductFragment")?.let {
            fm.beginTransaction().detach(it).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).commit()
        }
        fm.popBackStackImmediate()
    }
}
