/*
 * Declares the view fields and the data variable for a cash drawer history row, and provides
 * inflate and bind entry points for the item_cash_drawer_history layout. The five text views are
 * captured once in the constructor and stay final. The CashDrawerItems value is held in mData,
 * which only a concrete subclass's setData writes. Each inflate or bind overload without a
 * component falls through to the overload that passes DataBindingUtil's default component.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.model.CashDrawerItems;

public abstract class ItemCashDrawerHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView amtCollected;
    @NonNull
    public final TextView amtCollectedType;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView isaReturn;
    @NonNull
    public final TextView netAmount;
    /**
     * Marked bindable so the subclass can announce changes by variable id. getData reads it back.
     */
    @Bindable
    protected CashDrawerItems mData;

    /**
     * _localFieldCount is the number of observable inputs the subclass tracks. The history
     * subclass passes 0.
     */
    protected ItemCashDrawerHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amtCollected, TextView amtCollectedType, TextView date, TextView isaReturn, TextView netAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amtCollected = amtCollected;
        this.amtCollectedType = amtCollectedType;
        this.date = date;
        this.isaReturn = isaReturn;
        this.netAmount = netAmount;
    }

    public abstract void setData(@Nullable CashDrawerItems data);

    @Nullable
    public CashDrawerItems getData() {
        return mData;
    }

    @NonNull
    public static ItemCashDrawerHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCashDrawerHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it. The cast
        // relies on the layout id being fixed to item_cash_drawer_history.
        return ((ItemCashDrawerHistoryBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_cash_drawer_history, root, attachToRoot, component)));
    }

    @NonNull
    public static ItemCashDrawerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCashDrawerHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because the parent is null and attach is false, the view gets no parent layout
        // parameters and is left unattached.
        return ((ItemCashDrawerHistoryBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_cash_drawer_history, null, false, component)));
    }

    public static ItemCashDrawerHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCashDrawerHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ItemCashDrawerHistoryBinding) bind(component, view, R.layout.item_cash_drawer_history);
    }
}
