/*
 * Binds the revenue-report row layout: a LinearLayout root holding a dataHolder container and
 * three text views for the serial number, date and sale amount. inflate builds the view tree and
 * passes it to bind, which looks up each child by id and throws an error naming the first id it
 * cannot find. The root field and getRoot both return the same object, the cast root view.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class AdapterRevenueReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataHolder;

  /**
   * Same object as rootView; bind fills it by casting the root view, not by a child lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSaleAmount;

  @NonNull
  public final TextView tvslNo;

  private AdapterRevenueReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataHolder, @NonNull LinearLayout root, @NonNull TextView tvDate,
      @NonNull TextView tvSaleAmount, @NonNull TextView tvslNo) {
    this.rootView = rootView;
    this.dataHolder = dataHolder;
    this.root = root;
    this.tvDate = tvDate;
    this.tvSaleAmount = tvSaleAmount;
    this.tvslNo = tvslNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRevenueReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRevenueReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; if attachment is asked for, addView does it next and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_revenue_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRevenueReportBinding bind(@NonNull View rootView) {
    // Each required child view must exist; otherwise fail with the missing view's ID.
    int id;
    // Lookups run in the order dataHolder, tvDate, tvSaleAmount, tvslNo. The first null result
    // breaks out with id still set to that view's id, which the message below then names.
    missingId: {
      id = R.id.dataHolder;
      LinearLayout dataHolder = ViewBindings.findChildViewById(rootView, id);
      if (dataHolder == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is cast directly. A root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSaleAmount;
      TextView tvSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAmount == null) {
        break missingId;
      }

      id = R.id.tvslNo;
      TextView tvslNo = ViewBindings.findChildViewById(rootView, id);
      if (tvslNo == null) {
        break missingId;
      }

      return new AdapterRevenueReportBinding((LinearLayout) rootView, dataHolder, root, tvDate,
          tvSaleAmount, tvslNo);
    }
    // Only reached through a break, so id is never left unset here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
