/*
 * Binds each Category to a nav_drawer_items row, along with its position and a MainActivityHandler
 * for the same context. Tap handling is left to the layout's bindings.
 */
package com.lorvilia.mobikul.pos.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.databinding.NavDrawerItemsBinding
import com.lorvilia.mobikul.pos.db.entity.Category
import com.lorvilia.mobikul.pos.handlers.MainActivityHandler

/** Category rows (nav_drawer_items) of the drawers and category strips; a tap goes to MainActivityHandler. */
class DrawerAdapter(private val context: Context, val categories: List<Category>?) : RecyclerView.Adapter<DrawerAdapter.ViewHolder>() {

    class ViewHolder(val binding: NavDrawerItemsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(NavDrawerItemsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * getItemCount is 0 for a null list, so no rows are bound unless categories is set.
         */
        holder.binding.data = categories!![position]
        holder.binding.position = position
        /**
         * A new handler is made for every bind.
         */
        holder.binding.mainActivityHandler = MainActivityHandler(context)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = categories?.size ?: 0
}
