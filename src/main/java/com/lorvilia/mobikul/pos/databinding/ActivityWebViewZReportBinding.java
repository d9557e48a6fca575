/*
 * Binds R.layout.activity_web_view_z_report, rooted at a LinearLayout, to twelve child views,
 * among them a WebView, a ProgressBar, two TextViews, a framework Switch, a SwitchCompat and a
 * DateRangeFilter from the app's ui package. A caller gets an instance either from inflate, which
 * builds the tree and passes it to bind, or by calling bind on a tree it already has. bind checks
 * all twelve ids in a fixed order and constructs the binding only when each one resolves, so no
 * public field is null on a live instance. Nothing here changes after construction.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.ui.DateRangeFilter;

public final class ActivityWebViewZReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final TextView fromDate;

  /**
   * An android.widget.Switch, a different class from the SwitchCompat in swInstock, so code that
   * handles both cannot treat them as one type.
   */
  @NonNull
  public final Switch isA4;

  @NonNull
  public final LinearLayout printLayout;

  @NonNull
  public final ImageView printReceipt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DateRangeFilter selectDateContainer;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final SwitchCompat swInstock;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final WebView webView;

  /**
   * Private, so every instance comes from bind with all twelve views already resolved.
   */
  private ActivityWebViewZReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView fab, @NonNull TextView fromDate, @NonNull Switch isA4,
      @NonNull LinearLayout printLayout, @NonNull ImageView printReceipt,
      @NonNull ProgressBar progressBar, @NonNull DateRangeFilter selectDateContainer,
      @NonNull ImageView settings, @NonNull SwitchCompat swInstock, @NonNull TextView toDate,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fab = fab;
    this.fromDate = fromDate;
    this.isA4 = isA4;
    this.printLayout = printLayout;
    this.printReceipt = printReceipt;
    this.progressBar = progressBar;
    this.selectDateContainer = selectDateContainer;
    this.settings = settings;
    this.swInstock = swInstock;
    this.toDate = toDate;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewZReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so it is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewZReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the inflated layout itself; any attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_web_view_z_report, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewZReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Checks follow field order, so with both cancel and settings absent the error names cancel.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.from_date;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.isA4;
      Switch isA4 = ViewBindings.findChildViewById(rootView, id);
      if (isA4 == null) {
        break missingId;
      }

      id = R.id.print_layout;
      LinearLayout printLayout = ViewBindings.findChildViewById(rootView, id);
      if (printLayout == null) {
        break missingId;
      }

      id = R.id.print_receipt;
      ImageView printReceipt = ViewBindings.findChildViewById(rootView, id);
      if (printReceipt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The generic lookup result is cast to DateRangeFilter on assignment, so a view of another
      // class under this id throws ClassCastException instead of being skipped.
      id = R.id.select_date_container;
      DateRangeFilter selectDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectDateContainer == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.sw_instock;
      SwitchCompat swInstock = ViewBindings.findChildViewById(rootView, id);
      if (swInstock == null) {
        break missingId;
      }

      id = R.id.to_date;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type getRoot returns.
      return new ActivityWebViewZReportBinding((LinearLayout) rootView, cancel, fab, fromDate, isA4,
          printLayout, printReceipt, progressBar, selectDateContainer, settings, swInstock, toDate,
          webView);
    }
    // With every view present except to_date, id is R.id.to_date here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
