/*
 * Gives typed access to the views of the adapter_payment_lines layout: thirteen TextViews, one
 * ImageView and one LinearLayout under a RelativeLayout root. inflate turns the layout resource
 * into a view tree and hands it to bind, which finds each child by ID in turn and builds the
 * binding only when all fifteen are present. The first missing view ends the lookups and is
 * reported by resource name in a NullPointerException, so a returned binding never holds a null
 * field.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class AdapterPaymentLinesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the whole inflated tree, not one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView collectedCash;

  @NonNull
  public final TextView currencyCode;

  @NonNull
  public final TextView dueAmount;

  /**
   * Bound to ID dueOrChanageDueText, which is distinct from the dueOrChnageDue ID below; the two
   * spellings differ and each must exist in the layout exactly as written.
   */
  @NonNull
  public final TextView dueOrChanageDueText;

  @NonNull
  public final TextView dueOrChnageDue;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final TextView paidAmount;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final LinearLayout paymentIdContainer;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final TextView recordId;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvCollectedAmount;

  @NonNull
  public final TextView tvLabelPaymentRecordId;

  @NonNull
  public final TextView tvPreviousBalance;

  /**
   * Only bind calls this, and only after all fifteen lookups succeeded, so every field is set once
   * and is never null.
   */
  private AdapterPaymentLinesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView collectedCash, @NonNull TextView currencyCode, @NonNull TextView dueAmount,
      @NonNull TextView dueOrChanageDueText, @NonNull TextView dueOrChnageDue,
      @NonNull ImageView icDelete, @NonNull TextView paidAmount, @NonNull TextView paymentDate,
      @NonNull LinearLayout paymentIdContainer, @NonNull TextView paymentType,
      @NonNull TextView recordId, @NonNull TextView tvBillAmount, @NonNull TextView tvCollectedAmount,
      @NonNull TextView tvLabelPaymentRecordId, @NonNull TextView tvPreviousBalance) {
    this.rootView = rootView;
    this.collectedCash = collectedCash;
    this.currencyCode = currencyCode;
    this.dueAmount = dueAmount;
    this.dueOrChanageDueText = dueOrChanageDueText;
    this.dueOrChnageDue = dueOrChnageDue;
    this.icDelete = icDelete;
    this.paidAmount = paidAmount;
    this.paymentDate = paymentDate;
    this.paymentIdContainer = paymentIdContainer;
    this.paymentType = paymentType;
    this.recordId = recordId;
    this.tvBillAmount = tvBillAmount;
    this.tvCollectedAmount = tvCollectedAmount;
    this.tvLabelPaymentRecordId = tvLabelPaymentRecordId;
    this.tvPreviousBalance = tvPreviousBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaymentLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaymentLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that the add happens explicitly below; that call
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_payment_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaymentLinesBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.collectedCash;
      TextView collectedCash = ViewBindings.findChildViewById(rootView, id);
      if (collectedCash == null) {
        break missingId;
      }

      // Field names are camel-case forms of the layout IDs: currency_code becomes currencyCode
      // here, as do paid_amount, payment_date and payment_type below, so search the layout by the
      // ID, not the field name.
      id = R.id.currency_code;
      TextView currencyCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyCode == null) {
        break missingId;
      }

      id = R.id.dueAmount;
      TextView dueAmount = ViewBindings.findChildViewById(rootView, id);
      if (dueAmount == null) {
        break missingId;
      }

      id = R.id.dueOrChanageDueText;
      TextView dueOrChanageDueText = ViewBindings.findChildViewById(rootView, id);
      if (dueOrChanageDueText == null) {
        break missingId;
      }

      id = R.id.dueOrChnageDue;
      TextView dueOrChnageDue = ViewBindings.findChildViewById(rootView, id);
      if (dueOrChnageDue == null) {
        break missingId;
      }

      id = 2131362419;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.paid_amount;
      TextView paidAmount = ViewBindings.findChildViewById(rootView, id);
      if (paidAmount == null) {
        break missingId;
      }

      id = R.id.payment_date;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type comes from the assignment; if the view with this
      // ID is not a LinearLayout the assignment throws ClassCastException instead of taking the
      // break.
      id = R.id.paymentIdContainer;
      LinearLayout paymentIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentIdContainer == null) {
        break missingId;
      }

      id = R.id.payment_type;
      TextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.recordId;
      TextView recordId = ViewBindings.findChildViewById(rootView, id);
      if (recordId == null) {
        break missingId;
      }

      id = R.id.tvBillAmount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tvCollectedAmount;
      TextView tvCollectedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectedAmount == null) {
        break missingId;
      }

      id = R.id.tvLabelPaymentRecordId;
      TextView tvLabelPaymentRecordId = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPaymentRecordId == null) {
        break missingId;
      }

      id = R.id.tvPreviousBalance;
      TextView tvPreviousBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousBalance == null) {
        break missingId;
      }

      // All fifteen views were found; the cast requires the layout root to be a RelativeLayout.
      return new AdapterPaymentLinesBinding((RelativeLayout) rootView, collectedCash, currencyCode,
          dueAmount, dueOrChanageDueText, dueOrChnageDue, icDelete, paidAmount, paymentDate,
          paymentIdContainer, paymentType, recordId, tvBillAmount, tvCollectedAmount,
          tvLabelPaymentRecordId, tvPreviousBalance);
    }
    // getResourceName returns package:type/entry text, so a missing recordId gives a message
    // ending in id/recordId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
