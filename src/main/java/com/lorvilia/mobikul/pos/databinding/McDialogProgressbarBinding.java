/*
 * Wraps the LinearLayout root of the mc_dialog_progressbar layout. The binding either inflates
 * that layout or wraps a view that already exists. It keeps only the root and binds no data.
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

public final class McDialogProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private McDialogProgressbarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McDialogProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McDialogProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so that parent's layout params are applied. When
    // attachToParent is true it is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mc_dialog_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McDialogProgressbarBinding bind(@NonNull View rootView) {
    // bind rejects a null view with a NullPointerException. A root that is not a LinearLayout
    // fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new McDialogProgressbarBinding((LinearLayout) rootView);
  }
}
