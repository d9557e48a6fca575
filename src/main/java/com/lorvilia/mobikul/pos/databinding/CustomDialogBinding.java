/*
 * View binding for custom_dialog: a LinearLayout root with a confirm button, a title text, an
 * error text and an EditText for an opening balance. dialogLl refers to the root itself rather
 * than a child found by ID. bind checks the other four views in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnYes;

  /**
   * Same object as rootView; bind passes the cast root in for it.
   */
  @NonNull
  public final LinearLayout dialogLl;

  @NonNull
  public final TextView errorText;

  /**
   * Plain EditText reference; bind applies no input rules to it.
   */
  @NonNull
  public final EditText openingBalance;

  @NonNull
  public final TextView txtDia;

  private CustomDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnYes,
      @NonNull LinearLayout dialogLl, @NonNull TextView errorText,
      @NonNull EditText openingBalance, @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.dialogLl = dialogLl;
    this.errorText = errorText;
    this.openingBalance = openingBalance;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives this layout's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The root stands in for dialogLl, so it is only cast and never null-checked. A root of
      // another type throws ClassCastException at this point.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.opening_balance;
      EditText openingBalance = ViewBindings.findChildViewById(rootView, id);
      if (openingBalance == null) {
        break missingId;
      }

      id = R.id.txtDia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      // rootLayout is the same object as the cast rootView, so the binding's dialogLl and getRoot
      // match.
      return new CustomDialogBinding((LinearLayout) rootView, btnYes, rootLayout, errorText,
          openingBalance, txtDia);
    }
    // Reached only by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
