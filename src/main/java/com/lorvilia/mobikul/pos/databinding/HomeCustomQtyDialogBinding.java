/*
 * Gives typed access to the views of the custom quantity dialog layout, whose root is a CardView.
 * inflate creates the layout and hands the root to bind. bind looks up each required child by id
 * in a fixed order and builds the binding only when all are present; otherwise it throws, naming
 * the first absent id. The root is exposed twice, through getRoot and as dialogLl, both referring
 * to the same CardView. References are captured once, so views replaced later in the tree are not
 * reflected.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.lorvilia.mobikul.pos.R;

public final class HomeCustomQtyDialogBinding implements ViewBinding {
  /**
   * The dialog's root card; the same object is also stored in dialogLl.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AdView adView2;

  @NonNull
  public final TextInputEditText amountEt;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout btnlayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, since findChildViewById never
   * returns the root.
   */
  @NonNull
  public final CardView dialogLl;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout lastSellingPriceContainer;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView plus;

  @NonNull
  public final LinearLayout plusMinusContainer;

  @NonNull
  public final TextInputEditText qtyEt;

  @NonNull
  public final TextView qtyHeading;

  @NonNull
  public final TextInputEditText rateEt;

  @NonNull
  public final Switch swAutoRound;

  @NonNull
  public final TextView txtApplay;

  @NonNull
  public final TextView txtDia;

  @NonNull
  public final TextView txtLastSellingPrice;

  /**
   * Private; bind is the only route to an instance, and it passes rootView for both rootView and
   * dialogLl.
   */
  private HomeCustomQtyDialogBinding(@NonNull CardView rootView, @NonNull AdView adView2,
      @NonNull TextInputEditText amountEt, @NonNull Button btnRemove, @NonNull Button btnYes,
      @NonNull LinearLayout btnlayout, @NonNull CardView dialogLl, @NonNull TextView errorText,
      @NonNull LinearLayout lastSellingPriceContainer, @NonNull TextView minus,
      @NonNull TextView plus, @NonNull LinearLayout plusMinusContainer,
      @NonNull TextInputEditText qtyEt, @NonNull TextView qtyHeading,
      @NonNull TextInputEditText rateEt, @NonNull Switch swAutoRound, @NonNull TextView txtApplay,
      @NonNull TextView txtDia, @NonNull TextView txtLastSellingPrice) {
    this.rootView = rootView;
    this.adView2 = adView2;
    this.amountEt = amountEt;
    this.btnRemove = btnRemove;
    this.btnYes = btnYes;
    this.btnlayout = btnlayout;
    this.dialogLl = dialogLl;
    this.errorText = errorText;
    this.lastSellingPriceContainer = lastSellingPriceContainer;
    this.minus = minus;
    this.plus = plus;
    this.plusMinusContainer = plusMinusContainer;
    this.qtyEt = qtyEt;
    this.qtyHeading = qtyHeading;
    this.rateEt = rateEt;
    this.swAutoRound = swAutoRound;
    this.txtApplay = txtApplay;
    this.txtDia = txtDia;
    this.txtLastSellingPrice = txtLastSellingPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCustomQtyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller must add or show the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomQtyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here. Attaching is done manually below, so a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.home_custom_qty_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomQtyDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each check either continues or breaks to the throw below, with id naming the view that was
    // not found. The order matters only for which id is reported when several are absent.
    missingId: {
      id = R.id.adView2;
      // The ad view is required like any other child: a layout without adView2 makes bind throw
      // rather than return a binding with a null field.
      AdView adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.amount_et;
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

      id = R.id.btnlayout;
      LinearLayout btnlayout = ViewBindings.findChildViewById(rootView, id);
      if (btnlayout == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is not updated here. A root that is
      // not a CardView throws ClassCastException at this cast, before any later lookup runs.
      CardView dialogLl = (CardView) rootView;

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.last_selling_price_container;
      LinearLayout lastSellingPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastSellingPriceContainer == null) {
        break missingId;
      }

      id = R.id.minus;
      TextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      TextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.plusMinusContainer;
      LinearLayout plusMinusContainer = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusContainer == null) {
        break missingId;
      }

      id = R.id.qty_et;
      TextInputEditText qtyEt = ViewBindings.findChildViewById(rootView, id);
      if (qtyEt == null) {
        break missingId;
      }

      id = R.id.qty_heading;
      TextView qtyHeading = ViewBindings.findChildViewById(rootView, id);
      if (qtyHeading == null) {
        break missingId;
      }

      id = R.id.rate_et;
      TextInputEditText rateEt = ViewBindings.findChildViewById(rootView, id);
      if (rateEt == null) {
        break missingId;
      }

      id = R.id.sw_auto_round;
      // Typed as the platform Switch, so the view with this id must be that class or a subclass;
      // otherwise the assignment throws ClassCastException.
      Switch swAutoRound = ViewBindings.findChildViewById(rootView, id);
      if (swAutoRound == null) {
        break missingId;
      }

      id = R.id.txt_applay;
      TextView txtApplay = ViewBindings.findChildViewById(rootView, id);
      if (txtApplay == null) {
        break missingId;
      }

      id = R.id.txt_dia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      id = R.id.txtLastSellingPrice;
      TextView txtLastSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLastSellingPrice == null) {
        break missingId;
      }

      // All eighteen public fields are non-null at this point, matching their @NonNull
      // annotations; dialogLl is the root itself.
      return new HomeCustomQtyDialogBinding((CardView) rootView, adView2, amountEt, btnRemove,
          btnYes, btnlayout, dialogLl, errorText, lastSellingPriceContainer, minus, plus,
          plusMinusContainer, qtyEt, qtyHeading, rateEt, swAutoRound, txtApplay, txtDia,
          txtLastSellingPrice);
    }
    // For instance, with txt_dia absent from the layout, id holds R.id.txt_dia and the exception
    // message is the prefix followed by a name of the form package:id/txt_dia.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
