/*
 * Declares the binding for product_options_layout: it exposes the option value container and the
 * option name TextView and holds two bindable inputs, an Options entity and an int position.
 * Setters are left to the subclass, and the static inflate and bind methods create or attach the
 * binding for that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Options;

public abstract class ProductOptionsLayoutBinding extends ViewDataBinding {
  /**
   * The concrete binding locates this container by id and sets nothing on it.
   */
  @NonNull
  public final LinearLayout optionValueLl;

  @NonNull
  public final TextView variableName;

  @Bindable
  protected Options mData;

  /**
   * A primitive int, so it reads 0 until setPosition is called; the subclass compares it with 0 to
   * pick a background.
   */
  @Bindable
  protected int mPosition;

  protected ProductOptionsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout optionValueLl, TextView variableName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionValueLl = optionValueLl;
    this.variableName = variableName;
  }

  public abstract void setData(@Nullable Options Data);

  @Nullable
  public Options getData() {
    return mData;
  }

  /**
   * The subclass marks position dirty here so the background is chosen again on the next pass.
   */
  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ProductOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on product_options_layout yielding a ProductOptionsLayoutBinding.
    return (ProductOptionsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_options_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProductOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is not attached anywhere.
    return (ProductOptionsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_options_layout, null, false, component);
  }

  public static ProductOptionsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductOptionsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from product_options_layout, without inflating again.
    return (ProductOptionsLayoutBinding)bind(component, view, R.layout.product_options_layout);
  }
}
