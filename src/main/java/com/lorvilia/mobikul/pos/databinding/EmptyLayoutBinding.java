/*
 * Declares the binding for the empty-state layout: three views for heading, image and subheading,
 * plus two bindable values, a page type and a visibility flag. Subclasses implement the two
 * setters and turn the stored values into view state; the getters here only return the last stored
 * value. Every inflate and bind overload goes through ViewDataBinding with the empty_layout
 * resource. Each uses either an explicit component or the default one from DataBindingUtil.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.constants.BundleConstants;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataHeading;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView noDataSubHead;

  /**
   * Last value passed to setPage; null until a page is set.
   */
  @Bindable
  protected BundleConstants.EmptyLayoutType mPage;

  /**
   * Last value passed to setVisibility; false until set.
   */
  @Bindable
  protected boolean mVisibility;

  protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataHeading, ImageView noDataImage, TextView noDataSubHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataHeading = noDataHeading;
    this.noDataImage = noDataImage;
    this.noDataSubHead = noDataSubHead;
  }

  /**
   * Implementations store the value and schedule a rebind rather than changing the views
   * immediately.
   */
  public abstract void setPage(@Nullable BundleConstants.EmptyLayoutType Page);

  @Nullable
  public BundleConstants.EmptyLayoutType getPage() {
    return mPage;
  }

  /**
   * Implementations store the flag and schedule a rebind; the views change on the next binding
   * pass.
   */
  public abstract void setVisibility(boolean Visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes beside it, attachToRoot is passed straight through instead
    // of being handled with addView.
    return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, null, false, component);
  }

  public static EmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from empty_layout, since the lookup is keyed
    // by that layout id.
    return (EmptyLayoutBinding)bind(component, view, R.layout.empty_layout);
  }
}
