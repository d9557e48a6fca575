/*
 * Holds direct references to the views of a screen with a CoordinatorLayout root, a collapsing app
 * bar, a recycler list, summary text views, radio buttons and an included empty-state layout. It
 * uses plain view binding, with no variables and no rebinding, just final fields filled once.
 * inflate builds the view tree and passes its root to bind. bind looks up each view by id beneath
 * that root and runs the private constructor only after every lookup has succeeded. If any lookup
 * fails, no instance is created and a NullPointerException names the missing id.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.ui.DateRangeFilter;

public final class ActivityPaymentRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's CoordinatorLayout root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout customerContainer;

  @NonNull
  public final DateRangeFilter dateRange;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout lifeTimeContainer;

  /**
   * Unlike the other fields this is a binding, not a view: the included layout with id no_data is
   * bound separately, and its own views are reached through it.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final RecyclerView paymentRecordRecycler;

  @NonNull
  public final CardView paymentSummaryContainer;

  @NonNull
  public final FlexboxLayout paymentType;

  @NonNull
  public final AppCompatImageView print;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroupPaymentType;

  @NonNull
  public final RadioButton radioSalePayin;

  @NonNull
  public final RadioButton returnPayOut;

  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final TextView tvCashCollected;

  @NonNull
  public final TextView tvCashSpend;

  @NonNull
  public final TextView tvCashtoPay;

  @NonNull
  public final TextView tvCashtoget;

  @NonNull
  public final RadioButton vendorPayOut;

  /**
   * Private, so every instance comes from bind, which supplies only views it has actually found.
   */
  private ActivityPaymentRecordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView back,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout customerContainer,
      @NonNull DateRangeFilter dateRange, @NonNull FloatingActionButton fab,
      @NonNull AppCompatImageView filter, @NonNull LinearLayout header,
      @NonNull TextView headerText, @NonNull LinearLayout lifeTimeContainer,
      @NonNull NoDataBinding noData, @NonNull RecyclerView paymentRecordRecycler,
      @NonNull CardView paymentSummaryContainer, @NonNull FlexboxLayout paymentType,
      @NonNull AppCompatImageView print, @NonNull ProgressBar progressBar,
      @NonNull RadioGroup radioGroupPaymentType, @NonNull RadioButton radioSalePayin,
      @NonNull RadioButton returnPayOut, @NonNull LinearLayout summaryContainer,
      @NonNull TextView tvCashCollected, @NonNull TextView tvCashSpend,
      @NonNull TextView tvCashtoPay, @NonNull TextView tvCashtoget,
      @NonNull RadioButton vendorPayOut) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.collapsingToolbar = collapsingToolbar;
    this.customerContainer = customerContainer;
    this.dateRange = dateRange;
    this.fab = fab;
    this.filter = filter;
    this.header = header;
    this.headerText = headerText;
    this.lifeTimeContainer = lifeTimeContainer;
    this.noData = noData;
    this.paymentRecordRecycler = paymentRecordRecycler;
    this.paymentSummaryContainer = paymentSummaryContainer;
    this.paymentType = paymentType;
    this.print = print;
    this.progressBar = progressBar;
    this.radioGroupPaymentType = radioGroupPaymentType;
    this.radioSalePayin = radioSalePayin;
    this.returnPayOut = returnPayOut;
    this.summaryContainer = summaryContainer;
    this.tvCashCollected = tvCashCollected;
    this.tvCashSpend = tvCashSpend;
    this.tvCashtoPay = tvCashtoPay;
    this.tvCashtoget = tvCashtoget;
    this.vendorPayOut = vendorPayOut;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached with no parent, so no parent's layout params are applied; the
    // caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the new root, and bind has to receive the layout's own root.
    // Passing parent still lets the root's layout params be built against it.
    View root = inflater.inflate(R.layout.activity_payment_record, parent, false);
    if (attachToParent) {
      // The attach is done by hand instead, so when attachToParent is true the caller has to pass
      // a non-null parent.
      parent.addView(root);
    }
    // bind receives the inflated root itself, whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path
    // below. Because id is assigned before each lookup, it still holds the id that failed.
    missingId: {
      id = R.id.appBar;
      // findChildViewById is generic, and the result is cast to the declared type at assignment,
      // so a view with the right id but a different class fails with ClassCastException rather
      // than a null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.customer_container;
      LinearLayout customerContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerContainer == null) {
        break missingId;
      }

      id = R.id.date_range;
      DateRangeFilter dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.filter;
      AppCompatImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.lifeTimeContainer;
      LinearLayout lifeTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeContainer == null) {
        break missingId;
      }

      id = R.id.no_data;
      // Looked up as a plain View because it is the root of an included layout; the typed binding
      // for it is created on the next step.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The included layout's own views are resolved by NoDataBinding.bind at this point, before
      // the lookups that follow.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.paymentRecordRecycler;
      RecyclerView paymentRecordRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentRecordRecycler == null) {
        break missingId;
      }

      id = R.id.paymentSummaryContainer;
      CardView paymentSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryContainer == null) {
        break missingId;
      }

      id = R.id.paymentType;
      FlexboxLayout paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.print;
      AppCompatImageView print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioGroupPaymentType;
      RadioGroup radioGroupPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPaymentType == null) {
        break missingId;
      }

      id = R.id.radio_sale_payin;
      RadioButton radioSalePayin = ViewBindings.findChildViewById(rootView, id);
      if (radioSalePayin == null) {
        break missingId;
      }

      id = R.id.return_pay_out;
      RadioButton returnPayOut = ViewBindings.findChildViewById(rootView, id);
      if (returnPayOut == null) {
        break missingId;
      }

      id = R.id.summaryContainer;
      LinearLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.tvCashCollected;
      TextView tvCashCollected = ViewBindings.findChildViewById(rootView, id);
      if (tvCashCollected == null) {
        break missingId;
      }

      id = R.id.tvCashSpend;
      TextView tvCashSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvCashSpend == null) {
        break missingId;
      }

      id = R.id.tvCashtoPay;
      TextView tvCashtoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCashtoPay == null) {
        break missingId;
      }

      id = R.id.tvCashtoget;
      TextView tvCashtoget = ViewBindings.findChildViewById(rootView, id);
      if (tvCashtoget == null) {
        break missingId;
      }

      id = R.id.vendorPayOut;
      // This is the last lookup; only when it succeeds does control reach the constructor call
      // below.
      RadioButton vendorPayOut = ViewBindings.findChildViewById(rootView, id);
      if (vendorPayOut == null) {
        break missingId;
      }

      // The root is cast instead of being looked up, so bind must be given the layout's
      // CoordinatorLayout root; any other view type throws ClassCastException here, after all the
      // lookups have passed.
      return new ActivityPaymentRecordBinding((CoordinatorLayout) rootView, appBar, back,
          collapsingToolbar, customerContainer, dateRange, fab, filter, header, headerText,
          lifeTimeContainer, binding_noData, paymentRecordRecycler, paymentSummaryContainer,
          paymentType, print, progressBar, radioGroupPaymentType, radioSalePayin, returnPayOut,
          summaryContainer, tvCashCollected, tvCashSpend, tvCashtoPay, tvCashtoget, vendorPayOut);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing back view gives a message ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
