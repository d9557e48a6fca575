/*
 * Binds a smaller table item layout: a LinearLayout root with an add-new LinearLayout, a
 * dataHolder LinearLayout and text views for capacity and table number, with no icon and no
 * separate root field. inflate creates the tree, and bind resolves the four children by id in one
 * pass. bind returns an instance only when all four children are found; otherwise it throws with
 * the first missing id's resource name.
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

public final class AdapterTablesSingleBinding implements ViewBinding {
  /**
   * The root view, cast to LinearLayout by bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addNew;

  @NonNull
  public final TextView capacity;

  @NonNull
  public final LinearLayout dataHolder;

  @NonNull
  public final TextView tableNumber;

  private AdapterTablesSingleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addNew,
      @NonNull TextView capacity, @NonNull LinearLayout dataHolder,
      @NonNull TextView tableNumber) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.capacity = capacity;
    this.dataHolder = dataHolder;
    this.tableNumber = tableNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTablesSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTablesSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the addView call below does that and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_tables_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTablesSingleBinding bind(@NonNull View rootView) {
    // Each required child view must exist; otherwise fail with the missing view's ID.
    int id;
    // Checks run add_new, capacity, dataHolder, tableNumber. Because id is reassigned before each
    // lookup, a break leaves it on the view that failed. For example, a missing tableNumber makes
    // the message name tableNumber, after the other three were found.
    missingId: {
      id = R.id.add_new;
      LinearLayout addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.capacity;
      TextView capacity = ViewBindings.findChildViewById(rootView, id);
      if (capacity == null) {
        break missingId;
      }

      id = R.id.dataHolder;
      LinearLayout dataHolder = ViewBindings.findChildViewById(rootView, id);
      if (dataHolder == null) {
        break missingId;
      }

      id = R.id.tableNumber;
      TextView tableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tableNumber == null) {
        break missingId;
      }

      // The cast of rootView is the only place the root type is checked; a different root type
      // throws ClassCastException here.
      return new AdapterTablesSingleBinding((LinearLayout) rootView, addNew, capacity, dataHolder,
          tableNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
