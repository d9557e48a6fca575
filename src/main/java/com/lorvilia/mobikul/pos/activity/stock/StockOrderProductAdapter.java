/*
 * Shows products as rows in a RecyclerView for a stock order, binding each product and its decoded
 * extras to the row layout. All rows share one StockProductHandler, made in the constructor from
 * the context and the sales record, so row actions go to that one handler. The type of the hosting
 * activity changes one detail: under LowStockActivity, the label's compound drawables are cleared.
 * A shared preference can hide product images in every row.
 */
package com.lorvilia.mobikul.pos.activity.stock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.activity.LowStockActivity;
import com.lorvilia.mobikul.pos.activity.ProductActivity;
import com.lorvilia.mobikul.pos.databinding.ItemStockOrderProductBinding;
import com.lorvilia.mobikul.pos.db.converters.DataConverter;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.db.entity.SalesRecord;
import com.lorvilia.mobikul.pos.handlers.AddProductFragmentHandler;

import java.io.File;
import java.util.List;

public class StockOrderProductAdapter extends RecyclerView.Adapter<StockOrderProductAdapter.ViewHolder> {

    private Context context;
    private List<Product> products;
    private AddProductFragmentHandler addPrdouctHandle;
    /**
     * One instance is shared by every row and is built with the sales record passed to the
     * constructor.
     */
    private StockProductHandler stockPrdouctHandle;
    private SalesRecord salerRecord;

    /**
     * The product list is kept by reference and read at bind time, so the caller must notify the
     * adapter after changing it.
     */
    public StockOrderProductAdapter(Context context, List<Product> products, SalesRecord salerRecord) {
        this.context = context;
        this.products = products;
        this.addPrdouctHandle = new AddProductFragmentHandler(context);
        this.stockPrdouctHandle = new StockProductHandler(context, salerRecord);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stock_order_product, null, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        File imgFile = new File(products.get(position).getImage());
        new DataConverter().fromStringToExtras(products.get(position).getExtras());


        holder.binding.setData(products.get(position));
        // Extras are stored as a string on the product and decoded again on each bind.
        holder.binding.setExtra(new DataConverter().fromStringToExtras(products.get(position).getExtras()));
        holder.binding.setHandler(stockPrdouctHandle);
        if (context instanceof ProductActivity) {
        } else if (context instanceof LowStockActivity) {
            // Removes all four compound drawables from the label on low-stock screens; rows in
            // other contexts keep the drawables from the layout.
            holder.binding.label.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }


        // The "is_disable_img" preference defaults to false, which shows images.
        if (Prefs.getBoolean("is_disable_img", false)) {
            holder.binding.imgProduct.setVisibility(View.GONE);
        } else {
            holder.binding.imgProduct.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemStockOrderProductBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The view was inflated from item_stock_order_product, so the generated binding class
            // matches it.
            binding = ItemStockOrderProductBinding.bind(itemView);
        }
    }
}
