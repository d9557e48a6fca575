/*
 * Holds typed references to the views of the subscribe_layout screen so callers don't have to look
 * each one up. An instance comes either from inflate, which builds the layout and then calls bind,
 * or from bind on a tree that is already inflated. Both paths end in the private constructor, so
 * every field is set and non-null. bind looks up each required child by id in a fixed order and
 * throws on the first one missing; getRoot returns the CoordinatorLayout the tree was bound from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class SubscribeLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView app;

  @NonNull
  public final TextView delaroy;

  @NonNull
  public final TextView rasbitaSubscribe;

  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final Toolbar toolbar;

  private SubscribeLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView app,
      @NonNull TextView delaroy, @NonNull TextView rasbitaSubscribe,
      @NonNull LinearLayout screenMain, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.app = app;
    this.delaroy = delaroy;
    this.rasbitaSubscribe = rasbitaSubscribe;
    this.screenMain = screenMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, because inflate would then return
    // the parent instead of the layout's root. When attachToParent is true the root is added by
    // hand, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.subscribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up, so a break out of this block leaves it
    // naming the first missing view for the message below.
    missingId: {
      id = R.id.app;
      ImageView app = ViewBindings.findChildViewById(rootView, id);
      if (app == null) {
        break missingId;
      }

      id = R.id.delaroy;
      TextView delaroy = ViewBindings.findChildViewById(rootView, id);
      if (delaroy == null) {
        break missingId;
      }

      id = R.id.rasbita_subscribe;
      TextView rasbitaSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rasbitaSubscribe == null) {
        break missingId;
      }

      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      // This toolbar id is read from the imagepicker library's R class, not from the app's own R.
      id = com.github.dhaval2404.imagepicker.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type fails here
      // with ClassCastException.
      return new SubscribeLayoutBinding((CoordinatorLayout) rootView, app, delaroy,
          rasbitaSubscribe, screenMain, toolbar);
    }
    // Reached only through a break. If the delaroy view is absent, getResourceName gives a name of
    // the form package:id/delaroy, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
