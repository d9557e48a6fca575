/*
 * Holds typed references to the views of the user_activation_code layout: two buttons, a close
 * icon, an input box, two error text views and two labels. inflate builds the tree and passes it
 * to bind, which can also be called on an existing tree. bind checks each required id in a fixed
 * order and throws on the first one absent. dialogLl is taken from the root itself rather than
 * looked up, so it needs no check. Every field of a constructed instance is therefore non-null.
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

public final class UserActivationCodeBinding implements ViewBinding {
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
  public final TextView purchasekeyTv;

  @NonNull
  public final TextView txtDia;

  /**
   * Private so that bind is the only source of instances, and bind calls it only after every
   * lookup has passed.
   */
  private UserActivationCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnRemove,
      @NonNull Button btnYes, @NonNull AppCompatImageView close, @NonNull LinearLayout dialogLl,
      @NonNull TextView errorMsg, @NonNull TextView errorText, @NonNull EditText inputBox,
      @NonNull TextView purchasekeyTv, @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.btnYes = btnYes;
    this.close = close;
    this.dialogLl = dialogLl;
    this.errorMsg = errorMsg;
    this.errorText = errorText;
    this.inputBox = inputBox;
    this.purchasekeyTv = purchasekeyTv;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view and returning the parent, so bind always
    // gets this layout's root. The optional attach is done by hand.
    View root = inflater.inflate(R.layout.user_activation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first missing view, for
    // example R.id.close when the close icon is absent.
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

      // dialogLl is the root view itself, so this step cannot fail and leaves id unchanged. It
      // throws ClassCastException if the root is not a LinearLayout.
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

      id = R.id.purchasekeyTv;
      TextView purchasekeyTv = ViewBindings.findChildViewById(rootView, id);
      if (purchasekeyTv == null) {
        break missingId;
      }

      id = R.id.txtDia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      // rootView is passed again as the root, so getRoot() and dialogLl refer to the same
      // LinearLayout.
      return new UserActivationCodeBinding((LinearLayout) rootView, btnRemove, btnYes, close,
          dialogLl, errorMsg, errorText, inputBox, purchasekeyTv, txtDia);
    }
    // Reached only after a break; the resource name of the id that failed is added to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
