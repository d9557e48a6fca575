/*
 * Declares the views and bindable variables of the items_floors layout, and static factories that
 * inflate that layout or attach to an already inflated view. Every inflate overload ends in
 * inflateInternal with R.layout.items_floors. The overloads without a component argument pass
 * DataBindingUtil's default component. The subclass supplies setData and setHandler, which store
 * into the protected fields that the getters return.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.FloorModel;
import com.lorvilia.mobikul.pos.handlers.FloorHandler;

public abstract class ItemsFloorsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout icons;
    @NonNull
    public final android.widget.TextView label;
    /**
     * These are written only through the subclass setters, which also mark the binding dirty, so
     * assigning them directly would not refresh the views.
     */
    @Bindable
    protected FloorModel mData;
    @Bindable
    protected FloorHandler mHandler;

    /**
     * _localFieldCount is the number of observable slots the subclass registers model objects
     * into.
     */
    protected ItemsFloorsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout icons
        , android.widget.TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icons = icons;
        this.label = label;
    }
    public abstract void setData(@Nullable FloorModel Data);
    @Nullable
    public FloorModel getData() {
        return mData;
    }
    public abstract void setHandler(@Nullable FloorHandler Handler);
    @Nullable
    public FloorHandler getHandler() {
        return mHandler;
    }
    @NonNull
    public static ItemsFloorsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This is the same as the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemsFloorsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemsFloorsBinding>inflateInternal(inflater, R.layout.items_floors, root, attachToRoot, component);
    }
    @NonNull
    public static ItemsFloorsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemsFloorsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the row comes back detached, and a later caller such as a
        // list adapter adds it to a parent.
        return androidx.databinding.ViewDataBinding.<ItemsFloorsBinding>inflateInternal(inflater, R.layout.items_floors, null, false, component);
    }
    public static ItemsFloorsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemsFloorsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so the view has to come from the items_floors layout.
        return (ItemsFloorsBinding)bind(component, view, R.layout.items_floors);
    }
}
