/*
 * Binds dialog_select_table, a RelativeLayout with a close image, a confirm text, two labels, a
 * header, a title and two RecyclerViews, to typed fields. inflate passes the new root to bind,
 * which resolves eight child ids in declared order and throws NullPointerException naming the
 * first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class DialogSelectTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView floorLabel;

  @NonNull
  public final RelativeLayout header;

  /**
   * rvFloors and tables are two distinct RecyclerView children; bind requires both, so a layout
   * with only one list fails.
   */
  @NonNull
  public final RecyclerView rvFloors;

  @NonNull
  public final TextView tableLabel;

  @NonNull
  public final RecyclerView tables;

  @NonNull
  public final TextView titleText;

  private DialogSelectTableBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView close, @NonNull TextView confirmButton,
      @NonNull TextView floorLabel, @NonNull RelativeLayout header,
      @NonNull RecyclerView rvFloors, @NonNull TextView tableLabel,
      @NonNull RecyclerView tables, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.close = close;
    this.confirmButton = confirmButton;
    this.floorLabel = floorLabel;
    this.header = header;
    this.rvFloors = rvFloors;
    this.tableLabel = tableLabel;
    this.tables = tables;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the RelativeLayout root that bind casts;
    // attachment, if asked, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // This id comes from com.rentetra.sbs.R rather than the app's R, so the confirm view in the
      // layout must carry that same id.
      id = com.rentetra.sbs.R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Lookups go back to the app's R from here on.
      id = R.id.floorLabel;
      TextView floorLabel = ViewBindings.findChildViewById(rootView, id);
      if (floorLabel == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rvFloors;
      RecyclerView rvFloors = ViewBindings.findChildViewById(rootView, id);
      if (rvFloors == null) {
        break missingId;
      }

      id = R.id.tableLabel;
      TextView tableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tableLabel == null) {
        break missingId;
      }

      id = R.id.tables;
      // tables is the last RecyclerView checked; if it is missing, title_text is never looked up.
      RecyclerView tables = ViewBindings.findChildViewById(rootView, id);
      if (tables == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires a RelativeLayout root.
      return new DialogSelectTableBinding((RelativeLayout) rootView, close, confirmButton,
          floorLabel, header, rvFloors, tableLabel, tables, titleText);
    }
    // If close is found but confirm_button is not, id holds the confirm_button id and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
