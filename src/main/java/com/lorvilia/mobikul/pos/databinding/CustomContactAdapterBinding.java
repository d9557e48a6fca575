/*
 * View binding for custom_contact_adapter: a LinearLayout root with name, phone and email texts,
 * email and WhatsApp icons, and the two LinearLayouts emailContainer and whtsappContainer. inflate
 * always inflates unattached and then optionally adds the view to the parent, so bind receives
 * this layout's root. bind resolves all seven children in order and constructs the binding only
 * when every one exists. Otherwise it throws, naming the first missing ID.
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

public final class CustomContactAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by its own ID, like iconEmail and textEmail; bind does not check how these views are
   * nested.
   */
  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final ImageView iconEmail;

  @NonNull
  public final ImageView iconWhatsapp;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  /**
   * Looked up the same way as emailContainer, through R.id.whtsappContainer.
   */
  @NonNull
  public final LinearLayout whtsappContainer;

  /**
   * Private; bind is the only caller, and it calls this only after all lookups succeed.
   */
  private CustomContactAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emailContainer, @NonNull ImageView iconEmail,
      @NonNull ImageView iconWhatsapp, @NonNull TextView textEmail, @NonNull TextView textName,
      @NonNull TextView textPhone, @NonNull LinearLayout whtsappContainer) {
    this.rootView = rootView;
    this.emailContainer = emailContainer;
    this.iconEmail = iconEmail;
    this.iconWhatsapp = iconWhatsapp;
    this.textEmail = textEmail;
    this.textName = textName;
    this.textPhone = textPhone;
    this.whtsappContainer = whtsappContainer;
  }

  /**
   * Returns the LinearLayout that bind received, so it is the same object as the inflated row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomContactAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomContactAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.custom_contact_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomContactAdapterBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.emailContainer;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.icon_email;
      ImageView iconEmail = ViewBindings.findChildViewById(rootView, id);
      if (iconEmail == null) {
        break missingId;
      }

      id = R.id.icon_whatsapp;
      ImageView iconWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (iconWhatsapp == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.whtsappContainer;
      LinearLayout whtsappContainer = ViewBindings.findChildViewById(rootView, id);
      if (whtsappContainer == null) {
        break missingId;
      }

      // The cast runs after all seven lookups, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      return new CustomContactAdapterBinding((LinearLayout) rootView, emailContainer, iconEmail,
          iconWhatsapp, textEmail, textName, textPhone, whtsappContainer);
    }
    // id still holds the ID of the lookup that failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
