/*
 * Holds the binding base for the item_hold_cart layout. It keeps the six TextViews handed in by a
 * subclass constructor and two bindable variables, a HoldCart and a HoldCartItemHandler, whose
 * setters a subclass must implement. The static inflate and bind methods route through
 * ViewDataBinding with the default DataBindingUtil component, so callers get a concrete subclass
 * without naming it.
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
import com.lorvilia.mobikul.pos.db.entity.HoldCart;
import com.lorvilia.mobikul.pos.handlers.HoldCartItemHandler;

public abstract class ItemHoldCartBinding extends ViewDataBinding {

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvNote;

  /**
   * Read back by getData; only the subclass setter writes it, and that setter also schedules the
   * view refresh.
   */
  @Bindable
  protected HoldCart mData;

  @Bindable
  protected HoldCartItemHandler mHandler;

  protected ItemHoldCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerName, TextView orderId, TextView qty, TextView time, TextView total,
      TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerName = customerName;
    this.orderId = orderId;
    this.qty = qty;
    this.time = time;
    this.total = total;
    this.tvNote = tvNote;
  }

  public abstract void setData(@Nullable HoldCart Data);

  @Nullable
  public HoldCart getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable HoldCartItemHandler Handler);

  @Nullable
  public HoldCartItemHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemHoldCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false takes layout parameters from the parent without adding
    // the row to it, the usual choice for list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHoldCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hold_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHoldCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHoldCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without parent layout parameters and is not
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hold_cart, null, false, component);
  }

  public static ItemHoldCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHoldCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_hold_cart layout.
    return (ItemHoldCartBinding)bind(component, view, R.layout.item_hold_cart);
  }
}
