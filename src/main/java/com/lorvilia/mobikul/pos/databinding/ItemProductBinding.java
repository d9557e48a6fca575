/*
 * Abstract binding for the item_product layout: it exposes the label, the productImage card and
 * the stock views, and holds the bindable Product and ProductHandler, whose setters subclasses
 * implement. The static inflate and bind overloads all lead to ViewDataBinding with
 * R.layout.item_product; those without a component argument pass DataBindingUtil's default
 * component.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.handlers.ProductHandler;

public abstract class ItemProductBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;
    @NonNull
    public final androidx.cardview.widget.CardView productImage;
    @NonNull
    public final TextView stock;
    @Bindable
    protected Product mData;
    @Bindable
    protected ProductHandler mHandler;

    /**
     * The subclass passes views it has already cast from its binding array; the local field count
     * sets how many observable slots the base class tracks.
     */
    protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label, CardView productImage, TextView stock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.productImage = productImage;
        this.stock = stock;
    }

    /**
     * Returns the field as last set through setData; it stays null until a product is bound.
     */
    public @Nullable
    Product getData() {
        return mData;
    }

    public abstract void setData(@Nullable Product data);

    public @Nullable
    ProductHandler getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable ProductHandler handler);

    /**
     * With attachToRoot false, root is used only for layout parameters and the caller adds the
     * view itself.
     */
    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_product through the data binding machinery and returns the
        // typed binding.
        return androidx.databinding.ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is inflated detached and without parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from item_product, using the default component.
     */
    public static ItemProductBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemProductBinding) bind(bindingComponent, view, R.layout.item_product);
    }
}
