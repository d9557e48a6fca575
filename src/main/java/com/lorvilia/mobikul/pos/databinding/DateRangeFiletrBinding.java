/*
 * Binds date_range_filetr, a CardView holding a date text and an options RecyclerView. bind first
 * takes the root itself as dateFilter, then looks up the two children in order, so the binding
 * exists only when both are present.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class DateRangeFiletrBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: bind stores the root here, so dateFilter and getRoot() return the same
   * CardView.
   */
  @NonNull
  public final CardView dateFilter;

  @NonNull
  public final TextView dateRangeText;

  @NonNull
  public final RecyclerView rvOption;

  private DateRangeFiletrBinding(@NonNull CardView rootView, @NonNull CardView dateFilter,
      @NonNull TextView dateRangeText, @NonNull RecyclerView rvOption) {
    this.rootView = rootView;
    this.dateFilter = dateFilter;
    this.dateRangeText = dateRangeText;
    this.rvOption = rvOption;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangeFiletrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateRangeFiletrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_range_filetr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRangeFiletrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException before
      // missing ids are checked.
      CardView dateFilter = (CardView) rootView;

      id = R.id.dateRangeText;
      TextView dateRangeText = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeText == null) {
        break missingId;
      }

      id = R.id.rvOption;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      // rootView and dateFilter passed here are the same reference.
      return new DateRangeFiletrBinding((CardView) rootView, dateFilter, dateRangeText, rvOption);
    }
    // If dateRangeText is found but rvOption is not, id holds R.id.rvOption and its name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
