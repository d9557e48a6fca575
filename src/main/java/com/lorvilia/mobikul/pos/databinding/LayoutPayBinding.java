/*
 * Holds typed references to the views of the payment layout, so callers can use them without
 * repeated id lookups. A binding is made in one of two ways: inflate builds the layout and passes
 * the new root to bind, or a caller passes an already inflated root straight to bind. bind
 * resolves each required child by id in a fixed order and builds the instance only when every one
 * is found. If any is absent, it throws and names the first missing id. All view fields are final,
 * so a binding keeps pointing at the views of the single root it was built from.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ncorti.slidetoact.SlideToActView;
import com.lorvilia.mobikul.pos.R;

public final class LayoutPayBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. The public mainContent field refers
   * to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountingDate;

  @NonNull
  public final LinearLayoutCompat appBar;

  @NonNull
  public final SlideToActView confirmButton;

  @NonNull
  public final TextView currencyDescription;

  @NonNull
  public final TextView customerAccBalance;

  @NonNull
  public final TextView customerCreditBlance;

  @NonNull
  public final TextView customerCreditLabel;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView dueAmount;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView invoiceNumber;

  /**
   * Not a separate child. bind fills this field by casting the root, so it is the same
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final EditText paymentAmount;

  @NonNull
  public final Spinner paymentTypeSpinner;

  @NonNull
  public final EditText referenceNo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFromAccount;

  /**
   * Private, so every instance comes from bind, after each argument has been checked to be
   * non-null.
   */
  private LayoutPayBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountingDate,
      @NonNull LinearLayoutCompat appBar, @NonNull SlideToActView confirmButton,
      @NonNull TextView currencyDescription, @NonNull TextView customerAccBalance,
      @NonNull TextView customerCreditBlance, @NonNull TextView customerCreditLabel,
      @NonNull TextView customerName, @NonNull TextView dueAmount, @NonNull ImageView goBack,
      @NonNull TextView info, @NonNull TextView invoiceNumber, @NonNull RelativeLayout mainContent,
      @NonNull EditText paymentAmount, @NonNull Spinner paymentTypeSpinner,
      @NonNull EditText referenceNo, @NonNull TextView title, @NonNull TextView tvFromAccount) {
    this.rootView = rootView;
    this.accountingDate = accountingDate;
    this.appBar = appBar;
    this.confirmButton = confirmButton;
    this.currencyDescription = currencyDescription;
    this.customerAccBalance = customerAccBalance;
    this.customerCreditBlance = customerCreditBlance;
    this.customerCreditLabel = customerCreditLabel;
    this.customerName = customerName;
    this.dueAmount = dueAmount;
    this.goBack = goBack;
    this.info = info;
    this.invoiceNumber = invoiceNumber;
    this.mainContent = mainContent;
    this.paymentAmount = paymentAmount;
    this.paymentTypeSpinner = paymentTypeSpinner;
    this.referenceNo = referenceNo;
    this.title = title;
    this.tvFromAccount = tvFromAccount;
  }

  /**
   * The narrowed return type lets callers use the RelativeLayout API on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no parent-derived layout
    // params and the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params that suit
    // parent, while attachment stays under the explicit addView below. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in both paths, so a layout that lacks a required id fails here.
    return bind(root);
  }

  /**
   * Accepts a root from any source. The root must be a RelativeLayout, otherwise the cast at
   * mainContent throws ClassCastException.
   */
  @NonNull
  public static LayoutPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so that on a break, id holds exactly the view
    // that failed. For example, if accounting_date is absent, the block exits at the first check
    // and no later view is searched.
    missingId: {
      id = R.id.accounting_date;
      TextView accountingDate = ViewBindings.findChildViewById(rootView, id);
      if (accountingDate == null) {
        break missingId;
      }

      id = R.id.appBar;
      LinearLayoutCompat appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      SlideToActView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.currency_description;
      TextView currencyDescription = ViewBindings.findChildViewById(rootView, id);
      if (currencyDescription == null) {
        break missingId;
      }

      id = R.id.customer_acc_balance;
      TextView customerAccBalance = ViewBindings.findChildViewById(rootView, id);
      if (customerAccBalance == null) {
        break missingId;
      }

      id = R.id.customer_credit_blance;
      TextView customerCreditBlance = ViewBindings.findChildViewById(rootView, id);
      if (customerCreditBlance == null) {
        break missingId;
      }

      id = R.id.customer_credit_label;
      TextView customerCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerCreditLabel == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.dueAmount;
      TextView dueAmount = ViewBindings.findChildViewById(rootView, id);
      if (dueAmount == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.invoice_number;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      // mainContent is the root itself, so it is taken by a cast instead of being searched for
      // among the children. It therefore can never be reported missing.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.payment_amount;
      EditText paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_type_spinner;
      Spinner paymentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeSpinner == null) {
        break missingId;
      }

      id = R.id.reference_no;
      EditText referenceNo = ViewBindings.findChildViewById(rootView, id);
      if (referenceNo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_from_account;
      TextView tvFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccount == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new LayoutPayBinding((RelativeLayout) rootView, accountingDate, appBar, confirmButton,
          currencyDescription, customerAccBalance, customerCreditBlance, customerCreditLabel,
          customerName, dueAmount, goBack, info, invoiceNumber, mainContent, paymentAmount,
          paymentTypeSpinner, referenceNo, title, tvFromAccount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time, instead of surfacing later as a null
    // field on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
