/*
 * Declares the binding for the fragment_inventory_report layout. It exposes a date filter card, a
 * filter bar, a loading progress bar, a pie chart, a search view and a sales product list, and has
 * no bindable variables. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. Those call inflateInternal or
 * bind with R.layout.fragment_inventory_report, so every path yields a binding whose fields point
 * at that layout's views.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.lorvilia.mobikul.pos.R;

public abstract class FragmentInventoryReportBinding extends ViewDataBinding {
  @NonNull
  public final CardView dateFilter;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final ProgressBar loader;

  /**
   * The pie chart is the one from the MPAndroidChart library.
   */
  @NonNull
  public final PieChart productChart;

  @NonNull
  public final SearchView productFilter;

  @NonNull
  public final RecyclerView salesProductRv;

  /**
   * The subclass passes the views in this parameter order after the local field count, and each is
   * stored in its public final field.
   */
  protected FragmentInventoryReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView dateFilter, LinearLayout filterBar, ProgressBar loader,
      PieChart productChart, SearchView productFilter, RecyclerView salesProductRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateFilter = dateFilter;
    this.filterBar = filterBar;
    this.loader = loader;
    this.productChart = productChart;
    this.productFilter = productFilter;
    this.salesProductRv = salesProductRv;
  }

  @NonNull
  public static FragmentInventoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into an optional parent, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. {@link DataBindingUtil#getDefaultComponent()} can be passed for
   * this parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentInventoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding cast to this type. The component
    // may be null.
    return ViewDataBinding.<FragmentInventoryReportBinding>inflateInternal(inflater, R.layout.fragment_inventory_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInventoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. {@link DataBindingUtil#getDefaultComponent()} can be passed for
   * this parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentInventoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach leaves the view detached until the caller adds
    // it.
    return ViewDataBinding.<FragmentInventoryReportBinding>inflateInternal(inflater, R.layout.fragment_inventory_report, null, false, component);
  }

  @NonNull
  public static FragmentInventoryReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. {@link DataBindingUtil#getDefaultComponent()} can be passed for
   * this parameter.
   */
  @Deprecated
  public static FragmentInventoryReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes that view was inflated from
    // fragment_inventory_report.
    return (FragmentInventoryReportBinding)bind(component, view, R.layout.fragment_inventory_report);
  }
}
