/*
 * Holds typed references into date_range_custom_dlog, a CardView containing a close image, a
 * header, a RecyclerView of items and a text view. Callers either inflate the layout or bind an
 * existing tree; both reach bind, which resolves the four child ids in order and stops with a
 * NullPointerException naming the first missing one.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class DateRangeCustomDlogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView txtDia;

  private DateRangeCustomDlogBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView close, @NonNull RelativeLayout header,
      @NonNull RecyclerView rvItems, @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.close = close;
    this.header = header;
    this.rvItems = rvItems;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangeCustomDlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateRangeCustomDlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root, which bind needs to cast to CardView.
    View root = inflater.inflate(R.layout.date_range_custom_dlog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRangeCustomDlogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.txt_dia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must be a CardView or the
      // cast throws.
      return new DateRangeCustomDlogBinding((CardView) rootView, close, header, rvItems, txtDia);
    }
    // The label block is left by break with id set to the failing lookup, e.g. R.id.rvItems when
    // close and header exist but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
