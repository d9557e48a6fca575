/*
 * Holds typed references to the views of the header layout, so callers can reach them without
 * repeated id lookups. Either inflate overload creates the layout and passes its root to bind.
 * bind finds each required child by id and builds the binding; it can also be called on a header
 * view that was inflated elsewhere. All references are fixed at construction, so the binding
 * reflects the view tree only as it was when bound.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class HeaderBinding implements ViewBinding {
  /**
   * Root of the header layout; bind casts the passed view to RelativeLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout customerContainer;

  @NonNull
  public final ImageView customerIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final RelativeLayout printContainer;

  @NonNull
  public final ImageView printIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout vendorContainer;

  @NonNull
  public final ImageView vondorIcon;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private HeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout customerContainer, @NonNull ImageView customerIcon,
      @NonNull ImageView filterIcon, @NonNull RelativeLayout printContainer,
      @NonNull ImageView printIcon, @NonNull TextView titleText,
      @NonNull RelativeLayout vendorContainer, @NonNull ImageView vondorIcon) {
    this.rootView = rootView;
    this.back = back;
    this.customerContainer = customerContainer;
    this.customerIcon = customerIcon;
    this.filterIcon = filterIcon;
    this.printContainer = printContainer;
    this.printIcon = printIcon;
    this.titleText = titleText;
    this.vendorContainer = vendorContainer;
    this.vondorIcon = vondorIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not generate layout params for the root, and the caller
    // must attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root.
    // Attachment is left false here and done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id it tried, so the
    // code after the block reports exactly that view. Reaching the return means all nine children
    // were found.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's descendants, not the root itself, so a child must
      // sit below the root to be found.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.customer_container;
      RelativeLayout customerContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerContainer == null) {
        break missingId;
      }

      id = R.id.customer_icon;
      ImageView customerIcon = ViewBindings.findChildViewById(rootView, id);
      if (customerIcon == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.print_container;
      RelativeLayout printContainer = ViewBindings.findChildViewById(rootView, id);
      if (printContainer == null) {
        break missingId;
      }

      id = R.id.print_icon;
      ImageView printIcon = ViewBindings.findChildViewById(rootView, id);
      if (printIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vendor_container;
      RelativeLayout vendorContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorContainer == null) {
        break missingId;
      }

      id = R.id.vondor_icon;
      ImageView vondorIcon = ViewBindings.findChildViewById(rootView, id);
      if (vondorIcon == null) {
        break missingId;
      }

      return new HeaderBinding((RelativeLayout) rootView, back, customerContainer, customerIcon,
          filterIcon, printContainer, printIcon, titleText, vendorContainer, vondorIcon);
    }
    // For example, if filter_icon is absent, id is R.id.filter_icon and the message ends with its
    // full resource name in package:id/filter_icon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
