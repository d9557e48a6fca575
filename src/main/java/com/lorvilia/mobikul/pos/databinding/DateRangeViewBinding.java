/*
 * Binds date_range_view, a CardView whose only looked-up child is a date text; the root doubles as
 * the dateFilter field. bind casts the root and resolves that single id, throwing if it is absent.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class DateRangeViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView dateFilter;

  @NonNull
  public final TextView dateRangeText;

  private DateRangeViewBinding(@NonNull CardView rootView, @NonNull CardView dateFilter,
      @NonNull TextView dateRangeText) {
    this.rootView = rootView;
    this.dateFilter = dateFilter;
    this.dateRangeText = dateRangeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateRangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only sets layout params here; attachment follows below.
    View root = inflater.inflate(R.layout.date_range_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRangeViewBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException before the lookup if the root is not a CardView.
    CardView dateFilter = (CardView) rootView;

    // A single lookup needs no break label: the id is passed directly and reused for the message
    // below.
    TextView dateRangeText = ViewBindings.findChildViewById(rootView, R.id.dateRangeText);
    if (dateRangeText == null) {
      // The message names dateRangeText, the only id this binding can report missing.
      String missingId = rootView.getResources().getResourceName(R.id.dateRangeText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DateRangeViewBinding((CardView) rootView, dateFilter, dateRangeText);
  }
}
