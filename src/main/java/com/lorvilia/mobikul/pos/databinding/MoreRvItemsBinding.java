/*
 * Declares the row binding for the more_rv_items layout. It exposes four of the layout's views
 * plus a MoreFragmentHandler and a MoreData, which a concrete subclass sets through the abstract
 * setters. The getters return the stored fields. The inflate and bind factories all load or wrap
 * R.layout.more_rv_items, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.handlers.MoreFragmentHandler;
import com.lorvilia.mobikul.pos.model.MoreData;

public abstract class MoreRvItemsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout rl;

  /**
   * The handler and data fields are written only by the subclass setters, so that those setters
   * can also mark the binding dirty.
   */
  @Bindable
  protected MoreFragmentHandler mHandler;

  @Bindable
  protected MoreData mData;

  protected MoreRvItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout icons, TextView itemCount, TextView label, LinearLayout rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icons = icons;
    this.itemCount = itemCount;
    this.label = label;
    this.rl = rl;
  }

  public abstract void setHandler(@Nullable MoreFragmentHandler handler);

  @Nullable
  public MoreFragmentHandler getHandler() {
    return mHandler;
  }

  public abstract void setData(@Nullable MoreData data);

  @Nullable
  public MoreData getData() {
    return mData;
  }

  @NonNull
  public static MoreRvItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload keeps attachToRoot and root as given and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreRvItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreRvItemsBinding>inflateInternal(inflater, R.layout.more_rv_items, root, attachToRoot, component);
  }

  @NonNull
  public static MoreRvItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreRvItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give a detached view.
    return ViewDataBinding.<MoreRvItemsBinding>inflateInternal(inflater, R.layout.more_rv_items, null, false, component);
  }

  public static MoreRvItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreRvItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to more_rv_items, which is the layout id passed in here.
    return (MoreRvItemsBinding)bind(component, view, R.layout.more_rv_items);
  }
}
