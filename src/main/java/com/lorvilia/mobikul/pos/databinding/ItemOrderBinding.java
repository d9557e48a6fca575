/*
 * Ties the item_order layout to three variables, an OrderEntity, a currency String and an
 * OrderFragmentHandler, and exposes fifteen of its views as final fields: fourteen TextViews and
 * one AppCompatImageView. The setters are abstract, and the getters return mData, mCurrency and
 * mHandler unchanged. The static inflate and bind overloads all target R.layout.item_order, and
 * the overloads without a component argument delegate with DataBindingUtil's default component.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.OrderEntity;
import com.lorvilia.mobikul.pos.handlers.OrderFragmentHandler;

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView createOrder;

  @NonNull
  public final TextView customer;

  @NonNull
  public final TextView dueAmount;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView paidAmount;

  @NonNull
  public final TextView paynow;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvReturnAmount;

  @NonNull
  public final AppCompatImageView viewNote;

  @NonNull
  public final TextView viewOrder;

  @Bindable
  protected OrderEntity mData;

  /**
   * A plain String rather than an observable, so only a call to setCurrency changes it.
   */
  @Bindable
  protected String mCurrency;

  @Bindable
  protected OrderFragmentHandler mHandler;

  /**
   * Each view argument is stored in a final field of the same name, so a view reference cannot be
   * swapped once the binding exists. _localFieldCount is passed through to ViewDataBinding.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createOrder, TextView customer, TextView dueAmount, TextView orderId,
      TextView orderNumber, TextView paidAmount, TextView paynow, TextView qty, TextView time,
      TextView total, TextView tvNote, TextView tvProfit, TextView tvReturnAmount,
      AppCompatImageView viewNote, TextView viewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createOrder = createOrder;
    this.customer = customer;
    this.dueAmount = dueAmount;
    this.orderId = orderId;
    this.orderNumber = orderNumber;
    this.paidAmount = paidAmount;
    this.paynow = paynow;
    this.qty = qty;
    this.time = time;
    this.total = total;
    this.tvNote = tvNote;
    this.tvProfit = tvProfit;
    this.tvReturnAmount = tvReturnAmount;
    this.viewNote = viewNote;
    this.viewOrder = viewOrder;
  }

  /**
   * Abstract so that the subclass can record dirty state and request a rebind along with storing
   * the value.
   */
  public abstract void setData(@Nullable OrderEntity data);

  @Nullable
  public OrderEntity getData() {
    return mData;
  }

  public abstract void setCurrency(@Nullable String currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  public abstract void setHandler(@Nullable OrderFragmentHandler handler);

  @Nullable
  public OrderFragmentHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout name>, root, attachToRoot, dataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_order into root and attaches the view only when attachToRoot is true.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout name>, null, false, dataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the returned view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, dataBindingComponent)
   */
  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_order layout.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
