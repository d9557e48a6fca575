/*
 * Routes the category list's actions. Add and open both go through openForm into categoryFl with
 * an AddCategoryFragment; they differ only in the data (a new Category or the tapped one) and the
 * edit flag. Import and delete reload the list through CategoryActivity.setCategories, and only
 * after the database reports success.
 */
package com.lorvilia.mobikul.pos.handlers

import android.content.Context
import android.view.View
import android.widget.Toast
import cn.pedant.SweetAlert.SweetAlertDialog
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.CategoryActivity
import com.lorvilia.mobikul.pos.customviews.CustomWarningMsg
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Category
import com.lorvilia.mobikul.pos.fragment.AddCategoryFragment
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

/**
 * Category list actions. The context must be a CategoryActivity.
 */
class CategoryHandler(private val context: Context) {

    fun addCategory(v: View?) {
        // openForm returns at once if an AddCategoryFragment is already added, so a repeated tap
        // does not stack a second form.
        openForm(context, (context as CategoryActivity).binding.categoryFl, AddCategoryFragment(), Category(), false)
    }

    fun onClickCategory(category: Category?) {
        // A null category is passed on as the form's data; only addCategory supplies a fresh
        // object.
        openForm(context, (context as CategoryActivity).binding.categoryFl, AddCategoryFragment(), category, true)
    }

    fun importCsv() {
        importCsvTable(context, "category") { (context as CategoryActivity).setCategories() }
    }

    fun delete(category: Category?) {
        if (category == null) return
        // The database delete runs only after the user confirms the warning dialog.
        CustomWarningMsg(context, context.getString(R.string.warning), context.getString(R.string.text_delete_confrom),
            SweetAlertDialog.OnSweetClickListener {
                DataBaseController.getInstanse().deleteCategory(context, category, object : DataBaseCallBack {
                    override fun onSuccess(result: Any?, msg: String?) {
                        // "" + msg turns a null message into the text "null" instead of failing.
                        ToastHelper.showToast(context, "" + msg, Toast.LENGTH_SHORT)
                        (context as CategoryActivity).setCategories()
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        // On failure the list is left as it was and only the message is shown.
                        ToastHelper.showToast(context, "" + msg, Toast.LENGTH_SHORT)
                    }
                })
            }).show((context as CategoryActivity).supportFragmentManager, "tag")
    }
}
