/*
 * Gives typed access to the views of the custom_qty_dialog layout: two TextInputEditText fields, a
 * Switch, two buttons and two text views. inflate and bind follow one path: the layout is
 * inflated, attached to the parent only when asked, then each child is found by ID, in a fixed
 * order, and the immutable instance is built. The root LinearLayout also serves as dialogLl.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lorvilia.mobikul.pos.R;

public final class CustomQtyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextInputEditText from the Material library, unlike the plain EditText used in the discount
   * dialog binding.
   */
  @NonNull
  public final TextInputEditText amountEt;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout dialogLl;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText qtyEt;

  @NonNull
  public final Switch swAutoRound;

  @NonNull
  public final TextView txtDia;

  private CustomQtyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText amountEt, @NonNull Button btnRemove, @NonNull Button btnYes,
      @NonNull LinearLayout dialogLl, @NonNull TextView errorText,
      @NonNull TextInputEditText qtyEt, @NonNull Switch swAutoRound, @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.amountEt = amountEt;
    this.btnRemove = btnRemove;
    this.btnYes = btnYes;
    this.dialogLl = dialogLl;
    this.errorText = errorText;
    this.qtyEt = qtyEt;
    this.swAutoRound = swAutoRound;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomQtyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomQtyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the next step so that bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.custom_qty_dialog, parent, false);
    // A true attachToParent with a null parent throws at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomQtyDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the first ID whose lookup returned null; for example, if qtyEt is
    // missing, id is R.id.qtyEt, and the lookups for swAutoRound and txtDia never run.
    missingId: {
      id = R.id.amountEt;
      TextInputEditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The root is reused as dialogLl instead of being searched for, so the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout dialogLl = (LinearLayout) rootView;

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.qtyEt;
      TextInputEditText qtyEt = ViewBindings.findChildViewById(rootView, id);
      if (qtyEt == null) {
        break missingId;
      }

      id = R.id.swAutoRound;
      Switch swAutoRound = ViewBindings.findChildViewById(rootView, id);
      if (swAutoRound == null) {
        break missingId;
      }

      id = R.id.txtDia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      // The cast is repeated for rootView; the earlier cast has already shown it succeeds.
      return new CustomQtyDialogBinding((LinearLayout) rootView, amountEt, btnRemove, btnYes,
          dialogLl, errorText, qtyEt, swAutoRound, txtDia);
    }
    // Reached only through a break, after which id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
