/*
 * Holds typed references to the views of the activity_main_dash layout: a CoordinatorLayout root
 * with an app bar, collapsing toolbar, scroll view, two text labels, four image views and sixteen
 * LinearLayout sections. inflate builds the view tree and hands it to bind. bind looks up each
 * view by id in a fixed order, then either returns a binding with all references set or throws,
 * naming the first id it could not find. No other state is kept; callers read the public fields
 * and getRoot directly.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorvilia.mobikul.pos.R;

/**
 * Every reference is non-null once built, because the only constructor is private and is called
 * only after bind has found all views.
 */
public final class ActivityMainDashBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout cashLedger;

  @NonNull
  public final LinearLayout category;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout customers;

  @NonNull
  public final LinearLayout expenses;

  @NonNull
  public final ImageView icEdit;

  /**
   * Declared as ShapeableImageView, so the view found under its id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final LinearLayout mainGrid;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final LinearLayout payments;

  @NonNull
  public final LinearLayout products;

  @NonNull
  public final LinearLayout purchaseOrder;

  @NonNull
  public final LinearLayout receiptSettings;

  @NonNull
  public final LinearLayout saleOrder;

  @NonNull
  public final LinearLayout salesCard;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout shipments;

  @NonNull
  public final LinearLayout stickInfo;

  @NonNull
  public final LinearLayout summary;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvOrgname;

  @NonNull
  public final LinearLayout vendors;

  /**
   * Only stores views that bind has already found; it does no lookups or checks of its own.
   */
  private ActivityMainDashBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout cashLedger,
      @NonNull LinearLayout category, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout customers, @NonNull LinearLayout expenses, @NonNull ImageView icEdit,
      @NonNull ShapeableImageView icon, @NonNull ImageView image, @NonNull ImageView logout,
      @NonNull LinearLayout mainGrid, @NonNull LinearLayout more, @NonNull LinearLayout payments,
      @NonNull LinearLayout products, @NonNull LinearLayout purchaseOrder,
      @NonNull LinearLayout receiptSettings, @NonNull LinearLayout saleOrder,
      @NonNull LinearLayout salesCard, @NonNull NestedScrollView scroll,
      @NonNull LinearLayout shipments, @NonNull LinearLayout stickInfo,
      @NonNull LinearLayout summary, @NonNull Toolbar toolbar, @NonNull TextView tvDateLabel,
      @NonNull TextView tvOrgname, @NonNull LinearLayout vendors) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cashLedger = cashLedger;
    this.category = category;
    this.collapsingToolbar = collapsingToolbar;
    this.customers = customers;
    this.expenses = expenses;
    this.icEdit = icEdit;
    this.icon = icon;
    this.image = image;
    this.logout = logout;
    this.mainGrid = mainGrid;
    this.more = more;
    this.payments = payments;
    this.products = products;
    this.purchaseOrder = purchaseOrder;
    this.receiptSettings = receiptSettings;
    this.saleOrder = saleOrder;
    this.salesCard = salesCard;
    this.scroll = scroll;
    this.shipments = shipments;
    this.stickInfo = stickInfo;
    this.summary = summary;
    this.toolbar = toolbar;
    this.tvDateLabel = tvDateLabel;
    this.tvOrgname = tvOrgname;
    this.vendors = vendors;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent is still used to build
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_main_dash, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainDashBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one ends the search.
    int id;
    // The labeled block gives every lookup one exit. Each break leaves id holding the lookup that
    // failed, which the code after the block turns into an error.
    missingId: {
      // id is reassigned before each lookup so it always names the view being searched for at the
      // moment of a break.
      id = R.id.app_bar_layout;
      // findChildViewById searches the views below the root; a null result means no view with this
      // id was found there.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cash_ledger;
      LinearLayout cashLedger = ViewBindings.findChildViewById(rootView, id);
      if (cashLedger == null) {
        break missingId;
      }

      id = R.id.category;
      LinearLayout category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.customers;
      LinearLayout customers = ViewBindings.findChildViewById(rootView, id);
      if (customers == null) {
        break missingId;
      }

      id = R.id.expenses;
      LinearLayout expenses = ViewBindings.findChildViewById(rootView, id);
      if (expenses == null) {
        break missingId;
      }

      id = R.id.ic_edit;
      ImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = androidx.media.R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.logout;
      ImageView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.main_grid;
      LinearLayout mainGrid = ViewBindings.findChildViewById(rootView, id);
      if (mainGrid == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.payments;
      LinearLayout payments = ViewBindings.findChildViewById(rootView, id);
      if (payments == null) {
        break missingId;
      }

      id = R.id.products;
      LinearLayout products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.purchase_order;
      LinearLayout purchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrder == null) {
        break missingId;
      }

      id = R.id.receipt_settings;
      LinearLayout receiptSettings = ViewBindings.findChildViewById(rootView, id);
      if (receiptSettings == null) {
        break missingId;
      }

      id = R.id.sale_order;
      LinearLayout saleOrder = ViewBindings.findChildViewById(rootView, id);
      if (saleOrder == null) {
        break missingId;
      }

      id = R.id.sales_card;
      LinearLayout salesCard = ViewBindings.findChildViewById(rootView, id);
      if (salesCard == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.shipments;
      LinearLayout shipments = ViewBindings.findChildViewById(rootView, id);
      if (shipments == null) {
        break missingId;
      }

      id = R.id.stick_info;
      LinearLayout stickInfo = ViewBindings.findChildViewById(rootView, id);
      if (stickInfo == null) {
        break missingId;
      }

      id = R.id.summary;
      LinearLayout summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = com.github.dhaval2404.imagepicker.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_orgname;
      TextView tvOrgname = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgname == null) {
        break missingId;
      }

      id = R.id.vendors;
      LinearLayout vendors = ViewBindings.findChildViewById(rootView, id);
      if (vendors == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root must be a CoordinatorLayout or this cast
      // throws ClassCastException.
      return new ActivityMainDashBinding((CoordinatorLayout) rootView, appBarLayout, cashLedger,
          category, collapsingToolbar, customers, expenses, icEdit, icon, image, logout, mainGrid,
          more, payments, products, purchaseOrder, receiptSettings, saleOrder, salesCard, scroll,
          shipments, stickInfo, summary, toolbar, tvDateLabel, tvOrgname, vendors);
    }
    // Example: if R.id.more is absent, the search stops at that lookup, id still holds R.id.more,
    // and the message ends with that resource's full name as getResourceName returns it.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than return a partial binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
