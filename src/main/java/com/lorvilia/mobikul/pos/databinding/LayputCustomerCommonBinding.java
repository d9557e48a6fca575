/*
 * Caches the views of a customer panel layout: two containers, the customer name, an icon, two
 * images including removeCustomer, and two balance text views. Instances come only from bind,
 * called either directly or through inflate. bind resolves each child id in turn and throws naming
 * the first one that is absent. customerInfos is not looked up but is the root itself, so it and
 * getRoot always refer to the same LinearLayout.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class LayputCustomerCommonBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also exposed publicly as customerInfos.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout creditContainer;

  @NonNull
  public final RelativeLayout customerContainer;

  /**
   * Set from the root rather than from a child lookup, so this view can never be reported missing.
   */
  @NonNull
  public final LinearLayout customerInfos;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView removeCustomer;

  @NonNull
  public final TextView tvAccbalance;

  @NonNull
  public final TextView tvCreditbalance;

  /**
   * Private, so every instance passes through the non-null checks in bind.
   */
  private LayputCustomerCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout creditContainer, @NonNull RelativeLayout customerContainer,
      @NonNull LinearLayout customerInfos, @NonNull TextView customerName,
      @NonNull AppCompatImageView icon, @NonNull ImageView image, @NonNull ImageView removeCustomer,
      @NonNull TextView tvAccbalance, @NonNull TextView tvCreditbalance) {
    this.rootView = rootView;
    this.creditContainer = creditContainer;
    this.customerContainer = customerContainer;
    this.customerInfos = customerInfos;
    this.customerName = customerName;
    this.icon = icon;
    this.image = image;
    this.removeCustomer = removeCustomer;
    this.tvAccbalance = tvAccbalance;
    this.tvCreditbalance = tvCreditbalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayputCustomerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayputCustomerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives layout params fitted to parent, while this
    // method keeps control of attaching. If attachToParent is true and parent is null, the addView
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.layput_customer_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayputCustomerCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if tvAccbalance is absent, id holds R.id.tvAccbalance when the break happens.
    // The exception then names that view, and tvCreditbalance is never searched.
    missingId: {
      id = R.id.creditContainer;
      LinearLayout creditContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditContainer == null) {
        break missingId;
      }

      id = R.id.customerContainer;
      RelativeLayout customerContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerContainer == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException even when every child is present.
      LinearLayout customerInfos = (LinearLayout) rootView;

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.removeCustomer;
      ImageView removeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (removeCustomer == null) {
        break missingId;
      }

      id = R.id.tvAccbalance;
      TextView tvAccbalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccbalance == null) {
        break missingId;
      }

      id = R.id.tvCreditbalance;
      TextView tvCreditbalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditbalance == null) {
        break missingId;
      }

      return new LayputCustomerCommonBinding((LinearLayout) rootView, creditContainer,
          customerContainer, customerInfos, customerName, icon, image, removeCustomer,
          tvAccbalance, tvCreditbalance);
    }
    // getResourceName gives the package:type/entry form of the failing id, which keeps the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
