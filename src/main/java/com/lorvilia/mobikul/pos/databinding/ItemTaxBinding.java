/*
 * Declares the label field and the Tax and TaxActivityHandler bindable variables for the item_tax
 * row layout. It also holds the static factories that build a binding, either by inflating that
 * layout or by attaching to an already inflated view. The setters are abstract; the getters return
 * the protected fields a subclass fills in. Each overload without a component argument delegates
 * to the deprecated one, passing DataBindingUtil's default component.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Tax;
import com.lorvilia.mobikul.pos.handlers.TaxActivityHandler;

public abstract class ItemTaxBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    @Bindable
    protected Tax mData;
    @Bindable
    protected TaxActivityHandler mHandler;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable objects the
     * subclass may register.
     */
    protected ItemTaxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
    public abstract void setData(@Nullable Tax Data);
    @Nullable
    public Tax getData() {
        return mData;
    }
    public abstract void setHandler(@Nullable TaxActivityHandler Handler);
    @Nullable
    public TaxActivityHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with R.layout.item_tax, and the result is cast to this
        // type.
        return (ItemTaxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tax, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root to
        // a container.
        return (ItemTaxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tax, null, false, component);
    }
    @NonNull
    public static ItemTaxBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaxBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTaxBinding)bind(component, view, com.lorvilia.mobikul.pos.R.layout.item_tax);
    }
}
