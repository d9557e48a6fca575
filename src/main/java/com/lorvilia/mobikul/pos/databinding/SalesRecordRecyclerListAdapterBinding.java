/*
 * Turns an inflated sales_record_recycler_list_adapter layout, whose top-level view is a CardView,
 * into one object with a typed field for each named child view. Both inflate overloads create the
 * view and pass it to bind, and bind can also be called directly on a view that already exists.
 * bind resolves nineteen children by ID in a fixed order and throws a NullPointerException naming
 * the first one it cannot find, so a returned binding never holds a null field. The constructor is
 * private and every field is final, so the references stay fixed for as long as the binding lives.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class SalesRecordRecyclerListAdapterBinding implements ViewBinding {
  /**
   * The top-level CardView, reachable only through getRoot(); it is the same view bind received,
   * cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout PaymentLayout;

  @NonNull
  public final TextView icCreateShipemnt;

  @NonNull
  public final TextView icDelete;

  @NonNull
  public final TextView icEdit;

  @NonNull
  public final TextView icPaynow;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout netAmountContainer;

  /**
   * A RelativeLayout found under the card by R.id.root; it is a different object from the CardView
   * that getRoot() returns, so code meant for the whole item should use getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDue;

  @NonNull
  public final TextView tvOrderID;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvPaidAmountLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStockItems;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalQty;

  @NonNull
  public final TextView tvVendorName;

  /**
   * Only bind calls this, and only once every lookup has returned non-null, so the arguments are
   * stored without checks.
   */
  private SalesRecordRecyclerListAdapterBinding(@NonNull CardView rootView,
      @NonNull LinearLayout PaymentLayout, @NonNull TextView icCreateShipemnt,
      @NonNull TextView icDelete, @NonNull TextView icEdit, @NonNull TextView icPaynow,
      @NonNull TextView label, @NonNull LinearLayout netAmountContainer,
      @NonNull RelativeLayout root, @NonNull LinearLayout totalLayout, @NonNull TextView tvDate,
      @NonNull TextView tvDue, @NonNull TextView tvOrderID, @NonNull TextView tvPaidAmount,
      @NonNull TextView tvPaidAmountLabel, @NonNull TextView tvStatus,
      @NonNull TextView tvStockItems, @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalQty,
      @NonNull TextView tvVendorName) {
    this.rootView = rootView;
    this.PaymentLayout = PaymentLayout;
    this.icCreateShipemnt = icCreateShipemnt;
    this.icDelete = icDelete;
    this.icEdit = icEdit;
    this.icPaynow = icPaynow;
    this.label = label;
    this.netAmountContainer = netAmountContainer;
    this.root = root;
    this.totalLayout = totalLayout;
    this.tvDate = tvDate;
    this.tvDue = tvDue;
    this.tvOrderID = tvOrderID;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPaidAmountLabel = tvPaidAmountLabel;
    this.tvStatus = tvStatus;
    this.tvStockItems = tvStockItems;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalQty = tvTotalQty;
    this.tvVendorName = tvVendorName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters set on the top-level element in XML have no
   * container to be resolved against; use the three-argument form when they matter.
   */
  @NonNull
  public static SalesRecordRecyclerListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it directly
   * when attaching.
   */
  @NonNull
  public static SalesRecordRecyclerListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent without
    // attaching. Attaching through the inflater would make it return the parent instead of this
    // layout's root, and bind expects the root.
    View root = inflater.inflate(R.layout.sales_record_recycler_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search below rootView and never match rootView itself. The first null result
   * breaks out of the labeled block straight to the throw at the end.
   */
  @NonNull
  public static SalesRecordRecyclerListAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // When several views are missing, only the first in this sequence is reported; with both
      // tv_date and tv_due absent, for example, the message names tv_date.
      id = R.id.PaymentLayout;
      LinearLayout PaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (PaymentLayout == null) {
        break missingId;
      }

      id = R.id.ic_create_shipemnt;
      TextView icCreateShipemnt = ViewBindings.findChildViewById(rootView, id);
      if (icCreateShipemnt == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      TextView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_edit;
      TextView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.ic_paynow;
      TextView icPaynow = ViewBindings.findChildViewById(rootView, id);
      if (icPaynow == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.net_amount_container;
      LinearLayout netAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (netAmountContainer == null) {
        break missingId;
      }

      // Matches the inner view with ID root and never the card passed in, because the search
      // starts at rootView's children.
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_due;
      TextView tvDue = ViewBindings.findChildViewById(rootView, id);
      if (tvDue == null) {
        break missingId;
      }

      id = R.id.tv_OrderID;
      TextView tvOrderID = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderID == null) {
        break missingId;
      }

      id = R.id.tv_paid_amount;
      TextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_paid_amount_label;
      TextView tvPaidAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_stock_items;
      TextView tvStockItems = ViewBindings.findChildViewById(rootView, id);
      if (tvStockItems == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_qty;
      TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a CardView; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new SalesRecordRecyclerListAdapterBinding((CardView) rootView, PaymentLayout,
          icCreateShipemnt, icDelete, icEdit, icPaynow, label, netAmountContainer, root,
          totalLayout, tvDate, tvDue, tvOrderID, tvPaidAmount, tvPaidAmountLabel, tvStatus,
          tvStockItems, tvTotalAmount, tvTotalQty, tvVendorName);
    }
    // id still holds the ID of the failed lookup, and getResourceName expands it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
