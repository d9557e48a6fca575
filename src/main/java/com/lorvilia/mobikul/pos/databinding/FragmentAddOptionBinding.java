/*
 * Declares the views and the two bindable variables, an Options model and an OptionHandler, for
 * the add-option layout, and offers static factories that create the binding. The inflate
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those inflate R.layout.fragment_add_option through ViewDataBinding.inflateInternal,
 * while bind wraps a view already inflated from that layout. Subclasses supply setData and
 * setHandler.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Options;
import com.lorvilia.mobikul.pos.handlers.OptionHandler;

public abstract class FragmentAddOptionBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout categoryNameTnl;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final EditText optionName;

    @NonNull
    public final RecyclerView optionValuesRv;

    @Bindable
    protected Options mData;

    @Bindable
    protected OptionHandler mHandler;

    /**
     * The subclass finds the views in the inflated layout and passes them in; _localFieldCount is
     * the number of observable objects that subclass watches.
     */
    protected FragmentAddOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputLayout categoryNameTnl, FloatingActionButton fab, EditText optionName,
        RecyclerView optionValuesRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryNameTnl = categoryNameTnl;
        this.fab = fab;
        this.optionName = optionName;
        this.optionValuesRv = optionValuesRv;
    }

    /**
     * mData and mHandler are read back through getData and getHandler and stay null until a setter
     * assigns them.
     */
    public abstract void setData(@Nullable Options data);

    @Nullable
    public Options getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable OptionHandler handler);

    @Nullable
    public OptionHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentAddOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddOptionBinding>inflateInternal(inflater, R.layout.fragment_add_option, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentAddOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAddOptionBinding>inflateInternal(inflater, R.layout.fragment_add_option, null, false, component);
    }

    @NonNull
    public static FragmentAddOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_add_option.
        return (FragmentAddOptionBinding)bind(component, view, R.layout.fragment_add_option);
    }
}
