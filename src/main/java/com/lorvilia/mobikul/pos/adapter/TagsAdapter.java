/*
 * Shows a product's tags as removable items in a RecyclerView. Each row is bound to its tag and
 * position and given a new AddProductFragmentHandler. Tapping the row's remove control deletes
 * that tag from the list, redraws the rows and passes the shortened list to the handler's
 * updateProductTags. The list is held by reference, so removals also change the caller's list.
 */
package com.lorvilia.mobikul.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.pos.databinding.ProductTagItemsBinding;
import com.lorvilia.mobikul.pos.handlers.AddProductFragmentHandler;
import com.lorvilia.mobikul.pos.model.ProductTagData;

import java.util.List;

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.ViewHolder> {

    private Context context;
    private List<ProductTagData> productTags;
    RecyclerView rv;

    public TagsAdapter(Context context, List<ProductTagData> categories) {
        this.context = context;
        this.productTags = categories;
    }


    public List<ProductTagData> getCategories() {
        return productTags;
    }

    public void setCategories(List<ProductTagData> categories) {
        this.productTags = categories;
    }

    /**
     * Unlike setCategories, this also redraws the list.
     */
    public void setCategoriesNotify(List<ProductTagData> categories) {
        this.productTags = categories;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductTagItemsBinding binding = ProductTagItemsBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.binding.setData(productTags.get(position));
        holder.binding.setPosition(position);

        // Removes by the position captured at bind time; the full notifyDataSetChanged rebinds
        // every row, so each captured position matches the shortened list again. For example,
        // removing index 1 of three tags leaves two, and the former third tag rebinds at position
        // 1.
        holder.binding.removeTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productTags.remove(position);
                notifyDataSetChanged();
                // Reads the handler from the binding; it is set at the end of each bind, so it is
                // present before a click can happen.
                holder.binding.getHandler().updateProductTags(productTags);
            }
        });

        // A new handler is created on each bind from the adapter's context.
        holder.binding.setHandler(new AddProductFragmentHandler(context));
    }


    @Override
    public int getItemCount() {
        return productTags.size();
    }


    /**
     * Stores the attached RecyclerView in the package-visible rv field.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        rv = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ProductTagItemsBinding binding;

        public ViewHolder(ProductTagItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
