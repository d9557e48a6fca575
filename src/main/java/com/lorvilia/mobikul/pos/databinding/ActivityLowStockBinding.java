/*
 * Abstract binding for the low-stock screen. It holds final references to the toolbar, two lists,
 * the swipe-refresh wrapper, the progress bar, the product container, the included empty layout
 * and two action images, plus one bindable visibility flag whose setter subclasses implement.
 * Screens get an instance from the static inflate or bind methods, which go through the data
 * binding library for R.layout.activity_low_stock.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lorvilia.mobikul.pos.R;

/**
 * Binding base for activity_low_stock; its Impl sets the views and variables.
 */
public abstract class ActivityLowStockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRvHome;

  @NonNull
  public final ImageView createStockOrder;

  /**
   * The binding of the included empty layout, exposed as a binding of its own rather than as a
   * plain view.
   */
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
  public final Toolbar toolbar;

  /**
   * Returned by getVisibility; false until setVisibility stores a value.
   */
  @Bindable
  protected boolean mVisibility;

  /**
   * Stores the views in the order the subclass passes them. Swapping two arguments of the same
   * type, such as the two RecyclerViews or the two ImageViews, would still compile but bind the
   * wrong view.
   */
  protected ActivityLowStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRvHome, ImageView createStockOrder, EmptyLayoutBinding emptyView, RecyclerView lowStockProductRv, ImageView printReport, SwipeRefreshLayout prodSwipeRefresh, FrameLayout productConatiner, ProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRvHome = categoryRvHome;
    this.createStockOrder = createStockOrder;
    this.emptyView = emptyView;
    this.lowStockProductRv = lowStockProductRv;
    this.printReport = printReport;
    this.prodSwipeRefresh = prodSwipeRefresh;
    this.productConatiner = productConatiner;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the layout's implementation decides how the value reaches the views.
   */
  public abstract void setVisibility(boolean visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  /**
   * Inflates activity_low_stock using the default binding component. When attachToRoot is true,
   * the layout is added to root.
   */
  @NonNull
  public static ActivityLowStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLowStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLowStockBinding>inflateInternal(inflater, R.layout.activity_low_stock, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityLowStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLowStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLowStockBinding>inflateInternal(inflater, R.layout.activity_low_stock, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_low_stock.
   */
  public static ActivityLowStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLowStockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLowStockBinding)bind(component, view, R.layout.activity_low_stock);
  }
}
