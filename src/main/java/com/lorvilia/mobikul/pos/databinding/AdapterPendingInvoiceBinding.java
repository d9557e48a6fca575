/*
 * Wraps the pending-invoice row layout. It holds a typed reference to the LinearLayout root and to
 * eight named children: six text views for the allocated, bill, due, invoice-number, sales-id and
 * previous-balance values, plus two LinearLayout containers. Both inflate overloads end in bind,
 * which resolves each child by id once, so callers read fields instead of repeating lookups. If
 * the layout lacks any child, bind throws before an instance exists, so each public field of a
 * returned object is non-null.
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

public final class AdapterPendingInvoiceBinding implements ViewBinding {
  /**
   * Root of the inflated row, handed out by getRoot. bind casts the incoming view to LinearLayout,
   * so a root of another type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allocated;

  @NonNull
  public final LinearLayout allocationContainer;

  @NonNull
  public final TextView billAmount;

  @NonNull
  public final TextView dueAmount;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final LinearLayout previousContainer;

  @NonNull
  public final TextView salesId;

  @NonNull
  public final TextView tvPreviousBalance;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private AdapterPendingInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView allocated,
      @NonNull LinearLayout allocationContainer, @NonNull TextView billAmount,
      @NonNull TextView dueAmount, @NonNull TextView invoiceNumber,
      @NonNull LinearLayout previousContainer, @NonNull TextView salesId,
      @NonNull TextView tvPreviousBalance) {
    this.rootView = rootView;
    this.allocated = allocated;
    this.allocationContainer = allocationContainer;
    this.billAmount = billAmount;
    this.dueAmount = dueAmount;
    this.invoiceNumber = invoiceNumber;
    this.previousContainer = previousContainer;
    this.salesId = salesId;
    this.tvPreviousBalance = tvPreviousBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root stays detached and no parent-specific layout params are
   * built for it.
   */
  @NonNull
  public static AdapterPendingInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; attachment happens afterwards through addView. With
   * attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static AdapterPendingInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_pending_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPendingInvoiceBinding bind(@NonNull View rootView) {
    // Each required child view must exist; otherwise fail with the missing view's ID.
    int id;
    // The label lets any failed lookup skip the constructor. Each id is assigned just before its
    // lookup, so at the break id still holds the id of the view that failed. For example, if
    // allocated through due_amount are found but invoice_number is not, id is R.id.invoice_number.
    missingId: {
      id = R.id.allocated;
      TextView allocated = ViewBindings.findChildViewById(rootView, id);
      if (allocated == null) {
        break missingId;
      }

      id = R.id.allocationContainer;
      LinearLayout allocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (allocationContainer == null) {
        break missingId;
      }

      id = R.id.bill_amount;
      TextView billAmount = ViewBindings.findChildViewById(rootView, id);
      if (billAmount == null) {
        break missingId;
      }

      id = R.id.due_amount;
      TextView dueAmount = ViewBindings.findChildViewById(rootView, id);
      if (dueAmount == null) {
        break missingId;
      }

      id = R.id.invoice_number;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.previousContainer;
      LinearLayout previousContainer = ViewBindings.findChildViewById(rootView, id);
      if (previousContainer == null) {
        break missingId;
      }

      id = R.id.sales_id;
      TextView salesId = ViewBindings.findChildViewById(rootView, id);
      if (salesId == null) {
        break missingId;
      }

      id = R.id.tvPreviousBalance;
      TextView tvPreviousBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousBalance == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new AdapterPendingInvoiceBinding((LinearLayout) rootView, allocated,
          allocationContainer, billAmount, dueAmount, invoiceNumber, previousContainer, salesId,
          tvPreviousBalance);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/invoice_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
