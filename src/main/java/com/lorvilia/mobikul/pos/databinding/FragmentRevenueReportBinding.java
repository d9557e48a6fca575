/*
 * Declares the typed view fields of the revenue report layout and the static entry points that
 * create or attach a binding for it. Every inflate and bind overload funnels into the library's
 * ViewDataBinding code with the layout id fragment_revenue_report, using the default binding
 * component unless one is passed. A concrete subclass supplies the binding logic and fills the
 * fields through the protected constructor.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.ui.DateRangeFilter;

public abstract class FragmentRevenueReportBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvtotalSales;

  @NonNull
  public final DateRangeFilter dateRange;

  @NonNull
  public final LineChart investLineChart;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView profit;

  @NonNull
  public final BarChart revenueChart;

  @NonNull
  public final RecyclerView rvRevenueDetails;

  @NonNull
  public final FrameLayout saleProductFl;

  @NonNull
  public final TextView salesTotal;

  @NonNull
  public final LinearLayout selectDateContainer;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount is the
   * number of observable fields that subclass watches.
   */
  protected FragmentRevenueReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvtotalSales, DateRangeFilter dateRange, LineChart investLineChart,
      ProgressBar loader, TextView profit, BarChart revenueChart, RecyclerView rvRevenueDetails,
      FrameLayout saleProductFl, TextView salesTotal, LinearLayout selectDateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvtotalSales = cvtotalSales;
    this.dateRange = dateRange;
    this.investLineChart = investLineChart;
    this.loader = loader;
    this.profit = profit;
    this.revenueChart = revenueChart;
    this.rvRevenueDetails = rvRevenueDetails;
    this.saleProductFl = saleProductFl;
    this.salesTotal = salesTotal;
    this.selectDateContainer = selectDateContainer;
  }

  @NonNull
  public static FragmentRevenueReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @NonNull
  @Deprecated
  public static FragmentRevenueReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; root and attachToRoot are
    // passed through unchanged.
    return ViewDataBinding.<FragmentRevenueReportBinding>inflateInternal(inflater, R.layout.fragment_revenue_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRevenueReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @NonNull
  @Deprecated
  public static FragmentRevenueReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the result carries no layout params from a container.
    return ViewDataBinding.<FragmentRevenueReportBinding>inflateInternal(inflater, R.layout.fragment_revenue_report, null, false, component);
  }

  public static FragmentRevenueReportBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  public static FragmentRevenueReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id, and the cast expects that binding to be
    // this type or a subclass.
    return (FragmentRevenueReportBinding)bind(component, view, R.layout.fragment_revenue_report);
  }
}
