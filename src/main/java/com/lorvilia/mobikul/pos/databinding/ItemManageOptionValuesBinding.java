/*
 * Abstract binding for the item_manage_option_values layout. It holds the four views that a
 * subclass passes in, the handler and OptionValues variables with their getters, and static
 * inflate and bind entry points. Subclasses implement setHandler and setData. The factories ask
 * the data binding library for the instance that matches the layout resource, and the result is
 * cast to this type.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;

public abstract class ItemManageOptionValuesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText categoryName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout categoryNameTnl;
    @NonNull
    public final android.widget.LinearLayout icons;
    @NonNull
    public final android.widget.TextView label;
    /**
     * These fields are protected so that the subclass setters can write them. The getters return
     * the last value set, or null before any set.
     */
    @Bindable
    protected com.lorvilia.mobikul.pos.handlers.ManageOptionFragmentHandler mHandler;
    @Bindable
    protected com.lorvilia.mobikul.pos.db.entity.OptionValues mData;
    /**
     * _localFieldCount is the number of observed slots the subclass tracks, and it is passed
     * straight to ViewDataBinding. The four views are stored in the public final fields.
     */
    protected ItemManageOptionValuesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText categoryName
        , com.google.android.material.textfield.TextInputLayout categoryNameTnl
        , android.widget.LinearLayout icons
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
        this.categoryNameTnl = categoryNameTnl;
        this.icons = icons;
        this.label = label;
    }
    public abstract void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.ManageOptionFragmentHandler Handler);
    @Nullable
    public com.lorvilia.mobikul.pos.handlers.ManageOptionFragmentHandler getHandler() {
        return mHandler;
    }
    public abstract void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.OptionValues Data);
    @Nullable
    public com.lorvilia.mobikul.pos.db.entity.OptionValues getData() {
        return mData;
    }
    @NonNull
    public static ItemManageOptionValuesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemManageOptionValuesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the library resolves item_manage_option_values to a subclass of
        // this type.
        return (ItemManageOptionValuesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_manage_option_values, root, attachToRoot, component);
    }
    @NonNull
    public static ItemManageOptionValuesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the overload above, but with no parent; it delegates to the component form
        // below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemManageOptionValuesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller must add the returned root
        // view to a container.
        return (ItemManageOptionValuesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_manage_option_values, null, false, component);
    }
    @NonNull
    public static ItemManageOptionValuesBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated from this layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemManageOptionValuesBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view by this layout id, rather than inflating a new
        // tree.
        return (ItemManageOptionValuesBinding)bind(component, view, R.layout.item_manage_option_values);
    }
}
