/*
 * Holds typed references to the views of the new_expense layout: a ConstraintLayout root, three
 * RelativeLayout containers, a button, an amount field, a close image, a Spinner and three text
 * views. Both inflate overloads inflate the layout without attaching it, add it to the parent only
 * when asked, and pass the root to bind. bind resolves the ten children by id, one after another,
 * and constructs the binding only when every one exists. getRoot exposes the root typed as
 * ConstraintLayout, so callers need no cast.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class NewExpenseBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so the root reference cannot be swapped after
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout accountingDateContainer;

  @NonNull
  public final Button addExpense;

  @NonNull
  public final EditText amount;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final Spinner expenseTypeSpinner;

  @NonNull
  public final RelativeLayout expensecategoriContainer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView selectedType;

  @NonNull
  public final TextView tvAccountingDate;

  @NonNull
  public final TextView txtDia;

  private NewExpenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout accountingDateContainer, @NonNull Button addExpense,
      @NonNull EditText amount, @NonNull AppCompatImageView close,
      @NonNull Spinner expenseTypeSpinner, @NonNull RelativeLayout expensecategoriContainer,
      @NonNull RelativeLayout header, @NonNull TextView selectedType,
      @NonNull TextView tvAccountingDate, @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.accountingDateContainer = accountingDateContainer;
    this.addExpense = addExpense;
    this.amount = amount;
    this.close = close;
    this.expenseTypeSpinner = expenseTypeSpinner;
    this.expensecategoriContainer = expensecategoriContainer;
    this.header = header;
    this.selectedType = selectedType;
    this.tvAccountingDate = tvAccountingDate;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the returned view is the layout
    // root and not the parent; that keeps the cast in bind valid whichever way the caller
    // attaches.
    View root = inflater.inflate(R.layout.new_expense, parent, false);
    // When attachToParent is true the parent is dereferenced, so callers must pass a non-null
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExpenseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, if accountingDateContainer, addExpense and amount are found but close is not, id is
    // R.id.close at the break, the message names close, and the remaining six views are never
    // looked up.
    missingId: {
      id = R.id.accountingDateContainer;
      RelativeLayout accountingDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountingDateContainer == null) {
        break missingId;
      }

      id = R.id.addExpense;
      Button addExpense = ViewBindings.findChildViewById(rootView, id);
      if (addExpense == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.expenseTypeSpinner;
      Spinner expenseTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (expenseTypeSpinner == null) {
        break missingId;
      }

      id = R.id.expensecategoriContainer;
      RelativeLayout expensecategoriContainer = ViewBindings.findChildViewById(rootView, id);
      if (expensecategoriContainer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.selectedType;
      TextView selectedType = ViewBindings.findChildViewById(rootView, id);
      if (selectedType == null) {
        break missingId;
      }

      id = R.id.tvAccountingDate;
      TextView tvAccountingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountingDate == null) {
        break missingId;
      }

      id = R.id.txtDia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; the argument order must match
      // the private constructor's parameter order, since several arguments share a type and a swap
      // would still compile.
      return new NewExpenseBinding((ConstraintLayout) rootView, accountingDateContainer, addExpense,
          amount, close, expenseTypeSpinner, expensecategoriContainer, header, selectedType,
          tvAccountingDate, txtDia);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "com.lorvilia.mobikul.pos:id/amount", so the message names the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so a caller gets
    // either a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
