/*
 * Wraps the edit price dialog layout in an object with one typed field per view: two buttons, a
 * close image, an edit text, two text views and the root. bind checks the six child ids in a fixed
 * order and stops at the first absent one. It turns that id into a resource name for the thrown
 * exception. The inflate overloads only produce a view and hand it to bind. dialogLl is not looked
 * up by id but taken from the root, so dialogLl and getRoot return the same object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class EditPriceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Same object as rootView; bind assigns the root to it instead of searching for a child.
   */
  @NonNull
  public final LinearLayout dialogLl;

  @NonNull
  public final EditText discountEt;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView txtDia;

  /**
   * Private, so instances exist only once bind has found every required view.
   */
  private EditPriceDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnRemove,
      @NonNull Button btnYes, @NonNull AppCompatImageView close, @NonNull LinearLayout dialogLl,
      @NonNull EditText discountEt, @NonNull TextView errorText, @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.btnYes = btnYes;
    this.close = close;
    this.dialogLl = dialogLl;
    this.discountEt = discountEt;
    this.errorText = errorText;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement in a dialog or container to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView does it below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.edit_price_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPriceDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // Checks run in declaration order, so when several views are missing the error names the
    // earliest, for example btn_remove before txt_dia.
    missingId: {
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

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as the dialog container, and this cast is where a
      // non-LinearLayout root would fail.
      LinearLayout dialogLl = (LinearLayout) rootView;

      id = R.id.discount_et;
      EditText discountEt = ViewBindings.findChildViewById(rootView, id);
      if (discountEt == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.txt_dia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      // rootView and dialogLl receive the same reference.
      return new EditPriceDialogBinding((LinearLayout) rootView, btnRemove, btnYes, close, dialogLl,
          discountEt, errorText, txtDia);
    }
    // Resolves the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
