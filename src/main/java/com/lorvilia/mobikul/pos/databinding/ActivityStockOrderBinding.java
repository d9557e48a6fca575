/*
 * Abstract data binding for the activity_stock_order layout. It holds final references to that
 * layout's views, including the nested EmptyLayoutBinding for the included empty layout, and one
 * bindable boolean, mVisibility, whose setter is left to the concrete subclass. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_stock_order, and every
 * bind overload ends in ViewDataBinding.bind with the same layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). ActivityStockOrderBindingImpl
 * supplies the views from its mapped slots and turns mVisibility into view visibility when
 * bindings execute.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvilia.mobikul.pos.R;

public abstract class ActivityStockOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cartViewPremium;

  @NonNull
  public final ImageView cartic;

  @NonNull
  public final RecyclerView categoryRvHome;

  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final RecyclerView lowStockProductRv;

  @NonNull
  public final ImageView printReport;

  @NonNull
  public final SwipeRefreshLayout prodSwipeRefresh;

  @NonNull
  public final FrameLayout productConatiner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView qtCount;

  @NonNull
  public final Switch swShowAll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Backing value for the visibility property. getVisibility reads it, and the subclass setter
   * writes it, marks it dirty and requests a rebind; the next binding pass then uses it to make
   * lowStockProductRv VISIBLE or GONE.
   */
  @Bindable
  protected boolean mVisibility;

  /**
   * Stores each view exactly as passed, so the subclass must pass them in this parameter order.
   * _localFieldCount tells the base class how many observed fields it tracks; the subclass passes
   * 1, for the included emptyView.
   */
  protected ActivityStockOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cartViewPremium, ImageView cartic, RecyclerView categoryRvHome,
      EmptyLayoutBinding emptyView, RecyclerView lowStockProductRv, ImageView printReport,
      SwipeRefreshLayout prodSwipeRefresh, FrameLayout productConatiner, ProgressBar progressBar,
      TextView qtCount, Switch swShowAll, Toolbar toolbar, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartViewPremium = cartViewPremium;
    this.cartic = cartic;
    this.categoryRvHome = categoryRvHome;
    this.emptyView = emptyView;
    this.lowStockProductRv = lowStockProductRv;
    this.printReport = printReport;
    this.prodSwipeRefresh = prodSwipeRefresh;
    this.productConatiner = productConatiner;
    this.progressBar = progressBar;
    this.qtCount = qtCount;
    this.swShowAll = swShowAll;
    this.toolbar = toolbar;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Implementations must store the value in mVisibility so that getVisibility stays consistent.
   * The shown implementation also notifies observers of the property and requests a rebind.
   */
  public abstract void setVisibility(boolean Visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static ActivityStockOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(
   *   LayoutInflater inflater, int layoutId, ViewGroup parent,
   *   boolean attachToParent, Object bindingComponent)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActivityStockOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_stock_order and returns the binding created for it; the annotation allows
    // a null component.
    return ViewDataBinding.<ActivityStockOrderBinding>inflateInternal(inflater, R.layout.activity_stock_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(
   *   LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent,
   *   Object bindingComponent)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static ActivityStockOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the root comes back
    // unattached.
    return ViewDataBinding.<ActivityStockOrderBinding>inflateInternal(inflater, R.layout.activity_stock_order, null, false, component);
  }

  public static ActivityStockOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, Object component)
   *   instead.
   */
  @Deprecated
  public static ActivityStockOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class bind the view as this layout; the result is then
    // cast to this type.
    return (ActivityStockOrderBinding)bind(component, view, R.layout.activity_stock_order);
  }
}
