/*
 * View binding for the splash screen layout. inflate builds the view tree, and bind looks up the
 * adView, description, logo and orgname views by id, then wraps them with the root in an immutable
 * holder. It has no variables or dirty flags, and getRoot returns the RelativeLayout passed in.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorvilia.mobikul.pos.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final AppCompatTextView orgname;

  /**
   * Private, so instances come only from bind, which has first checked that every view is present.
   */
  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AppCompatTextView description, @NonNull ShapeableImageView logo,
      @NonNull AppCompatTextView orgname) {
    this.rootView = rootView;
    this.adView = adView;
    this.description = description;
    this.logo = logo;
    this.orgname = orgname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards, so bind runs on the layout
    // root rather than on the parent that an attached inflate would return. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so on a break the exception names the first view not found;
    // the lookups run in the order adView, description, logo, orgname.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.logo;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.orgname;
      AppCompatTextView orgname = ViewBindings.findChildViewById(rootView, id);
      if (orgname == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, the root type of this layout.
      return new ActivitySplashScreenBinding((RelativeLayout) rootView, adView, description, logo,
          orgname);
    }
    // This yields the full resource name, e.g. "com.lorvilia.mobikul.pos:id/logo".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, instead of
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
