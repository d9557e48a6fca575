/*
 * Binds a layout that has no named child views. inflate adds the layout into a required parent and
 * then binds the parent itself, so getRoot returns that parent, not a view created by the
 * inflation.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorvilia.mobikul.pos.R;

public final class LayoutReceiptTitlesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutReceiptTitlesBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceiptTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent at once. There is no detached
    // variant.
    inflater.inflate(R.layout.layout_receipt_titles, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutReceiptTitlesBinding bind(@NonNull View rootView) {
    // The nullability annotation does not stop a null at run time, so this explicit check fails
    // early with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutReceiptTitlesBinding(rootView);
  }
}
