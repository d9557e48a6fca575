/*
 * Binds the add-on row layout: a RelativeLayout root with a close image and two text views for a
 * name and a discount value. inflate builds the tree and bind resolves the three children by id,
 * returning an instance whose fields are all non-null or throwing with the first missing id's
 * resource name.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class AddOnBinding implements ViewBinding {
  /**
   * A RelativeLayout, unlike the LinearLayout roots of the other bindings; bind's cast requires
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvName;

  private AddOnBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView closeImg,
      @NonNull TextView tvDiscountValue, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.tvDiscountValue = tvDiscountValue;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is left to addView below; with attachToParent true, a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.add_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOnBinding bind(@NonNull View rootView) {
    // Each required child view must exist; otherwise fail with the missing view's ID.
    int id;
    // Order is close_img, tv_discount_value, tv_name, and the first null result exits with id on
    // that view. Example: if only tv_name is missing, the message names tv_name.
    missingId: {
      id = R.id.close_img;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.tv_discount_value;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new AddOnBinding((RelativeLayout) rootView, closeImg, tvDiscountValue, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
