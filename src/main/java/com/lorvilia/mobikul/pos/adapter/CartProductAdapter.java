/*
 * Binds each Product of a list to an item_cart_product row. Whether rows can be edited depends on
 * the context. When it is a CartActivity, each row gets a CartHandler tied to that activity's
 * binding, plus the cart data. Otherwise the quantity buttons, delete icon and price edit are
 * hidden. The isReturn flag and the is_disable_img preference decide whether the return-quantity
 * views and the product image show.
 */
package com.lorvilia.mobikul.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.activity.CartActivity;
import com.lorvilia.mobikul.pos.databinding.ItemCartProductBinding;
import com.lorvilia.mobikul.pos.db.converters.DataConverter;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.handlers.CartHandler;

import java.util.List;

/**
 * Lists the products of a cart. In the cart screen each row edits its line through CartHandler;
 * elsewhere (order details) the rows only show the lines.
 */
public class CartProductAdapter extends RecyclerView.Adapter<CartProductAdapter.ViewHolder> {

    /**
     * Callers may replace this list. getItemCount treats null as empty, so a null list shows no
     * rows.
     */
    public List<Product> products;
    private final Context context;
    private final boolean isReturn;

    public CartProductAdapter(Context context, List<Product> products, boolean isReturn) {
        this.context = context;
        this.products = products;
        this.isReturn = isReturn;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Product product = products.get(position);
        holder.binding.setData(product);
        // Extras are stored on the product as a string and converted on each bind.
        holder.binding.setExtra(new DataConverter().fromStringToExtras(product.getExtras()));
        if (context instanceof CartActivity) {
            CartActivity activity = (CartActivity) context;
            // A new CartHandler is made per bind, given the cart screen's binding so row actions
            // work on that screen.
            holder.binding.setHandler(new CartHandler(context, activity.getBinding()));
            // The cart data is bound as null when the activity has no binding.
            holder.binding.setCartData(activity.getBinding() != null ? activity.getBinding().getData() : null);
        } else {
            holder.binding.plusMinusContainer.setVisibility(View.GONE);
            holder.binding.icDelete.setVisibility(View.GONE);
            holder.binding.priceEdit.setVisibility(View.GONE);
        }
        // A return shows the returned quantity next to the sold one.
        holder.binding.returQty.setVisibility(isReturn ? View.VISIBLE : View.GONE);
        holder.binding.tvReturnedQty.setVisibility(isReturn ? View.VISIBLE : View.GONE);
        // When is_disable_img is true the product image is hidden. The default, false, shows it.
        holder.binding.productImg.setVisibility(Prefs.getBoolean("is_disable_img", false) ? View.GONE : View.VISIBLE);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemCartProductBinding binding;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // bind attaches a binding to the view inflated in onCreateViewHolder instead of
            // inflating a new one.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
