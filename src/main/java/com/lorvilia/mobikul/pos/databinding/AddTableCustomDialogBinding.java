/*
 * Binds the add-table dialog layout. A LinearLayout root holds two buttons, two edit texts for
 * table name and capacity, an error text and a second text view. inflate creates the tree and
 * passes it to bind, which resolves each child by id and fails with the resource name of the first
 * missing one. dialogLl is not looked up: it is the root itself, so dialogLl, rootView and getRoot
 * all refer to one view.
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

public final class AddTableCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final EditText capacity;

  /**
   * Same object as rootView; bind assigns the cast root rather than searching for a child.
   */
  @NonNull
  public final LinearLayout dialogLl;

  /**
   * Resolved like the other children, so the layout must contain it even if it is normally hidden.
   */
  @NonNull
  public final TextView errorText;

  @NonNull
  public final EditText tableName;

  @NonNull
  public final TextView txtDia;

  private AddTableCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnYes, @NonNull EditText capacity, @NonNull LinearLayout dialogLl,
      @NonNull TextView errorText, @NonNull EditText tableName, @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnYes = btnYes;
    this.capacity = capacity;
    this.dialogLl = dialogLl;
    this.errorText = errorText;
    this.tableName = tableName;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTableCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTableCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so on request and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.add_table_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTableCustomDialogBinding bind(@NonNull View rootView) {
    // Each required child view must exist; otherwise fail with the missing view's ID.
    int id;
    // Lookups run btnDelete, btn_yes, capacity, error_text, tableName, txtDia, with the root cast
    // between capacity and error_text. A null result breaks out while id still holds that view's
    // id. Example: if btn_yes is missing, only btnDelete was found, and the message names btn_yes.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.capacity;
      EditText capacity = ViewBindings.findChildViewById(rootView, id);
      if (capacity == null) {
        break missingId;
      }

      // A cast, not a lookup. It throws ClassCastException for a non-LinearLayout root, and the
      // cast in the constructor call repeats it on the same object.
      LinearLayout dialogLl = (LinearLayout) rootView;

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tableName;
      EditText tableName = ViewBindings.findChildViewById(rootView, id);
      if (tableName == null) {
        break missingId;
      }

      id = R.id.txtDia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      return new AddTableCustomDialogBinding((LinearLayout) rootView, btnDelete, btnYes, capacity,
          dialogLl, errorText, tableName, txtDia);
    }
    // getResourceName turns the stored id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
