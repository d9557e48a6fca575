/*
 * Binds the filter_sheet layout, whose RelativeLayout root holds a close icon, three
 * LinearLayoutCompat filter rows, an inner container and two action text views. bind checks each
 * child by id in declaration order and stops at the first one absent, throwing with its resource
 * name. On success it builds the binding through the private constructor. infopane is never looked
 * up, so the infopane field and getRoot return the same object.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class FilterSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeInfo;

  @NonNull
  public final LinearLayoutCompat filterAll;

  @NonNull
  public final LinearLayoutCompat filterCity;

  @NonNull
  public final LinearLayoutCompat filterCustomer;

  /**
   * Same reference as rootView; bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout infopane;

  /**
   * A child LinearLayoutCompat found by the id root. It is a separate view from rootView and from
   * what getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvActionCancel;

  private FilterSheetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeInfo,
      @NonNull LinearLayoutCompat filterAll, @NonNull LinearLayoutCompat filterCity,
      @NonNull LinearLayoutCompat filterCustomer, @NonNull RelativeLayout infopane,
      @NonNull LinearLayoutCompat root, @NonNull AppCompatTextView tvAction,
      @NonNull AppCompatTextView tvActionCancel) {
    this.rootView = rootView;
    this.closeInfo = closeInfo;
    this.filterAll = filterAll;
    this.filterCity = filterCity;
    this.filterCustomer = filterCustomer;
    this.infopane = infopane;
    this.root = root;
    this.tvAction = tvAction;
    this.tvActionCancel = tvActionCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local is the inflated layout root, not the root field.
    View root = inflater.inflate(R.layout.filter_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the throw below can name whichever child was missing.
    int id;
    missingId: {
      id = R.id.closeInfo;
      ImageView closeInfo = ViewBindings.findChildViewById(rootView, id);
      if (closeInfo == null) {
        break missingId;
      }

      id = R.id.filterAll;
      LinearLayoutCompat filterAll = ViewBindings.findChildViewById(rootView, id);
      if (filterAll == null) {
        break missingId;
      }

      id = R.id.filterCity;
      LinearLayoutCompat filterCity = ViewBindings.findChildViewById(rootView, id);
      if (filterCity == null) {
        break missingId;
      }

      id = R.id.filterCustomer;
      LinearLayoutCompat filterCustomer = ViewBindings.findChildViewById(rootView, id);
      if (filterCustomer == null) {
        break missingId;
      }

      // The root view itself is the info pane
      RelativeLayout infopane = (RelativeLayout) rootView;

      // The infopane cast runs before this lookup, so a root that is not a RelativeLayout fails
      // before root, tv_action and tv_action_cancel are checked.
      id = R.id.root;
      LinearLayoutCompat root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The ids use underscores: tv_action maps to tvAction and tv_action_cancel to
      // tvActionCancel.
      id = R.id.tv_action;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_action_cancel;
      AppCompatTextView tvActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCancel == null) {
        break missingId;
      }

      // rootView is passed both as the root and as infopane, so both fields point to one view.
      return new FilterSheetBinding((RelativeLayout) rootView, closeInfo, filterAll, filterCity,
          filterCustomer, infopane, root, tvAction, tvActionCancel);
    }
    // Only reached by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
