/*
 * Binds a list of Product entities into either a list row or a grid cell, chosen by the grid
 * preference in AppSharedPref, and feeds a fast-scroll alphabet index through SectionIndexer.
 * onCreateViewHolder and the ViewHolder init both read the same grid flag, so the holder binds the
 * layout that was inflated, and only one of its two bindings is set. onBindViewHolder then applies
 * the same display rules to whichever binding exists, reading the description and image flags from
 * Prefs on every bind. getSections must run before getPositionForSection, because it fills the
 * section position list that the latter reads.
 */
package com.lorvilia.mobikul.pos.adapter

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
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.showIf
import com.lorvilia.mobikul.pos.utils.visbileIf
import fastscroll.app.fastscrollalphabetindex.SectionIndexer
import java.util.Locale

class HomePageProductAdapter @JvmOverloads constructor(private val context: Context, var products: List<out Product>, private val isLowStock: Boolean =  false) : RecyclerView.Adapter<HomePageProductAdapter.ViewHolder>(), SectionIndexer, Comparable<Product> {


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        /**
         * Exactly one of these two is non-null per holder, so onBindViewHolder uses safe calls and
         * only the active layout is touched.
         */
        var binding: HomePageProductItemBinding? = null
        var binding2: HomeItemGridBinding? = null

        init
        {
            // Must match the check in onCreateViewHolder, or binding would run against the other
            // layout's view.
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
        // The grid flag picks the grid cell layout; otherwise the list row inflated above is used.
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

        // The description shows only when the preference is on and the product's description is
        // non-empty; a null description counts as empty, so it hides.
        if(Prefs.getBoolean("is_show_description", false))
            holder.binding?.description?.showIf(holder.binding?.data?.description.orEmpty().isNotEmpty())
        else
            holder.binding?.description?.gone()

        // Extras are stored on the entity as a string and converted here into the form the layout
        // binds.
        holder.binding?.extra = DataConverter().fromStringToExtras(products!![position]?.extras)

        if(Prefs.getBoolean("is_disable_img", false))
        {
            holder.binding?.imgProduct?.visibility = View.GONE
        }
        else
        {
            holder.binding?.imgProduct?.visibility = View.VISIBLE
        }

        // Low-stock rows show the tag, and only non-low-stock rows get a HomeFragmentHandler
        // assigned.
        if(isLowStock)
        {
            holder.binding?.lowTag?.visibility = View.VISIBLE
        }
        else
        {
            holder.binding?.lowTag?.visibility = View.GONE
            holder.binding?.handler = HomeFragmentHandler(context)
        }

        // The grid path repeats the list rules on the grid binding.
        holder.binding2?.let { binding2->
            binding2.extra = DataConverter().fromStringToExtras(products!![position]?.extras)
            if(Prefs.getBoolean("is_disable_img", false))
            {
                binding2.productImg.visibility = View.GONE
            }
            else
            {
                binding2.productImg.visibility = View.VISIBLE
            }
            binding2.data = products[position]
            if (Prefs.getBoolean("is_show_description", false))
                binding2?.description?.visbileIf(binding2?.data?.description.orEmpty().isNotEmpty())
            else
                binding2?.description?.gone()
            if (isLowStock) {
                binding2.lowTag.visibility = View.VISIBLE
            } else {
                binding2.lowTag.visibility = View.GONE
                binding2.handler = HomeFragmentHandler(context)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder)
    {
        super.onViewAttachedToWindow(holder)
    }

    override fun getItemCount(): Int = products.size

    /* ------------------------------------------------
  alphabetical navigation
  ------------------------------------------------*/
    // these are used to control the scroll position and set the position of the "pointer"

    private var mSectionPositions: ArrayList<Int>? = null

    /**
     * Builds one uppercase section per distinct first character, in list order, and records the
     * index of the first product carrying it. For names "apple", "Avocado", "banana" this gives
     * sections ["A", "B"] and positions [0, 2]. A null or empty name yields "null", which becomes
     * the section "NULL".
     */
    override fun getSections(): Array<String> {

        val sections = ArrayList<String>(26)
        // Reset on each call, so the positions stay index-aligned with the sections just returned.
        mSectionPositions = ArrayList()

        for (i in 0 until products.size) {
            val section = products[i].productName?.firstOrNull().toString()
            if (!sections.contains(section.uppercase(Locale.getDefault()))) {
                sections.add(section.uppercase(Locale.getDefault()))
                mSectionPositions?.add(i)
            }
        }

        return sections.toTypedArray()
    }

    /**
     * sectionIndex must lie inside the array from the last getSections call, and that call must
     * already have happened.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        return mSectionPositions?.get(sectionIndex)!!
    }



    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    override fun compareTo(other: Product): Int {
        return 0
    }
}
