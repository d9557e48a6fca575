/*
 * Shows sales lines as stock cart rows in a RecyclerView and tracks which positions the user has
 * selected. Each bind sets the row's data and decoded extras and shows the option list only if the
 * line's product has a selected option. It also attaches a handler built from the context and the
 * activity binding, and hides price editing. The isFromShipmentCart flag decides whether the row
 * shows the confirmed quantity with an order-quantity label or the plain quantity. Selection lives
 * in a SparseBooleanArray keyed by adapter position, and each change triggers a full refresh.
 */
package com.lorvilia.mobikul.pos.activity.stock;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.databinding.ActivityStockCartBinding;
import com.lorvilia.mobikul.pos.databinding.ItemStockcartProductBinding;
import com.lorvilia.mobikul.pos.db.converters.DataConverter;
import com.lorvilia.mobikul.pos.db.entity.Options;
import com.lorvilia.mobikul.pos.db.entity.SalesLines;
import com.lorvilia.mobikul.pos.model.CartModel;

import java.util.ArrayList;
import java.util.List;

public class StockCartProductAdapter extends RecyclerView.Adapter<StockCartProductAdapter.ViewHolder> {

    /**
     * Public and held by reference, so the adapter reads the caller's list in place; outside
     * changes appear only after a notify call.
     */
    public List<SalesLines> products;
    /**
     * Package-private and false by default, which selects the ordinary quantity display.
     */
    boolean isFromShipmentCart = false;
    private Context context;
    private boolean fromCart = false;
    /**
     * Holds only positions marked true, because unselected positions are deleted rather than
     * stored as false; its size() is therefore the selection count.
     */
    private SparseBooleanArray mSelectedItemsIds;
    private CartModel cartData;
    private ActivityStockCartBinding binding;


    public StockCartProductAdapter(Context context, List<SalesLines> products) {
        this.context = context;
        this.products = products;
        mSelectedItemsIds = new SparseBooleanArray();

    }


    public StockCartProductAdapter(Context context, List<SalesLines> products, boolean fromCart) {
        this.context = context;
        this.products = products;
        mSelectedItemsIds = new SparseBooleanArray();

    }

    //This is for cart
    public StockCartProductAdapter(Context context, List<SalesLines> products, ActivityStockCartBinding binding) {
        this.context = context;
        this.products = products;
        fromCart = false;
        cartData = cartData;
        mSelectedItemsIds = new SparseBooleanArray();
        // Only this constructor stores the activity binding; with the other two constructors,
        // binding stays null and is passed that way to each row's StockCartHandler.
        this.binding = binding;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Inflates with no parent, so the layout_ attributes on the row's root are not applied at
        // inflation time.
        view = LayoutInflater.from(context).inflate(R.layout.item_stockcart_product, null, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setData(products.get(position));

        // Extras are stored on the product as a string and converted into an object for the
        // layout.
        holder.binding.setExtra(new DataConverter().fromStringToExtras(products.get(position).getProducts().getExtras()));
        List<Options> options = new ArrayList<>();
        // Copies only the selected options; this list is only counted here, to decide whether
        // optionRv is shown.
        for (Options optionData : products.get(position).getProducts().getOptions()) {
            if (optionData.isSelected()) options.add(optionData);
        }
        if (options.size() > 0) {
            holder.binding.optionRv.setVisibility(View.VISIBLE);
        } else {
            holder.binding.optionRv.setVisibility(View.GONE);
        }
        // A new handler is created on every bind and carries the activity binding given to the
        // third constructor.
        holder.binding.setHandler(new StockCartHandler(context, binding));
        // Price editing is hidden and the discount area is disabled on every row, whatever the
        // line holds.
        holder.binding.priceEdit.setVisibility(View.GONE);
        holder.binding.discountLl.setEnabled(false);


        // Shipment mode shows the reference quantity after the order_qty label and puts the
        // confirmed quantity in the qty field; otherwise the label is hidden and the line's own
        // quantity is shown.
        if (isFromShipmentCart) {
            holder.binding.orderQty.setVisibility(View.VISIBLE);
            holder.binding.orderQty.setText(context.getString(R.string.order_qty) + " " + holder.binding.getData().getProducts().getRefferenceQty());
            holder.binding.qty.setText(holder.binding.getData().getConfirm_qty());
        } else {
            holder.binding.orderQty.setVisibility(View.GONE);
            holder.binding.qty.setText(holder.binding.getData().getQuantity());
        }

        // The "is_disable_img" preference defaults to false; when it is true, product images are
        // hidden in every row.
        if (Prefs.getBoolean("is_disable_img", false)) {
            holder.binding.productImg.setVisibility(View.GONE);
        } else {
            holder.binding.productImg.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return products.size();
    }


    /**
     * Flips the state at a position. SparseBooleanArray.get returns false for an absent key, so an
     * unselected position becomes selected.
     */
    public void toggleSelection(int position) {
        selectView(position, !mSelectedItemsIds.get(position));
    }

    /**
     * Replaces the array instead of clearing it, so a reference obtained earlier from
     * getSelectedIds keeps the old selection.
     */
    public void removeSelection() {
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }


    /**
     * Stores true or deletes the key, so selectView never stores false; each change redraws the
     * whole list.
     */
    public void selectView(int position, boolean value) {
        if (value) mSelectedItemsIds.put(position, value);
        else mSelectedItemsIds.delete(position);
        notifyDataSetChanged();
    }


    public int getSelectedCount() {
        return mSelectedItemsIds.size();
    }


    /**
     * Returns the live array, not a copy. Its keys are adapter positions, which describe the list
     * as it was when they were selected.
     */
    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemStockcartProductBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the row view that was already
            // inflated.
            binding = DataBindingUtil.bind(itemView);
        }
    }


}
