package com.lorvilia.mobikul.pos.handlers

import android.content.Context
import com.lorvilia.mobikul.pos.activity.MainActivity
import com.lorvilia.mobikul.pos.activity.ProductActivity
import com.lorvilia.mobikul.pos.activity.stock.ShipmentCreateActivity
import com.lorvilia.mobikul.pos.activity.stock.StockOrderActivity
import com.lorvilia.mobikul.pos.db.entity.Category
import com.pixplicity.easyprefs.library.Prefs

/**
 * Category taps of the drawers and strips (rows of nav_drawer_items): remembers the choice in Prefs
 * "cat_data" ("<cId>_<position>") and shows that category's products on the screen that holds it.
 */
class MainActivityHandler(private val context: Context) {

    fun onClickCategory(category: Category?, position: Int?) {
        if (category == null) return
        Prefs.putString("cat_data", "${category.cId}_${position ?: 0}")
        when (context) {
            is MainActivity -> context.showCategorySelectedProducts(category)
            is ProductActivity -> context.showCategorySelectedProducts(category)
            is StockOrderActivity -> context.showCategorySelectedProducts(category)
            is ShipmentCreateActivity -> context.showCategorySelectedProducts(category)
        }
    }

    /** The drawer's "show all" button: every product again. */
    fun onShowAll() {
        onClickCategory(Category().apply { cId = -1 }, 0)
    }
}
