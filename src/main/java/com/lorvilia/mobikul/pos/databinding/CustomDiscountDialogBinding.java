/*
 * Holds direct references to the child views of the custom_discount_dialog layout, so callers can
 * reach the discount field, radio buttons, buttons and texts without repeated lookups. Both
 * inflate overloads end in bind, which resolves each child by ID and builds the only instance. The
 * root LinearLayout is exposed twice, through getRoot and through dialogLl, because bind reuses
 * the cast root instead of searching for a child.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class CustomDiscountDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton applayOnTotal;

  @NonNull
  public final RadioButton applyOnItem;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout dialogLl;

  @NonNull
  public final EditText discountEt;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RadioButton isFlatDiscount;

  @NonNull
  public final RadioButton isPercentageDiscoount;

  @NonNull
  public final TextView txtDia;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already null-checked.
   */
  private CustomDiscountDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton applayOnTotal, @NonNull RadioButton applyOnItem,
      @NonNull Button btnRemove, @NonNull Button btnYes, @NonNull AppCompatImageView close,
      @NonNull LinearLayout dialogLl, @NonNull EditText discountEt, @NonNull TextView errorText,
      @NonNull RelativeLayout header, @NonNull RadioButton isFlatDiscount,
      @NonNull RadioButton isPercentageDiscoount, @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.applayOnTotal = applayOnTotal;
    this.applyOnItem = applyOnItem;
    this.btnRemove = btnRemove;
    this.btnYes = btnYes;
    this.close = close;
    this.dialogLl = dialogLl;
    this.discountEt = discountEt;
    this.errorText = errorText;
    this.header = header;
    this.isFlatDiscount = isFlatDiscount;
    this.isPercentageDiscoount = isPercentageDiscoount;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the XML root have no parent to be resolved
    // against, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params for the root
    // while the inflater still returns the root itself; with true it would return the parent, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.custom_discount_dialog, parent, false);
    // Passing attachToParent as true with a null parent fails at parent.addView, so true needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDiscountDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so after a break, id names the first view that
    // could not be found; the lookups run in this fixed order and only that first gap is reported.
    missingId: {
      id = R.id.applayOnTotal;
      RadioButton applayOnTotal = ViewBindings.findChildViewById(rootView, id);
      if (applayOnTotal == null) {
        break missingId;
      }

      id = R.id.applyOnItem;
      RadioButton applyOnItem = ViewBindings.findChildViewById(rootView, id);
      if (applyOnItem == null) {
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

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is used, and the cast throws ClassCastException if
      // the given view is not a LinearLayout.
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
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.isFlatDiscount;
      RadioButton isFlatDiscount = ViewBindings.findChildViewById(rootView, id);
      if (isFlatDiscount == null) {
        break missingId;
      }

      id = R.id.isPercentageDiscoount;
      RadioButton isPercentageDiscoount = ViewBindings.findChildViewById(rootView, id);
      if (isPercentageDiscoount == null) {
        break missingId;
      }

      id = R.id.txtDia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      return new CustomDiscountDialogBinding((LinearLayout) rootView, applayOnTotal, applyOnItem,
          btnRemove, btnYes, close, dialogLl, discountEt, errorText, header, isFlatDiscount,
          isPercentageDiscoount, txtDia);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
