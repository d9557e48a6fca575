/*
 * Exposes the views and bindable variables of the fragment_add_tax layout and the factories that
 * inflate or bind it. The constructor stores the five views it receives in public final fields.
 * The Tax, the handler and the isEdit flag sit in protected @Bindable fields with getters, while
 * their setters are abstract, so the subclass controls how a new value reaches the views. Each
 * factory passes R.layout.fragment_add_tax to ViewDataBinding.inflateInternal or bind and casts
 * the result to this type.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Tax;
import com.lorvilia.mobikul.pos.handlers.AddTaxFragmentHandler;

public abstract class FragmentAddTaxBinding extends ViewDataBinding {
    @Bindable
    protected Tax mData;
    @Bindable
    protected AddTaxFragmentHandler mHandler;
    /**
     * Primitive, so getIsEdit returns false until setIsEdit runs.
     */
    @Bindable
    protected boolean mIsEdit;

    @NonNull
    public final android.widget.Switch enableTax;
    @NonNull
    public final android.widget.EditText taxName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout taxNameTnl;
    @NonNull
    public final android.widget.EditText taxRate;
    @NonNull
    public final android.widget.TextView taxremoveOption;

    /**
     * Views arrive in the order the subclass passes them; taxName and taxRate are both EditTexts,
     * so swapping them would still compile.
     */
    protected FragmentAddTaxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Switch enableTax
        , android.widget.EditText taxName
        , com.google.android.material.textfield.TextInputLayout taxNameTnl
        , android.widget.EditText taxRate
        , android.widget.TextView taxremoveOption
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enableTax = enableTax;
        this.taxName = taxName;
        this.taxNameTnl = taxNameTnl;
        this.taxRate = taxRate;
        this.taxremoveOption = taxremoveOption;
    }
    public abstract void setData(@Nullable Tax data);
    @Nullable
    public Tax getData() {
        return mData;
    }
    public abstract void setHandler(@Nullable AddTaxFragmentHandler handler);
    @Nullable
    public AddTaxFragmentHandler getHandler() {
        return mHandler;
    }
    public abstract void setIsEdit(boolean isEdit);
    public boolean getIsEdit() {
        return mIsEdit;
    }
    @NonNull
    public static FragmentAddTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAddTaxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_tax, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and unattached, so the caller must add the view to its hierarchy.
     */
    @NonNull
    public static FragmentAddTaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentAddTaxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_tax, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_add_tax, using the default component.
     */
    @NonNull
    public static FragmentAddTaxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddTaxBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddTaxBinding)bind(component, view, R.layout.fragment_add_tax);
    }
}
