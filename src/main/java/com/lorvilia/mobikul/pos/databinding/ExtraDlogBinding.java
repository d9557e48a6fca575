/*
 * Wraps the views of the extra_dlog layout in typed, non-null fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves each required child by resource id and passes them all to the private constructor, and
 * it can also be called directly on a tree inflated elsewhere. The object holds nothing but final
 * view references, and if any child is absent bind throws rather than returning a partial binding.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class ExtraDlogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final EditText etExtraName;

  @NonNull
  public final EditText etExtraValue;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RadioButton isFlat;

  @NonNull
  public final RadioButton isPercentage;

  @NonNull
  public final Switch swEnableAddtoAccounting;

  @NonNull
  public final TextView txtDia;

  /**
   * Private, so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private ExtraDlogBinding(@NonNull CardView rootView, @NonNull Button btnSave,
      @NonNull AppCompatImageView close, @NonNull EditText etExtraName,
      @NonNull EditText etExtraValue, @NonNull RelativeLayout header, @NonNull RadioButton isFlat,
      @NonNull RadioButton isPercentage, @NonNull Switch swEnableAddtoAccounting,
      @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.close = close;
    this.etExtraName = etExtraName;
    this.etExtraValue = etExtraValue;
    this.header = header;
    this.isFlat = isFlat;
    this.isPercentage = isPercentage;
    this.swEnableAddtoAccounting = swEnableAddtoAccounting;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraDlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraDlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root itself rather than the
    // parent, which is what bind needs. The parent is still passed so that the root's layout
    // params are built from it.
    View root = inflater.inflate(R.layout.extra_dlog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraDlogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it holds the id of the view that was not found.
    int id;
    // Any failed lookup breaks out to the throw below, and only a run in which all nine lookups
    // succeed reaches the return.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.etExtraName;
      EditText etExtraName = ViewBindings.findChildViewById(rootView, id);
      if (etExtraName == null) {
        break missingId;
      }

      id = R.id.etExtraValue;
      EditText etExtraValue = ViewBindings.findChildViewById(rootView, id);
      if (etExtraValue == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.isFlat;
      RadioButton isFlat = ViewBindings.findChildViewById(rootView, id);
      if (isFlat == null) {
        break missingId;
      }

      id = R.id.isPercentage;
      RadioButton isPercentage = ViewBindings.findChildViewById(rootView, id);
      if (isPercentage == null) {
        break missingId;
      }

      id = R.id.swEnableAddtoAccounting;
      Switch swEnableAddtoAccounting = ViewBindings.findChildViewById(rootView, id);
      if (swEnableAddtoAccounting == null) {
        break missingId;
      }

      id = R.id.txtDia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      return new ExtraDlogBinding((CardView) rootView, btnSave, close, etExtraName, etExtraValue,
          header, isFlat, isPercentage, swEnableAddtoAccounting, txtDia);
    }
    // Turns the numeric id into its resource name for the message. Lookups run in order, so when
    // several views are absent only the first, such as btnSave, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
