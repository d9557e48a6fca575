/*
 * Binds the filter_by_date layout: a LinearLayout root holding four TextViews named cancel,
 * filter, fromDate and toDate. inflate builds the tree and passes its root to bind. bind looks up
 * each child by id in that order, then either returns a binding holding all four or throws, naming
 * the first one missing.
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

public final class FilterByDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView filter;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final TextView toDate;

  private FilterByDateBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView filter, @NonNull TextView fromDate, @NonNull TextView toDate) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.filter = filter;
    this.fromDate = fromDate;
    this.toDate = toDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterByDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attach is false, so the returned view is the
    // layout root that is handed to bind.
    View root = inflater.inflate(R.layout.filter_by_date, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterByDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      // The resource ids differ from the field names: from_date maps to fromDate and to_date to
      // toDate.
      id = R.id.from_date;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.to_date;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other type fails
      // here with a ClassCastException, after all lookups have passed.
      return new FilterByDateBinding((LinearLayout) rootView, cancel, filter, fromDate, toDate);
    }
    // getResourceName yields the full name in package:type/entry form, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
