/*
 * Binds Product entities into the same list-row or grid-cell layouts as the home adapter, chosen
 * by the grid preference, with no description handling or alphabet index. The ViewHolder and
 * onCreateViewHolder read the same grid flag, so only the matching binding is set. Each bind
 * applies the image and low-stock rules. When a grid cell is attached, its width is narrowed so
 * that three cells share a column.
 */
package com.lorvilia.mobikul.pos.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.databinding.HomeItemGridBinding
import com.lorvilia.mobikul.pos.databinding.HomePageProductItemBinding
import com.lorvilia.mobikul.pos.db.converters.DataConverter
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper

class LowStockProductAdapter @JvmOverloads constructor(private val context: Context, var products: List<out Product>, private val isLowStock: Boolean =  false) : RecyclerView.Adapter<LowStockProductAdapter.ViewHolder>() {


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        var binding: HomePageProductItemBinding? = null
        var binding2: HomeItemGridBinding? = null

        init
        {
            // Must agree with onCreateViewHolder so the binding matches the inflated view.
            if(AppSharedPref.getGridEnabled(context))
            {
                binding2 = HomeItemGridBinding.bind(itemView)
            }
            else
            {
                binding = HomePageProductItemBinding.bind(itemView)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val view =  LayoutInflater.from(context).inflate(R.layout.home_page_product_item, null, false)
        // The grid flag selects the grid cell; otherwise the list row above is used.
        if(AppSharedPref.getGridEnabled(context))
        {
            return ViewHolder(LayoutInflater.from(context).inflate(R.layout.home__item_grid, null, false))
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        holder.binding?.let {
            it.data = products[position]
        }
        // Converts the stored extras string into the object the row layout binds.
        holder.binding?.extra = DataConverter().fromStringToExtras(products!![position]?.extras)

        if(Prefs.getBoolean("is_disable_img", false))
        {
            holder.binding?.imgProduct?.visibility = View.GONE
        }
        else
        {
            holder.binding?.imgProduct?.visibility = View.VISIBLE
        }

        // Low-stock mode shows the tag and does not assign a click handler; otherwise the tag
        // hides and a HomeFragmentHandler is set.
        if(isLowStock)
        {
            holder.binding?.lowTag?.visibility = View.VISIBLE
        }
        else
        {
            holder.binding?.lowTag?.visibility = View.GONE
            holder.binding?.handler = HomeFragmentHandler(context)
        }

        // The grid path hides the whole image container, not just the image, when images are
        // disabled.
        holder.binding2?.let { binding2->
            binding2.extra = DataConverter().fromStringToExtras(products!![position]?.extras)
            if(Prefs.getBoolean("is_disable_img", false))
            {
                binding2.productImageContainer?.visibility = View.GONE
            }
            else
            {
                binding2.productImageContainer?.visibility = View.VISIBLE
            }
            binding2.data = products[position]
            if(isLowStock)
            {
                binding2.lowTag.visibility = View.VISIBLE
            }
            else
            {
                binding2.lowTag.visibility = View.GONE
                binding2.handler = HomeFragmentHandler(context)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder)
    {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.binding2?.root?.layoutParams
        // The width is a third of Helper.getColumnWidth, using integer division, minus 30 px. For
        // example, 930 gives 310 - 30 = 280. context must be an Activity or the cast throws, and
        // list rows have no binding2, so they keep their width.
        layoutParams?.width = Helper.getColumnWidth(context as Activity,0)/3 - 30
    }

    override fun getItemCount(): Int = products.size



}
