/*
 * Declares the binding for the cash-payment layout: four views taken from fragment_cash, and four
 * bindable variables (a TotalModel, a CashModel, a CheckoutHandler and the boolean hasReturn).
 * Subclasses implement the setters for these variables. The static inflate and bind methods create
 * a binding for that layout or attach one to an existing view. They use the default binding
 * component unless a caller passes one to the deprecated overloads.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Getters read the protected fields directly. The setters are abstract, so each implementation
 * decides how a new value reaches the views.
 */
public abstract class FragmentCashBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText cashCollected;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout cashCollectedTil;
    @NonNull
    public final EditText note;
    @NonNull
    public final android.widget.Button proceed;
    /**
     * These fields hold the current variables. They stay null, or false for mHasReturn, until a
     * setter runs.
     */
    @Bindable
    protected com.lorvilia.mobikul.pos.model.TotalModel mTotal;
    @Bindable
    protected com.lorvilia.mobikul.pos.model.CashModel mData;
    @Bindable
    protected com.lorvilia.mobikul.pos.handlers.CheckoutHandler mHandler;
    @Bindable
    protected boolean mHasReturn;

    /**
     * _localFieldCount is the number of observable slots the subclass may register objects into.
     */
    protected FragmentCashBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , EditText cashCollected
        , com.google.android.material.textfield.TextInputLayout cashCollectedTil
        , EditText note
        , android.widget.Button proceed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashCollected = cashCollected;
        this.cashCollectedTil = cashCollectedTil;
        this.note = note;
        this.proceed = proceed;
    }

    //getters
    public com.lorvilia.mobikul.pos.model.TotalModel getTotal() {
        return mTotal;
    }
    public com.lorvilia.mobikul.pos.model.CashModel getData() {
        return mData;
    }
    public com.lorvilia.mobikul.pos.handlers.CheckoutHandler getHandler() {
        return mHandler;
    }
    public boolean getHasReturn() {
        return mHasReturn;
    }

    public abstract void setTotal(@Nullable com.lorvilia.mobikul.pos.model.TotalModel Total);

    public abstract void setData(@Nullable com.lorvilia.mobikul.pos.model.CashModel Data);

    public abstract void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.CheckoutHandler Handler);

    public abstract void setHasReturn(boolean HasReturn);

    @NonNull
    public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below, passing the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_cash into root, attaching it only when
        // attachToRoot is true, and returns its binding. The cast assumes that layout maps to this
        // class.
        return (FragmentCashBinding)ViewDataBinding.inflateInternal(inflater, com.lorvilia.mobikul.pos.R.layout.fragment_cash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return (FragmentCashBinding)ViewDataBinding.inflateInternal(inflater, com.lorvilia.mobikul.pos.R.layout.fragment_cash, null, false, bindingComponent);
    }
    public static FragmentCashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_cash instead of inflating a new one.
        return (FragmentCashBinding)bind(bindingComponent, view, com.lorvilia.mobikul.pos.R.layout.fragment_cash);
    }
}
