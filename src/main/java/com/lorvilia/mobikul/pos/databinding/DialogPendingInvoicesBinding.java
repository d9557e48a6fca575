/*
 * Binds dialog_pending_invoices, a LinearLayout with a button, three text views, a ListView and a
 * search field, to typed fields. inflate feeds the new root to bind, which checks the six child
 * ids in declared order and throws NullPointerException naming the first missing one. All
 * references are final and set in the private constructor, so a binding never points at a partly
 * found tree.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class DialogPendingInvoicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allocatePayment;

  @NonNull
  public final TextView allocated;

  @NonNull
  public final TextView creditBalance;

  @NonNull
  public final TextView paymentAmount;

  /**
   * A ListView rather than a RecyclerView, so it takes a ListAdapter, not a RecyclerView adapter.
   */
  @NonNull
  public final ListView pendingInvoice;

  /**
   * Typed EditText, so the view with id search_customer must be an EditText or a subclass.
   */
  @NonNull
  public final EditText searchCustomer;

  private DialogPendingInvoicesBinding(@NonNull LinearLayout rootView,
      @NonNull Button allocatePayment, @NonNull TextView allocated,
      @NonNull TextView creditBalance, @NonNull TextView paymentAmount,
      @NonNull ListView pendingInvoice, @NonNull EditText searchCustomer) {
    this.rootView = rootView;
    this.allocatePayment = allocatePayment;
    this.allocated = allocated;
    this.creditBalance = creditBalance;
    this.paymentAmount = paymentAmount;
    this.pendingInvoice = pendingInvoice;
    this.searchCustomer = searchCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPendingInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPendingInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so bind receives the root; with attachToParent true the root is added
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_pending_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPendingInvoicesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.allocate_payment;
      Button allocatePayment = ViewBindings.findChildViewById(rootView, id);
      if (allocatePayment == null) {
        break missingId;
      }

      id = R.id.allocated;
      TextView allocated = ViewBindings.findChildViewById(rootView, id);
      if (allocated == null) {
        break missingId;
      }

      id = R.id.credit_balance;
      TextView creditBalance = ViewBindings.findChildViewById(rootView, id);
      if (creditBalance == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.pending_invoice;
      ListView pendingInvoice = ViewBindings.findChildViewById(rootView, id);
      if (pendingInvoice == null) {
        break missingId;
      }

      id = R.id.search_customer;
      EditText searchCustomer = ViewBindings.findChildViewById(rootView, id);
      if (searchCustomer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout for the cast.
      return new DialogPendingInvoicesBinding((LinearLayout) rootView, allocatePayment, allocated,
          creditBalance, paymentAmount, pendingInvoice, searchCustomer);
    }
    // Example: with pending_invoice absent, id equals R.id.pending_invoice at the break, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
