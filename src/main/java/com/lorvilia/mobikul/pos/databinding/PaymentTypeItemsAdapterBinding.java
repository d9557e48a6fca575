/*
 * Declares the data-binding type for the payment_type_items_adapter layout, exposing two text
 * views, amount and label, with no bindable variables. The static inflate and bind overloads pass
 * R.layout.payment_type_items_adapter to ViewDataBinding's inflateInternal or bind. The
 * non-deprecated forms supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * forms.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;

public abstract class PaymentTypeItemsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView label;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; both views
   * are stored once and never reassigned.
   */
  protected PaymentTypeItemsAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.label = label;
  }

  @NonNull
  public static PaymentTypeItemsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so calling this is the same as calling the deprecated overload
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PaymentTypeItemsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the data-binding library choose the concrete class for this
    // layout; with attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<PaymentTypeItemsAdapterBinding>inflateInternal(inflater, R.layout.payment_type_items_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentTypeItemsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PaymentTypeItemsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left detached, so the caller must attach it, as an
    // adapter does for an item view.
    return ViewDataBinding.<PaymentTypeItemsAdapterBinding>inflateInternal(inflater, R.layout.payment_type_items_adapter, null, false, component);
  }

  @NonNull
  public static PaymentTypeItemsAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static PaymentTypeItemsAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping payment_type_items_adapter to a subclass of this
    // type; the view must come from that layout.
    return (PaymentTypeItemsAdapterBinding)bind(component, view, R.layout.payment_type_items_adapter);
  }
}
