/*
 * Gives typed access to a layout holding three switches and a toolbar, built on the data binding
 * library's ViewDataBinding. A concrete subclass hands the located views to the protected
 * constructor. Callers get an instance through the inflate and bind factories, all of which
 * resolve to the same layout resource.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;

public abstract class ActivityPaymentMethodBinding extends ViewDataBinding {
  public final Switch enableBank;

  public final Switch enableCard;

  public final Switch enableCash;

  public final Toolbar toolbar;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is passed on to the
   * base class, which uses it for the fields it observes.
   */
  protected ActivityPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch enableBank, Switch enableCard, Switch enableCash,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableBank = enableBank;
    this.enableCard = enableCard;
    this.enableCash = enableCash;
    this.toolbar = toolbar;
  }

  /**
   * Non-deprecated overloads fill in the default binding component and forward to the deprecated
   * ones, which do the actual inflation.
   */
  public static ActivityPaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_payment_method, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  public static ActivityPaymentMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentMethodBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_payment_method, null, false, component);
  }

  public static ActivityPaymentMethodBinding bind(View view) {
    // Binds a view that already exists instead of inflating a new one, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentMethodBinding bind(View view, Object component) {
    return (ActivityPaymentMethodBinding)bind(component, view, R.layout.activity_payment_method);
  }
}
