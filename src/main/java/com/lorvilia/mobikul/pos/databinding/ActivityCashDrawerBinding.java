/*
 * Declares the view holder for the cash drawer layout. It exposes a frame, a list, a nested
 * empty-state binding, a month selector and a toolbar, plus one bindable visibility flag whose
 * setter a subclass supplies. The `inflate` and `bind` factories mirror each other: component-free
 * overloads fall back to the default component, and all of them target `activity_cash_drawer`.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.pos.R;

public abstract class ActivityCashDrawerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cashDrawerFl;

  @NonNull
  public final RecyclerView cashDrawerRv;

  /**
   * An included layout's binding, so its own variables, such as its visibility, can be driven
   * through it.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final TextView selectMonth;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by `getVisibility`. Only a subclass's `setVisibility` writes it, and it is false by
   * default.
   */
  @Bindable
  protected boolean mVisibility;

  /**
   * The view arguments must follow this exact order, because each one is assigned to the field of
   * the same position.
   */
  protected ActivityCashDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cashDrawerFl, RecyclerView cashDrawerRv, EmptyLayoutBinding emptyView,
      TextView selectMonth, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashDrawerFl = cashDrawerFl;
    this.cashDrawerRv = cashDrawerRv;
    this.emptyView = emptyView;
    this.selectMonth = selectMonth;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the subclass can record the change and schedule a rebind of the dependent
   * views.
   */
  public abstract void setVisibility(boolean visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static ActivityCashDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates `activity_cash_drawer` into `root` using the default component, attaching only if
    // asked.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCashDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to `inflateInternal`, which inflates it and returns the typed binding
    // for the new tree.
    return ViewDataBinding.<ActivityCashDrawerBinding>inflateInternal(inflater, R.layout.activity_cash_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflation. It delegates with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCashDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashDrawerBinding>inflateInternal(inflater, R.layout.activity_cash_drawer, null, false, component);
  }

  /**
   * For a tree already inflated from `activity_cash_drawer`; the existing views are wrapped, not
   * recreated.
   */
  public static ActivityCashDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCashDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited `bind` resolves the binding for this layout; the cast narrows it to this
    // class.
    return (ActivityCashDrawerBinding)bind(component, view, R.layout.activity_cash_drawer);
  }
}
