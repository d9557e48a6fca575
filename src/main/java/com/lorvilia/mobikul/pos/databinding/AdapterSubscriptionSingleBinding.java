/*
 * Binds the single-subscription card layout. A LinearLayout root contains a ConstraintLayout data
 * holder, a LinearLayout used as the subscribe button, a logo ImageView, and text views for the
 * title, description, introductory message, popularity, period and trial period. inflate creates
 * the tree and bind resolves each child by id in one pass. bind either returns a fully populated
 * instance or throws with the resource name of the first child it failed to find. The root field
 * and rootView refer to the same view.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class AdapterSubscriptionSingleBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, not a Button. Click handling set on it applies to the whole
   * container.
   */
  @NonNull
  public final LinearLayout btnSubscribe;

  /**
   * A ConstraintLayout, unlike the LinearLayout dataHolder in the row layouts; the cast in bind
   * depends on that layout type.
   */
  @NonNull
  public final ConstraintLayout dataHolder;

  @NonNull
  public final TextView descriptions;

  @NonNull
  public final TextView idSubcriptionTitle;

  @NonNull
  public final TextView introductoryMsg;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView puplarity;

  /**
   * Same object as rootView, taken from the cast root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView subscriptionPeriod;

  @NonNull
  public final TextView trailperiod;

  /**
   * Private, so bind is the only way to create instances, and it passes the arguments in
   * declaration order.
   */
  private AdapterSubscriptionSingleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSubscribe, @NonNull ConstraintLayout dataHolder,
      @NonNull TextView descriptions, @NonNull TextView idSubcriptionTitle,
      @NonNull TextView introductoryMsg, @NonNull ImageView logoImage, @NonNull TextView puplarity,
      @NonNull LinearLayout root, @NonNull TextView subscriptionPeriod,
      @NonNull TextView trailperiod) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.dataHolder = dataHolder;
    this.descriptions = descriptions;
    this.idSubcriptionTitle = idSubcriptionTitle;
    this.introductoryMsg = introductoryMsg;
    this.logoImage = logoImage;
    this.puplarity = puplarity;
    this.root = root;
    this.subscriptionPeriod = subscriptionPeriod;
    this.trailperiod = trailperiod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubscriptionSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubscriptionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach; the manual addView below handles attaching, and
    // with attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_subscription_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscriptionSingleBinding bind(@NonNull View rootView) {
    // Each required child view must exist; otherwise fail with the missing view's ID.
    int id;
    // Nine id lookups run in field order, with the root cast between puplarity and
    // subscriptionPeriod. Each id is stored in id before its lookup, so a break leaves id on the
    // first missing view. Example: if descriptions is absent, btnSubscribe and dataHolder were
    // found, and the message names descriptions.
    missingId: {
      id = R.id.btnSubscribe;
      LinearLayout btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.dataHolder;
      ConstraintLayout dataHolder = ViewBindings.findChildViewById(rootView, id);
      if (dataHolder == null) {
        break missingId;
      }

      id = R.id.descriptions;
      TextView descriptions = ViewBindings.findChildViewById(rootView, id);
      if (descriptions == null) {
        break missingId;
      }

      id = R.id.idSubcriptionTitle;
      TextView idSubcriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (idSubcriptionTitle == null) {
        break missingId;
      }

      id = R.id.introductory_msg;
      TextView introductoryMsg = ViewBindings.findChildViewById(rootView, id);
      if (introductoryMsg == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.puplarity;
      TextView puplarity = ViewBindings.findChildViewById(rootView, id);
      if (puplarity == null) {
        break missingId;
      }

      // A direct cast with no null check, since the root is always present. A root of another type
      // throws ClassCastException here, after the earlier lookups have already passed.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.subscriptionPeriod;
      TextView subscriptionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPeriod == null) {
        break missingId;
      }

      id = R.id.trailperiod;
      TextView trailperiod = ViewBindings.findChildViewById(rootView, id);
      if (trailperiod == null) {
        break missingId;
      }

      return new AdapterSubscriptionSingleBinding((LinearLayout) rootView, btnSubscribe, dataHolder,
          descriptions, idSubcriptionTitle, introductoryMsg, logoImage, puplarity, root,
          subscriptionPeriod, trailperiod);
    }
    // The resource name is the package:type/entry string for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
