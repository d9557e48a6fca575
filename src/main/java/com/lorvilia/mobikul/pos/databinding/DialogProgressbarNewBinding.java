/*
 * Wraps dialog_progressbar_new, a LinearLayout root with no child views looked up, so the binding
 * only exposes that root. bind checks only that the root is non-null and a LinearLayout.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvilia.mobikul.pos.R;

public final class DialogProgressbarNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogProgressbarNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root created unattached; it is added below when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_progressbar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressbarNewBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only failure other than the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogProgressbarNewBinding((LinearLayout) rootView);
  }
}
