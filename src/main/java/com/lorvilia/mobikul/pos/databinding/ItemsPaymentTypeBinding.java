/*
 * Declares the views and bindable variables of the items_payment_type layout: an icons container,
 * an isDefault marker view and a label. It also has static factories that inflate that layout or
 * attach to an already inflated view. Each inflate overload ends in inflateInternal with
 * R.layout.items_payment_type, and overloads without a component argument use DataBindingUtil's
 * default. The subclass implements setData and setHandler, which store into the protected fields
 * that the getters return.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.PaymentType;
import com.lorvilia.mobikul.pos.handlers.PaymentTypeHandler;

public abstract class ItemsPaymentTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout icons;
    @NonNull
    public final android.widget.TextView isDefault;
    @NonNull
    public final android.widget.TextView label;
    /**
     * These are written only through the subclass setters, which also mark the binding dirty, so
     * assigning them directly would not refresh the views.
     */
    @Bindable
    protected PaymentType mData;
    @Bindable
    protected PaymentTypeHandler mHandler;

    /**
     * The three view arguments are assigned in this order; the subclass passes them from fixed
     * slots of its bindings array.
     */
    protected ItemsPaymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout icons
        , android.widget.TextView isDefault
        , android.widget.TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icons = icons;
        this.isDefault = isDefault;
        this.label = label;
    }
    public abstract void setData(@Nullable PaymentType Data);
    @Nullable
    public PaymentType getData() {
        return mData;
    }
    public abstract void setHandler(@Nullable PaymentTypeHandler Handler);
    @Nullable
    public PaymentTypeHandler getHandler() {
        return mHandler;
    }
    @NonNull
    public static ItemsPaymentTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This is the same as the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemsPaymentTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemsPaymentTypeBinding>inflateInternal(inflater, R.layout.items_payment_type, root, attachToRoot, component);
    }
    @NonNull
    public static ItemsPaymentTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemsPaymentTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the row comes back detached, for a caller such as a list
        // adapter to add to a parent.
        return androidx.databinding.ViewDataBinding.<ItemsPaymentTypeBinding>inflateInternal(inflater, R.layout.items_payment_type, null, false, component);
    }
    public static ItemsPaymentTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemsPaymentTypeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so the view has to come from the items_payment_type
        // layout.
        return (ItemsPaymentTypeBinding)bind(component, view, R.layout.items_payment_type);
    }
}
