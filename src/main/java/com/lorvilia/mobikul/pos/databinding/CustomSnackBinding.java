/*
 * Keeps typed references to the views of the custom_snack layout: an info text, action and cancel
 * texts, a close image, and a warning text with its container. bind resolves each child by ID and
 * uses the root RelativeLayout as infopane; both inflate overloads inflate the layout and then
 * call bind.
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

public final class CustomSnackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeInfo;

  /**
   * Same object as rootView, since bind casts the root rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout infopane;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvActionCancel;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * Named tvWaring to match its view ID, R.id.tvWaring, which bind looks up.
   */
  @NonNull
  public final AppCompatTextView tvWaring;

  @NonNull
  public final LinearLayoutCompat warningContainer;

  private CustomSnackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeInfo,
      @NonNull RelativeLayout infopane, @NonNull AppCompatTextView tvAction,
      @NonNull AppCompatTextView tvActionCancel, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvWaring,
      @NonNull LinearLayoutCompat warningContainer) {
    this.rootView = rootView;
    this.closeInfo = closeInfo;
    this.infopane = infopane;
    this.tvAction = tvAction;
    this.tvActionCancel = tvActionCancel;
    this.tvInfo = tvInfo;
    this.tvWaring = tvWaring;
    this.warningContainer = warningContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its layout params, while the
    // inflater still returns the root itself.
    View root = inflater.inflate(R.layout.custom_snack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackBinding bind(@NonNull View rootView) {
    int id;
    // Only closeInfo is checked before infopane; the root cast below does not depend on that
    // check.
    missingId: {
      id = R.id.closeInfo;
      ImageView closeInfo = ViewBindings.findChildViewById(rootView, id);
      if (closeInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      RelativeLayout infopane = (RelativeLayout) rootView;

      id = R.id.tvAction;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvActionCancel;
      AppCompatTextView tvActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCancel == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvWaring;
      AppCompatTextView tvWaring = ViewBindings.findChildViewById(rootView, id);
      if (tvWaring == null) {
        break missingId;
      }

      id = R.id.warningContainer;
      LinearLayoutCompat warningContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer == null) {
        break missingId;
      }

      // All six looked-up views are non-null here, which the @NonNull fields rely on.
      return new CustomSnackBinding((RelativeLayout) rootView, closeInfo, infopane, tvAction,
          tvActionCancel, tvInfo, tvWaring, warningContainer);
    }
    // id holds the last ID assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
