/*
 * Both methods reach the open ManageCategoriesFragment through the form property and work on its
 * categories list. The selection lives only in the categories' isSelected flags until
 * saveCategoryToProduct copies it into the product.
 */
package com.lorvilia.mobikul.pos.handlers

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.Category
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.fragment.ManageCategoriesFragment
import com.lorvilia.mobikul.pos.model.ProductCategoryModel

/**
 * Category choice of a product (ManageCategoriesFragment): rows toggle, the product screen's
 * tick button writes the chosen ones into the product and returns to its form.
 */
class ManageCategoriesFragmentHandler(private val context: Context) {

    /**
     * The fragment is looked up again on each access; the result is null when no fragment with
     * that tag exists.
     */
    private val form: ManageCategoriesFragment?
        get() = (context as BaseActivity).mSupportFragmentManager.findFragmentByTag("ManageCategoriesFragment") as ManageCategoriesFragment?

    fun onCategorySelect(category: Category?) {
        if (category == null) return
        category.isSelected = !category.isSelected
        // The toggle only redraws when the fragment is found.
        form?.binding?.manageCategoryRv?.adapter?.notifyDataSetChanged()
    }

    fun saveCategoryToProduct(product: Product?, edit: Boolean) {
        val fragment = form ?: return
        // Replaces the product's categories with only the ticked ones, so none ticked gives an
        // empty list; a null product skips this step but the fragment is still popped.
        product?.productCategories = fragment.categories.filter { it.isSelected }.map {
            ProductCategoryModel().apply {
                setcId(it.cId.toString())
                name = it.categoryName
            }
        }
        (context as BaseActivity).mSupportFragmentManager.popBackStackImmediate()
    }
}
