/*
 * Base binding type for the activity_customer layout. It exposes the screen's views as final
 * fields, including the nested EmptyLayoutBinding for the empty state. It also holds five bindable
 * variables: two booleans, a Customer and two handler types. Subclasses implement the five
 * setters, while the getters here only return the stored fields. The static inflate and bind
 * methods all pass the activity_customer layout id to ViewDataBinding, so each returned object
 * matches this layout.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.lorvilia.mobikul.pos.db.entity.Customer;
import com.lorvilia.mobikul.pos.handlers.AddCustomerFragmentHandler;
import com.lorvilia.mobikul.pos.handlers.CustomerHandler;

import fastscroll.app.fastscrollalphabetindex.AlphabetIndexFastScrollRecyclerView;

public abstract class ActivityCustomerBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView addCustomer;

  @NonNull
  public final LinearLayout controPanel;

  @NonNull
  public final FrameLayout customerFl;

  @NonNull
  public final AlphabetIndexFastScrollRecyclerView customerRv;

  @NonNull
  public final ImageView deleteCustomer;

  /**
   * This is a binding object for an included layout, not a View, so its own views are reached
   * through its fields.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final ImageView importCsv;

  @NonNull
  public final ImageView importFromphonebook;

  @NonNull
  public final ImageView printReport;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView pullDown;

  /**
   * An ordinary view field for a LinearLayoutCompat in the layout. It is separate from the
   * binding's getRoot result.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvCustomerFilterLocation;

  @NonNull
  public final ImageView saveCustomer;

  @NonNull
  public final ImageView sortCustomer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Primitive fields, so this and mEdit read false until a setter assigns them.
   */
  @Bindable
  protected boolean mVisibility;

  @Bindable
  protected boolean mEdit;

  /**
   * The Customer stays null until setData runs. The two handler fields below likewise start null.
   */
  @Bindable
  protected Customer mData;

  @Bindable
  protected CustomerHandler mHandler;

  @Bindable
  protected AddCustomerFragmentHandler mHandler2;

  /**
   * Assigns every view argument to its matching final field. The subclass supplies them from the
   * views it maps out of the layout.
   */
  protected ActivityCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView addCustomer, LinearLayout controPanel, FrameLayout customerFl,
      AlphabetIndexFastScrollRecyclerView customerRv, ImageView deleteCustomer,
      EmptyLayoutBinding emptyView, ImageView importCsv, ImageView importFromphonebook,
      ImageView printReport, ProgressBar progressBar, AppCompatTextView pullDown,
      LinearLayoutCompat rootView, RecyclerView rvCustomerFilterLocation, ImageView saveCustomer,
      ImageView sortCustomer, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.addCustomer = addCustomer;
    this.controPanel = controPanel;
    this.customerFl = customerFl;
    this.customerRv = customerRv;
    this.deleteCustomer = deleteCustomer;
    this.emptyView = emptyView;
    this.importCsv = importCsv;
    this.importFromphonebook = importFromphonebook;
    this.printReport = printReport;
    this.progressBar = progressBar;
    this.pullDown = pullDown;
    this.rootView = rootView;
    this.rvCustomerFilterLocation = rvCustomerFilterLocation;
    this.saveCustomer = saveCustomer;
    this.sortCustomer = sortCustomer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setVisibility(boolean Visibility);

  /**
   * Returns the last stored value. It does not read any view state.
   */
  public boolean getVisibility() {
    return mVisibility;
  }

  public abstract void setEdit(boolean Edit);

  public boolean getEdit() {
    return mEdit;
  }

  public abstract void setData(@Nullable Customer Data);

  @Nullable
  public Customer getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable CustomerHandler Handler);

  @Nullable
  public CustomerHandler getHandler() {
    return mHandler;
  }

  /**
   * The second handler has a separate type from the first, so each setter takes only its own
   * handler type.
   */
  public abstract void setHandler2(@Nullable AddCustomerFragmentHandler Handler2);

  @Nullable
  public AddCustomerFragmentHandler getHandler2() {
    return mHandler2;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is sound because inflateInternal receives this type's layout id.
    return (ActivityCustomerBinding)ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, com.lorvilia.mobikul.pos.R.layout.activity_customer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCustomerBinding)ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, com.lorvilia.mobikul.pos.R.layout.activity_customer, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_customer instead of inflating a new one.
   */
  public static ActivityCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomerBinding)bind(component, view, com.lorvilia.mobikul.pos.R.layout.activity_customer);
  }
}
