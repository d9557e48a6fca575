/*
 * Binds each PaymentType in the given list to a row of a RecyclerView built from
 * ItemsPaymentTypeBinding. Rows are inflated with the activity's inflater and are not attached to
 * the parent, because RecyclerView attaches them itself. On bind, each row gets its data item and
 * a PaymentTypeHandler built from the activity.
 */
package com.lorvilia.mobikul.pos.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.pos.databinding.ItemsPaymentTypeBinding;
import com.lorvilia.mobikul.pos.db.entity.PaymentType;
import com.lorvilia.mobikul.pos.handlers.PaymentTypeHandler;

import java.util.List;

/**
 * Rows of the payment type list; a tap opens the type in AddPaymentTypeFragment.
 */
public class PaymenTypeAdapter extends RecyclerView.Adapter<PaymenTypeAdapter.ViewHolder> {
    private final PaymentTypeActivity activity;
    /**
     * The list is stored by reference and read on every bind and count. Changes to it show only
     * after the caller notifies the adapter.
     */
    private final List<PaymentType> types;

    public PaymenTypeAdapter(PaymentTypeActivity activity, List<PaymentType> types) {
        this.activity = activity;
        this.types = types;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemsPaymentTypeBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setData(types.get(position));
        // A new handler is created on every bind, including rebinds of recycled rows.
        holder.binding.setHandler(new PaymentTypeHandler(activity));
        // Applies the bindings at once, so a recycled row shows its new item before it is drawn
        // rather than a frame later.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemsPaymentTypeBinding binding;

        ViewHolder(ItemsPaymentTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
