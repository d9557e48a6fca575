/*
 * Holds typed references to the views of the user_password_dialog layout: two buttons, a close
 * icon, an input box, two error text views and two further text views. inflate creates the tree
 * and then calls bind, and bind can also wrap a tree inflated elsewhere. bind looks up each
 * required id in a fixed order and throws on the first one absent. dialogLl is simply the root,
 * not a looked-up child. Once construction succeeds, no field is null.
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

public final class UserPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout dialogLl;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final TextView notRemember;

  @NonNull
  public final TextView txtDia;

  /**
   * Private so that instances exist only after bind has confirmed every required view.
   */
  private UserPasswordDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnRemove,
      @NonNull Button btnYes, @NonNull AppCompatImageView close, @NonNull LinearLayout dialogLl,
      @NonNull TextView errorMsg, @NonNull TextView errorText, @NonNull EditText inputBox,
      @NonNull TextView notRemember, @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.btnYes = btnYes;
    this.close = close;
    this.dialogLl = dialogLl;
    this.errorMsg = errorMsg;
    this.errorText = errorText;
    this.inputBox = inputBox;
    this.notRemember = notRemember;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. When
    // attachToParent is true, the code attaches it by hand before binding.
    View root = inflater.inflate(R.layout.user_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPasswordDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so when the block is left early, id names the
    // view that was not found.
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

      // Taken directly from the root with no lookup, so it never causes the missing-view exception
      // and does not change id. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout dialogLl = (LinearLayout) rootView;

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.input_box;
      EditText inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      // If not_remember and txtDia were both missing, only not_remember would be reported, because
      // it is checked first.
      id = R.id.not_remember;
      TextView notRemember = ViewBindings.findChildViewById(rootView, id);
      if (notRemember == null) {
        break missingId;
      }

      id = R.id.txtDia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      // The same LinearLayout is passed as both rootView and dialogLl.
      return new UserPasswordDialogBinding((LinearLayout) rootView, btnRemove, btnYes, close,
          dialogLl, errorMsg, errorText, inputBox, notRemember, txtDia);
    }
    // Converts the id that failed into its resource name and puts that name into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
