/*
 * Holds the view references and the bindable PosConfig slot for the activity_config layout, with
 * static methods that create a binding for it. Each inflate overload without a component argument
 * passes DataBindingUtil's default component to its overload that takes one. That overload
 * inflates R.layout.activity_config through inflateInternal. bind follows the same path for a view
 * that already exists. setData is abstract, and getData only returns mData, which this class never
 * assigns itself.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.data.model.PosConfig;

public abstract class ActivityConfigBinding extends ViewDataBinding {
  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final ImageView logoIm;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final TextView pick;

  @NonNull
  public final TextInputLayout priceTil;

  @NonNull
  public final TextInputLayout purchaseCostTitle;

  @NonNull
  public final ImageView saveProduct;

  @NonNull
  public final TextInputLayout skuTil;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText website;

  @Bindable
  protected PosConfig mData;

  /**
   * Only stores the view references it is given and passes the observable slot count to
   * ViewDataBinding. It applies no values to the views.
   */
  protected ActivityConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText companyName, EditText email, TextInputLayout emailTil, ImageView logoIm,
      EditText mobile, TextView pick, TextInputLayout priceTil, TextInputLayout purchaseCostTitle,
      ImageView saveProduct, TextInputLayout skuTil, Toolbar toolbar, EditText website) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.email = email;
    this.emailTil = emailTil;
    this.logoIm = logoIm;
    this.mobile = mobile;
    this.pick = pick;
    this.priceTil = priceTil;
    this.purchaseCostTitle = purchaseCostTitle;
    this.saveProduct = saveProduct;
    this.skuTil = skuTil;
    this.toolbar = toolbar;
    this.website = website;
  }

  public abstract void setData(@Nullable PosConfig Data);

  @Nullable
  public PosConfig getData() {
    return mData;
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent still supplies layout parameters,
    // but the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_config with the given component and returns the binding for its
    // root, cast to this type.
    return ViewDataBinding.<ActivityConfigBinding>inflateInternal(inflater, R.layout.activity_config, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ActivityConfigBinding>inflateInternal(inflater, R.layout.activity_config, null, false, bindingComponent);
  }

  public static ActivityConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityConfigBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Builds the binding for a view that was already inflated from activity_config, instead of
    // inflating a new one.
    return (ActivityConfigBinding)bind(bindingComponent, view, R.layout.activity_config);
  }
}
