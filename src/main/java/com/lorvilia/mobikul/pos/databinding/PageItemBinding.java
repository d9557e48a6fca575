/*
 * Declares the data-binding type for the page_item layout, exposing six views: three text views
 * with heading and subheading, plus done and skip, an image view and the root RelativeLayout
 * parentRl. It defines no bindable variables. Each static inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with the layout id R.layout.page_item. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent(), so they behave like the
 * deprecated ones called with the default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;

public abstract class PageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView done;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout parentRl;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView subheading;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * PageItemBindingImpl passes 0 because this layout observes none.
   */
  protected PageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView done, TextView heading, ImageView imageView, RelativeLayout parentRl,
      TextView skip, TextView subheading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.heading = heading;
    this.imageView = imageView;
    this.parentRl = parentRl;
    this.skip = skip;
    this.subheading = subheading;
  }

  @NonNull
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so this path and the deprecated four-argument one
    // share one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is what the data-binding library uses to pick the concrete binding class for
    // page_item, so the returned object is a subclass instance.
    return ViewDataBinding.<PageItemBinding>inflateInternal(inflater, R.layout.page_item, root, attachToRoot, component);
  }

  @NonNull
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the inflated view is left detached and gets
    // no parent layout params.
    return ViewDataBinding.<PageItemBinding>inflateInternal(inflater, R.layout.page_item, null, false, component);
  }

  @NonNull
  public static PageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static PageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind(Object, View, int) maps an already inflated view to a binding for
    // the given layout; the cast relies on page_item mapping to a PageItemBinding subclass.
    return (PageItemBinding)bind(component, view, R.layout.page_item);
  }
}
