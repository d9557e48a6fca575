/*
 * Binds fire_item_note, a LinearLayout holding six TextViews and three ImageViews (ivCopy,
 * ivDelete, ivDownload). inflate can attach the row to a parent or leave it detached, then calls
 * bind. bind looks up all nine children by id and throws on the first missing one; a complete set
 * goes to the private constructor. Each binding owns the references to one inflated tree, so
 * separate inflations yield separate bindings.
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

public final class FireItemNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView isEnable;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLic;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so every instance comes from bind with all nine references already checked.
   */
  private FireItemNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView isEnable,
      @NonNull ImageView ivCopy, @NonNull ImageView ivDelete, @NonNull ImageView ivDownload,
      @NonNull TextView tvClient, @NonNull TextView tvDeviceId, @NonNull TextView tvEndDate,
      @NonNull TextView tvLic, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.isEnable = isEnable;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.tvClient = tvClient;
    this.tvDeviceId = tvDeviceId;
    this.tvEndDate = tvEndDate;
    this.tvLic = tvLic;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FireItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FireItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, and attach stays false so that bind gets the
    // row's own root.
    View root = inflater.inflate(R.layout.fire_item_note, parent, false);
    if (attachToParent) {
      // Only runs for attachToParent true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FireItemNoteBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups in field order, from isEnable to tvStartDate. With, for example, both ivCopy
    // and tvLic absent, only ivCopy is reported.
    missingId: {
      id = R.id.isEnable;
      TextView isEnable = ViewBindings.findChildViewById(rootView, id);
      if (isEnable == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.tvClient;
      TextView tvClient = ViewBindings.findChildViewById(rootView, id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvLic;
      TextView tvLic = ViewBindings.findChildViewById(rootView, id);
      if (tvLic == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only after every child is found. It still throws ClassCastException if the root is
      // not a LinearLayout.
      return new FireItemNoteBinding((LinearLayout) rootView, isEnable, ivCopy, ivDelete,
          ivDownload, tvClient, tvDeviceId, tvEndDate, tvLic, tvStartDate);
    }
    // Converts the saved id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
