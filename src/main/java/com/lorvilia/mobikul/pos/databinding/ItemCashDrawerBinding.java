/*
 * Declares the binding for a cash drawer row: seven TextViews from the item_cash_drawer layout, a
 * bindable CashDrawerModel and CashDrawerHandler, and static factories that either inflate the
 * layout or attach to a view that already exists. The variable setters are abstract, while the
 * getters return the protected fields directly.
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
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel;
import com.lorvilia.mobikul.pos.handlers.CashDrawerHandler;

public abstract class ItemCashDrawerBinding extends ViewDataBinding {
  @NonNull
  public final TextView amtCollected;

  @NonNull
  public final TextView amtRetured;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView netRevenue;

  @NonNull
  public final TextView titleAmtCollected;

  @NonNull
  public final TextView titleAmtRetured;

  @NonNull
  public final TextView titleNetRevenue;

  /**
   * Backing field for getData. It is protected so that a subclass's setData can assign it.
   */
  @Bindable
  protected CashDrawerModel mData;

  @Bindable
  protected CashDrawerHandler mHandler;

  /**
   * Receives views that have already been resolved. _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected ItemCashDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amtCollected, TextView amtRetured, TextView date, TextView netRevenue,
      TextView titleAmtCollected, TextView titleAmtRetured, TextView titleNetRevenue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amtCollected = amtCollected;
    this.amtRetured = amtRetured;
    this.date = date;
    this.netRevenue = netRevenue;
    this.titleAmtCollected = titleAmtCollected;
    this.titleAmtRetured = titleAmtRetured;
    this.titleNetRevenue = titleNetRevenue;
  }

  public abstract void setData(@Nullable CashDrawerModel data);

  @Nullable
  public CashDrawerModel getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable CashDrawerHandler handler);

  @Nullable
  public CashDrawerHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component and delegates to the four-argument form.
   */
  @NonNull
  public static ItemCashDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCashDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_cash_drawer under the given parent and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemCashDrawerBinding>inflateInternal(inflater, R.layout.item_cash_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCashDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCashDrawerBinding>inflateInternal(inflater, R.layout.item_cash_drawer, null, false, component);
  }

  public static ItemCashDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from the item_cash_drawer layout.
    return (ItemCashDrawerBinding)bind(component, view, R.layout.item_cash_drawer);
  }
}
