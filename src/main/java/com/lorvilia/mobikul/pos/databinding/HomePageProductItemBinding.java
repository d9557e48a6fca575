/*
 * Declares the typed views of the home_page_product_item layout and its three bindable variables,
 * and leaves the setters to a subclass that tracks changes and fills the views. Static inflate
 * methods create a binding by inflating that layout, and bind methods wrap a view already inflated
 * from it. The overloads without a component use the default from DataBindingUtil.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler;
import com.lorvilia.mobikul.pos.model.Extras;

public abstract class HomePageProductItemBinding extends ViewDataBinding {
    /**
     * Variables are stored by the subclass setters; the getters return whatever was last set,
     * including null.
     */
    @Bindable
    protected Product mData;
    @Bindable
    protected Extras mExtra;
    @Bindable
    protected HomeFragmentHandler mHandler;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView imgProduct;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView lowTag;
    @NonNull
    public final CardView productImage;
    @NonNull
    public final TextView rate;
    @NonNull
    public final TextView stock;
    @NonNull
    public final LinearLayout stockContainer;
    @NonNull
    public final TextView uni;
    /**
     * The subclass constructor passes in views it has already located in the layout;
     * _localFieldCount tells the superclass how many observable variables may be registered.
     */
    protected HomePageProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, ImageView imgProduct, TextView label, TextView lowTag, CardView productImage, TextView rate, TextView stock, LinearLayout stockContainer, TextView uni) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.imgProduct = imgProduct;
        this.label = label;
        this.lowTag = lowTag;
        this.productImage = productImage;
        this.rate = rate;
        this.stock = stock;
        this.stockContainer = stockContainer;
        this.uni = uni;
    }
    /**
     * The subclass implements each setter; it must record the value, mark it dirty and request a
     * rebind.
     */
    public abstract void setData(@Nullable Product Data);
    @Nullable
    public Product getData() {
        return mData;
    }
    public abstract void setExtra(@Nullable Extras Extra);
    @Nullable
    public Extras getExtra() {
        return mExtra;
    }
    public abstract void setHandler(@Nullable HomeFragmentHandler Handler);
    @Nullable
    public HomeFragmentHandler getHandler() {
        return mHandler;
    }
    @NonNull
    public static HomePageProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has the LayoutInflater meaning: when true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomePageProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given component and returns the binding
        // created for it.
        return ViewDataBinding.<HomePageProductItemBinding>inflateInternal(inflater, R.layout.home_page_product_item, root, attachToRoot, component);
    }
    @NonNull
    public static HomePageProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomePageProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is not attached and no parent's layout parameters apply.
        return ViewDataBinding.<HomePageProductItemBinding>inflateInternal(inflater, R.layout.home_page_product_item, null, false, component);
    }
    public static HomePageProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomePageProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a home_page_product_item layout; the layout id selects
        // which binding class is created.
        return (HomePageProductItemBinding)bind(component, view, R.layout.home_page_product_item);
    }
}
