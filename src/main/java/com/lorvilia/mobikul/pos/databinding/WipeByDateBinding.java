/*
 * Holds typed references to the four text views of the wipe_by_date layout, which sits under a
 * LinearLayout root. inflate builds the tree and passes it to bind, and bind can also wrap a tree
 * that already exists. bind looks up cancel, from_date, icWipe and to_date in that order, and
 * throws on the first one that is missing.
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

public final class WipeByDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final TextView icWipe;

  @NonNull
  public final TextView toDate;

  /**
   * Private; bind calls it only once all four views are found, so no field is ever null.
   */
  private WipeByDateBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView fromDate, @NonNull TextView icWipe, @NonNull TextView toDate) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fromDate = fromDate;
    this.icWipe = icWipe;
    this.toDate = toDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WipeByDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WipeByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the layout's root; the optional attach is
    // done by hand.
    View root = inflater.inflate(R.layout.wipe_by_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WipeByDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each lookup before it runs, so after a break it still names the view that was not
    // found, for example R.id.icWipe when only that view is absent.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.from_date;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.icWipe;
      TextView icWipe = ViewBindings.findChildViewById(rootView, id);
      if (icWipe == null) {
        break missingId;
      }

      id = R.id.to_date;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new WipeByDateBinding((LinearLayout) rootView, cancel, fromDate, icWipe, toDate);
    }
    // Looks up the resource name of the failing id so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
