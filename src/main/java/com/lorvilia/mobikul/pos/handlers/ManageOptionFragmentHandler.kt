package com.lorvilia.mobikul.pos.handlers

import android.content.Context
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.ProductActivity
import com.lorvilia.mobikul.pos.db.entity.Options
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.fragment.ManageOptionValuesFragment
import com.lorvilia.mobikul.pos.fragment.ManageOptionsFragment

/**
 * Option choice of a product: a tapped option opens its values (ManageOptionValuesFragment) to
 * tick them and set their prices; the product screen's tick button writes the options with
 * ticked values into the product and returns to its form.
 */
class ManageOptionFragmentHandler(private val context: Context) {

    fun onOptionsSelect(option: Options?, product: Product?) {
        if (option == null) return
        openForm(context, (context as ProductActivity).binding.productFl, ManageOptionValuesFragment(), option, false)
    }

    fun saveOptionToProduct(product: Product?, edit: Boolean) {
        val fm = (context as BaseActivity).mSupportFragmentManager
        if (fm.findFragmentByTag("ManageOptionValuesFragment")?.isAdded == true) {
            fm.popBackStackImmediate()
            return
        }
        val fragment = fm.findFragmentByTag("ManageOptionsFragment") as ManageOptionsFragment? ?: return
        product?.options = fragment.options.filter { option -> option.optionValues?.any { it.isSelected } == true }.onEach { option ->
            option.isSelected = true
            option.optionValues = option.optionValues?.filter { it.isSelected }
        }
        fm.popBackStackImmediate()
    }
}
