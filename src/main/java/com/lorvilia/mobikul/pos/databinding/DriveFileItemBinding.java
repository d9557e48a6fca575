/*
 * Holds typed references to the four child views of the drive file item layout and builds them
 * from a freshly inflated view or from an existing one. Both inflate overloads pass their view to
 * bind. bind looks up each required child by id and either returns a fully populated instance or
 * throws, naming the first id it could not find. Every field is final, so callers read the public
 * views directly after construction.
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

public final class DriveFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFiledetals;

  /**
   * Private, so every instance comes from bind, and only after all four child views have been
   * found.
   */
  private DriveFileItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icDelete,
      @NonNull ImageView ivDownload, @NonNull TextView tvFileName,
      @NonNull TextView tvFiledetals) {
    this.rootView = rootView;
    this.icDelete = icDelete;
    this.ivDownload = ivDownload;
    this.tvFileName = tvFileName;
    this.tvFiledetals = tvFiledetals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards. When attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.drive_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveFileItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // Lookups run in field order, so when several views are missing the message names the earliest
    // one, for example ic_delete before tv_fileName.
    missingId: {
      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.tv_fileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFiledetals;
      TextView tvFiledetals = ViewBindings.findChildViewById(rootView, id);
      if (tvFiledetals == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new DriveFileItemBinding((LinearLayout) rootView, icDelete, ivDownload, tvFileName,
          tvFiledetals);
    }
    // Turns the numeric id left in id into its full resource name, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
