/*
 * Holds the views of a summary card: a CardView root, an inner LinearLayout whose id is root, and
 * title and value text views. Instances come from bind, called either directly or after inflate.
 * bind finds the three children in order and throws naming the first one that is absent.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class ListSummaryDapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A child of the card found by id, not the card itself. Use getRoot to reach the CardView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvSummaryTitle;

  @NonNull
  public final TextView tvSummaryValue;

  private ListSummaryDapterBinding(@NonNull CardView rootView, @NonNull LinearLayout root,
      @NonNull TextView tvSummaryTitle, @NonNull TextView tvSummaryValue) {
    this.rootView = rootView;
    this.root = root;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvSummaryValue = tvSummaryValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSummaryDapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSummaryDapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated CardView and is unrelated to the public root field.
    View root = inflater.inflate(R.layout.list_summary_dapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSummaryDapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Setting id before each lookup means that if, say, tv_summary_title is absent, id holds that
    // id at the break, and tv_summary_value is never searched.
    missingId: {
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      TextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_summary_value;
      TextView tvSummaryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryValue == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a CardView, otherwise the
      // cast throws ClassCastException.
      return new ListSummaryDapterBinding((CardView) rootView, root, tvSummaryTitle, tvSummaryValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
