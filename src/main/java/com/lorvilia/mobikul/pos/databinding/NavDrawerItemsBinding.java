/*
 * Declares the navigation-drawer row binding for nav_drawer_items. It exposes the indicator image,
 * label and root layout, plus three variables: a list position, a Category and a
 * MainActivityHandler. The setters are abstract, so a subclass can mark the binding dirty. The
 * getters return the stored fields. The inflate and bind factories all load or wrap
 * R.layout.nav_drawer_items, and the overloads without a component use DataBindingUtil's default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Category;
import com.lorvilia.mobikul.pos.handlers.MainActivityHandler;

public abstract class NavDrawerItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Position is a boxed Integer, so it can be null until a caller sets it.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Category mData;

  @Bindable
  protected MainActivityHandler mMainActivityHandler;

  protected NavDrawerItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView indicator, TextView label, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.label = label;
    this.rootLayout = rootLayout;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable Category data);

  @Nullable
  public Category getData() {
    return mData;
  }

  public abstract void setMainActivityHandler(@Nullable MainActivityHandler mainActivityHandler);

  @Nullable
  public MainActivityHandler getMainActivityHandler() {
    return mMainActivityHandler;
  }

  @NonNull
  public static NavDrawerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload passes root and attachToRoot through unchanged with the given component.
    return ViewDataBinding.<NavDrawerItemsBinding>inflateInternal(inflater, R.layout.nav_drawer_items, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give a detached view.
    return ViewDataBinding.<NavDrawerItemsBinding>inflateInternal(inflater, R.layout.nav_drawer_items, null, false, component);
  }

  public static NavDrawerItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavDrawerItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to nav_drawer_items, the layout id passed here.
    return (NavDrawerItemsBinding)bind(component, view, R.layout.nav_drawer_items);
  }
}
