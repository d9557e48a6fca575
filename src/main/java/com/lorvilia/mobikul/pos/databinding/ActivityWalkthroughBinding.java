/*
 * Wraps the walkthrough screen's view tree, whose root must be a CoordinatorLayout, and exposes
 * its RelativeLayout and MobikulAutoScrollableView children as final fields. inflate builds the
 * tree from R.layout.activity_walkthrough and hands it to bind, which finds both children by id
 * and throws a NullPointerException naming the first id it could not find.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobikul.customswipeableviewpager.MobikulAutoScrollableView;
import com.lorvilia.mobikul.pos.R;

public final class ActivityWalkthroughBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout parentRl;

  @NonNull
  public final MobikulAutoScrollableView viewpager;

  private ActivityWalkthroughBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout parentRl, @NonNull MobikulAutoScrollableView viewpager) {
    this.rootView = rootView;
    this.parentRl = parentRl;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned View is the layout root rather than
    // parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_walkthrough, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkthroughBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.parent_rl;
      RelativeLayout parentRl = ViewBindings.findChildViewById(rootView, id);
      if (parentRl == null) {
        break missingId;
      }

      id = R.id.viewpager;
      MobikulAutoScrollableView viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWalkthroughBinding((CoordinatorLayout) rootView, parentRl, viewpager);
    }
    // Reached only through a break. If parent_rl was found but viewpager was not, id is
    // R.id.viewpager and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
