/*
 * Holds typed references to the views of the new_category layout: a RelativeLayout root, a button,
 * a text field, a close image and a text view. Both inflate overloads inflate the layout, add it
 * to the parent only when asked, and hand the root to bind. bind looks up each child by id and
 * builds an instance only when all four are found. Every field is final and set once in the
 * private constructor, so a binding always reflects the one view tree it was built from.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class NewCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addCategory;

  @NonNull
  public final EditText category;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView txtDia;

  private NewCategoryBinding(@NonNull RelativeLayout rootView, @NonNull Button addCategory,
      @NonNull EditText category, @NonNull AppCompatImageView close, @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.addCategory = addCategory;
    this.category = category;
    this.close = close;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater use the parent's layout params,
    // and it returns the layout's own root rather than the parent, which is what bind expects;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.new_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that failed,
    // so the error after the block names exactly that view; lookups run in field order and stop at
    // the first missing one.
    missingId: {
      id = R.id.add_category;
      Button addCategory = ViewBindings.findChildViewById(rootView, id);
      if (addCategory == null) {
        break missingId;
      }

      id = R.id.category;
      EditText category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.txtDia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      // The cast assumes the root of new_category is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new NewCategoryBinding((RelativeLayout) rootView, addCategory, category, close,
          txtDia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
