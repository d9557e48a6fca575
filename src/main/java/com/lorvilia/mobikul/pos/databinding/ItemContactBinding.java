/*
 * Declares the contact row binding for the item_contact layout. It holds two image views captured
 * at construction and three bindable variables: a Customer, a CustomerHandler and a chooseCustomer
 * flag. The setters are abstract, so the concrete subclass decides which of them trigger a rebind,
 * and the getters return the stored fields. The inflate and bind overloads without a component
 * delegate to those that pass DataBindingUtil's default component.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Customer;
import com.lorvilia.mobikul.pos.handlers.CustomerHandler;

public abstract class ItemContactBinding extends ViewDataBinding {
    @NonNull
    public final ImageView copy;
    @NonNull
    public final ImageView selected;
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
     * Only the two image views are exposed. The subclass holds the text views privately.
     */
    protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView copy, ImageView selected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copy = copy;
        this.selected = selected;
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
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id being item_contact, whose binding is this type.
        return ((ItemContactBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component)));
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is created with no parent layout parameters and is not attached.
        return ((ItemContactBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_contact, null, false, component)));
    }

    public static ItemContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_contact instead of inflating a new one.
        return (ItemContactBinding) bind(component, view, R.layout.item_contact);
    }
}
