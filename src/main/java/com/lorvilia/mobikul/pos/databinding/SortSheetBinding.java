/*
 * Binds the sort_sheet layout, whose top-level view is a RelativeLayout, to final typed fields: a
 * close icon, a FlexboxLayout, eight LinearLayoutCompat views and two AppCompatTextView views.
 * Callers use either inflate overload or pass an existing view to bind. bind looks up twelve
 * children by ID and stops at the first missing one with a NullPointerException that names it.
 * infopane is the root view itself, while the field called root is a child FlexboxLayout, not the
 * view getRoot() returns.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorvilia.mobikul.pos.R;

public final class SortSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeInfo;

  /**
   * Same RelativeLayout as rootView and getRoot(); bind takes it by cast, not by lookup.
   */
  @NonNull
  public final RelativeLayout infopane;

  /**
   * A FlexboxLayout found by R.id.root below the top-level view; it is distinct from getRoot() and
   * from the local variable named root in inflate.
   */
  @NonNull
  public final FlexboxLayout root;

  /**
   * Each LinearLayoutCompat field maps to an ID spelled the same way in snake case, for example
   * sortByHigCredit to sort_by_hig_credit and sortCityZA to sort_city_ZA. The layout must use
   * these exact spellings, or bind fails.
   */
  @NonNull
  public final LinearLayoutCompat sortByHigCredit;

  @NonNull
  public final LinearLayoutCompat sortByLowCredit;

  @NonNull
  public final LinearLayoutCompat sortByNewst;

  @NonNull
  public final LinearLayoutCompat sortByOldest;

  @NonNull
  public final LinearLayoutCompat sortCityNameAZ;

  @NonNull
  public final LinearLayoutCompat sortCityZA;

  @NonNull
  public final LinearLayoutCompat sortNameAZ;

  @NonNull
  public final LinearLayoutCompat sortNameZA;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvActionCancel;

  private SortSheetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeInfo,
      @NonNull RelativeLayout infopane, @NonNull FlexboxLayout root,
      @NonNull LinearLayoutCompat sortByHigCredit, @NonNull LinearLayoutCompat sortByLowCredit,
      @NonNull LinearLayoutCompat sortByNewst, @NonNull LinearLayoutCompat sortByOldest,
      @NonNull LinearLayoutCompat sortCityNameAZ, @NonNull LinearLayoutCompat sortCityZA,
      @NonNull LinearLayoutCompat sortNameAZ, @NonNull LinearLayoutCompat sortNameZA,
      @NonNull AppCompatTextView tvAction, @NonNull AppCompatTextView tvActionCancel) {
    this.rootView = rootView;
    this.closeInfo = closeInfo;
    this.infopane = infopane;
    this.root = root;
    this.sortByHigCredit = sortByHigCredit;
    this.sortByLowCredit = sortByLowCredit;
    this.sortByNewst = sortByNewst;
    this.sortByOldest = sortByOldest;
    this.sortCityNameAZ = sortCityNameAZ;
    this.sortCityZA = sortCityZA;
    this.sortNameAZ = sortNameAZ;
    this.sortNameZA = sortNameZA;
    this.tvAction = tvAction;
    this.tvActionCancel = tvActionCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root here is the whole inflated sheet, unlike the field root, which bind
    // resolves to the inner FlexboxLayout.
    View root = inflater.inflate(R.layout.sort_sheet, parent, false);
    // Attachment is done by hand so that bind always receives the sheet's own root. With
    // attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.closeInfo;
      ImageView closeInfo = ViewBindings.findChildViewById(rootView, id);
      if (closeInfo == null) {
        break missingId;
      }

      // If the sheet's top-level element is not a RelativeLayout, this cast throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout infopane = (RelativeLayout) rootView;

      // The search covers only descendants of rootView, so this cannot match the sheet itself even
      // though both are called root in code.
      id = R.id.root;
      FlexboxLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.sort_by_hig_credit;
      LinearLayoutCompat sortByHigCredit = ViewBindings.findChildViewById(rootView, id);
      if (sortByHigCredit == null) {
        break missingId;
      }

      id = R.id.sort_by_low_credit;
      LinearLayoutCompat sortByLowCredit = ViewBindings.findChildViewById(rootView, id);
      if (sortByLowCredit == null) {
        break missingId;
      }

      id = R.id.sort_by_newst;
      LinearLayoutCompat sortByNewst = ViewBindings.findChildViewById(rootView, id);
      if (sortByNewst == null) {
        break missingId;
      }

      id = R.id.sort_by_oldest;
      LinearLayoutCompat sortByOldest = ViewBindings.findChildViewById(rootView, id);
      if (sortByOldest == null) {
        break missingId;
      }

      id = R.id.sort_city_name_AZ;
      LinearLayoutCompat sortCityNameAZ = ViewBindings.findChildViewById(rootView, id);
      if (sortCityNameAZ == null) {
        break missingId;
      }

      id = R.id.sort_city_ZA;
      LinearLayoutCompat sortCityZA = ViewBindings.findChildViewById(rootView, id);
      if (sortCityZA == null) {
        break missingId;
      }

      id = R.id.sort_name_AZ;
      LinearLayoutCompat sortNameAZ = ViewBindings.findChildViewById(rootView, id);
      if (sortNameAZ == null) {
        break missingId;
      }

      id = R.id.sort_name_ZA;
      LinearLayoutCompat sortNameZA = ViewBindings.findChildViewById(rootView, id);
      if (sortNameZA == null) {
        break missingId;
      }

      // These IDs mix styles: tvAction is camel case and tv_action_cancel is snake case. Each must
      // match the layout exactly as written.
      id = R.id.tvAction;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_action_cancel;
      AppCompatTextView tvActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCancel == null) {
        break missingId;
      }

      return new SortSheetBinding((RelativeLayout) rootView, closeInfo, infopane, root,
          sortByHigCredit, sortByLowCredit, sortByNewst, sortByOldest, sortCityNameAZ, sortCityZA,
          sortNameAZ, sortNameZA, tvAction, tvActionCancel);
    }
    // id names whichever lookup broke out of the block; a missing sort_name_ZA, for instance, is
    // reported even when every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
