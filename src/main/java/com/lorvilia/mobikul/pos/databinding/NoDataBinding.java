/*
 * Holds typed references to the no_data layout: the LinearLayout root, exposed twice as rootView
 * and as noData, plus a heading text view and an image. Both inflate overloads inflate the layout,
 * attach it only on request, and then call bind. bind treats the root itself as the noData view
 * and looks up only the two children by id, building the binding when both are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class NoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final TextView noDataHeading;

  @NonNull
  public final ImageView noDataImage;

  private NoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noData,
      @NonNull TextView noDataHeading, @NonNull ImageView noDataImage) {
    this.rootView = rootView;
    this.noData = noData;
    this.noDataHeading = noDataHeading;
    this.noDataImage = noDataImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // noData is the root view itself, not a child lookup, so it needs no null check and is the
      // same object getRoot returns; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout noData = (LinearLayout) rootView;

      id = R.id.noDataHeading;
      TextView noDataHeading = ViewBindings.findChildViewById(rootView, id);
      if (noDataHeading == null) {
        break missingId;
      }

      id = R.id.noDataImage;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      return new NoDataBinding((LinearLayout) rootView, noData, noDataHeading, noDataImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id holds either the heading or the image id, whichever was found
    // missing first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
