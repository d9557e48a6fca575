/*
 * Declares a plain view binding for the cash ledger record layout. It looks up every required view
 * by id once and holds them in final fields. `inflate` creates the tree, attaches it by hand if
 * requested, and always finishes through `bind`. `bind` checks the views one after another and
 * stops at the first missing one, throwing with that view's resource name. The included no-data
 * layout is wrapped in its own binding during this same pass.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.ui.DateRangeFilter;

public final class ActivityCashLedgerRecordBinding implements ViewBinding {
  /**
   * Kept private and returned through `getRoot`, which narrows the type to `CoordinatorLayout`.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DateRangeFilter dateRange;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final LinearLayout header;

  /**
   * A nested binding for the included no-data layout, built in `bind` from the view found under
   * `no_data`.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recordsRecycler;

  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final TextView tvCashIn;

  @NonNull
  public final TextView tvCashOnHand;

  @NonNull
  public final TextView tvCashOut;

  /**
   * Private: instances only come from `bind`, after every view has been found and is non-null.
   */
  private ActivityCashLedgerRecordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DateRangeFilter dateRange, @NonNull AppCompatImageView filter,
      @NonNull LinearLayout header, @NonNull NoDataBinding noData, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recordsRecycler, @NonNull LinearLayout summaryContainer,
      @NonNull TextView tvCashIn, @NonNull TextView tvCashOnHand, @NonNull TextView tvCashOut) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.dateRange = dateRange;
    this.filter = filter;
    this.header = header;
    this.noData = noData;
    this.progressBar = progressBar;
    this.recordsRecycler = recordsRecycler;
    this.summaryContainer = summaryContainer;
    this.tvCashIn = tvCashIn;
    this.tvCashOnHand = tvCashOnHand;
    this.tvCashOut = tvCashOut;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashLedgerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: there is no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashLedgerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the inflater returns the layout root itself rather
    // than the parent. The root is then added manually below.
    View root = inflater.inflate(R.layout.activity_cash_ledger_record, parent, false);
    // When attaching, the caller must pass a non-null `parent`, because `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each view by id in a fixed order. Any missing view aborts the lookup, so a returned
   * binding never holds a null view.
   */
  @NonNull
  public static ActivityCashLedgerRecordBinding bind(@NonNull View rootView) {
    // Holds the id looked up most recently. After a `break`, it names exactly the view that was
    // not found.
    int id;
    // A labeled block: each `break missingId` skips straight to the error path after it, without
    // building the binding.
    missingId: {
      id = R.id.appBar;
      // `findChildViewById` searches the root's descendants. A null result means the layout lacks
      // this id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.date_range;
      DateRangeFilter dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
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

      id = R.id.no_data;
      // Fetched as a plain `View`, because the include's root is wrapped in a binding rather than
      // stored directly.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Binds the included layout. That binding resolves its own children, so a missing view there
      // is reported by `NoDataBinding`, not here.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.records_recycler;
      RecyclerView recordsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recordsRecycler == null) {
        break missingId;
      }

      id = R.id.summaryContainer;
      LinearLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.tv_cash_in;
      TextView tvCashIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCashIn == null) {
        break missingId;
      }

      id = R.id.tv_cash_on_hand;
      TextView tvCashOnHand = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOnHand == null) {
        break missingId;
      }

      id = R.id.tv_cash_out;
      TextView tvCashOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOut == null) {
        break missingId;
      }

      // The root is cast to `CoordinatorLayout`, so binding a tree with a different root type
      // throws `ClassCastException`.
      return new ActivityCashLedgerRecordBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, dateRange, filter, header, binding_noData, progressBar, recordsRecycler,
          summaryContainer, tvCashIn, tvCashOnHand, tvCashOut);
    }
    // Converts the failing id to its full resource name so that the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
