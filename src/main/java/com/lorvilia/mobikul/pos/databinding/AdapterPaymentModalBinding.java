/*
 * Gives typed access to the six TextViews of the adapter_payment_modal layout under its
 * LinearLayout root. inflate creates the tree and passes it to bind, which resolves each ID in
 * sequence and either returns a fully filled binding or throws NullPointerException naming the
 * first absent view.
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

public final class AdapterPaymentModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billAmount;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView dueAmount;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView paidAmount;

  /**
   * Reachable only from bind, after every lookup has returned a non-null view.
   */
  private AdapterPaymentModalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billAmount, @NonNull TextView currency, @NonNull TextView dueAmount,
      @NonNull TextView invoiceNumber, @NonNull TextView mode, @NonNull TextView paidAmount) {
    this.rootView = rootView;
    this.billAmount = billAmount;
    this.currency = currency;
    this.dueAmount = dueAmount;
    this.invoiceNumber = invoiceNumber;
    this.mode = mode;
    this.paidAmount = paidAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaymentModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaymentModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.adapter_payment_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaymentModalBinding bind(@NonNull View rootView) {
    int id;
    // On break, id still holds the ID of the lookup that returned null; getResourceName below
    // turns it into readable text.
    missingId: {
      // The layout ID is bill_amount, which maps to the field billAmount, so search the layout by
      // this snake_case name.
      id = R.id.bill_amount;
      TextView billAmount = ViewBindings.findChildViewById(rootView, id);
      if (billAmount == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.dueAmount;
      TextView dueAmount = ViewBindings.findChildViewById(rootView, id);
      if (dueAmount == null) {
        break missingId;
      }

      id = R.id.invoiceNumber;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      // paid_amount and dueAmount are IDs also used by AdapterPaymentLinesBinding; each search
      // starts at this binding's own root, so only views in this tree can match.
      id = R.id.paid_amount;
      TextView paidAmount = ViewBindings.findChildViewById(rootView, id);
      if (paidAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AdapterPaymentModalBinding((LinearLayout) rootView, billAmount, currency,
          dueAmount, invoiceNumber, mode, paidAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
