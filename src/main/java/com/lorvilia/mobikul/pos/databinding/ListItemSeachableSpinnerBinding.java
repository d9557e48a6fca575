/*
 * Binds a row layout that holds a single text view, exposing the root LinearLayout and
 * textViewSpinnerItem so a row can be filled without looking up the id again. Every instance goes
 * through bind, which throws and names the id when the text view is absent. inflate is a shortcut
 * that inflates the row and then calls bind.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class ListItemSeachableSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewSpinnerItem;

  private ListItemSeachableSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewSpinnerItem) {
    this.rootView = rootView;
    this.textViewSpinnerItem = textViewSpinnerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeachableSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSeachableSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done by addView when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_seachable_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSeachableSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // There is only one required view, so a break here always means textView_spinner_item was not
    // found.
    missingId: {
      id = R.id.textView_spinner_item;
      TextView textViewSpinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinnerItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ListItemSeachableSpinnerBinding((LinearLayout) rootView, textViewSpinnerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
