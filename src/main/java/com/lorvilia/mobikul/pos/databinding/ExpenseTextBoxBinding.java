/*
 * Binds the expense text box row: an amount and an expense label inside a LinearLayout root. bind
 * finds both ids in order and throws on the first missing one. Otherwise it returns an instance
 * whose final fields hold the views. The inflate overloads inflate detached and defer to bind.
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

public final class ExpenseTextBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the same Amount id as the header text box; only children of this root are
   * searched.
   */
  @NonNull
  public final TextView Amount;

  @NonNull
  public final TextView expenseTextBox;

  private ExpenseTextBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView Amount,
      @NonNull TextView expenseTextBox) {
    this.rootView = rootView;
    this.Amount = Amount;
    this.expenseTextBox = expenseTextBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenseTextBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenseTextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching by request requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.expense_text_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenseTextBoxBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // Amount is checked first, so a row lacking both views reports Amount.
    missingId: {
      id = R.id.Amount;
      TextView Amount = ViewBindings.findChildViewById(rootView, id);
      if (Amount == null) {
        break missingId;
      }

      id = R.id.expense_text_box;
      TextView expenseTextBox = ViewBindings.findChildViewById(rootView, id);
      if (expenseTextBox == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new ExpenseTextBoxBinding((LinearLayout) rootView, Amount, expenseTextBox);
    }
    // Names the first id not found, for example expense_text_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
