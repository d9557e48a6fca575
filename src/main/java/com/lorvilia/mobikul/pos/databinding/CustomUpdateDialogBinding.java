/*
 * Wraps the update dialog layout, a ConstraintLayout with four text views, as typed fields. Both
 * inflate overloads end in bind, which looks up each child id in a fixed order and either builds
 * the binding or throws naming the first id not found, so a binding never holds a null view.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class CustomUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dlgCancel;

  @NonNull
  public final TextView dlgDescription;

  @NonNull
  public final TextView dlgOkay;

  @NonNull
  public final TextView dlgTitle;

  private CustomUpdateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dlgCancel,
      @NonNull TextView dlgDescription, @NonNull TextView dlgOkay, @NonNull TextView dlgTitle) {
    this.rootView = rootView;
    this.dlgCancel = dlgCancel;
    this.dlgDescription = dlgDescription;
    this.dlgOkay = dlgOkay;
    this.dlgTitle = dlgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the next lines so bind gets the inflated root rather than
    // the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.custom_update_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUpdateDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dlg_cancel;
      TextView dlgCancel = ViewBindings.findChildViewById(rootView, id);
      if (dlgCancel == null) {
        break missingId;
      }

      id = R.id.dlg_description;
      TextView dlgDescription = ViewBindings.findChildViewById(rootView, id);
      if (dlgDescription == null) {
        break missingId;
      }

      id = R.id.dlg_okay;
      TextView dlgOkay = ViewBindings.findChildViewById(rootView, id);
      if (dlgOkay == null) {
        break missingId;
      }

      id = R.id.dlg_title;
      TextView dlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlgTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here with
      // ClassCastException.
      return new CustomUpdateDialogBinding((ConstraintLayout) rootView, dlgCancel, dlgDescription,
          dlgOkay, dlgTitle);
    }
    // id still holds the id of the failed lookup, so if dlg_okay is absent the message names
    // dlg_okay even though the two earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
