/*
 * Declares the customer row binding for the item_customer layout. It holds eight views captured
 * once in the constructor (a ShapeableImageView, four image views and three text views) plus
 * bindable Customer, CustomerHandler and chooseCustomer variables. The setters are abstract, so
 * how a change reaches the views is left to the concrete subclass, while the getters return the
 * stored fields. Inflate and bind overloads without a component delegate to those that pass
 * DataBindingUtil's default component. The overloads that take a component do the work through
 * inflateInternal or bind with the item_customer layout id.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Customer;
import com.lorvilia.mobikul.pos.handlers.CustomerHandler;

public abstract class ItemCustomerBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView icCustomer;
    @NonNull
    public final ImageView icDial;
    @NonNull
    public final ImageView paynow;
    @NonNull
    public final ImageView selected;
    @NonNull
    public final ImageView sendPaymenRequest;
    @NonNull
    public final TextView tvAccountBalance;
    @NonNull
    public final TextView tvCreditbalance;
    @NonNull
    public final TextView tvMobile;
    @Bindable
    protected Customer mData;
    @Bindable
    protected CustomerHandler mHandler;
    /**
     * This is a primitive, so it reads false until setChooseCustomer stores a value.
     */
    @Bindable
    protected boolean mChooseCustomer;

    /**
     * Each view argument is kept in a final field for the binding's lifetime. _localFieldCount is
     * passed through to the base class unchanged.
     */
    protected ItemCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView icCustomer, ImageView icDial, ImageView paynow, ImageView selected, ImageView sendPaymenRequest, TextView tvAccountBalance, TextView tvCreditbalance, TextView tvMobile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icCustomer = icCustomer;
        this.icDial = icDial;
        this.paynow = paynow;
        this.selected = selected;
        this.sendPaymenRequest = sendPaymenRequest;
        this.tvAccountBalance = tvAccountBalance;
        this.tvCreditbalance = tvCreditbalance;
        this.tvMobile = tvMobile;
    }

    public abstract void setData(@Nullable Customer data);

    @Nullable
    public Customer getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable CustomerHandler handler);

    @Nullable
    public CustomerHandler getHandler() {
        return mHandler;
    }

    public abstract void setChooseCustomer(boolean chooseCustomer);

    public boolean getChooseCustomer() {
        return mChooseCustomer;
    }

    @NonNull
    public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller must
        // add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemCustomerBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_customer, root, attachToRoot, component)));
    }

    @NonNull
    public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row gets no parent layout parameters and is not attached.
        return ((ItemCustomerBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_customer, null, false, component)));
    }

    public static ItemCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_customer rather than inflating a new one.
        return (ItemCustomerBinding) bind(component, view, R.layout.item_customer);
    }
}
