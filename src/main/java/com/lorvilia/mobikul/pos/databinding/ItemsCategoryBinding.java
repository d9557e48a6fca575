/*
 * Declares the icons LinearLayout and label TextView fields and the Category and CategoryHandler
 * bindable variables for the items_category layout. It also holds the static inflate and bind
 * factories. The setters are abstract, and the getters return the protected fields a subclass
 * fills in. Overloads without a component argument delegate to the deprecated ones with
 * DataBindingUtil's default component. Every path ends in inflateInternal or bind with
 * R.layout.items_category, and the result is cast to this type.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Category;
import com.lorvilia.mobikul.pos.handlers.CategoryHandler;

public abstract class ItemsCategoryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout icons;
    @NonNull
    public final TextView label;

    @Bindable
    protected Category mData;
    @Bindable
    protected CategoryHandler mHandler;

    /**
     * A subclass passes the views in this parameter order, icons first and then label, and they
     * are stored as final fields.
     */
    protected ItemsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout icons
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icons = icons;
        this.label = label;
    }
    public abstract void setData(@Nullable Category Data);
    @Nullable
    public Category getData() {
        return mData;
    }
    public abstract void setHandler(@Nullable CategoryHandler Handler);
    @Nullable
    public CategoryHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemsCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.items_category, root, attachToRoot, component);
    }
    @NonNull
    public static ItemsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root is left detached for the caller to add.
        return (ItemsCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.items_category, null, false, component);
    }
    @NonNull
    public static ItemsCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemsCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemsCategoryBinding)bind(component, view, com.lorvilia.mobikul.pos.R.layout.items_category);
    }
}
