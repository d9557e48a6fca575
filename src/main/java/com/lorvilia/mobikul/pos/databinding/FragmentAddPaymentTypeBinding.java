/*
 * Declares the views of the add-payment-type layout and one bindable PaymentType model, and
 * provides static factories that build the binding. The views are a name field with its input
 * layout and three switches. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which inflate R.layout.fragment_add_payment_type
 * through ViewDataBinding.inflateInternal. bind attaches to a view already inflated from that
 * layout, and a subclass implements setData.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.PaymentType;

public abstract class FragmentAddPaymentTypeBinding extends ViewDataBinding {
    @NonNull
    public final EditText categoryName;

    @NonNull
    public final TextInputLayout categoryNameTnl;

    @NonNull
    public final Switch enableCategory;

    @NonNull
    public final Switch isCredit;

    @NonNull
    public final Switch isDefault;

    @Bindable
    protected PaymentType mData;

    /**
     * Views are passed in by the subclass and stored in final fields, so they stay fixed for the
     * life of the binding.
     */
    protected FragmentAddPaymentTypeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText categoryName, TextInputLayout categoryNameTnl,
        Switch enableCategory, Switch isCredit, Switch isDefault) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
        this.categoryNameTnl = categoryNameTnl;
        this.enableCategory = enableCategory;
        this.isCredit = isCredit;
        this.isDefault = isDefault;
    }

    /**
     * getData only reads mData, which is null until something assigns it.
     */
    public abstract void setData(@Nullable PaymentType data);

    @Nullable
    public PaymentType getData() {
        return mData;
    }

    /**
     * With attachToRoot false, LayoutInflater uses the root only for layout parameters, and the
     * caller must add the view itself.
     */
    @NonNull
    public static FragmentAddPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddPaymentTypeBinding>inflateInternal(inflater, R.layout.fragment_add_payment_type, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentAddPaymentTypeBinding>inflateInternal(inflater, R.layout.fragment_add_payment_type, null, false, component);
    }

    @NonNull
    public static FragmentAddPaymentTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from fragment_add_payment_type.
     */
    @Deprecated
    public static FragmentAddPaymentTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddPaymentTypeBinding)bind(component, view, R.layout.fragment_add_payment_type);
    }
}
