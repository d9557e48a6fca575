package com.lorvilia.mobikul.pos.helper

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.InverseBindingListener
import com.bumptech.glide.Glide
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.constants.BundleConstants.EmptyLayoutType

/**
 * The app's binding adapters, called by the binding classes.
 */
object DataBindingAdapters {

    /** Loads the image at url (a file path or address) into view; without one it shows placeholder, if any. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, radius: Double) {
        if (url.isNullOrEmpty()) {
            if (placeholder != null) view.setImageDrawable(placeholder)
            return
        }
        val request = Glide.with(view.context).load(url)
        if (placeholder != null) request.placeholder(placeholder)
        request.into(view)
    }

    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) {
        if (resId != 0) view.setImageResource(resId)
    }

    @JvmStatic
    fun goneIfEmptyOrNull(view: View, value: String?) {
        view.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setEmptyIcon(view: ImageView, page: EmptyLayoutType?) {
        view.setImageResource(R.drawable.no_data)
    }

    @JvmStatic
    fun setEmptyTextHeading(view: TextView, page: EmptyLayoutType?) {
        view.text = emptyTexts(page).first
    }

    @JvmStatic
    fun setEmptyTextSubHeading(view: TextView, page: EmptyLayoutType?) {
        view.text = emptyTexts(page).second
    }

    private fun emptyTexts(page: EmptyLayoutType?): Pair<String, String> = when (page) {
        EmptyLayoutType.CART -> "Your cart is empty" to "Add products to the cart to sell them"
        EmptyLayoutType.CASHDRAWER -> "No cash drawer records" to "Open the cash drawer to start a day"
        EmptyLayoutType.CATEGORY -> "No categories" to "Add a category to group your products"
        EmptyLayoutType.HOLD -> "No carts on hold" to "Carts you hold show up here"
        EmptyLayoutType.LOW_STOCK -> "No low stock products" to "Every product is above its low stock level"
        EmptyLayoutType.OPTIONS -> "No options" to "Add an option such as size or colour"
        EmptyLayoutType.ORDER -> "No orders" to "Orders you place show up here"
        EmptyLayoutType.PAYMENT -> "No payment methods" to "Add a payment method"
        EmptyLayoutType.PRODUCT -> "No products" to "Add a product to start selling"
        EmptyLayoutType.TAX -> "No taxes" to "Add a tax rate"
        else -> "No data" to "Nothing to show yet"
    }

    /** Selects the entry equal to value and reports every later selection to listener. */
    @JvmStatic
    fun bindSpinnerData(spinner: AppCompatSpinner, value: String?, listener: InverseBindingListener?) {
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listener?.onChange()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val adapter = spinner.adapter ?: return
        if (value == null) return
        for (i in 0 until adapter.count) {
            if (value == adapter.getItem(i)?.toString()) {
                if (spinner.selectedItemPosition != i) spinner.setSelection(i, true)
                break
            }
        }
    }

    @JvmStatic
    fun captureSelectedValue(spinner: AppCompatSpinner): String? = spinner.selectedItem?.toString()
}
