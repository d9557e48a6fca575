/*
 * Binds fire_activity_note, a LinearLayout form with an add button, four text views and an on/off
 * switch. inflate builds the view tree, and bind resolves btAdd, edDeviceId, etActivationDate,
 * etClient, etEndDate and swIsActive in that order. The first one not found stops the search, and
 * its resource name goes into the thrown exception. The private constructor is called only when
 * all six are present.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class FireActivityNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  /**
   * Typed as TextView, so only TextView methods are available through this field; etClient is the
   * only field typed as EditText.
   */
  @NonNull
  public final TextView edDeviceId;

  /**
   * Also a plain TextView, like etEndDate, whatever subclass the layout places under this id.
   */
  @NonNull
  public final TextView etActivationDate;

  @NonNull
  public final EditText etClient;

  @NonNull
  public final TextView etEndDate;

  @NonNull
  public final Switch swIsActive;

  private FireActivityNoteBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull TextView edDeviceId, @NonNull TextView etActivationDate, @NonNull EditText etClient,
      @NonNull TextView etEndDate, @NonNull Switch swIsActive) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.edDeviceId = edDeviceId;
    this.etActivationDate = etActivationDate;
    this.etClient = etClient;
    this.etEndDate = etEndDate;
    this.swIsActive = swIsActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FireActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FireActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.fire_activity_note, parent, false);
    if (attachToParent) {
      // attachToParent true assumes parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FireActivityNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below follows the same pattern: set id, search the tree, break on null.
    missingId: {
      id = R.id.btAdd;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.edDeviceId;
      TextView edDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (edDeviceId == null) {
        break missingId;
      }

      id = R.id.etActivationDate;
      TextView etActivationDate = ViewBindings.findChildViewById(rootView, id);
      if (etActivationDate == null) {
        break missingId;
      }

      id = R.id.etClient;
      EditText etClient = ViewBindings.findChildViewById(rootView, id);
      if (etClient == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      TextView etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.swIsActive;
      Switch swIsActive = ViewBindings.findChildViewById(rootView, id);
      if (swIsActive == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that to be the layout's top element; the six children are
      // already known to be non-null here.
      return new FireActivityNoteBinding((LinearLayout) rootView, btAdd, edDeviceId,
          etActivationDate, etClient, etEndDate, swIsActive);
    }
    // Reports the first missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
