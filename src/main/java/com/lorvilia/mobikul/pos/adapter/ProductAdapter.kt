/*
 * Binds each Product to a row with a ProductHandler and wires inline editing. Tapping the stock
 * area shows or hides a quantity field. Each save icon writes a new quantity or price onto the
 * product, stores it through DataBaseController and redraws the row.
 */
package com.lorvilia.mobikul.pos.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.databinding.ItemProductNewBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.converters.DataConverter
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.handlers.ProductHandler

/**
 * Rows of the product list: a tap opens the product, the bin deletes it, and the stock and price
 * fields save a new quantity or price straight away.
 */
class ProductAdapter(private val context: Context, var products: MutableList<Product>) : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemProductNewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemProductNewBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = products[position]
        holder.binding.data = product
        holder.binding.extra = DataConverter().fromStringToExtras(product.extras)
        holder.binding.handler = ProductHandler(context)
        /**
         * Each tap switches the quantity editor between shown and hidden.
         */
        holder.binding.stockLayout.setOnClickListener {
            holder.binding.stockInputLayout.visibility =
                if (holder.binding.stockInputLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        holder.binding.icSave.setOnClickListener {
            val qty = holder.binding.etStock.text.toString()
            // Only text that parses as a number is saved, such as 12 or 3.5. The product keeps the
            // text as entered, so 003 is stored as typed. Other input is ignored and the editor
            // stays open.
            if (qty.toDoubleOrNull() != null) {
                product.quantity = qty
                // Quantity is stored through updateProductQty, while price below uses
                // updateProduct.
                DataBaseController.getInstanse().updateProductQty(context, product)
                holder.binding.stockInputLayout.visibility = View.GONE
                // adapterPosition at click time finds the row even if it has moved since binding.
                notifyItemChanged(holder.adapterPosition)
            }
        }
        holder.binding.icSavePrice.setOnClickListener {
            val price = holder.binding.etPrintce.text.toString()
            // An empty or non-numeric price is ignored and the product is left unchanged.
            if (price.toDoubleOrNull() != null) {
                product.price = price
                DataBaseController.getInstanse().updateProduct(context, product, null)
                notifyItemChanged(holder.adapterPosition)
            }
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = products.size
}
