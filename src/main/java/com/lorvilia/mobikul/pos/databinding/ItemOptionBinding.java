/*
 * Abstract binding for the item_option layout. It holds the arrow, icons and label views, an
 * OptionHandler and an Options variable with getters, and static inflate and bind entry points. A
 * subclass supplies the views through the constructor and implements setHandler and setData. The
 * factories ask the data binding library for the instance that matches the item_option layout
 * resource, and cast the result to this type.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;

public abstract class ItemOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.LinearLayout icons;
    @NonNull
    public final android.widget.TextView label;
    /**
     * Subclass setters write these protected fields. The getters return the last value set, or
     * null before any set.
     */
    @Bindable
    protected com.lorvilia.mobikul.pos.handlers.OptionHandler mHandler;
    @Bindable
    protected com.lorvilia.mobikul.pos.db.entity.Options mData;
    /**
     * _localFieldCount is passed straight to ViewDataBinding. The three views are stored in the
     * public final fields.
     */
    protected ItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrow
        , android.widget.LinearLayout icons
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.icons = icons;
        this.label = label;
    }
    public abstract void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.OptionHandler Handler);
    @Nullable
    public com.lorvilia.mobikul.pos.handlers.OptionHandler getHandler() {
        return mHandler;
    }
    public abstract void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Options Data);
    @Nullable
    public com.lorvilia.mobikul.pos.db.entity.Options getData() {
        return mData;
    }
    @NonNull
    public static ItemOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The parent supplies layout params, and
        // attachToRoot decides whether the new root is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the library resolves item_option to a subclass of this type.
        return (ItemOptionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_option, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachment is off, so the caller must add the returned root view
        // to a container.
        return (ItemOptionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_option, null, false, component);
    }
    @NonNull
    public static ItemOptionBinding bind(@NonNull View view) {
        // Binds an existing view tree inflated from item_option, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view by the item_option layout id instead of
        // inflating.
        return (ItemOptionBinding)bind(component, view, R.layout.item_option);
    }
}
