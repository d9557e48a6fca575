/*
 * Declares the views and bindable variables of the currency row, plus the static ways to obtain
 * one. The three TextViews are fixed at construction. mData and mHandler are held here but changed
 * only through the abstract setters, so the subclass can record each change and schedule a rebind.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.items_currency, and the
 * overloads without a component use DataBindingUtil's default.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Currency;
import com.lorvilia.mobikul.pos.handlers.CurrencyHandler;

public abstract class ItemsCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final TextView currencyCode;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final TextView currencyRate;

  @Bindable
  protected Currency mData;

  @Bindable
  protected CurrencyHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemsCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currencyCode, TextView currencyName, TextView currencyRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyCode = currencyCode;
    this.currencyName = currencyName;
    this.currencyRate = currencyRate;
  }

  public abstract void setData(@Nullable Currency data);

  @Nullable
  public Currency getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable CurrencyHandler handler);

  @Nullable
  public CurrencyHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemsCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned root is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<ItemsCurrencyBinding>inflateInternal(inflater, R.layout.items_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the row is inflated with no parent to supply layout parameters.
    return ViewDataBinding.<ItemsCurrencyBinding>inflateInternal(inflater, R.layout.items_currency, null, false, component);
  }

  public static ItemsCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from items_currency, and the cast expects a binding for that
    // layout.
    return (ItemsCurrencyBinding)bind(component, view, R.layout.items_currency);
  }
}
