/*
 * Binds the table-list item layout. A LinearLayout root holds an add-new LinearLayout, a
 * dataHolder LinearLayout, an ImageView and text views for capacity and table number. inflate
 * produces the tree and passes it to bind, which finds each child by id and stores it in a final
 * field. A missing child makes bind throw with that child's resource name. The root field and
 * getRoot give back the same cast root.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class AdapterTablesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addNew;

  @NonNull
  public final TextView capacity;

  @NonNull
  public final LinearLayout dataHolder;

  @NonNull
  public final ImageView icon;

  /**
   * Identical to rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tableNumber;

  private AdapterTablesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addNew,
      @NonNull TextView capacity, @NonNull LinearLayout dataHolder, @NonNull ImageView icon,
      @NonNull LinearLayout root, @NonNull TextView tableNumber) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.capacity = capacity;
    this.dataHolder = dataHolder;
    this.icon = icon;
    this.root = root;
    this.tableNumber = tableNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; the following addView does it, and that needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_tables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTablesBinding bind(@NonNull View rootView) {
    // Each required child view must exist; otherwise fail with the missing view's ID.
    int id;
    // Lookups run add_new, capacity, dataHolder, icon, then tableNumber. The first one that
    // returns null exits the block with id still set to that view's id.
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

      // The icon id comes from the androidx.media resource class, not the app's own R. The lookup
      // still only matches views under the root carrying that id, and a miss is reported under
      // that id's resource name.
      id = androidx.media.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Cast rather than looked up, so the root needs no null check, but a non-LinearLayout root
      // throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tableNumber;
      TextView tableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tableNumber == null) {
        break missingId;
      }

      return new AdapterTablesBinding((LinearLayout) rootView, addNew, capacity, dataHolder, icon,
          root, tableNumber);
    }
    // Reached only after a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
