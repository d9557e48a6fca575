/*
 * Binds the stock_qty_dialog layout, whose root is a LinearLayout, to final fields: an AdView,
 * five TextInputEditText inputs, plus and minus texts, two buttons, a Switch, and the surrounding
 * layouts and labels. inflate leads into bind, which resolves eighteen children by ID in the
 * written order and throws a NullPointerException naming the first one absent. dialogLl is not
 * searched; it is the root cast to LinearLayout. A returned binding therefore has every reference
 * set, and because all fields are final they keep pointing at the same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.lorvilia.mobikul.pos.R;

public final class StockQtyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind treats this ad view as required like any other, so the layout must contain a view with ID
   * adView2 for binding to succeed.
   */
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
   * Same LinearLayout as rootView and getRoot(), set by cast rather than by lookup.
   */
  @NonNull
  public final LinearLayout dialogLl;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText etOrderqty;

  /**
   * Field names mirror the IDs with underscores removed and camel case applied, so
   * et_purchsae_cost becomes etPurchsaeCost. The ID in the layout must keep that exact spelling,
   * or bind fails on it.
   */
  @NonNull
  public final TextInputEditText etPurchsaeCost;

  @NonNull
  public final TextInputEditText etSaleprice;

  @NonNull
  public final TextView minus;

  @NonNull
  public final LinearLayout orderQtyLayout;

  @NonNull
  public final TextView plus;

  @NonNull
  public final LinearLayout plusMinusContainer;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextInputEditText qtyEt;

  @NonNull
  public final TextView qtyHeading;

  /**
   * This is an android.widget.Switch, so a view with this ID must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final Switch swEditprice;

  @NonNull
  public final TextView txtDia;

  private StockQtyDialogBinding(@NonNull LinearLayout rootView, @NonNull AdView adView2,
      @NonNull TextInputEditText amountEt, @NonNull Button btnRemove, @NonNull Button btnYes,
      @NonNull LinearLayout btnlayout, @NonNull LinearLayout dialogLl, @NonNull TextView errorText,
      @NonNull TextInputEditText etOrderqty, @NonNull TextInputEditText etPurchsaeCost,
      @NonNull TextInputEditText etSaleprice, @NonNull TextView minus,
      @NonNull LinearLayout orderQtyLayout, @NonNull TextView plus,
      @NonNull LinearLayout plusMinusContainer, @NonNull LinearLayout priceLayout,
      @NonNull TextInputEditText qtyEt, @NonNull TextView qtyHeading, @NonNull Switch swEditprice,
      @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.adView2 = adView2;
    this.amountEt = amountEt;
    this.btnRemove = btnRemove;
    this.btnYes = btnYes;
    this.btnlayout = btnlayout;
    this.dialogLl = dialogLl;
    this.errorText = errorText;
    this.etOrderqty = etOrderqty;
    this.etPurchsaeCost = etPurchsaeCost;
    this.etSaleprice = etSaleprice;
    this.minus = minus;
    this.orderQtyLayout = orderQtyLayout;
    this.plus = plus;
    this.plusMinusContainer = plusMinusContainer;
    this.priceLayout = priceLayout;
    this.qtyEt = qtyEt;
    this.qtyHeading = qtyHeading;
    this.swEditprice = swEditprice;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockQtyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is then called on it
   * directly.
   */
  @NonNull
  public static StockQtyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches. When attachment is requested it happens
    // through addView, so bind still receives the dialog's own root rather than the parent.
    View root = inflater.inflate(R.layout.stock_qty_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockQtyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The first null result breaks out of this block to the throw at the end. Views looked up
    // after it are never searched, so only one missing ID is reported per call.
    missingId: {
      id = R.id.adView2;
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

      // findChildViewById never matches rootView itself, so the root is taken by cast. id keeps
      // its previous value because this step cannot reach the missing-view path.
      LinearLayout dialogLl = (LinearLayout) rootView;

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.et_orderqty;
      TextInputEditText etOrderqty = ViewBindings.findChildViewById(rootView, id);
      if (etOrderqty == null) {
        break missingId;
      }

      id = R.id.et_purchsae_cost;
      TextInputEditText etPurchsaeCost = ViewBindings.findChildViewById(rootView, id);
      if (etPurchsaeCost == null) {
        break missingId;
      }

      id = R.id.et_saleprice;
      TextInputEditText etSaleprice = ViewBindings.findChildViewById(rootView, id);
      if (etSaleprice == null) {
        break missingId;
      }

      id = R.id.minus;
      TextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.order_qty_layout;
      LinearLayout orderQtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderQtyLayout == null) {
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

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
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

      // findChildViewById's generic result is cast to the declared type on assignment. If the view
      // found is not a Switch, the result is ClassCastException instead of the missing-view error.
      id = R.id.swEditprice;
      Switch swEditprice = ViewBindings.findChildViewById(rootView, id);
      if (swEditprice == null) {
        break missingId;
      }

      id = R.id.txt_dia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      // The cast assumes the top-level element is a LinearLayout, which the earlier cast for
      // dialogLl has already checked.
      return new StockQtyDialogBinding((LinearLayout) rootView, adView2, amountEt, btnRemove,
          btnYes, btnlayout, dialogLl, errorText, etOrderqty, etPurchsaeCost, etSaleprice, minus,
          orderQtyLayout, plus, plusMinusContainer, priceLayout, qtyEt, qtyHeading, swEditprice,
          txtDia);
    }
    // Reached only through a break. id holds the failed lookup, for example qty_et, and
    // getResourceName turns it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
