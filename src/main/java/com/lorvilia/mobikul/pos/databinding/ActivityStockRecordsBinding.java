/*
 * View binding for the activity_stock_records layout. It holds the root CoordinatorLayout and
 * final references to 31 child views, each set once by the private constructor. inflate inflates
 * the layout without attaching it, adds the root to the parent only when asked, and hands the root
 * to bind. bind looks up every child id in a fixed order with ViewBindings.findChildViewById and
 * either builds the binding or throws NullPointerException naming the first id it could not find.
 * No field changes after construction, and nothing here reads or writes view content.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.ui.DateRangeFilter;

/**
 * A view binding for the layout resource {@code activity_stock_records.xml}.
 */
public final class ActivityStockRecordsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it is given to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The {@code @+id/action_customer}.
   */
  @NonNull
  public final ImageView actionCustomer;

  /**
   * Bound from R.id.action_print. Like every field here, bind refuses to build the object if this
   * view is absent.
   */
  @NonNull
  public final ImageView actionPrint;

  /**
   * The {@code @+id/add_record}.
   */
  @NonNull
  public final FloatingActionButton addRecord;

  /**
   * The {@code @+id/app_bar_layout}.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The {@code @+id/collapsing_toolbar}.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Bound from R.id.customeInfo, spelled as it appears in R.
   */
  @NonNull
  public final RelativeLayout customeInfo;

  /**
   * Bound from R.id.customer_address.
   */
  @NonNull
  public final TextView customerAddress;

  /**
   * Bound from R.id.customer_city.
   */
  @NonNull
  public final TextView customerCity;

  /**
   * Bound from R.id.customer_email.
   */
  @NonNull
  public final TextView customerEmail;

  /**
   * Bound from R.id.customer_mobile.
   */
  @NonNull
  public final TextView customerMobile;

  /**
   * Bound from R.id.customer_name.
   */
  @NonNull
  public final TextView customerName;

  /**
   * The {@code @+id/date_range}.
   */
  @NonNull
  public final DateRangeFilter dateRange;

  /**
   * The {@code @+id/filter_group}.
   */
  @NonNull
  public final RadioGroup filterGroup;

  /**
   * The {@code @+id/heder}.
   */
  @NonNull
  public final TextView heder;

  /**
   * The {@code @+id/icon}.
   */
  @NonNull
  public final ImageView icon;

  /**
   * The {@code @+id/image}.
   */
  @NonNull
  public final ImageView image;

  /**
   * Bound from R.id.info_panel.
   */
  @NonNull
  public final RelativeLayout infoPanel;

  /**
   * The {@code @+id/location_sync}.
   */
  @NonNull
  public final ImageView locationSync;

  /**
   * Bound from R.id.progressBar, which is camel case unlike most ids looked up here.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The {@code @+id/refresh}.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The {@code @+id/remove_customer}.
   */
  @NonNull
  public final ImageView removeCustomer;

  /**
   * The {@code @+id/sales_record_recycler}.
   */
  @NonNull
  public final RecyclerView salesRecordRecycler;

  /**
   * Bound from R.id.scroll.
   */
  @NonNull
  public final NestedScrollView scroll;

  /**
   * The {@code @+id/text_all}.
   */
  @NonNull
  public final RadioButton textAll;

  /**
   * The {@code @+id/text_completed}.
   */
  @NonNull
  public final RadioButton textCompleted;

  /**
   * The {@code @+id/text_created_shipment}.
   */
  @NonNull
  public final RadioButton textCreatedShipment;

  /**
   * The {@code @+id/text_draft}.
   */
  @NonNull
  public final RadioButton textDraft;

  /**
   * The {@code @+id/text_failed}.
   */
  @NonNull
  public final RadioButton textFailed;

  /**
   * The {@code @+id/text_synced}.
   */
  @NonNull
  public final RadioButton textSynced;

  /**
   * The {@code @+id/toolbar}.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The {@code @+id/top_divider}.
   */
  @NonNull
  public final View topDivider;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityStockRecordsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView actionCustomer, @NonNull ImageView actionPrint,
      @NonNull FloatingActionButton addRecord, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RelativeLayout customeInfo,
      @NonNull TextView customerAddress, @NonNull TextView customerCity,
      @NonNull TextView customerEmail, @NonNull TextView customerMobile,
      @NonNull TextView customerName, @NonNull DateRangeFilter dateRange,
      @NonNull RadioGroup filterGroup, @NonNull TextView heder, @NonNull ImageView icon,
      @NonNull ImageView image, @NonNull RelativeLayout infoPanel, @NonNull ImageView locationSync,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refresh,
      @NonNull ImageView removeCustomer, @NonNull RecyclerView salesRecordRecycler,
      @NonNull NestedScrollView scroll, @NonNull RadioButton textAll,
      @NonNull RadioButton textCompleted, @NonNull RadioButton textCreatedShipment,
      @NonNull RadioButton textDraft, @NonNull RadioButton textFailed,
      @NonNull RadioButton textSynced, @NonNull Toolbar toolbar, @NonNull View topDivider) {
    this.rootView = rootView;
    this.actionCustomer = actionCustomer;
    this.actionPrint = actionPrint;
    this.addRecord = addRecord;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.customeInfo = customeInfo;
    this.customerAddress = customerAddress;
    this.customerCity = customerCity;
    this.customerEmail = customerEmail;
    this.customerMobile = customerMobile;
    this.customerName = customerName;
    this.dateRange = dateRange;
    this.filterGroup = filterGroup;
    this.heder = heder;
    this.icon = icon;
    this.image = image;
    this.infoPanel = infoPanel;
    this.locationSync = locationSync;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.removeCustomer = removeCustomer;
    this.salesRecordRecycler = salesRecordRecycler;
    this.scroll = scroll;
    this.textAll = textAll;
    this.textCompleted = textCompleted;
    this.textCreatedShipment = textCreatedShipment;
    this.textDraft = textDraft;
    this.textFailed = textFailed;
    this.textSynced = textSynced;
    this.toolbar = toolbar;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object that bind received, typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityStockRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout attributes are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, the inflater would return the parent
    // instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_stock_records, parent, false);
    if (attachToParent) {
      // Attaches by hand. With attachToParent true and a null parent, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind then checks the children of the freshly inflated root.
    return bind(root);
  }

  @NonNull
  public static ActivityStockRecordsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one aborts with its id.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that failed.
    // For example, if action_customer is found but action_print is not, the second break exits
    // with id equal to R.id.action_print, and no later lookups run.
    missingId: {
      id = R.id.action_customer;
      // A null result, meaning no matching view was found, is the only failure this block checks
      // for.
      ImageView actionCustomer = ViewBindings.findChildViewById(rootView, id);
      if (actionCustomer == null) {
        break missingId;
      }

      id = R.id.action_print;
      ImageView actionPrint = ViewBindings.findChildViewById(rootView, id);
      if (actionPrint == null) {
        break missingId;
      }

      id = R.id.add_record;
      FloatingActionButton addRecord = ViewBindings.findChildViewById(rootView, id);
      if (addRecord == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.customeInfo;
      RelativeLayout customeInfo = ViewBindings.findChildViewById(rootView, id);
      if (customeInfo == null) {
        break missingId;
      }

      id = R.id.customer_address;
      TextView customerAddress = ViewBindings.findChildViewById(rootView, id);
      if (customerAddress == null) {
        break missingId;
      }

      id = R.id.customer_city;
      TextView customerCity = ViewBindings.findChildViewById(rootView, id);
      if (customerCity == null) {
        break missingId;
      }

      id = R.id.customer_email;
      TextView customerEmail = ViewBindings.findChildViewById(rootView, id);
      if (customerEmail == null) {
        break missingId;
      }

      id = R.id.customer_mobile;
      TextView customerMobile = ViewBindings.findChildViewById(rootView, id);
      if (customerMobile == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.date_range;
      // The lookup's return type is generic, so a view of some other type under this id fails with
      // ClassCastException at the assignment rather than with the missing-id error.
      DateRangeFilter dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.filter_group;
      RadioGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.heder;
      TextView heder = ViewBindings.findChildViewById(rootView, id);
      if (heder == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info_panel;
      RelativeLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.location_sync;
      ImageView locationSync = ViewBindings.findChildViewById(rootView, id);
      if (locationSync == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.remove_customer;
      ImageView removeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (removeCustomer == null) {
        break missingId;
      }

      // Checked like the rest; nothing here sets an adapter or layout manager on it.
      id = R.id.sales_record_recycler;
      RecyclerView salesRecordRecycler = ViewBindings.findChildViewById(rootView, id);
      if (salesRecordRecycler == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The six radio buttons are each looked up by their own id. bind does not check that they
      // sit inside filterGroup.
      id = R.id.text_all;
      RadioButton textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.text_completed;
      RadioButton textCompleted = ViewBindings.findChildViewById(rootView, id);
      if (textCompleted == null) {
        break missingId;
      }

      id = R.id.text_created_shipment;
      RadioButton textCreatedShipment = ViewBindings.findChildViewById(rootView, id);
      if (textCreatedShipment == null) {
        break missingId;
      }

      id = R.id.text_draft;
      RadioButton textDraft = ViewBindings.findChildViewById(rootView, id);
      if (textDraft == null) {
        break missingId;
      }

      id = R.id.text_failed;
      RadioButton textFailed = ViewBindings.findChildViewById(rootView, id);
      if (textFailed == null) {
        break missingId;
      }

      id = R.id.text_synced;
      RadioButton textSynced = ViewBindings.findChildViewById(rootView, id);
      if (textSynced == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_divider;
      // Declared as a plain View, so any view type under top_divider is accepted.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeed. The cast throws ClassCastException if rootView
      // is not a CoordinatorLayout.
      return new ActivityStockRecordsBinding((CoordinatorLayout) rootView, actionCustomer,
          actionPrint, addRecord, appBarLayout, collapsingToolbar, customeInfo, customerAddress,
          customerCity, customerEmail, customerMobile, customerName, dateRange, filterGroup, heder,
          icon, image, infoPanel, locationSync, progressBar, refresh, removeCustomer,
          salesRecordRecycler, scroll, textAll, textCompleted, textCreatedShipment, textDraft,
          textFailed, textSynced, toolbar, topDivider);
    }
    // getResourceName turns the failing id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
