/*
 * Binds the layout custom_whtsapp_dialog, a LinearLayout with two buttons, a close image, an input
 * field, an error text, a header and a text view, to typed fields. inflate always hands the
 * inflated root to bind, which checks child ids in the order the fields are declared and throws on
 * the first one absent. The root itself is exposed twice, as getRoot() and as dialogLl.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class CustomWhtsappDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Same object as getRoot(); bind fills it from the root without an id lookup.
   */
  @NonNull
  public final LinearLayout dialogLl;

  @NonNull
  public final EditText discountEt;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView txtDia;

  private CustomWhtsappDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnRemove,
      @NonNull Button btnYes, @NonNull AppCompatImageView close, @NonNull LinearLayout dialogLl,
      @NonNull EditText discountEt, @NonNull TextView errorText, @NonNull RelativeLayout header,
      @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.btnYes = btnYes;
    this.close = close;
    this.dialogLl = dialogLl;
    this.discountEt = discountEt;
    this.errorText = errorText;
    this.header = header;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWhtsappDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWhtsappDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes false so the inflater returns the new root instead of parent; attaching, if
    // asked, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_whtsapp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWhtsappDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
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

      // dialogLl is the root cast to LinearLayout, so a root of another type throws
      // ClassCastException here, after the first three lookups succeeded.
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

      id = R.id.header;
      // The assignment checks the found view's type, so a view with id header that is not a
      // RelativeLayout fails with ClassCastException rather than a missing-id error.
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.txt_dia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      return new CustomWhtsappDialogBinding((LinearLayout) rootView, btnRemove, btnYes, close,
          dialogLl, discountEt, errorText, header, txtDia);
    }
    // Turns the last id tried into its full resource name, e.g. the name of txt_dia when only the
    // final lookup failed, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
