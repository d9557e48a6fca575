/*
 * Lists city filter entries as selectable chips in a RecyclerView and highlights one entry after a
 * tap. A click reports the position and entry to the supplied OnItemSelectListener and records it
 * as the last position. It then clears every entry's selected flag, sets the flag on that entry
 * and redraws all rows. Row appearance follows each entry's selected flag, so selection state
 * lives in the data list rather than in the adapter. The list is held by reference, and
 * setCategories swaps it without notifying.
 */
package com.lorvilia.mobikul.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.searchablespinner.interfaces.OnItemSelectListener;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData;
import com.lorvilia.mobikul.pos.databinding.CityFilterItemsBinding;
import com.lorvilia.mobikul.pos.helper.Helper;

import java.util.List;

public class CustomerCityFilterAdapter extends RecyclerView.Adapter<CustomerCityFilterAdapter.ViewHolder> {

    private Context context;
    private List<KeyValueData> categories;
    private OnItemSelectListener listener;
    RecyclerView rv;
    /**
     * Starts at 0, so calling restAll before any click marks the first entry; with an empty list,
     * that call throws IndexOutOfBoundsException.
     */
    private int lasPosition = 0;

    public CustomerCityFilterAdapter(Context context, List<KeyValueData> categoriesData, OnItemSelectListener listenerSpinner) {
        this.context = context;
        this.categories = categoriesData;
        this.listener = listenerSpinner;
    }


    public List<KeyValueData> getCategories() {
        return categories;
    }

    /**
     * Replaces the list without a notify call, so the caller must refresh the adapter before the
     * new entries show.
     */
    public void setCategories(List<KeyValueData> categories) {
        this.categories = categories;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CityFilterItemsBinding binding = CityFilterItemsBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomerCityFilterAdapter.ViewHolder holder, final int position) {
        holder.binding.setData(categories.get(position));
        holder.binding.setPosition(position);

        // Uses the position captured at bind time. The listener is told first, and only then is
        // the selection moved and the list redrawn.
        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setOnItemSelectListener(position, categories.get(position));
                lasPosition = position;
                restAll();
            }
        });

        // Selected entries get the filled rounded background with white text, and others get the
        // plain one with the normal text colour. Both branches set both properties, so a reused
        // row does not keep its old styling.
        if (categories.get(position).isSelected()) {
            holder.binding.rootLayout.setBackground(Helper.Companion.getDrawable(context, R.drawable.shape_selected_rect_rounded_nopdad));
            holder.binding.label.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.binding.rootLayout.setBackground(Helper.Companion.getDrawable(context, R.drawable.shape_rect_rounded_nopdad));
            holder.binding.label.setTextColor(context.getResources().getColor(R.color.text_color));
        }
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }


    /**
     * Stores the RecyclerView this adapter is attached to in the package-visible rv field.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        rv = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final CityFilterItemsBinding binding;

        public ViewHolder(CityFilterItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Single-selection step: clears every flag, sets the one at lasPosition, then redraws every
     * row. For example, after a tap on position 2 in a list of four entries, only entry 2 is
     * selected.
     */
    public void restAll() {
        for (KeyValueData data : categories) {
            data.setSelected(false);
        }
        categories.get(lasPosition).setSelected(true);
        notifyDataSetChanged();


    }
}
