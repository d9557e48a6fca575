/*
 * Gives typed access to the views of the adapter_payment_records layout: eleven TextViews, two
 * ImageViews and one LinearLayout, all under a CardView root. Both inflate overloads end in bind,
 * which fetches every child by ID in a fixed order and builds the binding only when each one is
 * found. At the first missing view bind stops and throws NullPointerException with that view's
 * resource name, so callers either get every reference or none.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class AdapterPaymentRecordsBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as CardView because bind casts the layout root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dueAmount;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icPrint;

  @NonNull
  public final TextView invAmount;

  @NonNull
  public final TextView invNumber;

  @NonNull
  public final TextView labelCustomerCr;

  @NonNull
  public final TextView labelDue;

  @NonNull
  public final TextView paidAmount;

  @NonNull
  public final TextView paymentCustomer;

  /**
   * The only container among the bound views; like the others, it must be present or bind fails.
   */
  @NonNull
  public final LinearLayout paymentLines;

  @NonNull
  public final TextView paymentNumber;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView viewAll;

  /**
   * Private, so instances come only from bind with every argument already checked for null.
   */
  private AdapterPaymentRecordsBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull TextView dueAmount, @NonNull ImageView icDelete, @NonNull ImageView icPrint,
      @NonNull TextView invAmount, @NonNull TextView invNumber, @NonNull TextView labelCustomerCr,
      @NonNull TextView labelDue, @NonNull TextView paidAmount, @NonNull TextView paymentCustomer,
      @NonNull LinearLayout paymentLines, @NonNull TextView paymentNumber,
      @NonNull TextView tvNotes, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.date = date;
    this.dueAmount = dueAmount;
    this.icDelete = icDelete;
    this.icPrint = icPrint;
    this.invAmount = invAmount;
    this.invNumber = invNumber;
    this.labelCustomerCr = labelCustomerCr;
    this.labelDue = labelDue;
    this.paidAmount = paidAmount;
    this.paymentCustomer = paymentCustomer;
    this.paymentLines = paymentLines;
    this.paymentNumber = paymentNumber;
    this.tvNotes = tvNotes;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaymentRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaymentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the addView below attaches it, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_payment_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaymentRecordsBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID that was not found, which the error message uses.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dueAmount;
      TextView dueAmount = ViewBindings.findChildViewById(rootView, id);
      if (dueAmount == null) {
        break missingId;
      }

      // ic_delete is bound to the field icDelete; other snake_case IDs here, such as ic_print,
      // paid_amount and payment_number, also appear in camel case as field names.
      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_print;
      ImageView icPrint = ViewBindings.findChildViewById(rootView, id);
      if (icPrint == null) {
        break missingId;
      }

      id = R.id.invAmount;
      TextView invAmount = ViewBindings.findChildViewById(rootView, id);
      if (invAmount == null) {
        break missingId;
      }

      id = R.id.invNumber;
      TextView invNumber = ViewBindings.findChildViewById(rootView, id);
      if (invNumber == null) {
        break missingId;
      }

      id = R.id.labelCustomerCr;
      TextView labelCustomerCr = ViewBindings.findChildViewById(rootView, id);
      if (labelCustomerCr == null) {
        break missingId;
      }

      id = R.id.labelDue;
      TextView labelDue = ViewBindings.findChildViewById(rootView, id);
      if (labelDue == null) {
        break missingId;
      }

      id = R.id.paid_amount;
      TextView paidAmount = ViewBindings.findChildViewById(rootView, id);
      if (paidAmount == null) {
        break missingId;
      }

      id = 2131362766;
      TextView paymentCustomer = ViewBindings.findChildViewById(rootView, id);
      if (paymentCustomer == null) {
        break missingId;
      }

      // Typed as LinearLayout through the assignment; a view with this ID but of another class
      // causes ClassCastException rather than the missing-view error.
      id = R.id.paymentLines;
      LinearLayout paymentLines = ViewBindings.findChildViewById(rootView, id);
      if (paymentLines == null) {
        break missingId;
      }

      id = R.id.payment_number;
      TextView paymentNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentNumber == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.viewAll;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast needs the layout root to be a CardView.
      return new AdapterPaymentRecordsBinding((CardView) rootView, date, dueAmount, icDelete,
          icPrint, invAmount, invNumber, labelCustomerCr, labelDue, paidAmount, paymentCustomer,
          paymentLines, paymentNumber, tvNotes, viewAll);
    }
    // getResourceName yields package:type/entry text, so a missing viewAll produces a message
    // ending in id/viewAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
