/*
 * Base binding type for the activity_currency layout. It holds the frame, the recycler list, the
 * save button and the toolbar as final fields, set once by the constructor. It also keeps a
 * bindable CurrencyHandler that subclasses assign through setHandler. Every static inflate or bind
 * method passes the activity_currency layout id to ViewDataBinding, so the returned object is
 * always typed to this layout.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.pos.handlers.CurrencyHandler;

public abstract class ActivityCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout currencyFl;

  @NonNull
  public final RecyclerView currencyRv;

  @NonNull
  public final Button save;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setHandler runs, and getHandler returns null until then.
   */
  @Bindable
  protected CurrencyHandler mHandler;

  /**
   * The local field count tells the base how many observable fields the subclass tracks.
   */
  protected ActivityCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout currencyFl, RecyclerView currencyRv, Button save, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyFl = currencyFl;
    this.currencyRv = currencyRv;
    this.save = save;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the handler and schedule a rebind.
   */
  public abstract void setHandler(@Nullable CurrencyHandler Handler);

  @Nullable
  public CurrencyHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is sound because inflateInternal is given this type's layout id.
    return (ActivityCurrencyBinding)ViewDataBinding.<ActivityCurrencyBinding>inflateInternal(inflater, com.lorvilia.mobikul.pos.R.layout.activity_currency, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so parent layout parameters are not applied and the view is not
   * attached.
   */
  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCurrencyBinding)ViewDataBinding.<ActivityCurrencyBinding>inflateInternal(inflater, com.lorvilia.mobikul.pos.R.layout.activity_currency, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_currency instead of inflating a new one.
   */
  public static ActivityCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCurrencyBinding)bind(component, view, com.lorvilia.mobikul.pos.R.layout.activity_currency);
  }
}
