/*
 * Declares the abstract data-binding class for the activity_options layout. It holds the toolbar,
 * three image views, a FrameLayout, a RecyclerView and a nested binding for an included empty
 * layout. It also holds bindable variables for an Options entity, two flags and an OptionHandler.
 * The setters are abstract and implemented by a concrete subclass, and the getters return the
 * stored fields. The static methods inflate or bind the layout through ViewDataBinding, using the
 * default component unless one is given.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Options;
import com.lorvilia.mobikul.pos.handlers.OptionHandler;

public abstract class ActivityOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addOption;

  @NonNull
  public final ImageView deleteOption;

  /**
   * Typed as a binding rather than a view, so the included layout's own views are reached through
   * its fields.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final FrameLayout optionFl;

  @NonNull
  public final RecyclerView optionRv;

  @NonNull
  public final ImageView saveOption;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Options mData;

  /**
   * Both flags are primitive booleans, so getEdit and getVisibility return false until the setters
   * store a value.
   */
  @Bindable
  protected boolean mEdit;

  @Bindable
  protected boolean mVisibility;

  @Bindable
  protected OptionHandler mHandler;

  protected ActivityOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addOption, ImageView deleteOption, EmptyLayoutBinding emptyView,
      FrameLayout optionFl, RecyclerView optionRv, ImageView saveOption, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOption = addOption;
    this.deleteOption = deleteOption;
    this.emptyView = emptyView;
    this.optionFl = optionFl;
    this.optionRv = optionRv;
    this.saveOption = saveOption;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable Options data);

  @Nullable
  public Options getData() {
    return mData;
  }

  public abstract void setEdit(boolean edit);

  public boolean getEdit() {
    return mEdit;
  }

  public abstract void setVisibility(boolean visibility);

  public boolean getVisibility() {
    return mVisibility;
  }

  public abstract void setHandler(@Nullable OptionHandler handler);

  @Nullable
  public OptionHandler getHandler() {
    return mHandler;
  }

  /**
   * The three-argument form fills in the default component and defers to the deprecated overload
   * below.
   */
  @NonNull
  public static ActivityOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's result to this class without a cast.
    return ViewDataBinding.<ActivityOptionsBinding>inflateInternal(inflater, R.layout.activity_options, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOptionsBinding>inflateInternal(inflater, R.layout.activity_options, null, false, component);
  }

  @NonNull
  public static ActivityOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the ViewDataBinding base type for the layout id, so the result is cast here.
    return (ActivityOptionsBinding)bind(component, view, R.layout.activity_options);
  }
}
