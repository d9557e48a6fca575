/*
 * Declares typed references to the views of the fragment_orders screen. These include order type
 * and status radio groups, a date range filter with from and to labels, a pull-to-refresh list, a
 * block of summary totals, filter and sort controls, and a nested binding for an empty-state
 * layout. It also carries one bindable boolean, mVisibility, whose setter is left abstract for a
 * subclass, while getVisibility only returns the stored value. Callers get instances from the
 * inflate and bind factories. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which name the fragment_orders layout.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.ui.DateRangeFilter;

public abstract class FragmentOrdersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appliedFilterLayout;

  /**
   * This is a child binding for an included layout, not a View, and that layout's views are
   * reached through it.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final AppCompatTextView falshMsg;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final TextView fromDate;

  /**
   * It is declared with the app's own DateRangeFilter type, so callers can use that class's
   * methods without a cast.
   */
  @NonNull
  public final DateRangeFilter orderDateRange;

  @NonNull
  public final RecyclerView orderRv;

  @NonNull
  public final RadioGroup orderTypeRadioGp;

  @NonNull
  public final SwipeRefreshLayout prodSwipeRefresh;

  @NonNull
  public final RadioButton radioCompleted;

  @NonNull
  public final RadioButton radioPending;

  @NonNull
  public final ImageView removeFilter;

  @NonNull
  public final RadioButton returnOrders;

  @NonNull
  public final RadioButton salesOrders;

  @NonNull
  public final LinearLayout selectDateContainer;

  @NonNull
  public final Switch showCredit;

  @NonNull
  public final ImageView sortData;

  @NonNull
  public final RadioGroup statusRadioGp;

  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final TextView tvAppliedCustomerFilter;

  @NonNull
  public final TextView tvCashCollected;

  @NonNull
  public final TextView tvDue;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSaleSubtotal;

  /**
   * As a primitive, it reads false until setVisibility is called.
   */
  @Bindable
  protected boolean mVisibility;

  /**
   * Each parameter is stored once in a final field. The argument order used by whatever builds
   * this binding must stay in step with this list, because several parameters share a type and a
   * swap would still compile.
   */
  protected FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appliedFilterLayout, EmptyLayoutBinding emptyView, AppCompatTextView falshMsg,
      AppCompatImageView filter, TextView fromDate, DateRangeFilter orderDateRange,
      RecyclerView orderRv, RadioGroup orderTypeRadioGp, SwipeRefreshLayout prodSwipeRefresh,
      RadioButton radioCompleted, RadioButton radioPending, ImageView removeFilter,
      RadioButton returnOrders, RadioButton salesOrders, LinearLayout selectDateContainer,
      Switch showCredit, ImageView sortData, RadioGroup statusRadioGp,
      LinearLayout summaryContainer, TextView toDate, TextView tvAppliedCustomerFilter,
      TextView tvCashCollected, TextView tvDue, TextView tvProfit, TextView tvSaleSubtotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appliedFilterLayout = appliedFilterLayout;
    this.emptyView = emptyView;
    this.falshMsg = falshMsg;
    this.filter = filter;
    this.fromDate = fromDate;
    this.orderDateRange = orderDateRange;
    this.orderRv = orderRv;
    this.orderTypeRadioGp = orderTypeRadioGp;
    this.prodSwipeRefresh = prodSwipeRefresh;
    this.radioCompleted = radioCompleted;
    this.radioPending = radioPending;
    this.removeFilter = removeFilter;
    this.returnOrders = returnOrders;
    this.salesOrders = salesOrders;
    this.selectDateContainer = selectDateContainer;
    this.showCredit = showCredit;
    this.sortData = sortData;
    this.statusRadioGp = statusRadioGp;
    this.summaryContainer = summaryContainer;
    this.toDate = toDate;
    this.tvAppliedCustomerFilter = tvAppliedCustomerFilter;
    this.tvCashCollected = tvCashCollected;
    this.tvDue = tvDue;
    this.tvProfit = tvProfit;
    this.tvSaleSubtotal = tvSaleSubtotal;
  }

  /**
   * Storing the value and requesting any rebind are left to a subclass, and getVisibility only
   * reads mVisibility.
   */
  public abstract void setVisibility(boolean visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the tree comes back detached.
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, null, false, component);
  }

  public static FragmentOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_orders tree, and the library lookup's
    // result is cast down to this type.
    return (FragmentOrdersBinding)bind(component, view, R.layout.fragment_orders);
  }
}
