/*
 * Form actions go through openForm into productFl with an AddProductFragment. Deletion and import
 * update the list only after the database reports success. Deletion edits the activity's loaded
 * list in place and recomputes the stock value, while import reloads the whole list with
 * setProduct.
 */
package com.lorvilia.mobikul.pos.handlers

import android.content.Context
import android.view.View
import android.widget.Toast
import cn.pedant.SweetAlert.SweetAlertDialog
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.ProductActivity
import com.lorvilia.mobikul.pos.customviews.CustomWarningMsg
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.fragment.AddProductFragment
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

/**
 * Product list actions: add, open, delete and CSV import. The context must be a ProductActivity.
 */
class ProductHandler(private val context: Context) {

    fun addProduct(v: View?, product: Product?) {
        // A new Product built with the context opens with edit false; openForm ignores the tap
        // while a form is already added.
        openForm(context, (context as ProductActivity).binding.productFl, AddProductFragment(), Product(context), false)
    }

    fun onClickProduct(product: Product?) {
        // A null product opens nothing.
        if (product == null) return
        openForm(context, (context as ProductActivity).binding.productFl, AddProductFragment(), product, true)
    }

    fun deleteProduct(product: Product?) {
        if (product == null) return
        // Nothing is deleted until the user confirms the warning dialog.
        CustomWarningMsg(context, context.getString(R.string.warning), context.getString(R.string.text_delete_confrom),
            SweetAlertDialog.OnSweetClickListener {
                DataBaseController.getInstanse().deleteProduct(context, product, object : DataBaseCallBack {
                    override fun onSuccess(result: Any?, msg: String?) {
                        ToastHelper.showToast(context, "" + msg, Toast.LENGTH_SHORT)
                        (context as ProductActivity).apply {
                            // The deleted product is removed from the loaded list, then the
                            // adapter and the stock value are refreshed, so the screen matches the
                            // database without a reload.
                            products?.remove(product)
                            productAdapter?.notifyDataSetChanged()
                            recalcStockValue()
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        // On failure the list stays unchanged and only the message is shown.
                        ToastHelper.showToast(context, "" + msg, Toast.LENGTH_SHORT)
                    }
                })
            }).show((context as ProductActivity).supportFragmentManager, "tag")
    }

    fun importCsv() {
        // Runs only after a successful import; on failure, importCsvTable shows a toast and the
        // list is not reloaded.
        importCsvTable(context, "product") { (context as ProductActivity).setProduct() }
    }
}
