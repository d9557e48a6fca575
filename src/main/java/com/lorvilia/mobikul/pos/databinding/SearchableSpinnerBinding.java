/*
 * Wraps an inflated searchable_spinner layout, whose root is a CardView, so callers reach its
 * header layouts, close and save icons, search field, list and text views through typed fields.
 * Both inflate overloads end in bind, which resolves eight children by ID and throws a
 * NullPointerException naming the first one missing. linearLayout is not looked up; it is assigned
 * the root itself, so linearLayout and getRoot() return the same CardView.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class SearchableSpinnerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final LinearLayout headLayout;

  /**
   * This is not the same view as headLayout. The two IDs differ only by the trailing s, and the
   * two views have different types.
   */
  @NonNull
  public final RelativeLayout headLayouts;

  @NonNull
  public final ImageView icSave;

  /**
   * Same object as rootView, so visibility or layout changes made through it apply to the whole
   * card.
   */
  @NonNull
  public final CardView linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewTitle;

  private SearchableSpinnerBinding(@NonNull CardView rootView, @NonNull ImageView buttonClose,
      @NonNull LinearLayout headLayout, @NonNull RelativeLayout headLayouts,
      @NonNull ImageView icSave, @NonNull CardView linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView,
      @NonNull TextView textViewError, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.headLayout = headLayout;
    this.headLayouts = headLayouts;
    this.icSave = icSave;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.textViewError = textViewError;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchableSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it
   * directly.
   */
  @NonNull
  public static SearchableSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own CardView root, which bind
    // casts. Attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.searchable_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchableSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.headLayouts;
      RelativeLayout headLayouts = ViewBindings.findChildViewById(rootView, id);
      if (headLayouts == null) {
        break missingId;
      }

      id = R.id.ic_save;
      ImageView icSave = ViewBindings.findChildViewById(rootView, id);
      if (icSave == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup because findChildViewById never matches rootView
      // itself. id is not updated, since this step cannot lead to the missing-view path.
      CardView linearLayout = (CardView) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // This repeats the cast made for linearLayout, so by this point the root is already known to
      // be a CardView.
      return new SearchableSpinnerBinding((CardView) rootView, buttonClose, headLayout, headLayouts,
          icSave, linearLayout, recyclerView, searchView, textViewError, textViewTitle);
    }
    // Reached only through a break, with id naming the view that was not found; for example, a
    // layout without recycler_view gives a message ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
