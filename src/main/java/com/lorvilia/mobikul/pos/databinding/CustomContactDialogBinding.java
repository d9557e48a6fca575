/*
 * View binding for custom_contact_dialog: a LinearLayout root holding a header with a close icon,
 * a title text, an error text and a RecyclerView of contacts. dialogLl is not a looked-up child
 * but the root itself, so it and getRoot return the same object. bind finds the other five views
 * by ID in order and throws a NullPointerException naming the first one missing.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvilia.mobikul.pos.R;

public final class CustomContactDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final LinearLayout dialogLl;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView txtDia;

  /**
   * Private; reached only from bind once every lookup has returned a view.
   */
  private CustomContactDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView close, @NonNull LinearLayout dialogLl,
      @NonNull TextView errorText, @NonNull RelativeLayout header,
      @NonNull RecyclerView rvContacts, @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.close = close;
    this.dialogLl = dialogLl;
    this.errorText = errorText;
    this.header = header;
    this.rvContacts = rvContacts;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so bind sees this layout's root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_contact_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomContactDialogBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is this view. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups.
      LinearLayout dialogLl = (LinearLayout) rootView;

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.txtDia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts yield the same object.
      return new CustomContactDialogBinding((LinearLayout) rootView, close, dialogLl, errorText,
          header, rvContacts, txtDia);
    }
    // Converts the failed integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
