/*
 * Abstract data binding for a layout with a toolbar, an app bar, a list, a framed area, three
 * image views and an included empty-state binding. It also carries four bindable variables: a
 * handler, an edit flag, a PaymentType record and a visibility flag. The view fields are fixed at
 * construction. The variables are read through the getters here but written only through abstract
 * setters that a concrete subclass must supply. Instances come from the inflate and bind
 * factories, all tied to the same layout resource.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.PaymentType;
import com.lorvilia.mobikul.pos.handlers.PaymentTypeHandler;

public abstract class ActivityPaymentTypeBinding extends ViewDataBinding {
  public final ImageView addCategory;

  public final AppBarLayout appbar;

  public final FrameLayout categoryFl;

  public final RecyclerView categoryRv;

  public final ImageView delete;

  /**
   * An included layout, held as its own binding so its views are reached through it.
   */
  public final EmptyLayoutBinding emptyView;

  public final ImageView save;

  public final Toolbar toolbar;

  @Bindable
  protected PaymentTypeHandler mHandler;

  /**
   * Primitive booleans default to false, so getIsEdit and getVisibility return false until a
   * setter has run, while the object variables start as null.
   */
  @Bindable
  protected boolean mIsEdit;

  @Bindable
  protected PaymentType mData;

  @Bindable
  protected boolean mVisibility;

  protected ActivityPaymentTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addCategory, AppBarLayout appbar, FrameLayout categoryFl,
      RecyclerView categoryRv, ImageView delete, EmptyLayoutBinding emptyView, ImageView save,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCategory = addCategory;
    this.appbar = appbar;
    this.categoryFl = categoryFl;
    this.categoryRv = categoryRv;
    this.delete = delete;
    this.emptyView = emptyView;
    this.save = save;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract: writing a variable is up to the concrete binding, while reading it needs only
   * the protected field.
   */
  public abstract void setHandler(@Nullable PaymentTypeHandler handler);

  @Nullable
  public PaymentTypeHandler getHandler() {
    return mHandler;
  }

  public abstract void setIsEdit(boolean isEdit);

  public boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setData(@Nullable PaymentType data);

  @Nullable
  public PaymentType getData() {
    return mData;
  }

  /**
   * Despite the name, this sets a boolean layout variable; the binding object is not a View, so
   * this is not View.setVisibility.
   */
  public abstract void setVisibility(boolean visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static ActivityPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload, which inflates
    // through the base class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentTypeBinding>inflateInternal(inflater, R.layout.activity_payment_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityPaymentTypeBinding>inflateInternal(inflater, R.layout.activity_payment_type, null, false, component);
  }

  public static ActivityPaymentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind result is cast to this type, using this layout's resource id.
    return (ActivityPaymentTypeBinding)bind(component, view, R.layout.activity_payment_type);
  }
}
