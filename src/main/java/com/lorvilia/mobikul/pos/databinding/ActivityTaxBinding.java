/*
 * Declares the view fields and bindable variables of the tax screen layout, leaving the setters
 * abstract so a concrete subclass decides how each new value reaches the views. All the static
 * inflate and bind methods funnel into the data binding library with the activity_tax layout id.
 * The overloads without a component argument pass DataBindingUtil's default component. The getters
 * just read the protected fields that those setters write.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Tax;
import com.lorvilia.mobikul.pos.handlers.AddTaxFragmentHandler;
import com.lorvilia.mobikul.pos.handlers.TaxActivityHandler;

public abstract class ActivityTaxBinding extends ViewDataBinding {
    @NonNull
    public final Button addTax;

    /**
     * A nested binding rather than a View; its own variables, such as its page and visibility
     * flag, are set through this field.
     */
    @NonNull
    public final EmptyLayoutBinding emptyView;

    @NonNull
    public final ImageView save;

    @NonNull
    public final FrameLayout taxFl;

    @NonNull
    public final RecyclerView taxRv;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Handler whose addTax runs when the add button is clicked; while it is null, that click does
     * nothing.
     */
    @Bindable
    protected TaxActivityHandler mHandler;

    /**
     * True shows the tax list and false hides it, and the empty view receives the same flag.
     */
    @Bindable
    protected boolean mVisibility;

    /**
     * Save handler; it receives mData and mIsEdit as they stand at click time.
     */
    @Bindable
    protected AddTaxFragmentHandler mHandler2;

    @Bindable
    protected Tax mData;

    @Bindable
    protected boolean mIsEdit;

    protected ActivityTaxBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addTax,
            EmptyLayoutBinding emptyView, ImageView save, FrameLayout taxFl, RecyclerView taxRv, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTax = addTax;
        this.emptyView = emptyView;
        this.save = save;
        this.taxFl = taxFl;
        this.taxRv = taxRv;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind; the getter below reads
     * only the stored field.
     */
    public abstract void setHandler(@Nullable TaxActivityHandler handler);

    @Nullable
    public TaxActivityHandler getHandler() {
        return mHandler;
    }

    public abstract void setVisibility(boolean visibility);

    public boolean getVisibility() {
        return mVisibility;
    }

    public abstract void setHandler2(@Nullable AddTaxFragmentHandler handler2);

    @Nullable
    public AddTaxFragmentHandler getHandler2() {
        return mHandler2;
    }

    public abstract void setData(@Nullable Tax data);

    @Nullable
    public Tax getData() {
        return mData;
    }

    public abstract void setIsEdit(boolean isEdit);

    public boolean getIsEdit() {
        return mIsEdit;
    }

    /**
     * Uses DataBindingUtil's default component. A non-null root supplies layout parameters for the
     * layout's root view.
     */
    @NonNull
    public static ActivityTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityTaxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tax, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTaxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tax, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_tax, casting the result to this type.
     */
    public static ActivityTaxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaxBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTaxBinding)bind(component, view, R.layout.activity_tax);
    }
}
