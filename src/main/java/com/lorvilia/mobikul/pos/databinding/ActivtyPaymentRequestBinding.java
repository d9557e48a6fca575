/*
 * Binds R.layout.activty_payment_request, rooted at a LinearLayoutCompat, to eleven children: a
 * Button, an EditText, two LinearLayouts, three ImageViews, a ScrollView and three TextViews. Both
 * inflate overloads end in bind. bind resolves the ids in the order the fields are declared and
 * constructs the binding only when all eleven are found. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id. Because the constructor is
 * private, bind is the only place instances are created, and every public field it fills is final
 * and non-null.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class ActivtyPaymentRequestBinding implements ViewBinding {
  /**
   * Exposed through getRoot as LinearLayoutCompat; the cast in bind relies on the layout root
   * being that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final LinearLayout controlPanel;

  @NonNull
  public final LinearLayout etPaymentReqContainer;

  @NonNull
  public final EditText etPaymentRequestFormat;

  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView icWhtsapp;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView titleInof;

  @NonNull
  public final TextView tvPaymentRequestFormatPreview;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after every lookup has returned a view, so no argument reaching it
   * is null.
   */
  private ActivtyPaymentRequestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btSave, @NonNull LinearLayout controlPanel,
      @NonNull LinearLayout etPaymentReqContainer, @NonNull EditText etPaymentRequestFormat,
      @NonNull ImageView icEdit, @NonNull ImageView icShare, @NonNull ImageView icWhtsapp,
      @NonNull ScrollView sv, @NonNull TextView titleInof,
      @NonNull TextView tvPaymentRequestFormatPreview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.controlPanel = controlPanel;
    this.etPaymentReqContainer = etPaymentReqContainer;
    this.etPaymentRequestFormat = etPaymentRequestFormat;
    this.icEdit = icEdit;
    this.icShare = icShare;
    this.icWhtsapp = icWhtsapp;
    this.sv = sv;
    this.titleInof = titleInof;
    this.tvPaymentRequestFormatPreview = tvPaymentRequestFormatPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyPaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree starts detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout root itself, not parent; parent still shapes the
    // layout params.
    View root = inflater.inflate(R.layout.activty_payment_request, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyPaymentRequestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Lookups run in declared-field order, so when both bt_save and ic_share are absent the
      // error names bt_save.
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.controlPanel;
      LinearLayout controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.et_payment_req_container;
      LinearLayout etPaymentReqContainer = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentReqContainer == null) {
        break missingId;
      }

      id = R.id.et_payment_request_format;
      // Assigning to EditText casts the generic lookup result, so a different widget under this id
      // throws ClassCastException.
      EditText etPaymentRequestFormat = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentRequestFormat == null) {
        break missingId;
      }

      id = R.id.ic_edit;
      ImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.icWhtsapp;
      ImageView icWhtsapp = ViewBindings.findChildViewById(rootView, id);
      if (icWhtsapp == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.titleInof;
      TextView titleInof = ViewBindings.findChildViewById(rootView, id);
      if (titleInof == null) {
        break missingId;
      }

      id = R.id.tv_payment_request_format_preview;
      TextView tvPaymentRequestFormatPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentRequestFormatPreview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast must match getRoot's LinearLayoutCompat, or a ClassCastException is thrown.
      return new ActivtyPaymentRequestBinding((LinearLayoutCompat) rootView, btSave, controlPanel,
          etPaymentReqContainer, etPaymentRequestFormat, icEdit, icShare, icWhtsapp, sv, titleInof,
          tvPaymentRequestFormatPreview, tvTitle);
    }
    // Reached only through a break. If only tvTitle is missing, id is R.id.tvTitle and the message
    // carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
