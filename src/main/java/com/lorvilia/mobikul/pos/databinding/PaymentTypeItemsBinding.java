/*
 * Declares the data-binding type for the payment_type_items layout, exposing a LinearLayout of
 * icons, a label text view, and two bindable variables: a Category and a MainActivityHandler.
 * Subclasses implement the abstract setters and store values in the protected fields that the
 * getters read. The static inflate and bind overloads pass R.layout.payment_type_items to
 * ViewDataBinding, and the non-deprecated ones supply DataBindingUtil.getDefaultComponent().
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
import com.lorvilia.mobikul.pos.db.entity.Category;
import com.lorvilia.mobikul.pos.handlers.MainActivityHandler;

public abstract class PaymentTypeItemsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final TextView label;

  /**
   * Protected so the concrete binding's setData can store into it; getData only reads this field
   * back, so it is null until a value is set.
   */
  @Bindable
  protected Category mData;

  /**
   * Like mData, set by the subclass's setMainActivityHandler and read back by
   * getMainActivityHandler; null until set.
   */
  @Bindable
  protected MainActivityHandler mMainActivityHandler;

  protected PaymentTypeItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout icons, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icons = icons;
    this.label = label;
  }

  /**
   * Abstract so the concrete binding can record the value and schedule a rebind; getData returns
   * mData, so an implementation that does not assign mData leaves getData returning null.
   */
  public abstract void setData(@Nullable Category data);

  @Nullable
  public Category getData() {
    return mData;
  }

  public abstract void setMainActivityHandler(@Nullable MainActivityHandler mainActivityHandler);

  @Nullable
  public MainActivityHandler getMainActivityHandler() {
    return mMainActivityHandler;
  }

  @NonNull
  public static PaymentTypeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated four-argument one
    // take the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PaymentTypeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class that implements setData and
    // setMainActivityHandler, so the result is a subclass instance.
    return ViewDataBinding.<PaymentTypeItemsBinding>inflateInternal(inflater, R.layout.payment_type_items, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentTypeItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PaymentTypeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned binding's root is detached
    // until the caller adds it.
    return ViewDataBinding.<PaymentTypeItemsBinding>inflateInternal(inflater, R.layout.payment_type_items, null, false, component);
  }

  @NonNull
  public static PaymentTypeItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static PaymentTypeItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on payment_type_items mapping to a subclass of this type; the view passed in
    // must come from that layout.
    return (PaymentTypeItemsBinding)bind(component, view, R.layout.payment_type_items);
  }
}
