/*
 * Declares the place-order screen's binding type: final references to its ad view, three buttons
 * and toolbar, plus four bindable values (order, handler, currency, return flag). Subclasses set
 * these values through the abstract setters, and the getters read them back. The static inflate
 * and bind methods load or attach the activity_place_order layout and cast the result to this
 * type.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;

public abstract class ActivityPlaceOrderBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.widget.Button home;
    @NonNull
    public final android.widget.Button printInvoice;
    @NonNull
    public final android.widget.Button proceed;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected com.lorvilia.mobikul.pos.db.entity.OrderEntity mOrderData;
    @Bindable
    protected com.lorvilia.mobikul.pos.handlers.OrderPlacedHandler mHandler;
    @Bindable
    protected String mCurrency;
    @Bindable
    protected boolean mHasReturn;

    /**
     * The subclass passes in the views it found in the layout; they are stored once and never
     * replaced.
     */
    protected ActivityPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView
        , android.widget.Button home
        , android.widget.Button printInvoice
        , android.widget.Button proceed
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount is the number of observable objects the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.home = home;
        this.printInvoice = printInvoice;
        this.proceed = proceed;
        this.toolbar = toolbar;
    }
    /**
     * Abstract so that the subclass can also mark the value dirty and schedule a rebind; the
     * matching getter only returns the stored field.
     */
    public abstract void setOrderData(@Nullable com.lorvilia.mobikul.pos.db.entity.OrderEntity orderData);
    @Nullable
    public com.lorvilia.mobikul.pos.db.entity.OrderEntity getOrderData() {
        return mOrderData;
    }
    public abstract void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.OrderPlacedHandler handler);
    @Nullable
    public com.lorvilia.mobikul.pos.handlers.OrderPlacedHandler getHandler() {
        return mHandler;
    }
    public abstract void setCurrency(@Nullable String currency);
    @Nullable
    public String getCurrency() {
        return mCurrency;
    }
    public abstract void setHasReturn(boolean hasReturn);
    public boolean getHasReturn() {
        return mHasReturn;
    }
    @NonNull
    public static ActivityPlaceOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlaceOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root and returns its binding, which is cast
        // here to this type.
        return (ActivityPlaceOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_place_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPlaceOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlaceOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller has to add the returned root
        // view to a hierarchy itself.
        return (ActivityPlaceOrderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_place_order, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPlaceOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlaceOrderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from activity_place_order.
        return (ActivityPlaceOrderBinding)bind(bindingComponent, view, R.layout.activity_place_order);
    }
}
