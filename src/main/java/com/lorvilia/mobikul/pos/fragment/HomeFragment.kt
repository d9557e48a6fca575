/*
 * Loads products through DataBaseController and shows them through one shared callback that builds
 * a new HomePageProductAdapter each time. The last chosen category is remembered, so onResume,
 * pull-to-refresh and clearing the search all reload it, with cId -1 standing for all products.
 * Search and category queries pass SQL LIKE patterns. A barcode lookup hands its product to the
 * handler's onClickProduct. The cart bar is recomputed from the stored cart on every resume.
 */
package com.lorvilia.mobikul.pos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.adapter.HomePageProductAdapter
import com.lorvilia.mobikul.pos.constants.BundleConstants
import com.lorvilia.mobikul.pos.databinding.FragmentHomeBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Category
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

/** The home product grid (or list) with the cart bar; products come from the database. */
class HomeFragment : Fragment() {

    var binding: FragmentHomeBinding? = null
    var products: MutableList<Product> = ArrayList()
    /**
     * The category last shown. It is null until showCategory first runs, and the reloads treat
     * null as all products.
     */
    private var category: Category? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = FragmentHomeBinding.inflate(inflater, container, false)
        binding = b
        b.handler = HomeFragmentHandler(requireActivity())
        b.infovisibity = false
        b.visibility = true
        b.emptyView.page = BundleConstants.EmptyLayoutType.PRODUCT
        b.swipeRefreshLayout.setOnRefreshListener {
            // The spinner stops at once; the reload is asynchronous and refills the list when its
            // callback runs.
            b.swipeRefreshLayout.isRefreshing = false
            showCategory(category ?: Category().apply { cId = -1 })
        }
        return b.root
    }

    override fun onResume() {
        super.onResume()
        // Totalled, so that an empty cart that was never totalled shows 0 rather than null.
        binding?.cartData = Helper.recalcualculateCartTotals(HomeFragmentHandler.storedCart(requireContext()))
        showCategory(category ?: Category().apply { cId = -1 })
    }

    /** All enabled products (cId -1) or those of one category. */
    fun showCategory(category: Category) {
        this.category = category
        val act = activity ?: return
        // cId -1 loads all products. Any other id is matched with a LIKE pattern on the stored
        // category text; for example, cId 5 gives %"cId":"5"%.
        if (category.cId == -1) DataBaseController.getInstanse().getProducts(act, callback, true)
        else DataBaseController.getInstanse().getProdcutbyCategory(act, "%\"cId\":\"${category.cId}\"%", callback, true)
    }

    fun search(text: String) {
        val act = activity ?: return
        // Empty text returns to the current category. Other text is wrapped as %text%, so "tea"
        // matches wherever it appears in the searched data.
        if (text.isEmpty()) showCategory(category ?: Category().apply { cId = -1 })
        else DataBaseController.getInstanse().getSearchData(act, "%$text%", callback, true)
    }

    /** A scanned barcode adds its product, as a tap on it would; a disabled one is not for sale. */
    fun onBarcode(code: String) {
        val act = activity ?: return
        DataBaseController.getInstanse().getProductByBarcode(act, code, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                val product = responseData as? Product
                // A missing product and a disabled one are both routed into onFailure, so they
                // show the same no-products toast.
                if (product?.productName == null || !product.isEnabled) onFailure(0, null) else binding?.handler?.onClickProduct(product)
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                ToastHelper.showToast(act, act.getString(R.string.no_products))
            }
        })
    }

    fun showProducts(list: MutableList<Product>) {
        val b = binding ?: return
        val act = activity ?: return
        products = list
        // Grid or list is read from preferences on every load, so a changed setting applies at the
        // next reload.
        b.productRv.layoutManager = if (AppSharedPref.getGridEnabled(act)) GridLayoutManager(act, 3) else LinearLayoutManager(act)
        // The products field and the adapter share this list.
        b.productRv.adapter = HomePageProductAdapter(act, list)
        b.visibility = list.isNotEmpty()
    }

    /**
     * Every query in this fragment uses this callback. A failure shows an empty list rather than
     * keeping the old products.
     */
    private val callback = object : DataBaseCallBack {
        override fun onSuccess(responseData: Any?, successMsg: String?) {
            @Suppress("UNCHECKED_CAST")
            showProducts(((responseData as? List<Product>) ?: emptyList()).toMutableList())
        }

        override fun onFailure(errorCode: Int, errorMsg: String?) {
            showProducts(ArrayList())
        }
    }
}
